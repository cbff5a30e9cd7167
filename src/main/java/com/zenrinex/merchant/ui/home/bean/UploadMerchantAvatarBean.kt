package com.zenrinex.merchant.ui.home.bean

/**
 * description: 上传图片
 */
data class UploadMerchantAvatarBean(
    val save_path: String? = ""
)
