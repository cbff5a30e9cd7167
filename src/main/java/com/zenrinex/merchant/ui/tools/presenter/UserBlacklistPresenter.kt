/*
 * Backs the user blacklist screen: it pages through blacklisted users and adds or deletes single
 * entries. getUserBlacklistList encrypts the page request and routes the result through one of
 * four subscribe helpers chosen by requestType. composeUserBlacklistData then replaces or appends
 * rows in view.userBlacklistAdapter, based on the view's page and the server's page count. Adding
 * and deleting each send an encrypted request through a loading subscription and show failures in
 * an error dialog. Deleting asks for confirmation first and, on success, edits the adapter in
 * place.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.UserBlacklistActivity
import com.zenrinex.merchant.ui.tools.bean.UserBlacklistBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.RecyclerViewAdapterUtils

class UserBlacklistPresenter : BasePresenter<UserBlacklistActivity>() {

    /**
     * requestType values other than 1000, 2000, 3000 or 4000 leave the observable without a
     * subscriber, so nothing is shown or loaded.
     */
    fun getUserBlacklistList(requestType: Int) {
        val map = mutableMapOf(
            "page" to view.getPage().toString(),
            "page_size" to "20"
        )

        val observable = model.getUserBlacklistList(map.encrypt(), view)

        // 1000: default request, 2000: status view, 3000: pull to refresh, 4000: load more
        when (requestType) {
            // This branch shows the content view itself, since subscribeDefault receives no status
            // view.
            1000 -> observable.subscribeDefault(activity, onSuccess = {
                if (it != null) {
                    view.multipleStatusView.showContent()
                    composeUserBlacklistData(it)
                }
            })

            2000 -> observable.subscribeMultipleStatusViewIntact(
                activity,
                view.multipleStatusView,
                onSuccess = {
                    if (it != null) {
                        composeUserBlacklistData(it)
                    }
                }
            )

            3000 -> observable.subscribeSwipeRefreshLayoutRefresh(
                activity,
                view.swipeRefreshLayout,
                onSuccess = {
                    if (it != null) {
                        composeUserBlacklistData(it)
                    }
                }
            )

            // On a load-more failure the message is shown as a toast and view.setPageSubtract() is
            // called; no other branch does this.
            4000 -> observable.subscribeLoadMore(
                activity,
                view.userBlacklistAdapter,
                onSuccess = {
                    if (it != null) {
                        composeUserBlacklistData(it)
                    }
                },
                onFailed = { _: Int, message: String ->
                    showToast(message)
                    view.setPageSubtract()
                }
            )
        }
    }

    private fun composeUserBlacklistData(resp: UserBlacklistBean) {
        val lists = resp.lists
        val adapter = view.userBlacklistAdapter
        val page = view.getPage()
        // Without a pager or page_count, the response counts as a single page.
        val pages = resp.pager?.page_count?.toInt() ?: 1

        lists.let {
            // Example with page_count 2: page 1 sets the list and keeps load-more open, and page 2
            // appends and calls loadMoreEnd(). With page_count 1, page 1 calls loadMoreEnd(true)
            // right after setList.
            if (!it.isNullOrEmpty()) {
                if (page == 1) {
                    adapter.setList(it)
                    if (page == pages) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    adapter.addData(it)
                    if (page == pages) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // An empty first page clears the adapter and adds the empty view, while an empty
                // later page only ends load-more.
                if (page == 1) {
                    adapter.setList(null)
                    RecyclerViewAdapterUtils.addEmptyView(context, adapter)
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    /**
     * On success only view.addSucceed() is called; this method neither refetches nor inserts a row
     * into the adapter.
     */
    fun addBlacklistUser(phone: String, remark: String) {
        val map = mutableMapOf(
            "phone" to phone,
            "remark" to remark
        )

        model.addBlacklistUser(map.encrypt(), view)
            .subscribeLoading(
                activity,
                onSuccess = {
                    view.addSucceed()
                },
                onFailed = { _: Int, message: String ->
                    DialogUtils.showErrorDialog(activity, message)
                }
            )
    }

    fun deleteBlacklistUser(position: Int) {
        // Everything in this block runs only after the user confirms the dialog, so the adapter
        // data and position are read at that moment, not when deleteBlacklistUser is called.
        DialogUtils.showNormalDialog(context, resIdToString(R.string.user_blacklist_delete_tips)) {
            val adapter = view.userBlacklistAdapter
            val data = adapter.data
            // position must be a valid index into adapter.data; the row's id is passed through
            // formatNullString before encryption.
            val map = mutableMapOf(
                "id" to data[position].id.formatNullString()
            )

            // The size check runs before removeAt. With one row left, size is 1, so the status
            // view switches to empty, and then removeAt(position) drops that last row.
            model.deleteBlacklistUser(map.encrypt(), view)
                .subscribeLoading(
                    activity,
                    onSuccess = {
                        showToast(R.string.delete_succeed)
                        if (data.size == 1) {
                            view.multipleStatusView.showEmpty()
                        }
                        adapter.removeAt(position)
                    },
                    onFailed = { _: Int, message: String ->
                        DialogUtils.showErrorDialog(activity, message)
                    }
                )
        }
    }
}
