/*
 * Describes one project's goods, price and service details, and every field defaults to an empty
 * string or an empty list, so an instance built with no arguments holds no nulls.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * Prices and sort_id are typed as String, not numbers.
 */
data class ProjectInfoBean(
    val goods_id: String? = "",
    val goods_name: String? = "",
    val goods_type: String? = "",
    val post_excerpt: String? = "",
    val price: String? = "",
    val original_price: String? = "",
    val service_image: String? = "",
    val service_process: String? = "",
    val service_time: String? = "",
    val sort_id: String? = "",
    val apply_group: List<String>? = ArrayList(),
    val service_efficacy: List<String>? = ArrayList(),
    val service_postural: List<String>? = ArrayList(),
    val service_tool: List<String>? = ArrayList(),
    val unfavorable_group: List<String>? = ArrayList(),
)
