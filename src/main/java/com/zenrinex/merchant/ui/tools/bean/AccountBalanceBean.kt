/*
 * Holds an optional balance string and a list of notice texts.
 */
package com.zenrinex.merchant.ui.tools.bean

data class AccountBalanceBean(
    val supplierInfo:SupplierInfoBean? = null,
    val noticeLists:MutableList<String>? = mutableListOf()
) {
    data class SupplierInfoBean(
        val balance:String? = ""
    )
}
