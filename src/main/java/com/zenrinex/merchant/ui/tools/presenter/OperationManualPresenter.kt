/*
 * Drives the operation manual home screen with two requests: the full list, shown through the
 * status view, and a keyword search whose results go straight to setSearchData. Both send the same
 * show_device value. The list uses getOperationManualList, while the search reuses
 * getOperationManualSearchAndAllList, the call the all-manuals presenter makes with a category id.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.OperationManualActivity
import com.zenrinex.merchant.ui.tools.bean.OperationManualBean

/**
 * 操作手册的ap
 *
 * @constructor Create empty Operation manual presenter
 */
class OperationManualPresenter : BasePresenter<OperationManualActivity>() {
    /**
     * 获取操作手册列表
     *
     */
    fun getOperationManualList() {
        val map = mutableMapOf(
            "show_device" to "3"
        )
        model.getOperationManualList(map.encrypt(), view)
            .subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = { data ->
                data?.let { composeOperationManualData(it) }
            })
    }

    /**
     * 组装已操作手册列表
     *
     * @param entity 信息bean
     */
    private fun composeOperationManualData(entity: OperationManualBean) {
        // A null or empty lists switches the status view to empty; otherwise only the non-null
        // entries are passed on.
        if (!entity.lists.isNullOrEmpty()) {
            view.setData(entity.lists.filterNotNull())
        } else {
            view.getMultipleStatusView().showEmpty()
        }
    }

    /**
     * 搜索操作手册列表
     *
     */
    fun getOperationManualSearchList() {
        val map = mutableMapOf(
            "keyword" to view.getSearchText(),
            "show_device" to "3"
        )
        // The search uses subscribeDefault rather than the status view. A null lists is forwarded
        // to setSearchData as null, not as an empty list.
        model.getOperationManualSearchAndAllList(map.encrypt(), view)
            .subscribeDefault(activity, onSuccess = { data ->
                data?.let { view.setSearchData(data.lists?.filterNotNull()) }
            })
    }
}
