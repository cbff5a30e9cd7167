/*
 * Holds the home screen data as one immutable value, grouping supplier profile, supplier
 * statistics and step details into nested data classes beside a to-do count. Every field is a
 * nullable String or a nested bean with a default, so an instance can be built with no arguments.
 * Nested beans default to null and strings default to empty.
 */
package com.zenrinex.merchant.ui.home.bean

/**
 * 首页信息Bean
 */
data class HomeInfoBean(
    val supplier_info: SupplierInfoBean? = null,
    val supplier_data: SupplierData? = null,
    val stepInfo: StepInfoBean? = null,
    val todoCount: String? = ""
) {
    /**
     * Numeric-looking values such as balance and refund_rate are Strings, so callers must handle
     * both null and empty before parsing them.
     */
    data class SupplierInfoBean(
        val supplier_id: String? = "",
        val supplier_name: String? = "",
        val contacts_phone: String? = "",
        val qr_code: String? = "",
        val logo: String? = "",
        val balance: String? = "",
        val add_time: String? = "",
        val active_state: String? = "",
        val active_state_name: String? = "",
        val cache_logo: String? = "",
        val legal_verify: String? = "",
        val supplier_code: String? = "",
        val supplier_type: String? = "",
        val real_arrive_type: String? = "",
        val refund_rate: String? = "",
        val platform: String? = "",
        val promotion_type: String? = "",
        val index_display: String? = ""
    )

    /**
     * order_count1 to order_count5 are five separate counts. This refund_rate is a separate field
     * from the one in SupplierInfoBean.
     */
    data class SupplierData(
        val entry_text: String? = "",
        val order_amount: String? = "",
        val order_count: String? = "",
        val fg_rate: String? = "",
        val order_count1: String? = "",
        val order_count2: String? = "",
        val order_count3: String? = "",
        val order_count4: String? = "",
        val order_count5: String? = "",
        val join_count: String? = "",
        val refund_rate: String? = "",
        val logo_error: String? = "",
        val goods_error: String? = "",
        val remainder_promotion: String? = ""
    )

    /**
     * Each step field is an optional String that defaults to empty.
     */
    data class StepInfoBean(
        val step: String? = "",
        val message: String? = "",
        val originalId: String? = "",
        val path: String? = ""
    )
}
