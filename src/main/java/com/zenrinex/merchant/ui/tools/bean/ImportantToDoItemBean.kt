/*
 * Describes one to-do entry: icon, title, activity class and optional tips text.
 */
package com.zenrinex.merchant.ui.tools.bean

data class ImportantToDoItemBean(
    val icon: Int,  // 图标
    val title: String,  // 标题
    val activity: Class<*>,
    val tipsText: String = ""
)
