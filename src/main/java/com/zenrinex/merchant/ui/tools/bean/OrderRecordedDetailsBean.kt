/*
 * Models the details of one bill, wrapped in an optional object that defaults to null.
 */
package com.zenrinex.merchant.ui.tools.bean

class OrderRecordedDetailsBean(
    val billInfo: BillInfoBean? = null
) {

    /**
     * All values, rates and fees included, are nullable strings defaulting to empty, so arithmetic
     * on them needs conversion first.
     */
    data class BillInfoBean(
        val id: String? = "",
        val order_id: String? = "",
        val order_sn: String? = "",
        val add_time_text: String? = "",
        val pay_type: String? = "",
        val pay_type_text: String? = "",
        val bill_type: String? = "",
        val bill_type_text: String? = "",
        val order_amount: String? = "",
        val comm_rate: String? = "",
        val supplier_amount: String? = "",
        val bill_amount: String? = "",
        val hand_fee: String? = "",
        val supplier_comm_rate: String? = ""
    )
}
