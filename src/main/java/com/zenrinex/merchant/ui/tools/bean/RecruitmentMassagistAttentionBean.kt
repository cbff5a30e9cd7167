/*
 * Carries the provider's name and phone plus a list of notice strings for joining.
 */
package com.zenrinex.merchant.ui.tools.bean

/**
 * RecruitmentMassagistAttentionBean  加入30Min
 * 加入30Min  注意事项
 */
data class RecruitmentMassagistAttentionBean(
    val supplierInfo: SupplierInfoBen? = null,
    val noticeLists: MutableList<String>? = mutableListOf(), //注意事项
) {
    /**
     * Both fields default to empty strings, though they also accept null.
     */
    data class SupplierInfoBen(
        val supplier_name: String? = "", //服务商名称
        val contacts_phone: String? = "", //电话
    )
}
