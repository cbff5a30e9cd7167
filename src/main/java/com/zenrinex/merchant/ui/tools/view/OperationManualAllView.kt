/*
 * Declares a screen that exposes its status widget and an id string and receives a non-null list
 * of search-and-all items.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface OperationManualAllView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getId(): String

    fun setData(data: List<OperationManualSearchAndAllBean.ListBean>)
}
