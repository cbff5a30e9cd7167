/*
 * Fetches the log of the order whose id the activity supplies, with the status view handling
 * loading and errors. A null or empty list switches that view to its empty state. Otherwise the
 * entries are handed to the activity.
 */
package com.zenrinex.merchant.ui.order.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity

class OrderLogPresenter : BasePresenter<OrderLogActivity>() {

    fun getOrderLog(){
        val map = mutableMapOf<String, String>()
        map["order_id"] = view.getOrderId()
        model.getOrderLog(map.encrypt(), view).subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), 0, {
            it?.apply {
                if (lists.isNullOrEmpty()){
                    view.getMultipleStatusView().showEmpty()
                }else{
                    view.setOrderLogData(lists)
                }
            }
        })
    }

}
