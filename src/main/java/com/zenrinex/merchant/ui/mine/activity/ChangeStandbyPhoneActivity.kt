/*
 * Screen to add or change a standby order phone; a phone passed in the intent bundle picks change
 * mode, otherwise add mode. Requesting a code checks the number, then opens safety verification.
 * Only a RESULT_OK return sets the code flag and starts the 60-second countdown. Submitting calls
 * the presenter, which reads the phone, code and flag back through the view methods.
 */
package com.zenrinex.merchant.ui.mine.activity

import android.os.CountDownTimer
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityChangeStandbyPhoneBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity
import com.zenrinex.merchant.ui.mine.presenter.ChangeStandbyPhonePresenter
import com.zenrinex.merchant.ui.mine.view.ChangeStandbyPhoneView

class ChangeStandbyPhoneActivity : BaseMvpActivity<ChangeStandbyPhonePresenter, ActivityChangeStandbyPhoneBinding>(),
    ChangeStandbyPhoneView {

    private var phone = ""
    /**
     * Set only after verification succeeds and never cleared here; the presenter reads it through
     * isGetCode.
     */
    private var getCode: Boolean = false
    private var timeCount: TimeCount? = null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A cancelled verification changes nothing.
     */
    private val safetyVerificationActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                R.string.standby_phone_tips_3.showToast(Toast.LENGTH_LONG)
                getCode = true
                timeCount?.start()
            }
        }

    override fun getViewBinding(): ActivityChangeStandbyPhoneBinding {
        return ActivityChangeStandbyPhoneBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ChangeStandbyPhonePresenter {
        val presenter = ChangeStandbyPhonePresenter()
        presenter.setView(this)
        return presenter
    }

    override fun initData() {
        // A missing bundle or phone key yields an empty string, which selects add mode.
        phone = intent.getBundleExtra("data")?.getString("phone", "") ?: ""
        if (phone.isNotBlank()) {
            setCenterTitle(R.string.change_standby_order_phone)
            binding.etStandbyPhone.setHint(R.string.standby_phone_tips)
            binding.btnChangePhone.text = resIdToString(R.string.change_phone)
        } else {
            setCenterTitle(R.string.add_standby_order_phone)
            binding.etStandbyPhone.setHint(R.string.standby_phone_tips_4)
            binding.btnChangePhone.text = resIdToString(R.string.add_phone)
        }
        // Sixty seconds with one-second ticks; created here but started only by a successful
        // verification.
        timeCount = TimeCount(60000L, 1000L)
    }

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetVerificationCode.setClickable(false)
            // Milliseconds are divided down to whole seconds, so 42500 shows 42 before the suffix
            // text.
            binding.tvGetVerificationCode.text =
                "${millisUntilFinished / 1000}".plus(getString(R.string.second_regain))
        }

        override fun onFinish() {
            binding.tvGetVerificationCode.setClickable(true)
            binding.tvGetVerificationCode.setText(R.string.click_regain)
        }
    }

    override fun initView() {
    }

    override fun setTitle(): Int {
        return R.string.change_standby_order_phone
    }

    override fun addListener() {
        setOnClickListener(binding.tvGetVerificationCode, binding.btnChangePhone, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_get_verification_code -> {
                val standbyPhone = getStandbyPhoneText()
                if (standbyPhone.isBlank()) {
                    R.string.standby_phone_tips_5.showToast()
                } else if (standbyPhone.length != 11) {
                    R.string.standby_phone_tips_2.showToast()
                } else {
                    startToActivityForResult(
                        SafetyVerificationActivity::class.java,
                        safetyVerificationActivityForResult
                    )
                }
            }
            R.id.btn_change_phone -> {
                // Calls the presenter directly; this click checks neither the code flag nor the
                // inputs.
                getActivityPresenter().changeStandbyPhone()
            }
        }
    }

    override fun getStandbyPhoneText(): String {
        return binding.etStandbyPhone.text.toString().trim()
    }

    override fun getVerificationCodeText(): String {
        return binding.etVerificationCode.text.toString().trim()
    }

    override fun isGetCode(): Boolean {
        return getCode
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the binding after the screen is destroyed.
        timeCount?.cancel()
        timeCount = null
    }

}
