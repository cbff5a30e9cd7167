/*
 * Holds an edit flag, two URLs, a refuse URL and a refuse reason, all nullable strings.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistCertificateBean(val can_edit: String? = "",
    val url: String? = "",
    val url_big: String? = "",
    val refuse_url: String? = "",
    val refuse_reason: String? = ""
)
