/*
 * Shows the merchant profile that MinePresenter pushes through the MineView setters, and edits two
 * settings: the backup phone, changed in ChangeStandbyPhoneActivity, and the massagist order
 * permission, picked by radio and sent from the title's right text. That right text is shown only
 * while the checked radio differs from massagistOrderType, the last value loaded or submitted, so
 * both setMassagistOrderType and submitSucceed must update it.
 */
package com.zenrinex.merchant.ui.mine.fragment

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentMineBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.mine.activity.ChangeStandbyPhoneActivity
import com.zenrinex.merchant.ui.mine.presenter.MinePresenter
import com.zenrinex.merchant.ui.mine.view.MineView
import com.zenrinex.merchant.widget.MultipleStatusView

class MineFragment : BaseMvpFragment<MinePresenter, FragmentMineBinding>(), MineView,
    RadioGroup.OnCheckedChangeListener {
    companion object {
        fun newInstance(): Fragment = MineFragment()
    }

    //备用手机号
    private var standbyPhone = ""

    //授权接收订单:0否，1是
    private var massagistOrderType = ""

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; only a RESULT_OK return reloads the profile.
     */
    private val changeStandbyPhoneActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (RESULT_OK == result.resultCode) {
                fragmentPresenter.getMineInfo()
            }
        }

    override fun getViewBinding() = FragmentMineBinding.inflate(layoutInflater)

    override fun getPresenter() = MinePresenter().apply { setView(this@MineFragment) }

    override fun initView() {
        // The submit text is created here but stays hidden until the radio selection differs from
        // the saved value.
        showRightText(R.string.submit)
        getRightTextView().gone()
    }

    override fun initData() {

    }

    override fun loadDataOnce() {
        fragmentPresenter.getMineInfo()
    }

    override fun rightTextOnClick() {
        fragmentPresenter.submitMineInfo()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            fragmentPresenter.getMineInfo()
        }
        binding.clStandbyPhone.setOnClickListener(this)

        binding.rgMassagistOrder.setOnCheckedChangeListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.cl_standby_phone -> {
                // Passes the current backup phone under the "phone" key, an empty string when none
                // is set.
                startToActivityForResult(
                    ChangeStandbyPhoneActivity::class.java,
                    changeStandbyPhoneActivityForResult,
                    Bundle().apply { putString("phone", standbyPhone) })
            }
        }
    }

    /**
     * Compares the checked radio with the saved value: with "1" saved, tapping not-allow shows
     * submit and tapping allow again hides it.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_allow_order -> {
                if ("1" != massagistOrderType) {
                    getRightTextView().visible()
                } else {
                    getRightTextView().gone()
                }
            }
            else -> {
                // Covers every id other than rb_allow_order; if the saved value is neither "0" nor
                // "1", such as the initial empty string, submit is shown.
                if ("0" != massagistOrderType) {
                    getRightTextView().visible()
                } else {
                    getRightTextView().gone()
                }
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getTitleRightTextView(): TextView = getRightTextView()

    override fun isHideBackButton() = true

    override fun setTitle() = R.string.mine_title

    override fun setMerchantName(merchantName: String) {
        binding.tvMerchantName.text = merchantName
    }

    override fun setContactPerson(contactPerson: String) {
        binding.tvContactPerson.text = contactPerson
    }

    override fun setContactPersonPhone(contactPersonPhone: String) {
        binding.tvContactPersonPhone.text = contactPersonPhone
    }

    override fun setStandbyPhone(standbyPhone: String) {
        // A blank number is stored as empty, and the row shows the add prompt instead.
        if (standbyPhone.isNotBlank()) {
            this.standbyPhone = standbyPhone
            binding.tvStandbyPhone.text = standbyPhone
        } else {
            this.standbyPhone = ""
            binding.tvStandbyPhone.text = resIdToString(R.string.go_add)
        }
    }

    override fun setMassagistOrderType(massagistOrderType: String) {
        // Set before checking the radio so the change listener compares against the new value and
        // keeps submit hidden; in the other order, a loaded "1" seen against an old "0" would show
        // it.
        this.massagistOrderType = massagistOrderType
        // Any value other than "1", including empty, checks the not-allow radio.
        if ("1" == massagistOrderType) {
            binding.rgMassagistOrder.check(R.id.rb_allow_order)
        } else {
            binding.rgMassagistOrder.check(R.id.rb_not_allow_order)
        }
    }

    override fun getMassagistOrderRadioGroup(): RadioGroup = binding.rgMassagistOrder

    override fun setAddress(address: String) {
        binding.tvAddress.text = address
    }

    override fun setMerchantIntro(merchantIntro: String) {
        // The intro is rendered as HTML, keeping CSS colors.
        binding.tvMerchantIntro.text =
            HtmlCompat.fromHtml(merchantIntro, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
    }

    override fun submitSucceed(massagistOrderType: String) {
        getRightTextView().gone()
        showToast(R.string.submit_succeed)
        // Records the submitted value as the new baseline so later radio changes are compared
        // against it.
        this.massagistOrderType = massagistOrderType
    }
}
