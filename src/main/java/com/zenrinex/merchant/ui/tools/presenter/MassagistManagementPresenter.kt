/*
 * Presenter for a screen that lists massagists by type. It first loads per-type title counts and
 * then the paged list for the view's selected type, and it also handles keyword search and three
 * confirm-then-act operations on a single massagist. Data flows from getMassagistManagementNumber
 * to composeMassagistManagementNumber, which sets the titles, resets the page and requests the
 * list with the same request type; composeMassagistManagementData then fills the adapter. The
 * request type picks the subscribe helper, and so the indicator that shows loading. The view's
 * page counter and adapter are shared state: page 1 replaces the rows and later pages append.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.MassagistRefreshEvent
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.MassagistManagementActivity
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementBean
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementTitleBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils
import java.util.ArrayList

/**
 * The view is MassagistManagementActivity; model, view, activity and context are inherited from
 * BasePresenter.
 */
class MassagistManagementPresenter : BasePresenter<MassagistManagementActivity>() {

    // Request types: 1000 plain, 2000 status view, 3000 swipe refresh / plain, 4000 load more
    fun getMassagistManagementNumber(requestType: Int) {
        // The call is built once and subscribed only by the matching branch; 4000 or any other
        // value matches none here, so neither counts nor list are loaded.
        val call = model.getMassagistManagementNumber(view)
        when(requestType) {
            1000 -> {
                call.subscribeDefault(
                    activity,
                    onSuccess = {
                        it?.let {
                            // The original requestType is passed on so the following list request
                            // uses the matching indicator.
                            composeMassagistManagementNumber(requestType, it)
                        }
                    },
                )
            }
            2000 -> {
                // Uses the view's super status view, separate from the list's own status view used
                // by the 2000 list branch.
                call.subscribeMultipleStatusViewFirst(
                    activity,
                    view.getSuperMultipleStatusView(),
                    onSuccess = {
                        it?.let {
                            composeMassagistManagementNumber(requestType, it)
                        }
                    },
                )
            }
            3000 -> {
                // Counts use a plain subscription for 3000; the swipe-refresh indicator is driven
                // by the list request chained after it.
                call.subscribeDefault(
                    activity,
                    onSuccess = {
                        it?.let {
                            composeMassagistManagementNumber(requestType, it)
                        }
                    },
                )
            }
        }
    }

    /**
     * A null or empty title list shows an error dialog and stops here, so no list request is made.
     */
    private fun composeMassagistManagementNumber(requestType: Int, it: MassagistManagementTitleBean) {
        val result = it.lists
        if (!result.isNullOrEmpty()) {
            view.setTitleData(result)
            // Resets the page counter before getMassagistManagementList reads it, so a reload
            // triggered from counts does not continue from a later page.
            view.setPageReset()
            getMassagistManagementList(requestType)
        } else {
            DialogUtils.showErrorDialog(activity, resIdToString(R.string.data_error))
        }
    }

    fun getMassagistManagementList(requestType: Int) {
        // massage_type comes from the view's current selection and page from its counter; the
        // whole map is encrypted before the call.
        val options = mutableMapOf<String, String>().apply {
            put("massage_type", view.getType())
            put("page", view.getPage().toString())
            put("page_size", NetworkConstant.PAGE_SIZE)
        }
        val call = model.getMassagistManagementList(options.encrypt(), view)
        when(requestType) {
            1000 -> {
                call.subscribeDefault(
                    activity,
                    onSuccess = {
                        it?.let {
                            composeMassagistManagementData(it)
                        }
                    }
                )
            }
            2000 -> {
                // The status view is driven with a delay of 120 passed to the helper.
                call.subscribeMultipleStatusViewFirst(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = {
                        it?.let {
                            composeMassagistManagementData(it)
                        }
                    },
                    delayTime = 120,
                )
            }
            3000 -> {
                // The swipe layout's refreshing indicator is handed to the helper, which ties the
                // indicator to this request.
                call.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let {
                            composeMassagistManagementData(it)
                        }
                    }
                )
            }
            4000 -> {
                // If load more fails, the error is toasted and the page counter is decremented, so
                // the next load-more attempt asks for the same page again.
                call.subscribeLoadMore(
                    activity,
                    view.getMassagistManagementAdapter(),
                    onSuccess = {
                        it?.let {
                            composeMassagistManagementData(it)
                        }
                    },
                    onFailed = { code, message ->
                        message.showToast()
                        view.setPageSubtract()
                    }
                )
            }
        }
    }

    private fun composeMassagistManagementData(it: MassagistManagementBean) {
        val result = it.lists
        val massagistManagementAdapter = view.getMassagistManagementAdapter()
        val page = view.getPage()
        // A missing pager or page_count gives a page count of 1. For example, page_count "3" lets
        // pages 1 and 2 keep load more open, and page 3 ends it.
        val pageCount = it.pager?.page_count?.toInt() ?: 1
        if (!result.isNullOrEmpty()) {
            if (page == 1) {
                massagistManagementAdapter.setList(result)
                // Only exact equality ends paging; a page number past pageCount with data keeps
                // load more enabled.
                if (page == pageCount) {
                    // Passing true hides the load-more footer when the first page is also the
                    // last; later pages below call it without the flag.
                    massagistManagementAdapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // Later pages are appended to existing rows instead of replacing them.
                massagistManagementAdapter.addData(result)
                if (page == pageCount) {
                    massagistManagementAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // An empty first page clears the adapter and shows an empty view. An empty later page
            // only ends load more and leaves the rows already shown.
            if (page == 1) {
                massagistManagementAdapter.setList(null)
                RecyclerViewAdapterUtils.addEmptyView(
                    context,
                    massagistManagementAdapter,
                    textHeightResId = R.dimen.dp_120,
                    backgroundResId = R.drawable.shape_radius_d10_white
                )
            } else {
                massagistManagementAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Searches by the view's keyword alone, with no type or paging parameters.
     */
    fun searchMassagistManagementList() {
        val options = mutableMapOf<String, String>().apply {
            put("massage_keyword", view.getKeyword())
        }

        model.searchMassagistManagementList(options.encrypt(), view).subscribeDefault(
            activity,
            onSuccess = {
                it?.let {
                    val list = it.lists
                    // A null or empty result becomes a new empty ArrayList, so the view always
                    // receives a list and stale results are cleared.
                    if (list.isNullOrEmpty()) {
                        view.setSearchData(ArrayList())
                    } else {
                        view.setSearchData(list)
                    }
                }
            }
        )
    }

    /**
     * The request is sent only from the dialog's confirm listener. On success it toasts, reruns
     * the search if the action came from search results, reloads the counts with type 1000 (which
     * chains a list reload), and posts refresh events for this screen and home. Failures show the
     * server message in an error dialog.
     */
    fun logoffMassagist(id: String, isSearch: Boolean = false) {
        DialogUtils.showNormalDialog(
            context,
            tipsText = resIdToString(R.string.logoff_massagist_tips),
            confirmListener = {
                val options = mutableMapOf<String, String>().apply {
                    put("massage_id", id)
                }

                model.logoffMassagist(options.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        R.string.logoff_massagist_succeed.showToast()

                        if (isSearch) {
                            // Reruns the search with the view's current keyword so the search
                            // results reflect the new state.
                            searchMassagistManagementList()
                        }
                        
                        getMassagistManagementNumber(1000)
                        sendMessageEvent(MassagistRefreshEvent())
                        sendMessageEvent(HomeRefreshEvent())
                    },
                    onFailed = { _, message ->
                        DialogUtils.showErrorDialog(activity, message)
                    }
                )
            }
        )
    }

    /**
     * Follows the same confirm, request and refresh sequence as logoffMassagist, using the revoke
     * endpoint and its own tip and success strings.
     */
    fun revokeLogoffMassagist(id: String, isSearch: Boolean = false) {
        DialogUtils.showNormalDialog(
            context,
            tipsText = resIdToString(R.string.revoke_logoff_massagist_tips),
            confirmListener = {
                val options = mutableMapOf<String, String>().apply {
                    put("massage_id", id)
                }

                model.revokeLogoffMassagist(options.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        R.string.revoke_logoff_massagist_succeed.showToast()

                        if (isSearch) {
                            searchMassagistManagementList()
                        }

                        getMassagistManagementNumber(1000)
                        sendMessageEvent(MassagistRefreshEvent())
                        sendMessageEvent(HomeRefreshEvent())
                    },
                    onFailed = { _, message ->
                        DialogUtils.showErrorDialog(activity, message)
                    }
                )
            }
        )
    }

    /**
     * Follows the same confirm, request and refresh sequence as logoffMassagist, using the
     * undercarriage endpoint and its strings.
     */
    fun undercarriageMassagist(id: String, isSearch: Boolean = false) {
        DialogUtils.showNormalDialog(
            context,
            tipsText = resIdToString(R.string.undercarriage_massagist_tips),
            confirmListener = {
                val options = mutableMapOf<String, String>().apply {
                    put("massage_id", id)
                }

                model.undercarriageMassagist(options.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        R.string.undercarriage_massagist_succeed.showToast()

                        if (isSearch) {
                            searchMassagistManagementList()
                        }

                        getMassagistManagementNumber(1000)
                        sendMessageEvent(MassagistRefreshEvent())
                        sendMessageEvent(HomeRefreshEvent())
                    },
                    onFailed = { _, message ->
                        DialogUtils.showErrorDialog(activity, message)
                    }
                )
            }
        )
    }

}
