package com.zenrinex.merchant.ui.tools.bean

/**
 * 点播赚根据空状态显示不同文字提示
 */
data class DBZTipsBean(
    val lists: List<String>? = ArrayList()
)
