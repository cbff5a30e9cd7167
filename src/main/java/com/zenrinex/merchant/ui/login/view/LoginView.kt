package com.zenrinex.merchant.ui.login.view

/**
 * 登录
 *
 */
interface LoginView {

    /** 商家账号 */
    fun getMerchantAccountText(): String

    /** 密码 */
    fun getPasswordText(): String

    /** 选中状态 */
    fun getSelectStatus(): Boolean

}
