/*
 * Password-reset screen that acts as the view for ForgetPasswordPresenter, exposing trimmed field
 * text and whether SMS verification has succeeded. Tapping the code button checks that the account
 * is non-blank and exactly 11 characters, then opens SafetyVerificationActivity with the account
 * as "phone". A RESULT_OK return sets the verified flag and starts a 60-second countdown that
 * locks the button. Submit hands the rest to the presenter's modificationPassword.
 */
package com.zenrinex.merchant.ui.login.activity

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityForgetPasswordBinding
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.login.presenter.ForgetPasswordPresenter
import com.zenrinex.merchant.ui.login.view.ForgetPasswordView

/**
 * <pre>
 *     des   : 忘记密码页面
 * </pre>
 */
class ForgetPasswordActivity : BaseMvpActivity<ForgetPasswordPresenter, ActivityForgetPasswordBinding>(),
    ForgetPasswordView {
    override fun setTitle() = R.string.forget_password_title

    override fun getViewBinding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ForgetPasswordPresenter {
        return ForgetPasswordPresenter().also {
            it.setView(this)
        }
    }

    override fun initView() {
    }

    /**
     * Nullable because it is created in initData and cleared in onDestroy; callers use ?. so they
     * skip the call when no timer exists.
     */
    private var timeCount: TimeCount? = null

    /**
     * Set only on a successful verification result and never reset in this class, so it stays true
     * for the rest of the screen's life.
     */
    private var getCode = false

    override fun initData() {
        // 60000 ms in total with 1000 ms ticks, giving about 60 label updates before onFinish
        // re-enables the button.
        timeCount = TimeCount(60000, 1000)
    }

    /**
     * Registered as a property initializer so that the launcher exists before the activity is
     * started, as the Activity Result API requires.
     */
    private val safetyVerificationActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                showToast(R.string.verification_code_succeed)
                getCode = true
                timeCount?.start()
            }
        }

    override fun addListener() {
        binding.tvGetVerificationCode.setOnClickListener {
            val merchantAccount = getMerchantAccountText()
            if (merchantAccount.isBlank()) {
                showToast(R.string.merchant_account_tips)
                return@setOnClickListener
            }
            // Only the length is checked here; any other check of the number's content is left to
            // the verification screen.
            if (merchantAccount.length != 11) {
                showToast(R.string.merchant_account_right_tips)
                return@setOnClickListener
            }
            //短信总验证
            val bundle = Bundle()
            bundle.putString("phone", merchantAccount)
            startToActivityForResult(
                SafetyVerificationActivity::class.java,
                safetyVerificationActivityForResult,
                bundle
            )
        }
        binding.bntSubmit.setOnClickListener {
            activityPresenter.modificationPassword()
        }
    }

    /**
     * 获取商家账号
     */
    override fun getMerchantAccountText(): String {
        return binding.etMerchantAccount.text.toString().trim()
    }

    /**
     * 获取新密码
     */
    override fun getNewPasswordText(): String {
        return binding.etNewPassword.text.toString().trim()
    }

    /**
     * 获取确认密码
     */
    override fun getConfirmPasswordText(): String {
        return binding.etConfirmPassword.text.toString().trim()
    }

    /**
     * 获取短信验证码
     */
    override fun getVerificationCodeText(): String {
        return binding.etVerificationCode.text.toString().trim()
    }

    /**
     * 是否需要获取验证码
     */
    override fun isGetCode(): Boolean {
        return getCode
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise touch the
        // binding of a destroyed activity.
        timeCount?.cancel()
        timeCount = null
    }

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            binding.tvGetVerificationCode.setClickable(true)
            binding.tvGetVerificationCode.setText(R.string.click_regain)
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetVerificationCode.setClickable(false)
            // Shows whole seconds remaining: for example, 45300 ms left gives 45300 / 1000 = 45,
            // followed by the second_regain text.
            binding.tvGetVerificationCode.setText((millisUntilFinished / 1000).toString() + getString(R.string.second_regain))
        }
    }
}
