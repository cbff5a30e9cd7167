/*
 * Pairs annual fee details (amount, type, expiry text) with a list of payment entries.
 */
package com.zenrinex.merchant.ui.tools.bean

data class AnnualFeeBean(
    val annualInfo:AnnualInfoBean? = null,
    val paymentLists:MutableList<PaymentListBean>? = mutableListOf(),
) {
    /**
     * Each field defaults to an empty string but may still be null.
     */
    data class AnnualInfoBean(
        val amount:String? = "",
        val type:String? = "",
        val service_fee_expire_text:String? = "",
    )
}
