/*
 * Holds one page of bookable massagists plus paging data; both properties are nullable, and lists
 * defaults to an empty ArrayList.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

/**
 * 可约按摩师bean
 */
data class DBZMassagistBean(
    val lists: List<MassagistBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    /**
     * Every field is a nullable String that defaults to empty when the constructor omits it.
     */
    data class MassagistBean(
        // 按摩师ID
        val massage_id: String? = "",
        // 头像
        val headimg_path: String? = "",
        // 按摩师城市ID
        val city_id: String? = "",
        // 按摩师别名
        val massage_name: String? = "",
        // 按摩师所在城市
        val city_name: String? = ""
    )
}
