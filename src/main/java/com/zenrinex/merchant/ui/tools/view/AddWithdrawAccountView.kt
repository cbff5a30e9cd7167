/*
 * Declares the form for adding a withdrawal account. It covers the account type, Alipay name and
 * account fields for the company and the legal person, the legal person's WeChat real name, a
 * verification code and WeChat authorization.
 */
package com.zenrinex.merchant.ui.tools.view

interface AddWithdrawAccountView  {

    /**
     * 提现账号类型
     */
    fun getWithdrawAccountType(): String

    /**
     * 企业支付宝账号名称
     */
    fun getCompanyAlipayNameText(): String

    /**
     * 企业支付宝账号
     */
    fun getCompanyAlipayAccountText(): String

    /**
     * 法人支付宝账号名称
     */
    fun getLegalPersonAlipayNameText(): String

    /**
     * 法人支付宝账号
     */
    fun getLegalPersonAlipayAccountText(): String

    /**
     * 法人微信真实姓名
     */
    fun getLegalPersonWechatRealNameText(): String

    /**
     * 验证码
     */
    fun getVerificationCodeText(): String

    /**
     * 是否已经获取验证码
     */
    fun isGetCode(): Boolean

    /**
     * 获取验证码
     */
    fun getWeChatAuthorize()

}
