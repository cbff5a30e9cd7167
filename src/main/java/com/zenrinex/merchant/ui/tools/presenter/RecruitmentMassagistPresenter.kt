/*
 * Loads a city-filtered, paged list of massagists into the activity's adapter, loads the notice
 * list, and handles contacting a massagist. getRecruitmentMassagistData builds its parameters from
 * the view's city and current page, encrypts them, and picks a subscriber by request type. Every
 * success path feeds composeRecruitmentMassagistData, which reads the same page from the view to
 * decide between replacing and appending rows and when to end load-more. A first load also chains
 * the notice request. The page counter lives in the view: the presenter only reads it, or asks the
 * view to reset it before a reload.
 */
package com.zenrinex.merchant.ui.tools.presenter

import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.RecruitmentMassagistActivity
import com.zenrinex.merchant.ui.tools.bean.RecruitmentMassagistBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class RecruitmentMassagistPresenter : BasePresenter<RecruitmentMassagistActivity>() {

    /**
     * loading chooses the blocking subscribeLoading path over subscribeDefault; show and first are
     * passed unchanged to the view together with noticeLists, and a null response is ignored.
     */
    fun getRecruitmentMassagistAttentionData(
        loading: Boolean = false,
        show: Boolean = false,
        first: Boolean = false
    ) {
        if (loading) {
            model.getRecruitmentMassagistAttentionData(view).subscribeLoading(
                activity, onSuccess = {
                    it?.let { bean -> view.setMattersNeedAttentionList(bean.noticeLists, show, first) }
                }
            )
        } else {
            model.getRecruitmentMassagistAttentionData(view).subscribeDefault(
                activity, {
                    it?.let { bean -> view.setMattersNeedAttentionList(bean.noticeLists, show, first) }
                }
            )
        }
    }

    /**
     * 获取满足条件技师列表
     */
    fun getRecruitmentMassagistData(requestType: Int) {
        // All values are strings, and page is read from the view at call time, so the view must
        // already hold the page to fetch before this is called.
        val params = mutableMapOf(
            "city_name" to view.getCityName(),
            "page" to view.getPage().toString(),
            "page_size" to "20",
        )
        val response = model.getRecruitmentMassagistData(params.encrypt(), view)
        // 1000 普通请求，2000 首次加载，3000 下拉刷新，4000 加载更多
        when (requestType) {
            1000 -> {
                response.subscribeDefault(activity, {
                    it?.let { composeRecruitmentMassagistData(it) }
                })
            }

            2000 -> {
                response.subscribeMultipleStatusViewFirst(activity, view.getMultipleStatusView(), 100L, {
                    it?.let {
                        composeRecruitmentMassagistData(it)
                        // Notices are requested only after a non-null first page, on the default
                        // path with show false and first true.
                        getRecruitmentMassagistAttentionData(show = false, first = true)
                    }
                })
            }

            3000 -> {
                response.subscribeSwipeRefreshLayoutRefresh(activity, swipeRefreshLayout = view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let { composeRecruitmentMassagistData(it) }
                })
            }

            4000 -> {
                response.subscribeLoadMore(activity, adapter = view.getRecruitmentMassagistAdapter(), onSuccess = {
                    it?.let { composeRecruitmentMassagistData(it) }
                })
            }
        }
    }

    /**
     * A missing pager counts as one page. For example, page 1 with rows and page_count 1 replaces
     * the list and calls loadMoreEnd(true); page 3 with rows and page_count 3 appends them and
     * calls loadMoreEnd().
     */
    private fun composeRecruitmentMassagistData(value: RecruitmentMassagistBean) {
        val page = view.getPage()
        val result = value.lists
        val pageCount = value.pager?.page_count?.toInt() ?: 1
        val adapter = view.getRecruitmentMassagistAdapter()
        if (!result.isNullOrEmpty()) {
            if (page == 1) {
                adapter.setList(result)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.addData(result)
                if (page == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty first page clears the list and shows the no_massagist empty view; an empty
            // later page only ends load-more.
            if (page == 1) {
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter, R.string.no_massagist, R.dimen.dp_50, textSizeResId = R.dimen.sp_13)
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 联系技师
     */
    fun contactMassagist(phone: String, massagistId: String) {
        val params = mutableMapOf("massage_id" to massagistId, "mobile" to phone)
        model.contactMassagist(params.encrypt(), view).subscribeLoading(
            activity, onSuccess = {
                if (it != null) {
                    // Only an isContact of "1" dials telX; any other value, null included after
                    // formatting, shows msg as an error.
                    if ("1" == it.isContact.formatNullString()) {
                        GlobalUtils.startToDial(context, it.telX.formatNullString())
                    } else {
                        DialogUtils.showErrorDialog(activity, it.msg.formatNullString())
                        val massagistPosition = view.getContactMassagistPosition()
                        // NO_POSITION means no row is tracked, so the whole list reloads from
                        // page 1.
                        if (massagistPosition != RecyclerView.NO_POSITION) {
                            val adapter = view.getRecruitmentMassagistAdapter()
                            // The position indexes adapter.data directly, so it must still point
                            // at the row that was tapped.
                            val data = adapter.data[massagistPosition]
                            // Clearing the contact flag and notifying only this position redraws
                            // that single row instead of reloading the list.
                            data.show_contact_massage = "0"
                            adapter.notifyItemChanged(massagistPosition)
                        } else {
                            // The page is reset first because the 1000 request reads it from the
                            // view when building its parameters.
                            view.resetPage()
                            getRecruitmentMassagistData(1000)
                        }
                    }
                }
            }, onFailed = { _, message -> DialogUtils.showErrorDialog(activity, message) }
        )
    }
}
