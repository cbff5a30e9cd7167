/*
 * Checks the login fields, then either sends the encrypted login request or, when KVCacheUtils.isD
 * is set, shows a simulated delayed failure. On success the response object is turned into JSON
 * and stored as KVCacheUtils.token before MainActivity replaces this screen. The checks stop at
 * the first failure with a single toast.
 */
package com.zenrinex.merchant.ui.login.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.main.MainActivity
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import com.zenrinex.merchant.utils.TimeUtils

class LoginPresenter : BasePresenter<LoginActivity>() {

    /**
     * Created lazily, so the dialog is only built the first time the isD branch runs.
     */
    private val loadingDialog by lazy {
        DialogUtils.loadingDialog(context)
    }

    fun login() {
        val account = view.getMerchantAccountText()
        val password = view.getPasswordText()
        if (account.isBlank()){
            showToast(R.string.merchant_account_tips)
            return
        }
        // The same 11-character rule as the password reset, since the account is sent as phone.
        if (account.length != 11){
            showToast(R.string.merchant_account_right_tips)
            return
        }
        if (password.isBlank()){
            showToast(R.string.password_tips)
            return
        }
        // Login is refused until the view's selection status is true. This is checked after all
        // the field checks.
        if (!view.getSelectStatus()) {
            showToast(R.string.user_protocol_tips)
            return
        }
        // When isD is true, no request is made. A loading dialog shows for 1000 ms and then
        // the login error toast appears.
        if (!KVCacheUtils.isD) {
            val params = mutableMapOf<String, Any?>().apply {
                put("phone", account)
                // The login request uses the key pass_word, while the reset request uses password.
                put("pass_word", password)
                put("device", "android")
            }
            model.login(params.encrypt(), view).subscribeLoading(
                activity,
                onSuccess = {
                    if (it != null) {
                        KVCacheUtils.token = JsonUtils.objToJson(it)
                        view.startToActivityAndFinish(MainActivity::class.java)
                    }
                }
            )
        } else {
            loadingDialog?.show()
            TimeUtils.delay(view, 1000) {
                loadingDialog?.dismiss()
                showToast(R.string.login_error_tips)
            }
        }
    }

}
