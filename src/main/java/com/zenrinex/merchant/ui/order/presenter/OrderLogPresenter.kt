package com.zenrinex.merchant.ui.order.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.order.bean.OrderLogBean
import io.reactivex.rxjava3.core.Observable

class OrderLogPresenter : BasePresenter<OrderLogActivity>() {

    /**
     * A null response leaves the view untouched. An empty log list shows the empty state and skips
     * setData.
     */
    fun getOrderLog(){
        val map = mutableMapOf<String, String>()
        map["order_id"] = view.getOrderId()
        val observable: Observable<OrderLogBean> = model.getOrderLog(map.encrypt(), view)
        observable.subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), 0, {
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
