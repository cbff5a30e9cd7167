package com.zenrinex.merchant.ui.home.bean

/**
 * number and showAuditFailedIcon are mutable, so changing them alters equals and hashCode.
 */
data class HomeToolsCenterItemBean(val title: String, val icon: Int, val intent: String = "", val toFragment: Int = 0, val activity: Class<*>? = null, var number: String = "0", var showAuditFailedIcon: Boolean = false)
