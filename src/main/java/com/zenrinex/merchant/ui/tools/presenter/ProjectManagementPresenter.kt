/*
 * Loads a paged list of projects into the view's adapter and handles two per-row actions: changing
 * a project's sort value and deleting a project. Each list request sends the view's current page
 * and the fixed page size as an encrypted body. The request type picks which subscribe helper
 * drives the loading UI. Every successful response, whatever the request type, goes through
 * composeProjectManagementData, which uses the view's page number to decide whether to replace,
 * append or end loading. The row actions read the item from adapter.data by position and change
 * only that row once the server succeeds.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoadMore
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.tools.activity.ProjectManagementActivity
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementBean
import com.zenrinex.merchant.utils.DialogUtils

class ProjectManagementPresenter : BasePresenter<ProjectManagementActivity>() {

    fun getProjectManagementList(requestType: Int) {
        // The page number is read from the view at call time, so the view must set it (page 1 for
        // first load or refresh, the next page for load more) before calling.
        val params =
            mutableMapOf(
                "page" to view.getPage().toString(),
                "page_size" to NetworkConstant.PAGE_SIZE
            )
        val requestBody = encrypt(params)
        val projectManagementObservable =
            model.getProjectManagementList(requestBody, view)
        // 1000: default, 2000: first load with status view, 3000: pull to refresh, 4000: load more
        when (requestType) {
            1000 -> {
                projectManagementObservable.subscribeDefault(activity,
                    onSuccess = { projectManagementBean ->
                        projectManagementBean?.run {
                            composeProjectManagementData(projectManagementBean)
                        }
                    }
                )
            }
            2000 -> {
                projectManagementObservable.subscribeMultipleStatusViewFirst(
                    activity,
                    view.getMultipleStatusView(),
                    120L,
                    onSuccess = { projectManagementBean ->
                        projectManagementBean?.run {
                            composeProjectManagementData(projectManagementBean)
                        }
                    }
                )
            }
            3000 -> {
                projectManagementObservable.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = { projectManagementBean ->
                        projectManagementBean?.run {
                            composeProjectManagementData(projectManagementBean)
                        }
                    }
                )
            }
            // Only load more handles failure itself: it toasts the message and calls
            // setPageSubtract on the view, since the view's page number was already moved forward
            // for this request.
            4000 -> {
                projectManagementObservable.subscribeLoadMore(
                    activity,
                    view.getProjectManagementAdapter(),
                    onSuccess = { projectManagementBean ->
                        projectManagementBean?.run {
                            composeProjectManagementData(projectManagementBean)
                        }
                    },
                    onFailed = { _, message ->
                        message.showToast()
                        view.setPageSubtract()
                    }
                )
            }
        }
    }

    private fun composeProjectManagementData(projectManagementBean: ProjectManagementBean) {
        val list = projectManagementBean.lists
        val adapter = view.getProjectManagementAdapter()
        val currentPage = view.getPage()
        // Without a pager, pageCount is 1, so a non-empty page 1 is treated as the last page.
        val pageCount = if (projectManagementBean.pager != null) {
            projectManagementBean.pager.page_count.toInt()
        } else {
            1
        }
        // An empty page 1 clears the adapter. An empty later page only stops load-more,
        // and the items already shown stay.
        if (list.isNullOrEmpty()) {
            if (currentPage > 1) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                // Here list is null or empty, and it replaces the rows shown.
                adapter.setList(list)
            }
        } else {
            // Example: page_count 3 and page 1 with items replaces the rows and keeps load more
            // open. With page_count 1, load more is ended at once, using loadMoreEnd(true) rather
            // than the no-argument form used for later pages.
            if (currentPage == 1) {
                adapter.setList(list)
                if (currentPage == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // Example: page 3 of 3 appends its items, then ends load more. Page 2 of 3 only
                // appends.
                adapter.addData(list)
                if (currentPage == pageCount) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    /**
     * The project is taken from adapter.data before the dialog opens, and the dialog is given its
     * current sort_id, formatted by formatNullString.
     */
    fun changeProjectSort(position: Int) {
        val adapter = view.getProjectManagementAdapter()
        val project = adapter.data[position]
        DialogUtils.showProjectSortDialog(
            context,
            project.sort_id.formatNullString()
        ) { sortId ->
            val params =
                mutableMapOf("goods_id" to project.goods_id.formatNullString(), "sort_id" to sortId)
            val requestBody = encrypt(params)
            // On success the local item's sort_id is updated and only that row is redrawn, so the
            // list is not reloaded.
            model.changeProjectSort(
                requestBody, view).subscribeLoading(
                activity,
                onSuccess = {
                    R.string.modification_succeed.showToast()
                    project.sort_id = sortId
                    adapter.notifyItemChanged(position)
                },
                onFailed = { _, message ->
                    DialogUtils.showErrorDialog(activity, message)
                }
            )
        }
    }

    fun deleteProject(position: Int) {
        // Nothing is sent until the user confirms. The item is looked up by position only inside
        // the confirm callback.
        DialogUtils.showNormalDialog(context, R.string.delete_project_tips.resIdToString()) {
            val adapter = view.getProjectManagementAdapter()
            val project = adapter.data[position]
            val params =
                mutableMapOf("goods_id" to project.goods_id.formatNullString())
            val requestBody = encrypt(params)
            // On success the row at the same position is removed from the adapter. On failure the
            // server message is shown in an error dialog rather than a toast.
            model.deleteProject(requestBody, view).subscribeLoading(
                activity,
                onSuccess = {
                    R.string.delete_succeed.showToast()
                    adapter.removeAt(position)
                },
                onFailed = { _, message ->
                    DialogUtils.showErrorDialog(activity, message)
                }
            )
        }
    }

}
