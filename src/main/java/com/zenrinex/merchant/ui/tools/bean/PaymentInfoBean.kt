/*
 * Holds a payment response: fee type, pay type, amount and an optional nested block of signing
 * fields. Because every parameter has a default, Kotlin also generates a no-arg constructor.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.google.gson.annotations.SerializedName

data class PaymentInfoBean(
    val fee_type: String? = "", //票据价格
    val pay_type: String? = "", //支付方法
    val amount: String? = "", // 支付金额
    val prepay: PrepayBean? = null
) {
    /**
     * Gson maps the JSON key "package" into packageName; the unannotated fields use their own
     * names as keys.
     */
    data class PrepayBean(
        val prepay_id: String? = "", //微信订单id
        val appid: String? = "", //微信 appid
        val timestamp: String? = "", //时间戳
        val noncestr: String? = "", //随机数
        val prepayid: String? = "", //微信缴费单id
        val sign: String? = "", //微信签名
        @SerializedName("package")
        val packageName: String? = "", //wxpay
        val partnerid: String? = "" // 单号
    )
}
