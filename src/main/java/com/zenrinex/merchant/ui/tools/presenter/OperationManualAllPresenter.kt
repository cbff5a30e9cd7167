/*
 * Loads the operation manuals for the category id the activity supplies and hands them to the
 * activity. getOperationManualAllList sends cate_id and show_device through encrypt to the model.
 * Its success callback passes the body to composeOperationManualAllData, which either fills the
 * list or switches the status view to its empty state.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.OperationManualAllActivity
import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean

/**
 * 查看所有操作手册ap
 *
 * @constructor Create empty Operation manual all presenter
 */
class OperationManualAllPresenter : BasePresenter<OperationManualAllActivity>() {
    /**
     * 获取操作手册列表
     *
     */
    fun getOperationManualAllList() {
        val map = mutableMapOf(
            "cate_id" to view.getId(), "show_device" to "3"
        )
        model.getOperationManualSearchAndAllList(map.encrypt(), view)
            .subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = { data ->
                data?.let { composeOperationManualAllData(it) }
            })
    }

    /**
     * 组装已操作手册列表
     *
     * @param entity 信息bean
     */
    private fun composeOperationManualAllData(entity: OperationManualSearchAndAllBean) {
        // A null or empty lists shows the empty state. Otherwise null entries are dropped first,
        // so a list holding only nulls still reaches setData, as an empty list.
        if (!entity.lists.isNullOrEmpty()) {
            view.setData(entity.lists.filterNotNull())
        } else {
            view.getMultipleStatusView().showEmpty()
        }
    }
}
