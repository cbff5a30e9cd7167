package com.zenrinex.merchant.bean

/**
 * 商品信息
 */
data class GoodsBean(
    val goods_id: String = "",//id
    val goods_name: String = "",//名称
    val goods_number: String = "",//商品数量
    var order_type: String = "",//订单类型
    var real_arrive: String = "",
    var order_promotion: String = "",//推广品类
    var platform: String = ""//平台
)
