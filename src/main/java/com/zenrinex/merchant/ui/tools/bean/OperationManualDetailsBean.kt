/*
 * Wraps one manual entry: id, title, an image string and body text as a list of strings.
 */
package com.zenrinex.merchant.ui.tools.bean

data class OperationManualDetailsBean(
    val info: InfoBean? = null
) {
    data class InfoBean(
        val id: String? = "",
        val image: String? = "",
        val title: String? = "",
        val content: List<String?>? = ArrayList()
    )
}
