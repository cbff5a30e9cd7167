package com.zenrinex.merchant.ui.tools.bean

/**
 * <pre>
 *     desc   : 商家认证
 * </pre>
 */
data class MerchantCertificationBean(
    val license: String? = "", //营业执照
    val skill_ident: String? = "", //技师认证文件
    val skill_ident_name: String? = "",
    val skill_img: String? = "", //技师认证
    val supplier_ident: String? = "", //商家认证文件
    val supplier_ident_name: String? = "",
    val supplier_img: String? = ""
)
