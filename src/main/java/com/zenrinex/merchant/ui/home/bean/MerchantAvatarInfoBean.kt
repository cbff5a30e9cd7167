/*
 * Holds one nullable supplier record whose current logo, reviewed logo and refusal reason sit side
 * by side.
 */
package com.zenrinex.merchant.ui.home.bean

/**
 * description: 商家头像
 */
data class MerchantAvatarInfoBean(
    val supplierInfo: SupplerInfoBean? = null,
) {
    /**
     * Every field is a nullable string with an empty-string default.
     */
    data class SupplerInfoBean(
        val supplier_id: String? = "",
        val supplier_name: String? = "",
        val logo: String? = "",
        val review_logo: String? = "",
        val refuse_reason: String? = "",
    )
}
