/*
 * Holds one optional detail record; info stays null unless a value is passed, so callers must
 * null-check it before reading any field.
 */
package com.zenrinex.merchant.ui.tools.bean

data class NewMassagistEnterDetailsBean(
    val info: InfoBean? = null
) {
    /**
     * Every field, including age and add_time, is a nullable String that defaults to empty, so
     * numbers and times arrive as unparsed text.
     */
    data class InfoBean(
        val add_time: String? = "",
        val age: String? = "",
        val certificate: String? = "",
        val city: String? = "",
        val gender: String? = "",
        val hometown: String? = "",
        val id: String? = "",
        val intro: String? = "",
        val massage_experience: String? = "",
        val massage_name: String? = "",
        val phone: String? = "",
        val service_experience: String? = "",
        val spa_experience: String? = "",
        val status: String? = "",
        val we_chat: String? = ""
    )
}
