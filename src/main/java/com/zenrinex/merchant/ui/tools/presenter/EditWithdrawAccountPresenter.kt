/*
 * Loads one withdrawal account by its id into the view, and checks and submits changes to that
 * account. modificationWithdrawAccountInfo checks the fields needed for the selected account type,
 * then the verification code and whether one was requested. It then submits directly for the two
 * Alipay types. For the WeChat type it only starts WeChat authorization, or shows an error dialog
 * when WeChat is not installed. modificationProceedsAccount reads the fields from the view again,
 * maps them to account_name and account_no by type, and sends the encrypted update. On success it
 * returns RESULT_OK and finishes the activity.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.app.Activity
import android.content.Intent
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.EditWithdrawAccountActivity
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils

class EditWithdrawAccountPresenter : BasePresenter<EditWithdrawAccountActivity>() {

    /**
     * Get withdrawal account information
     */
    fun getWithdrawAccountInfo() {
        val params = encrypt(
            mutableMapOf(
                "account_id" to view.getWithdrawAccountId(),
            )
        )
        // A null result leaves the view unchanged; only a non-null bean is passed to
        // setWithdrawAccountInfo.
        model.getWithdrawAccountInfo(params, view)
            .subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(),
                onSuccess = {
                    it?.let { beanWithdrawAccountInfo ->
                        view.setWithdrawAccountInfo(beanWithdrawAccountInfo)
                    }
                },
            )
    }

    /**
     * Modify withdrawal account information
     */
    fun modificationWithdrawAccountInfo() {
        val proceedsType = view.getWithdrawAccountType()
        val legalPersonWeChatName = view.getLegalPersonWechatRealNameText()
        val legalPersonALiPayName = view.getLegalPersonAlipayNameText()
        val legalPersonALiPayAccount = view.getLegalPersonAlipayAccountText()
        val companyAlipayName = view.getCompanyAlipayNameText()
        val companyALiPayAccount = view.getCompanyAlipayAccountText()
        val verificationCode = view.getVerificationCodeText()
        val isGetCode = view.isGetCode()

        // Account types: "2" company Alipay, "3" legal person WeChat, "4" legal person Alipay
        when (proceedsType) {
            "3" -> {
                if (legalPersonWeChatName.isBlank()) {
                    showToast(R.string.legal_person_wechat_tips)
                    return
                }
            }

            "4" -> {
                if (legalPersonALiPayName.isBlank()) {
                    showToast(R.string.legal_person_alipay_name_tips)
                    return
                }
                if (legalPersonALiPayAccount.isBlank()) {
                    showToast(R.string.legal_person_alipay_account_tips)
                    return
                }
            }

            "2" -> {
                if (companyAlipayName.isBlank()) {
                    showToast(R.string.company_alipay_name_tips)
                    return
                }
                if (companyALiPayAccount.isBlank()) {
                    showToast(R.string.company_alipay_account_tips)
                    return
                }
            }
        }
        // An account type other than "2", "3" or "4" skips all field checks but still has to pass
        // the two code checks below.
        if (verificationCode.isBlank()) {
            showToast(R.string.verification_code_tips)
            return
        }
        // Both conditions are required: a typed code is rejected unless the view reports that a
        // code was requested.
        if (!isGetCode) {
            showToast(R.string.verification_code_send_tips)
            return
        }

        // An unknown type passes validation but matches no branch here, so no request is sent.
        when (proceedsType) {
            "4", "2" -> {
                modificationProceedsAccount()
            }

            "3" -> {
                // Type "3" does not submit from here. In modificationProceedsAccount, its
                // account_no comes from the wechatCode argument and not from a typed field.
                if (GlobalUtils.isWechatInstalled()) {
                    view.getWeChatAuthorize()
                } else {
                    DialogUtils.showErrorDialog(activity, R.string.wechat_uninstalled_tips.resIdToString())
                }
            }
        }
    }

    /**
     * Modify withdrawal account information
     * @param wechatCode 微信授权code
     */
    fun modificationProceedsAccount(
        wechatCode: String = ""
    ) {
        // The fields are read again at call time instead of being passed from the validating
        // method. This method does no checks of its own, so a direct call sends whatever the view
        // holds, including blank values.
        val proceedsType = view.getWithdrawAccountType()
        val legalPersonWeChatName = view.getLegalPersonWechatRealNameText()
        val legalPersonALiPayName = view.getLegalPersonAlipayNameText()
        val legalPersonALiPayAccount = view.getLegalPersonAlipayAccountText()
        val companyAlipayName = view.getCompanyAlipayNameText()
        val companyALiPayAccount = view.getCompanyAlipayAccountText()
        val verificationCode = view.getVerificationCodeText()
        // For an unknown type both stay empty.
        var accountNo = ""
        var accountName = ""
        when (proceedsType) {
            "3" -> {
                // wechatCode defaults to an empty string, so a type "3" call made without a code
                // sends an empty account_no.
                accountNo = wechatCode
                accountName = legalPersonWeChatName
            }

            "4" -> {
                accountName = legalPersonALiPayName
                accountNo = legalPersonALiPayAccount
            }

            "2" -> {
                accountName = companyAlipayName
                accountNo = companyALiPayAccount
            }
        }
        // For example, type "2" sends companyAlipayName as account_name and companyAlipayAccount
        // as account_no. account_id, account_type and verify_code are sent for every type.
        val params = encrypt(
            mutableMapOf(
                "account_id" to view.getWithdrawAccountId(),
                "account_type" to proceedsType,
                "account_name" to accountName,
                "account_no" to accountNo,
                "verify_code" to verificationCode,
            )
        )
        // Success shows a toast, sets RESULT_OK with an empty Intent and closes the screen. A
        // failure shows the message in an error dialog and leaves the form open.
        model.modificationWithdrawAccountInfo(params, view).subscribeLoading(activity,
            onSuccess = {
                showToast(R.string.modification_succeed)
                view.setResult(Activity.RESULT_OK, Intent())
                view.finish()
            },
            onFailed = { _, msg ->
                DialogUtils.showErrorDialog(activity, msg)
            },
        )
    }
}
