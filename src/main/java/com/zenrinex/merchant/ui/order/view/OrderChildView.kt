package com.zenrinex.merchant.ui.order.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.order.adapter.OrderListAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @Desc: 订单列表View
 */
interface OrderChildView {

    // 搜索关键字
    val keyword: String
    // 城市id
    val cityId: String
    // 按摩师昵称
    val massagistName: String
    // 订单编号
    val orderNumber: String
    // 订单类型
    val orderType: String
    // 多种状态布局
    val multipleStatusView: MultipleStatusView
    // 页数
    val page: Int
    // 列表适配器
    val orderListAdapter: OrderListAdapter
    // 下拉刷新布局
    val swipeRefreshLayout: SwipeRefreshLayout

    // 设置页数减一
    fun setPageSubtract()
}
