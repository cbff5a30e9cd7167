/*
 * Declares the form for editing an existing withdrawal account. It has the same fields as the add
 * form, plus setWithdrawAccountInfo to prefill them, a nullable account id and a status view.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountInfoBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface EditWithdrawAccountView  {

    /**
     * Fills the form from the loaded WithdrawAccountInfoBean before the user edits it.
     */
    fun setWithdrawAccountInfo(bean: WithdrawAccountInfoBean)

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

    fun getWeChatAuthorize()

    /**
     * 提现账号ID
     */
    fun getWithdrawAccountId(): String?

    fun getMultipleStatusView(): MultipleStatusView

}
