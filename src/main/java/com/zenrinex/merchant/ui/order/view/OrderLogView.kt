package com.zenrinex.merchant.ui.order.view

import com.zenrinex.merchant.ui.order.bean.OrderLogBean
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @Desc: 订单日志View
 */
interface OrderLogView {

    // 订单id
    fun getOrderId(): String

    // 多种状态布局slot
    fun getMultipleStatusView(): MultipleStatusView

    // 设置数据
    fun setOrderLogData(list: MutableList<OrderLogBean.ListBean>)
}
