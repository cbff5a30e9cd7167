/*
 * Holds one photo slot: display URLs, a mutable local path and key, and edit/add flags.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class PhotoBean(
    val index: Int = 0,
    val url: String = "",
    val urlBig: String = "",
    var path: String = "",
    var key: String = "",
    val canEdit: Boolean = true,
    val canAdd: Boolean = false,
)
