/*
 * Holds the option lists for editing a service project, one per category. Each list defaults to an
 * empty mutable list but may still be null.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * ProjectManagementOptionsBean
 * 项目管理-编辑项目 options bean
 */
data class ProjectManagementOptionsBean(
    val apply_group: MutableList<OptionsBean>? = mutableListOf(), //适用人群
    val service_efficacy: MutableList<OptionsBean>? = mutableListOf(), //服务功效
    val service_postural: MutableList<OptionsBean>? = mutableListOf(), //服务体位
    val service_tool: MutableList<OptionsBean>? = mutableListOf(), //服务工具
    val unfavorable_group: MutableList<OptionsBean>? = mutableListOf() //禁忌人群
) {
    /**
     * One option within a category; only selected is mutable, so it can be toggled in place while
     * name stays fixed.
     */
    data class OptionsBean(
        val name: String? = "", //名称
        var selected: Boolean = false, //是否选中
    )
}
