/*
 * Validates the change-password form held by ChangePasswordActivity and submits it through the
 * model. The view supplies the field text and whether a code was requested, and a successful
 * change ends with a toast and a call to GlobalUtils.logout.
 */
package com.zenrinex.merchant.ui.home.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.ui.home.activity.ChangePasswordActivity
import com.zenrinex.merchant.utils.GlobalUtils

class ChangePasswordPresenter:BasePresenter<ChangePasswordActivity>() {
    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns. So a blank
     * code reports the blank-code tip even when no code was requested.
     */
    fun changePassword() {
        val newPassword = view.getNewPasswordText()
        val confirmPassword = view.getConfirmPasswordText()
        val verificationCode = view.getVerificationCodeText()
        val isGetCode = view.isGetCode()

        if (newPassword.isBlank()) {
            R.string.new_password_tips.showToast()
            return
        }

        // Length is bounded inclusively: 5 characters fail, 6 and 15 pass, and 16 fails.
        if (newPassword.length < 6 || newPassword.length > 15) {
            R.string.password_length_tips.showToast()
            return
        }

        if (confirmPassword.isBlank()) {
            R.string.confirm_password_tips.showToast()
            return
        }

        if (newPassword != confirmPassword) {
            R.string.entered_passwords_differ.showToast()
            return
        }

        if (verificationCode.isBlank()) {
            R.string.verification_code_tips.showToast()
            return
        }

        if (!isGetCode) {
            R.string.verification_code_send_tips.showToast()
            return
        }

        // Both password fields are sent even though they are equal by this point, and the map
        // passes through encrypt before the request.
        val params = mutableMapOf<String, String>().apply {
            put("password", newPassword)
            put("confirm_password", confirmPassword)
            put("verify_code", verificationCode)
        }.encrypt()

        model.changePassword(
            map = params, owner = view
        ).subscribeLoading(
            activity = activity, onSuccess = {
                R.string.modification_succeed.showToast()
                GlobalUtils.logout(activity)
            })
    }
}
