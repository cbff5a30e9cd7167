/*
 * Carries cumulative order counts inside a nullable attachInfo wrapper.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * 点播赚数据统计
 */
data class DBZStatisticsBean(
    val attachInfo: AttachInfoBean? = null
) {
    /**
     * Both counts are held as strings, not numbers.
     */
    data class AttachInfoBean(
        // 点播赚累积接单
        val dbz_pay_order: String? = "",
        // 点播累积服务完成
        val dbz_complete_order: String? = ""
    )
}
