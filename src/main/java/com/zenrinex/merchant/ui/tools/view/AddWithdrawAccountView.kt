package com.zenrinex.merchant.ui.tools.view

/**
 * All inputs are read as raw Strings. The same fields appear in EditWithdrawAccountView, so change
 * both together.
 */
interface AddWithdrawAccountView  {

    /**
     * 提现账号类型
     */
    val withdrawAccountType: String

    /**
     * 企业支付宝账号名称
     */
    val companyAlipayNameText: String

    /**
     * 企业支付宝账号
     */
    val companyAlipayAccountText: String

    /**
     * 法人支付宝账号名称
     */
    val legalPersonAlipayNameText: String

    /**
     * 法人支付宝账号
     */
    val legalPersonAlipayAccountText: String

    /**
     * 法人微信真实姓名
     */
    val legalPersonWechatRealNameText: String

    /**
     * 验证码
     */
    val verificationCodeText: String

    /**
     * 是否已经获取验证码
     */
    val isGetCode: Boolean

    /**
     * 获取验证码
     */
    fun getWeChatAuthorize()

}
