/*
 * Declares a paged Massagist list filtered by type and keyword. It has separate setters for
 * refresh, load-more and search results, a title list, and both an inner and a super status view.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.MassagistManagementAdapter
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementBean
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementTitleBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface MassagistManagementView {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusView(): MultipleStatusView

    fun getSuperMultipleStatusView(): MultipleStatusView

    fun getPage(): Int

    /**
     * 技师状态
     */
    fun getType(): String

    /**
     * Besides stepping the page back, the presenter can also reset it here.
     */
    fun setPageReset()

    fun setPageSubtract()

    /**
     * 关键字
     */
    fun getKeyword(): String

    fun setRefreshData(data: List<MassagistManagementBean.ListBean>)

    fun setLoadMoreData(data: List<MassagistManagementBean.ListBean>)

    fun setSearchData(data: List<MassagistManagementBean.ListBean>)

    fun setTitleData(data: List<MassagistManagementTitleBean.ListBean>)

    fun getMassagistManagementAdapter(): MassagistManagementAdapter

}
