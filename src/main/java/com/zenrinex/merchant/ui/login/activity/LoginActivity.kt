/*
 * Login screen acting as the view for LoginPresenter: it exposes trimmed account and password text
 * plus the agreement checkbox state, and forwards the login tap to the presenter. The tips text
 * gets two clickable ranges that open WebViewActivity with an article id and a title, one for the
 * service protocol and one for the privacy policy. Clicks on the select icon, the login button and
 * the forget-password link are routed through onViewClick by view id.
 */
package com.zenrinex.merchant.ui.login.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityLoginBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.ui.login.presenter.LoginPresenter
import com.zenrinex.merchant.ui.login.view.LoginView
import com.zenrinex.merchant.ui.webview.WebViewActivity

/**
 * <pre>
 *     des   : 登录页面
 * </pre>
 */
class LoginActivity : BaseMvpActivity<LoginPresenter, ActivityLoginBinding>(), LoginView {

    override fun isHideBackButton(): Boolean {
        return true
    }

    override fun setTitle(): Int {
        return R.string.login
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): LoginPresenter {
        return LoginPresenter().also {
            it.setView(this)
        }
    }

    override fun initView() {
        val style = SpannableStringBuilder()
        style.append(getString(R.string.login_tips))
        // Opens the service-protocol article; updateDrawState keeps the link color but removes the
        // default underline.
        val userService = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startToActivity(
                    WebViewActivity::class.java,
                    Bundle().apply {
                        putString("article_id", "4")
                        putString("title", resIdToString(R.string.service_protocol))
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ds.linkColor)
                ds.isUnderlineText = false
            }
        }
        // Same as the service span, but it passes the privacy-policy article id and title.
        val userPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startToActivity(
                    WebViewActivity::class.java,
                    Bundle().apply {
                        putString("article_id", "14")
                        putString("title", resIdToString(R.string.privacy_policy))
                    }
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ds.linkColor)
                ds.isUnderlineText = false
            }
        }
        // The offsets are fixed character positions in the login_tips text, with the end excluded:
        // the first span covers indexes 7 to 12 and the second covers 14 to 19. The string must
        // therefore be at least 20 characters long, or setSpan throws IndexOutOfBoundsException,
        // and rewording it shifts which characters become links.
        style.setSpan(userService, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(userPrivacy, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Separate span instances are needed because setting the same span object again would move
        // it rather than add a second range.
        val uService = ForegroundColorSpan(Color.parseColor("#1E90FF"))
        val uPrivacy = ForegroundColorSpan(Color.parseColor("#1E90FF"))
        style.setSpan(uService, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(uPrivacy, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLoginTips.text = style
        // Without LinkMovementMethod, the TextView does not pass touches to a ClickableSpan, so
        // neither link would respond.
        binding.tvLoginTips.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun initData() {
    }


    override fun addListener() {
        // Registers this activity as the listener for all three views; each click arrives in
        // onViewClick with the id of the tapped view.
        setOnClickListener(
            binding.ivSelect,
            binding.bntLogin,
            binding.tvForgetPassword,
            listener = this,
        )
    }

    /**
     * Agreement checkbox state, which starts false and is flipped only by tapping iv_select;
     * getSelectStatus reports it.
     */
    private var selected: Boolean = false

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_select -> {
                selected = !selected
                binding.ivSelect.setImageResource(
                    if (selected) {
                        R.mipmap.ic_circle_select_selected
                    } else {
                        R.mipmap.ic_circle_select_normal
                    }
                )
            }

            R.id.bnt_login -> {
                activityPresenter.login()
            }

            R.id.tv_forget_password -> {
                startToActivity(
                    ForgetPasswordActivity::class.java
                )
            }
        }
    }

    /**
     * 获取商家账号
     */
    override fun getMerchantAccountText(): String {
        return binding.etMerchantAccount.text.toString().trim()
    }

    /**
     * 获取密码
     */
    override fun getPasswordText(): String {
        return binding.etPassword.text.toString().trim()
    }

    /**
     *获取选中状态
     */
    override fun getSelectStatus(): Boolean {
        return selected
    }
}
