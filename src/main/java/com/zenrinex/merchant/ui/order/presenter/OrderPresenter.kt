/*
 * Loads the cities for the order filter popup. It puts an "all" entry with id "0" at the front and
 * marks as selected the entry whose id matches the view's current city id. Failures are ignored by
 * an empty handler.
 */
package com.zenrinex.merchant.ui.order.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.ui.order.bean.OrderCityListBean
import com.zenrinex.merchant.ui.order.fragment.OrderFragment

class OrderPresenter : BasePresenter<OrderFragment>() {

    fun getOrderCityList() {
        model.getOrderCityList(view).subscribeDefault(activity, {
            it?.apply {
                // A null or empty list never opens the popup, so no lone "all" entry is shown.
                if (!lists.isNullOrEmpty()) {
                    lists.add(0, OrderCityListBean.ListBean("0", resIdToString(R.string.all), false))
                    lists.forEach { cityBean: OrderCityListBean.ListBean ->
                        cityBean.selected = view.getCityId() == cityBean.city_id
                    }
                    view.initOrderCityPopupWindow(lists)
                }
            }
        }, { _, _ -> })
    }

}
