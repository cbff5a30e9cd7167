/*
 * Holds the details of one refund (after-sales) request as plain data: the after-sales record, the
 * original order with its product lines, and a list of selectable reject types. The classes only
 * carry values and have no behaviour beyond what Kotlin data classes generate: equality, hashing,
 * toString and copy. Every property is nullable. The empty-string and empty-list defaults apply
 * only when a constructor call leaves that argument out, so readers should still handle null.
 * Amounts, quantities, times and statuses are all kept as strings, so any arithmetic or comparison
 * needs parsing first, and the empty default is not a valid number.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * 退款详情实体
 */
data class RefundDetailBean(
    val back_info: BackInfoBean? = null,
    val order_info: OrderInfoBean? = null,
    val rejectTypeLists: MutableList<RejectTypeBean>? = mutableListOf()
) {
    
    /**
     * 订单信息
     */
    data class OrderInfoBean(
        val add_time: String? = "",
        val address: String? = "",

        /**
         * 服务期间
         */
        val best_time: String? = "",

        val bonus: String? = "",
        val confirm_time: String? = "",
        val consignee: String? = "",

        /**
         * 联系人电话
         */
        val contacts_phone: String? = "",
        val distance: String? = "",

        /**
         * 产品信息
         */
        val goods_list: MutableList<GoodsListBean>? = mutableListOf(),

        /**
         * 查看联系电话时间
         */
        val look_phone_time: String? = "",

        /**
         * 联系电话
         */
        val mobile: String? = "",

        val user_mobile: String? = "",

        /**
         * 订单金额
         */
        val order_amount: String? = "",


        /**
         * 订单编号
         */
        val order_sn: String? = "",

        /**
         * 订单状态
         */
        val order_status: String? = "",

        val pay_status: String? = "",
        val pay_time: String? = "",

        /**
         * 订单备注
         */
        val postscript: String? = "",
        val serve_end_time: String? = "",
        val serve_start_time: String? = "",
        val shipping_fee: String? = "",
        val shipping_name: String? = "",
        val shipping_status: String? = "",
        val shipping_status_txt: String? = "",
        val shipping_time: String? = "",
        val supplier_id: String? = "",
        val to_buyer: String? = "",
        val user_id: String? = ""
    ) {
        /**
         * Describes one product line of the order and is reached only through
         * OrderInfoBean.goods_list. Its quantity and price are strings, so a line total such as
         * "2" and "15.00" giving 30.00 must be parsed by the caller. An empty or null value has to
         * be guarded before converting it, because an empty string does not parse as a number.
         */
        data class GoodsListBean(
            val goods_id: String? = "",

            /**
             * 产品名称
             */
            val goods_name: String? = "",

            /**
             * 产品数量
             */
            val goods_number: String? = "",

            /**
             * 产品金额
             */
            val goods_price: String? = "",
            val service_time: String? = ""
        )
    }

    /**
     * 售后信息
     */
    data class BackInfoBean(
        val back_action_user: String? = "",

        /**
         * 申请售后时间
         */
        val back_add_time: String? = "",

        val back_id: String? = "",

        /**
         * 略过或者拒绝原因
         */
        val back_reason: String? = "",
        val back_reason_txt: String? = "",
        val back_update_time: String? = "",
        val contact_user: String? = "",
        val format_status_back: String? = "",

        /**
         * 订单号
         */
        val order_id: String? = "",

        /**
         * 售后单号
         */
        val order_sn: String? = "",

        /**
         * 申请的原因
         */
        val postscript: String? = "",

        /**
         * 退款金额
         */
        val refund_money_2: String? = "",

        /**
         * 售后状态
         */
        val status_back: String? = "",
        val status_refund: String? = "",
        val update_time: String? = ""
    )

    /**
     * 拒绝类型
     */
    data class RejectTypeBean(
        val id: String? = "",
        val name: String? = ""
    )
}
