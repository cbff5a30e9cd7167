/*
 * Describes a tool entry with navigation targets plus a mutable badge count and audit-failed flag.
 */
package com.zenrinex.merchant.ui.home.bean

/**
 * The secondary constructor's Nothing? parameter accepts only null, so calls that pass a literal
 * null for number resolve there.
 */
data class HomeToolsCenterItemBean(val title: String, val icon: Int, val intent: String = "", val toFragment: Int = 0, val activity: Class<*>? = null, var number: String = "0", var showAuditFailedIcon: Boolean = false) {
    /** number 传 null 时按 "0"（无角标） */
    constructor(title: String, icon: Int, intent: String, toFragment: Int, activity: Class<*>?, @Suppress("UNUSED_PARAMETER") number: Nothing?, showAuditFailedIcon: Boolean) : this(title, icon, intent, toFragment, activity, "0", showAuditFailedIcon)
}
