/*
 * Declares a paged, pull-to-refresh list of Massagist change applications, grouped under title
 * items and filtered by getStatus.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrinex.merchant.ui.tools.adapter.ChangeMerchantMassagistAdapter
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistTitleItemBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface ChangeMerchantMassagistView {

    /**
     * 父列表数据
     */
    fun getTitleData(): List<ChangeMerchantMassagistTitleItemBean>

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getMultipleStatusView(): MultipleStatusView

    fun getPage(): Int

    /**
     * 申请状态
     */
    fun getStatus(): String

    fun setPageSubtract()

    /**
     * Together with getTitleData, this lets the presenter read the current parent list and replace
     * it as a whole.
     */
    fun setTitleData(titleData: List<ChangeMerchantMassagistTitleItemBean>)

    fun getChangeMerchantMassagistAdapter(): ChangeMerchantMassagistAdapter

}
