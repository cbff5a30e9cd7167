package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountInfoBean
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * This mirrors AddWithdrawAccountView, adding prefill, an account id and a status view. Keep the
 * shared fields in step.
 */
interface EditWithdrawAccountView  {

    fun setWithdrawAccountInfo(bean: WithdrawAccountInfoBean)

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

    fun getWeChatAuthorize()

    /**
     * 提现账号ID
     */
    val withdrawAccountId: String?

    val multipleStatusView: MultipleStatusView

}
