/*
 * One selectable payment method; only selected can change after creation.
 */
package com.zenrinex.merchant.ui.tools.bean

data class PaymentListBean(
    val pay_name: String? = "", //微信支付
    val icon: String? = "", //微信
    val pay_type: String? = "", //Wechat 微信，Twqq,
    var selected:Boolean = false
)
