/*
 * Declares a screen that exposes its status widget and current search text, and receives two kinds
 * of list.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.OperationManualBean
import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface OperationManualView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getSearchText(): String

    fun setData(data: List<OperationManualBean.ListBean>)

    /**
     * Unlike setData, this list is nullable, so an implementer has to handle null here.
     */
    fun setSearchData(data: List<OperationManualSearchAndAllBean.ListBean>?)
}
