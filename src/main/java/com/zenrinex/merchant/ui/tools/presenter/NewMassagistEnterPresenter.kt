/*
 * Loads one page of new applicant entries, filtered by the fragment's status and page, and shows
 * it in the fragment's adapter. getNewMassagistEnterList builds and encrypts the request
 * parameters, then picks a subscription style from requestType. On success, each style shows
 * content and passes the bean to composeNewMassagistEnterData, which replaces or appends rows and
 * ends load-more by comparing the page with the total page count. The fragment holds the page
 * counter; the presenter reads it and steps it back only when load-more fails.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterBean
import com.zenrinex.merchant.ui.tools.fragment.NewMassagistEnterFragment
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

/**
 * 新技师入驻
 */
class NewMassagistEnterPresenter : BasePresenter<NewMassagistEnterFragment>() {

    /**
     * 获取新技师申请列表
     * @param requestType   请求类型
     */
    fun getNewMassagistEnterList(requestType: Int) {
        // The page is read from the view, so the view must set it before calling: page 1 replaces
        // the list, and any higher page appends.
        val map = mutableMapOf<String, String>()
        map["status"] = view.getType()
        map["page"] = view.getPage().toString()
        map["page_size"] = NetworkConstant.PAGE_SIZE
        val observable = model.getNewMassagistEnterList(map.encrypt(), view)

        // 1000 is a plain subscribe, 2000 drives the status view, 3000 the swipe refresh and 4000
        // load-more; any other value subscribes nothing.
        when (requestType) {
            1000 -> {
                observable.subscribeDefault(activity, {
                    it?.let {
                        view.getMultipleStatusView().showContent()
                        composeNewMassagistEnterData(it)
                    }
                })
            }
            2000 -> {
                observable.subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = {
                    it?.let {
                        view.getMultipleStatusView().showContent()
                        composeNewMassagistEnterData(it)
                    }
                })
            }
            3000 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = {
                    it?.let {
                        view.getMultipleStatusView().showContent()
                        composeNewMassagistEnterData(it)
                    }
                })
            }
            4000 -> {
                observable.subscribeLoadMore(activity, view.getNewMassagistEnterAdapter(), {
                    it?.let {
                        view.getMultipleStatusView().showContent()
                        composeNewMassagistEnterData(it)
                    }
                }, { _, t ->
                    showToast(t)
                    // Steps the view's page back by one after a failed load-more.
                    view.setPageSubtract()
                })
            }
        }
    }

    /**
     * 组合新技师入驻数据
     */
    private fun composeNewMassagistEnterData(bean: NewMassagistEnterBean){
        val lists = bean.lists
        val adapter = view.getNewMassagistEnterAdapter()
        val page = view.getPage()
        // A missing pager or page_count counts as one page in total; a non-numeric page_count
        // makes toInt() throw.
        val totalPage = bean.pager?.page_count?.toInt() ?: 1

        // An empty first page clears the list and shows the empty view; an empty later page only
        // ends load-more.
        if (lists.isNullOrEmpty()){
            if (page == 1){
                adapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(context, adapter)
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
        }else{
            if (page == 1){
                adapter.setList(lists)
                // With one page in total, load-more ends at once; the true argument, unlike the
                // later-page call, hides the end footer.
                if (page == totalPage) adapter.loadMoreModule.loadMoreEnd(true)
            }else{
                adapter.addData(lists)
                // With totalPage 3, appending page 3 ends load-more, but a page past totalPage
                // that still has rows leaves it open.
                if (page == totalPage) adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
