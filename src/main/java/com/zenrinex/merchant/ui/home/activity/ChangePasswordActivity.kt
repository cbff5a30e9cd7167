/*
 * Runs the change-password screen. The code button first checks the new and confirm password
 * fields, then opens SafetyVerificationActivity for a result. A RESULT_OK result sets getCode and
 * starts a countdown that locks the code button, while the submit button passes the work to the
 * presenter, which reads the fields and the flag through the ChangePasswordView methods below. The
 * timer is built in initData and is cancelled and cleared in onDestroy, and the `?.` calls do
 * nothing while it is null.
 */
package com.zenrinex.merchant.ui.home.activity

import android.app.Activity
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityChangePasswordBinding
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.home.presenter.ChangePasswordPresenter
import com.zenrinex.merchant.ui.home.view.ChangePasswordView
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity

/**
 * @FileName: ChangePasswordActivity
 * @Description: 修改密码
 */
class ChangePasswordActivity : BaseMvpActivity<ChangePasswordPresenter, ActivityChangePasswordBinding>()
    , ChangePasswordView {

    /**
     * 定义一个倒计时的内部类
     */
    private var timeCount: TimeCount? = null

    /**
     * 是否获取到验证码
     */
    private var getCode: Boolean = false

    override fun getViewBinding(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ChangePasswordPresenter {
        // The presenter gets this activity as its view, which is how it later reaches the text
        // getters and isGetCode.
        return ChangePasswordPresenter().apply { setView(this@ChangePasswordActivity) }
    }

    override fun setTitle() = R.string.change_password

    override fun initView() {}

    /**
     * 60000 ms total with a tick every 1000 ms gives a 60-second lock on the code button.
     */
    override fun initData() {
        // 实例化对象
        timeCount = TimeCount(60000, 1000)
    }

    override fun addListener() {
        // 获取安全验证码
        binding.tvGetVerificationCode.setOnClickListener {
            // Both values are trimmed, so "  abc  " is checked as the 3-character "abc".
            val newPasswordStr = getNewPasswordText()
            val confirmPasswordStr = getConfirmPasswordText()

            if (newPasswordStr.isBlank()) {
                R.string.new_password_tips.showToast()
                return@setOnClickListener
            }

            // The trimmed length must be 6 to 15 inclusive: 5 characters are rejected and 15 are
            // accepted.
            if (newPasswordStr.isBlank() || newPasswordStr.length < 6 || newPasswordStr.length > 15) {
                R.string.password_length_tips.showToast()
                return@setOnClickListener
            }

            if (confirmPasswordStr.isBlank()) {
                R.string.confirm_password_tips.showToast()
                return@setOnClickListener
            }

            // The comparison is exact and case-sensitive on the trimmed strings.
            if (newPasswordStr != confirmPasswordStr) {
                R.string.entered_passwords_differ.showToast()
                return@setOnClickListener
            }

            // Launching verification does not set getCode here; only the result callback below
            // does that.
            startToActivityForResult(SafetyVerificationActivity::class.java, startSafetyVerificationActivity)
        }

        // 提交修改
        binding.bntSubmit.setOnClickListener { activityPresenter.changePassword() }
    }

    /**
     * 开启 SafetyVerificationActivity 的 ActivityForResult
     */
    private val startSafetyVerificationActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 根据操作结果进行后续的逻辑处理
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // This is reached only on RESULT_OK, so a cancelled verification leaves getCode and
            // the button unchanged.
            R.string.verification_code_succeed.showToast()
            // Nothing in this class resets the flag, so it stays true for the rest of the
            // activity's life.
            getCode = true

            // 开启倒计时
            timeCount?.start()
        }

    override fun getNewPasswordText(): String {
        return binding.etNewPassword.text.toString().trim()
    }

    override fun getConfirmPasswordText(): String {
        return binding.etConfirmPassword.text.toString().trim()
    }

    override fun getVerificationCodeText(): String {
        return binding.etVerificationCode.text.toString().trim()
    }

    override fun isGetCode(): Boolean {
        return getCode
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放时销毁定时器
        timeCount?.let {
            // Cancelling before the reference is dropped stops further onTick calls from writing
            // to the binding after destruction.
            it.cancel()
            timeCount = null
        }
    }

    /**
     * 自定义倒计时内部类
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Integer division drops the remainder, so 59500 ms left is shown as 59 followed by the
         * suffix string.
         */
        override fun onTick(millisUntilFinished: Long) {
            // 改变当前控件样式
            binding.tvGetVerificationCode.apply {
                isClickable = false
                text = "${millisUntilFinished / 1000}${getString(R.string.second_regain)}"
            }
        }

        /**
         * This makes the button clickable again and swaps the countdown text for the regain label.
         */
        override fun onFinish() {
            // 返回当前控件样式
            binding.tvGetVerificationCode.apply {
                isClickable = true
                setText(R.string.click_regain)
            }
        }
    }
}
