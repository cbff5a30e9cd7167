package com.zenrinex.merchant.bean

/**
 * 上传文件所需参数
 */
data class FileUploadBean(
    val lists: List<FileBean>? = null
)
