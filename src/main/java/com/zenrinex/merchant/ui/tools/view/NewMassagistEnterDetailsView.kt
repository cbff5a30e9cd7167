/*
 * Declares a details screen for one entry, chosen by getId, that shows a name and a list of items,
 * with a contact view and a contact flag.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.appcompat.widget.LinearLayoutCompat
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterDetailsItemBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface NewMassagistEnterDetailsView {

    fun getId(): String

    fun getMultipleStatusView(): MultipleStatusView

    fun getContactView(): LinearLayoutCompat

    fun setData(data: List<NewMassagistEnterDetailsItemBean>)

    fun setIsContact(isContact: Boolean)

    fun setName(name: String)

}
