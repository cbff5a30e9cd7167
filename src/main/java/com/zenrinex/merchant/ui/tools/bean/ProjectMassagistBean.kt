/*
 * Lists the technicians bound to a service project, each marked checked or not.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * ProjectMassagistBean  服务项目绑定的技师
 */

data class ProjectMassagistBean(
    val lists: MutableList<ListBean>? = mutableListOf()
) {
    /**
     * checked is the only var; it defaults to false.
     */
    data class ListBean(
        val massage_id: String? = "", //技师id
        val name: String? = "", //技师名称
        var checked: Boolean = false, //是否选中
    )
}
