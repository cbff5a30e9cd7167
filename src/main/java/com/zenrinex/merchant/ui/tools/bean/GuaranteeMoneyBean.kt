/*
 * Carries guarantee money data: supplier balance figures, payment entries and notice text lines.
 */
package com.zenrinex.merchant.ui.tools.bean

class GuaranteeMoneyBean(
    val supplierInfo: SupplierInfoBean? = null,
    val paymentLists: List<PaymentListBean>? = ArrayList(),
    val noticeLists: List<String>? = ArrayList(),
) {
    /**
     * Balance and amount limits are kept as strings, not numbers.
     */
    data class SupplierInfoBean(
        val balance: String? = "",
        val amount: String? = "",
        val minAmount: String? = "",
    )
}
