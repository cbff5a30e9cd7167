/*
 * Holds an album's edit flag, refusal reason, images and optional video and cover.
 */
package com.zenrinex.merchant.ui.massagist.bean

data class MassagistPhotoAlbumBean(
    val can_edit: String? = "1",
    val refuse_reason: String? = "",
    val imageLists: MutableList<FileBean>? = mutableListOf(),
    val videoInfo: FileBean? = null,
    val videoCoverInfo: FileBean? = null,

) {
    /**
     * One stored file: a key plus a normal and a large URL.
     */
    data class FileBean(
        val file_key: String? = "",
        val file_url: String? = "",
        val file_url_big: String? = "",
    )
}
