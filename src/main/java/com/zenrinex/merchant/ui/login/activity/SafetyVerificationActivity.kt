/*
 * Shows a local HTML check page in a WebView, takes the ticket and random string it sends back
 * through a JavaScript bridge, and makes one of two verification-code requests with them. initData
 * reads the phone from the "data" bundle, sets up the WebView, registers this activity as the
 * "result" interface and loads the asset page. When the page calls back, the stored phone picks
 * the request: blank means change password, otherwise forget password with the phone added.
 * Success returns RESULT_OK and closes the screen. Failure shows the message and reloads the page
 * so the check can be done again.
 */
package com.zenrinex.merchant.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivitySafetyVerificationBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.ui.login.bean.VerificationResultBean
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.LogUtils

class SafetyVerificationActivity : BaseActivity<ActivitySafetyVerificationBinding>() {

    /**
     * Set once in initData. An empty value sends getVerificationResult down the change-password
     * branch.
     */
    private var phone = ""

    override fun getViewBinding() = ActivitySafetyVerificationBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.safety_verification

    override fun initView() {}

    override fun initData() {
        // A missing bundle and a missing key both give "", so either one is treated as the
        // change-password case.
        phone = intent.getBundleExtra("data")?.getString("phone", "").orEmpty()
        binding.webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            // Skips the cache so that every load, including the reload after a failed request,
            // fetches the page again.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url
                return if (uri != null) {
                    // Each non-null URL is loaded again in this same WebView, and returning true
                    // stops the default handling, so navigation stays inside this screen.
                    view?.loadUrl("$uri")
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        // Exposes this activity to page scripts as window.result. Only methods marked
        // @JavascriptInterface can be called from the page.
        binding.webView.addJavascriptInterface(this, "result")
        binding.webView.loadUrl("file:///android_asset/Verification.html")
    }

    @JavascriptInterface
    fun getVerificationResult(data: String) {
        LogUtils.d("data = $data")
        runOnUiThread {
            val result = JsonUtils.jsonToObj(data, VerificationResultBean::class.java)
            if (phone.isBlank()) {
                //修改密码
                changePasswordSafetyVerification(
                    result.ticket.formatNullString(),
                    result.randstr.formatNullString()
                )
            } else {
                //忘记密码
                forgetPasswordSafetyVerification(
                    result.ticket.formatNullString(),
                    result.randstr.formatNullString()
                )
            }
        }
    }

    private fun forgetPasswordSafetyVerification(ticket: String, randStr: String) {
        val params = mutableMapOf<String, Any?>().apply {
            put("ticket", ticket)
            put("randstr", randStr)
            put("type", "web")
            put("phone", phone)
            put("v_code", "v2")
        }
        // On success an empty Intent goes back with RESULT_OK, so the caller only learns that the
        // check passed. On failure the page is reloaded to get a fresh ticket.
        AppModel().getVerificationCode(params.encrypt(), this).subscribeLoading(
            activity,
            onSuccess = {
                setResult(RESULT_OK, Intent())
                back()
            },
            onFailed = { _, message ->
                showToast(message)
                binding.webView.loadUrl("file:///android_asset/Verification.html")
            }
        )
    }

    /**
     * Same parameters as the forget-password request, but without phone.
     */
    private fun changePasswordSafetyVerification(ticket: String, randStr: String) {
        val params = mutableMapOf<String, Any?>().apply {
            put("ticket", ticket)
            put("randstr", randStr)
            put("type", "web")
            put("v_code", "v2")
        }
        AppModel().changePasswordGetVerificationCode(params.encrypt(), this).subscribeLoading(
            activity,
            onSuccess = {
                setResult(RESULT_OK, Intent())
                back()
            },
            onFailed = { _, message ->
                showToast(message)
                binding.webView.loadUrl("file:///android_asset/Verification.html")
            }
        )
    }

}
