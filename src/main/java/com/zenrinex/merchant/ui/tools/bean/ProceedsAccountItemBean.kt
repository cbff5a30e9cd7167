/*
 * A selectable account entry whose two flags stay mutable after creation.
 */
package com.zenrinex.merchant.ui.tools.bean

data class ProceedsAccountItemBean(
        val id:String = "",
        val name:String = "",
        var selected:Boolean = false,
        var canSelected:Boolean = true //默认都可以选中
)
