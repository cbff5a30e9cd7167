/*
 * Holds score, avatar, refuse URL and refuse reason as nullable strings defaulting to empty.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistAvatarBean(val score: String? = "",
    val avatar: String? = "",
    val refuse_url: String? = "",
    val refuse_reason: String? = ""
)
