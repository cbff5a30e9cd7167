package com.zenrinex.merchant.bean

/**
 * 上传/下载的文件
 */
data class FileBean(
    var url: String = "",//远程地址
    var path: String = "",//本地路径
    var key: String = "",//上传文件key
    var token: String = "",//上传凭证
    var type: String = "",//image/video/video_cover
    var index: String = "",//序号
    var needUpload: Boolean = true,//是否需要上传
    var progress: Int = 0,//上传进度
    var uploadComplete: Boolean = false//是否上传完成
)
