/*
 * Validates the add-withdrawal-account form from the view and submits it. addWithdrawAccount
 * checks the selected account type and that type's fields, then the verification code and whether
 * one was requested. Types "2" and "4" go straight to addAccount, while type "3" first starts the
 * view's WeChat authorization. addAccount reads the form again, maps the fields for each type into
 * an encrypted request, and closes the screen with RESULT_OK on success.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.ui.tools.activity.AddWithdrawAccountActivity
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils

class AddWithdrawAccountPresenter : BasePresenter<AddWithdrawAccountActivity>() {

    /**
     * Checks stop at the first failure with a toast, so only one message shows at a time; the
     * order is type, then that type's fields, then the code text, then the sent-code flag.
     */
    fun addWithdrawAccount() {
        val withdrawAccountType = view.getWithdrawAccountType()
        val legalPersonWechatRealNameText = view.getLegalPersonWechatRealNameText()
        val legalPersonAlipayNameText = view.getLegalPersonAlipayNameText()
        val legalPersonAlipayAccountText = view.getLegalPersonAlipayAccountText()
        val companyAlipayNameText = view.getCompanyAlipayNameText()
        val companyAlipayAccountText = view.getCompanyAlipayAccountText()
        val verificationCodeText = view.getVerificationCodeText()
        // Whether a verification code was requested; a typed code alone does not pass validation.
        val getCode = view.isGetCode()
        if (withdrawAccountType.isEmpty()) {
            showToast(R.string.proceeds_account_type_tips)
            return
        }
        // Each type checks only its own fields, so the inputs of the other types may stay empty.
        when (withdrawAccountType) {
            "3" -> {
                if (legalPersonWechatRealNameText.isBlank()) {
                    showToast(R.string.legal_person_wechat_tips)
                    return
                }
            }
            "4" -> {
                if (legalPersonAlipayNameText.isBlank()) {
                    showToast(R.string.legal_person_alipay_name_tips)
                    return
                }
                if (legalPersonAlipayAccountText.isBlank()) {
                    showToast(R.string.legal_person_alipay_account_tips)
                    return
                }
            }
            "2" -> {
                if (companyAlipayNameText.isBlank()) {
                    showToast(R.string.company_alipay_name_tips)
                    return
                }
                if (companyAlipayAccountText.isBlank()) {
                    showToast(R.string.company_alipay_account_tips)
                    return
                }
            }
        }

        if (verificationCodeText.isBlank()) {
            showToast(R.string.verification_code_tips)
            return
        }
        if (!getCode) {
            showToast(R.string.verification_code_send_tips)
            return
        }
        // Type "3" never calls addAccount here; it returns after starting WeChat authorization or
        // showing the not-installed dialog. A type matching none of the branches passes validation
        // but sends no request.
        when (withdrawAccountType) {
            "3" -> {
                if (GlobalUtils.isWechatInstalled()) {
                    view.getWeChatAuthorize()
                } else {
                    DialogUtils.showErrorDialog(activity, resIdToString(R.string.wechat_uninstalled_tips))
                }
                return
            }
            "4" -> addAccount()
            "2" -> addAccount()
        }
    }

    /**
     * Reads the form again instead of taking values from addWithdrawAccount, so the fields must be
     * unchanged since validation. The default empty wechatCode is only put into account_no for
     * type "3".
     */
    fun addAccount(wechatCode: String = "") {
        val withdrawAccountType = view.getWithdrawAccountType()
        var accountName = view.getLegalPersonWechatRealNameText()
        val legalPersonAlipayNameText = view.getLegalPersonAlipayNameText()
        var accountNo = view.getLegalPersonAlipayAccountText()
        val companyAlipayNameText = view.getCompanyAlipayNameText()
        val companyAlipayAccountText = view.getCompanyAlipayAccountText()
        val verificationCodeText = view.getVerificationCodeText()

        // The defaults are the WeChat real-name field as the name and the legal-person Alipay
        // account as the number. For example, type "4" keeps that number and replaces only the
        // name, type "2" replaces both with the company fields, and unknown types send both empty.
        when (withdrawAccountType) {
            "3" -> accountNo = wechatCode
            "2" -> {
                accountName = companyAlipayNameText
                accountNo = companyAlipayAccountText
            }
            "4" -> {
                accountName = legalPersonAlipayNameText
            }
            else -> {
                accountName = ""
                accountNo = ""
            }
        }

        val params = mutableMapOf(
                "account_type" to withdrawAccountType,
                "account_name" to accountName,
                "account_no" to accountNo,
                "verify_code" to verificationCodeText
        )

        // On success it reports RESULT_OK with an empty Intent to the launching screen before
        // closing; the server's failure message is shown in an error dialog.
        model.addWithdrawAccount(params.encrypt(), view).subscribeLoading(activity,
                onSuccess = {
                    showToast(R.string.add_succeed)
                    view.setResult(RESULT_OK, Intent())
                    view.back()
                },
                onFailed = { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })

    }
}
