/*
 * Pairs a list of massagist summary rows with an optional PagerBean.
 */
package com.zenrinex.merchant.ui.massagist.bean

import com.zenrinex.merchant.bean.PagerBean

/**
 * An omitted lists gives an empty ArrayList; an omitted pager gives null.
 */
data class MassagistListInfoBean (
    val lists:List<ListBean>? = ArrayList(),
    val pager: PagerBean?=null
){
    /**
     * name_type is the only non-null property; status is a var, so a row's status can change in
     * place.
     */
    data class ListBean(
        val massage_id: String? = "",
        val name: String? = "",
        val name_type: String = "",
        val sex: String? = "",
        var status: String? = "",
        val headimg: String? = "",
        val authenticate_image: String? = "",
        val is_sign: String? = "",
        val sign_time: String? = "",
        val avatar_type: String? = "",
        val is_authenticate: String? = "",
        val active_state: String? = "",
        val active_state_name: String? = "",
    )
}
