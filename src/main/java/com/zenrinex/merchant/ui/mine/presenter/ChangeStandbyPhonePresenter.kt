/*
 * Validates the standby-phone form and, if it passes, sends the new phone and verification code
 * through the model. Only the first failing check shows its toast, and the request is sent only
 * when every check passes.
 */
package com.zenrinex.merchant.ui.mine.presenter

import android.app.Activity
import android.content.Intent
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.ui.mine.activity.ChangeStandbyPhoneActivity
import com.zenrinex.merchant.utils.DialogUtils

class ChangeStandbyPhonePresenter : BasePresenter<ChangeStandbyPhoneActivity>() {
    fun changeStandbyPhone() {
        val standbyPhoneText = view.getStandbyPhoneText()
        val verificationCodeText = view.getVerificationCodeText()
        val isGetCode = view.isGetCode()
        // Order matters: a blank phone gets the empty-field tip, not the length tip. The code
        // checks run only when the phone is exactly 11 characters, so a 10-character entry stops
        // at the length tip.
        when {
            standbyPhoneText.isBlank() -> {
                R.string.standby_phone_tips_5.showToast()
            }
            standbyPhoneText.length != 11 -> {
                R.string.standby_phone_tips_2.showToast()
            }
            verificationCodeText.isBlank() -> {
                R.string.verification_code_tips.showToast()
            }
            !isGetCode -> {
                R.string.verification_code_send_tips.showToast()
            }
            else -> {
                val map = mutableMapOf<String,String>()
                map["backup_phone"] = standbyPhoneText
                map["verify_code"] = verificationCodeText
                // On success the screen returns RESULT_OK with an empty Intent and then closes. On
                // failure the server message appears in an error dialog and the screen stays open.
                model.changeStandbyPhone(
                    map.encrypt(), view
                ).subscribeLoading(
                    activity,
                    onSuccess = { R.string.change_succeed.showToast()
                        view.setResult(Activity.RESULT_OK, Intent())
                        view.back()
                    },
                    onFailed = { code: Int, msg: String ->
                        DialogUtils.showErrorDialog(activity, msg)
                    })
            }
        }
    }
}
