/*
 * Holds the details of one order as an immutable data class whose fields are almost all nullable
 * strings, so amounts, times, flags and coordinates arrive as text that callers must parse. A
 * goods entry and a tip are nested as their own small data classes. Equality, copy and toString
 * come from the data class over every constructor field.
 */
package com.zenrinex.merchant.ui.order.bean

/**
 * Each field defaults to an empty string or null except receive_order_tips, which has no default
 * and must always be passed, and operate, the only non-nullable String.
 */
data class OrderDetailsBean (
    val add_time_text: String? = "",
    val address: String? = "",
    val best_end_time_text: String? = "",
    val best_time_text: String? = "",
    val bonus: String? = "",
    val can_contact_user: String? = "",
    val comment_time_text: String? = "",
    val confirm_time_text: String? = "",
    val consignee: String? = "",
    val contacts_phone: String? = "",
    val difference_amount: String? = "",
    val distance: String? = "",
    val format_status: String? = "",
    val goodsInfo: ServiceBean? = null,
    val hide_phone: String? = "",
    val latitude: String? = "",
    val longitude: String? = "",
    val massage_address: String? = "",
    val massage_id: String? = "",
    val massage_name: String? = "",
    val massage_phone: String? = "",
    val massage_type: String? = "",
    val headimg: String? = "",
    val user_mobile :String?="",
    val mobile : String ?="",
    val old_massage_id : String?="",
    val old_massage_name : String ?="",
    val old_massage_avatar : String ?="",
    val operate: String = "",
    val order_amount: String? = "",
    val order_id: String? = "",
    val order_sn: String? = "",
    val order_status: String? = "",
    val pay_status: String? = "",
    val pay_time_text: String? = "",
    val postscript: String? = "",
    val receive_order_tips: ReceiveOrderTipsBean?,
    val referer_name: String? = "",
    val serve_end_time_text: String? = "",
    val serve_start_time_text: String? = "",
    val shipping_fee: String? = "",
    val shipping_name: String? = "",
    val shipping_status: String? = "",
    val start_position: String? = "",
    val to_buyer: String? = "",
    val hide_address: String? = "",
    val platform_text: String? = ""
) {
    // Tip text with its show value and update time, each an optional string defaulting to empty.
    data class ReceiveOrderTipsBean(
        val content: String? = "",
        val show: String? = "",
        val update_time: String? = ""
    )

    // Goods entry held by goodsInfo; number, price and service time stay strings, so callers
    // convert them before any arithmetic.
    data class ServiceBean(
        val goods_name: String? = "",
        val goods_number: String? = "",
        val goods_price: String? = "",
        val service_time: String? = ""
    )
}
