/*
 * Holds commission rules as string pairs; lists is a var, so it can be replaced.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * 点播赚抽成规则bean
 */
data class DeductMoneyRuleBean(
    var lists: List<ListBean>? = ArrayList()
) {
    /**
     * Both parts default to empty strings, and nothing here parses them.
     */
    data class ListBean(
        // 总订单
        val key: String? = "",
        // 需要抽成的比例
        val value: String? = ""
    )
}
