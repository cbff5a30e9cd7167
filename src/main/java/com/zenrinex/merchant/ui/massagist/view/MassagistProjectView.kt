/*
 * Contract letting a presenter read the massagist id, fill the project list and switch the
 * screen's status view.
 */
package com.zenrinex.merchant.ui.massagist.view

import com.zenrinex.merchant.ui.massagist.bean.MassagistProjectBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistProjectView {

    fun getMassagistId(): String

    fun setMassagistProjectList(list: MutableList<MassagistProjectBean.ListBean>)

    fun getMultipleStatusView(): MultipleStatusView

}
