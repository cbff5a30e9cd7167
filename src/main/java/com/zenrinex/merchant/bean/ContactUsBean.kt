/*
 * Contact page data: optional text items plus one phone string.
 */
package com.zenrinex.merchant.bean

/**
 * 联系我们
 */
data class ContactUsBean(
    val lists: List<ContactUsItemBean>? = null,//联系方式说明
    val contactPhone: String? = ""//联系电话
) {
    data class ContactUsItemBean(
        val value: String? = ""
    )
}
