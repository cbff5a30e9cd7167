package com.zenrinex.merchant.ui.tools.bean

/**
 * <pre>
 *     desc   : 商家认证item布局
 * </pre>
 */
data class MerchantCertificationItemBean(
    val certificationName: String? = "",
    val certificationImage: String? = "",
)
