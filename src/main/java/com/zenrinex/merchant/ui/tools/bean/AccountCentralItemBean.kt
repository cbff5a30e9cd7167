/*
 * An entry with an icon id (-1 when unset), a title, a changeable balance and an optional Class.
 */
package com.zenrinex.merchant.ui.tools.bean

class AccountCentralItemBean(
    val icon: Int = -1,
    val title: String = "",
    var balance: String = "",
    val activity: Class<*>? = null
){

}
