package com.zenrinex.merchant.ui.order.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenrinex.merchant.ui.order.adapter.OrderListAdapter
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @Desc: 订单列表View
 */
interface OrderChildView {

    // 搜索关键字
    fun getKeyword(): String
    // 城市id
    fun getCityId(): String
    // 按摩师昵称
    fun getMassagistName(): String
    // 订单编号
    fun getOrderNumber(): String
    // 订单类型
    fun getOrderType(): String
    // 多种状态布局
    fun getMultipleStatusView(): MultipleStatusView
    // 页数
    fun getPage(): Int
    // 列表适配器
    fun getOrderListAdapter(): OrderListAdapter
    // 下拉刷新布局
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    // 设置页数减一
    fun setPageSubtract()
}
