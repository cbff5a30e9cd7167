/*
 * Holds merchant profile fields as nullable strings that default to empty;
 * authorization_receive_order is a flag kept as text, "0" meaning no and "1" yes.
 */
package com.zenrinex.merchant.ui.mine.bean

data class MineInfoBean(
    val supplier_id: String? = "",
    val supplier_name: String? = "",
    val contacts_name: String? = "",
    val contacts_phone: String? = "",
    val address: String? = "",
    val qr_code: String? = "",//商户二维码
    val intro: String? = "",
    val logo: String? = "",
    val balance: String? = "",
    val backup_phone: String? = "",//备用手机号
    val authorization_receive_order: String? = "",//	授权按摩师接单:0否，1是
    val cache_logo: String? = "",
    val earnest_money: String? = "",//保证金
)
