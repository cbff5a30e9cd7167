/*
 * Holds one page of recommended technicians with a PagerBean for paging. It is a plain class, not
 * a data class, so it has no generated equals or copy.
 */
package com.zenrinex.merchant.ui.tools.bean

import com.zenrinex.merchant.bean.PagerBean

/**
 * RecruitmentMassagistBean  加入30Min
 * 加入30Min
 */
class RecruitmentMassagistBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null,
) {
    /**
     * show_contact_massage is the only var, so it can be changed after the entry is built.
     */
    data class ListBean(
        val massage_id: String? = "", // 推荐人id
        val headimg_path: String? = "", // 推荐人头像
        val city_id: String? = "", // 服务城市
        val city_name: String? = "", // 服务城市
        val massage_name: String? = "", // 推荐人名称
        var show_contact_massage: String? = ""
    )
}
