/*
 * Shows the annual technical service fee and takes its payment. The presenter loads the data and
 * pushes it back through the view callbacks: expiry date, fee, which action is offered, the amount
 * to pay and the payment-method sheet. A tap on pay, or on renew when renewal is allowed, opens
 * that sheet, and the chosen method goes back to the presenter. Success arrives either through
 * paySucceed or through a WeChat result event, and it opens the success screen. back() reports a
 * result to the caller unless payment succeeded, and posts a home refresh when the screen was
 * opened from home.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityAnnualFeeBinding
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.WeiXinResultEvent
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.ui.tools.presenter.AnnualFeePresenter
import com.zenrinex.merchant.ui.tools.view.AnnualFeeView
import com.zenrinex.merchant.utils.PayUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * 年费支付
 */
class AnnualFeeActivity : BaseMvpActivity<AnnualFeePresenter, ActivityAnnualFeeBinding>(),
    AnnualFeeView {

    /**
     * 续费年费
     */
    private var annualFeeRenewal = false

    /**
     * 选择支付方式dialog
     */
    private var selectPaymentPatternDialog: BottomSheetDialog? = null

    /**
     * 实际支付金额
     */
    private var actualPayMoney = ""

    /**
     * 返回时是否回传结果，支付成功后为 false
     */
    private var callBackData = true

    /**
     * 正常返回见 true
     */
    private var normalBack = true
    override fun getViewBinding(): ActivityAnnualFeeBinding {
        return ActivityAnnualFeeBinding.inflate(layoutInflater)
    }

    /**
     * The view is attached before the presenter is returned, so its callbacks can reach this
     * activity.
     */
    override fun getPresenter(): AnnualFeePresenter {
        return AnnualFeePresenter().apply {
            setView(this@AnnualFeeActivity)
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // Only a "data" bundle whose type is "launch_type_home" clears normalBack. A missing
        // bundle or any other type keeps the normal return.
        intent.getBundleExtra("data")?.let {
            if ("launch_type_home" == it.getString("type", "")) {
                normalBack = false
            }
        }
        getActivityPresenter().getAnnualFeeData()
    }

    override fun addListener() {
        // Retry repeats the same request as the first load.
        binding.multipleStatusView.setOnRetryClickListener {
            getActivityPresenter().getAnnualFeeData()
        }
        setOnClickListener(
            binding.bntPayAnnualFee,
            binding.tvAnnualFeeRenewal,
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // The sheet is null until initSelectPaymentPatternDialog runs, so a tap before the
            // data has loaded does nothing.
            R.id.bnt_pay_annual_fee -> selectPaymentPatternDialog?.show()
            R.id.tv_annual_fee_renewal -> {
                // When renewal is not allowed, the renewal view is gray and a tap on it does
                // nothing.
                if (annualFeeRenewal) {
                    selectPaymentPatternDialog?.show()
                }
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun setAnnualFeeExpirationDate(expirationDate: String) {
        binding.tvAnnualFeeExpirationDate.text = expirationDate
    }

    override fun setAnnualFee(annualFee: String) {
        binding.tvAnnualFee.text = annualFee
    }

    override fun setAnnualFeeOperation(isPayAnnualFee: Boolean, isRenewalAnnualFee: Boolean) {
        annualFeeRenewal = isRenewalAnnualFee
        // The pay flag wins. For (true, any), only the pay button shows. For (false, true), the
        // orange renewal view opens the sheet. For (false, false), the renewal view is gray and
        // inert. The renewal flag is stored in every case.
        if (isPayAnnualFee) {
            binding.bntPayAnnualFee.visible()
            binding.tvAnnualFeeRenewal.gone()
        } else {
            binding.bntPayAnnualFee.gone()
            binding.tvAnnualFeeRenewal.visible()
            if (isRenewalAnnualFee) binding.tvAnnualFeeRenewal.setBackgroundResource(R.drawable.shape_radius_d8_orange_ff9100)
            else binding.tvAnnualFeeRenewal.setBackgroundResource(R.drawable.shape_gray_d2_d8)
        }
    }

    override fun setActualPayMoney(money: String) {
        actualPayMoney = money
    }

    override fun initSelectPaymentPatternDialog(list: List<PaymentListBean>) {
        // The payment item picked in the sheet is handed to the presenter's toAnnualFeePay.
        selectPaymentPatternDialog = PayUtils.showSelectPaymentPatternDialog(
            context, list.toMutableList()
        ) { getActivityPresenter().toAnnualFeePay(it) }
    }

    override fun paySucceed() {
        // This is cleared first so that a later back() does not set RESULT_OK after a successful
        // payment.
        callBackData = false
        startToActivityAndFinish(
            PaySucceedActivity::class.java,
            bundleOf(
                "title_icon" to R.mipmap.ic_af_annual_fee,
                "title" to resIdToString(R.string.annual_technical_service_fee),
                "title_color" to R.color.orange_FF9100,
                "pay_money" to "￥$actualPayMoney"
            )
        )
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is WeiXinResultEvent -> when (messageEvent.code) {
                0 -> paySucceed()
                1 -> showToast(R.string.pay_failure)
            }
        }
    }

    override fun back() {
        // The result and the home refresh event are issued before super.back() closes the screen.
        if (callBackData) setResult(RESULT_OK)
        if (!normalBack) sendMessageEvent(HomeRefreshEvent())
        super.back()
    }

    override fun setTitle(): Int = R.string.annual_technical_service_fee
}
