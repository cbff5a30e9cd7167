/*
 * Checks the forgot-password form read from the view and sends the encrypted reset request only if
 * every check passes. The checks run in a fixed order. The first one that fails shows its toast
 * and returns, so only one message appears at a time. A successful reset shows a toast and closes
 * the view.
 */
package com.zenrinex.merchant.ui.login.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.ui.login.activity.ForgetPasswordActivity

class ForgetPasswordPresenter : BasePresenter<ForgetPasswordActivity>() {

    fun modificationPassword() {
        val merchantAccount = view.getMerchantAccountText()
        val newPassword = view.getNewPasswordText()
        val confirmPassword = view.getConfirmPasswordText()
        val verificationCode = view.getVerificationCodeText()

        // Checked last, after the code field itself. A typed code is still refused while this is
        // false.
        val getCode = view.isGetCode()

        if (merchantAccount.isBlank()) {
            showToast(R.string.merchant_account_tips)
            return
        }
        // The account is sent as phone and must be exactly 11 characters. For example, a
        // 10-character account passes the blank check but stops here.
        if (merchantAccount.length != 11) {
            showToast(R.string.merchant_account_right_tips)
            return
        }
        if (newPassword.isBlank()) {
            showToast(R.string.new_password_tips)
            return
        }
        // Lengths from 6 to 15 are accepted. A 5-character password fails, 6 and 15 pass, and 16
        // fails.
        if (newPassword.length < 6 || newPassword.length > 15) {
            showToast(R.string.password_length_tips)
            return
        }
        if (confirmPassword.isBlank()) {
            showToast(R.string.confirm_password_tips)
            return
        }
        // This exact, case-sensitive comparison only runs after both fields are known to be
        // non-blank.
        if (newPassword != confirmPassword) {
            showToast(R.string.entered_passwords_differ)
            return
        }
        if (verificationCode.isBlank()) {
            showToast(R.string.verification_code_tips)
            return
        }
        if (!getCode) {
            showToast(R.string.verification_code_send_tips)
            return
        }

        // confirm_password is sent as well, even though it equals password at this point.
        val params = mutableMapOf<String, Any?>().apply {
            put("phone", merchantAccount)
            put("password", newPassword)
            put("confirm_password", confirmPassword)
            put("verify_code", verificationCode)
        }
        model.modificationPassword(params.encrypt(), view).subscribeLoading(
            activity,
            onSuccess = {
                showToast(R.string.modification_succeed)
                view.back()
            }
        )
    }

}
