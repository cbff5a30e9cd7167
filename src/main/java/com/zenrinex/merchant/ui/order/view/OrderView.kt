package com.zenrinex.merchant.ui.order.view

import com.zenrinex.merchant.ui.order.bean.OrderCityListBean

/**
 * @Desc: 订单View
 */
interface OrderView {

    // 城市id
    fun getCityId(): String

    // 初始化城市选择弹窗
    fun initOrderCityPopupWindow(list: List<OrderCityListBean.ListBean>)
}
