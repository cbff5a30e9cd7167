/*
 * Privacy number lookup result, a plain class, so no generated equals or copy.
 */
package com.zenrinex.merchant.ui.tools.bean

class PrivacyNumberBean (
    val telX: String? = "",              // 查询到的隐私特服号
    val isContact: String? = "",         // 对方是否设置联系人拨打
    val  msg: String? = "",                // 错误消息
)
