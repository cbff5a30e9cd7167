package com.zenrinex.merchant.ui.home.view

/**
 * <pre>
 *     des   : 修改密码页面operation
 * </pre>
 */
interface ChangePasswordView {
    /**
     * 获取新密码
     */
    fun getNewPasswordText(): String

    /**
     * 获取确认密码
     */
    fun getConfirmPasswordText(): String

    /**
     * 获取短信验证码
     */
    fun getVerificationCodeText(): String

    /**
     * 是否需要获取验证码
     */
    fun isGetCode(): Boolean
}
