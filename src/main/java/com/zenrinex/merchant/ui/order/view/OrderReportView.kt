package com.zenrinex.merchant.ui.order.view

import com.zenrinex.merchant.ui.order.bean.OrderReportBean
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @Desc: 订单报告View
 */
interface OrderReportView {

    // 订单id
    fun getOrderId(): String

    // 多种状态布局slot
    fun getMultipleStatusView(): MultipleStatusView

    // 设置数据
    fun setData(list: MutableList<OrderReportBean.ListBean>)

    // 添加成功
    fun addSucceed()
}
