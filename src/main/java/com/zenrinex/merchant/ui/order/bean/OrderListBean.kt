/*
 * Holds one page of order rows together with a PagerBean, and nests each order's goods summary in
 * ServiceBean. Every field is nullable and falls back to an empty string, an empty list or null
 * when its argument is omitted.
 */
package com.zenrinex.merchant.ui.order.bean

import com.zenrinex.merchant.bean.PagerBean

data class OrderListBean(
    val lists: MutableList<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    /**
     * One order row; ids, statuses, amounts and fees are all kept as strings rather than numbers.
     */
    data class ListBean(
        val order_id: String? = "",
        val order_sn: String? = "",
        val massage_id: String? = "",
        val massage_name: String? = "",
        val order_status: String? = "",
        val pay_status: String? = "",
        val shipping_status: String? = "",
        val add_time_text: String? = "",
        val massage_type: String? = "",
        val order_amount: String? = "",
        val order_type: String? = "",
        val shipping_fee: String? = "",

        val user_id: String? = "",

        val status_txt: String? = "",
        val is_sign: String? = "",

        val goodsInfo: ServiceBean? = null,
        val real_arrive: String? = "",
        val order_promotion: String? = "",
        val platform: String? = ""
    )

    data class ServiceBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val goods_number: String? = "",
        val order_id: String? = ""
    )
}
