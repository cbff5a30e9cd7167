package com.zenrinex.merchant.ui.login.view

/**
 * 忘记密码
 */
interface ForgetPasswordView {

    /** 是否已获取验证码 */
    fun isGetCode(): Boolean

    /** 商家账号 */
    fun getMerchantAccountText(): String

    /** 验证码 */
    fun getVerificationCodeText(): String

    /** 新密码 */
    fun getNewPasswordText(): String

    /** 确认密码 */
    fun getConfirmPasswordText(): String


}
