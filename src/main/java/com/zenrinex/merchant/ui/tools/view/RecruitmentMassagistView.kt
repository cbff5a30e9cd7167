/*
 * Declares a paged list screen that exposes its adapter, city name, page and a contact position.
 * It offers both resetPage and setPageSubtract.
 */
package com.zenrinex.merchant.ui.tools.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.tools.adapter.RecruitmentMassagistAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

interface RecruitmentMassagistView {
    fun getMultipleStatusView(): MultipleStatusView

    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    fun getRecruitmentMassagistAdapter(): RecruitmentMassagistAdapter

    fun getCityName(): String

    fun getPage(): Int

    fun resetPage()

    /**
     * Takes a nullable mutable list together with two independent Boolean flags, so each call has
     * to decide both flags.
     */
    fun setMattersNeedAttentionList(list: MutableList<String>?, isShowDialog: Boolean, isPublishMassage: Boolean)

    fun setPageSubtract()

    /**
     * Returns an Int position, separate from getPage.
     */
    fun getContactMassagistPosition(): Int
}
