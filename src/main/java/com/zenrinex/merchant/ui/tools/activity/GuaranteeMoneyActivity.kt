/*
 * Tops up a deposit: the presenter loads balance, minimum amount, tips, payment methods and the
 * actual pay amount, and pushes each through a view setter. Tapping top up checks the typed amount
 * against minimumMoney and then shows the payment sheet built in initSelectPaymentPatternDialog.
 * Picking a method there calls toTopUpGuaranteeMoney. Success comes either from the presenter
 * calling paySucceed or from a WeiXinResultEvent with code 0, and both open PaySucceedActivity
 * with actualPayMoney. The sheet must be built before the button is tapped, or a valid amount
 * shows nothing.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityGuaranteeMoneyBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.WeiXinResultEvent
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.tools.adapter.ImportantExplanationAdapter
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.ui.tools.presenter.GuaranteeMoneyPresenter
import com.zenrinex.merchant.ui.tools.view.GuaranteeMoneyView
import com.zenrinex.merchant.utils.LogUtils
import com.zenrinex.merchant.utils.PayUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * @title：充值保证金
 */
class GuaranteeMoneyActivity :
    BaseMvpActivity<GuaranteeMoneyPresenter, ActivityGuaranteeMoneyBinding>(),
    GuaranteeMoneyView {

    /**
     * This stays null until the presenter calls initSelectPaymentPatternDialog, and the safe call
     * in onViewClick then skips showing it.
     */
    private var selectPaymentPatternDialog: BottomSheetDialog? = null

    private val tipsAdapter by lazy { ImportantExplanationAdapter() }

    /**
     * This is only read by paySucceed, so if the presenter never sets it the success screen shows
     * "￥" alone.
     */
    private var actualPayMoney = ""

    /**
     * The raw numeric string kept for comparison, separate from the display text set alongside it
     * in setMinimumMoney.
     */
    private var minimumMoney = ""

    override fun getViewBinding(): ActivityGuaranteeMoneyBinding =
        ActivityGuaranteeMoneyBinding.inflate(layoutInflater)

    override fun getPresenter() = GuaranteeMoneyPresenter().apply { setView(this@GuaranteeMoneyActivity) }

    override fun setTitle() = R.string.top_up_guarantee_money

    override fun initView() {
        binding.rvOpenOrRenewalTips.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_6, R.color.white, false))
            adapter = tipsAdapter
        }
    }

    override fun initData() {
        activityPresenter.getGuaranteeMoneyData()
    }

    override fun addListener() {
        // A retry reloads the full data set, the same as the first load in initData.
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getGuaranteeMoneyData()
        }
        binding.tvTopUp.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            //按钮：立即充值
            R.id.tv_top_up -> {
                val inputMoney = getInputMoney()
                // Blank input, such as "" or spaces, gets the prompt here before any parse is
                // attempted.
                if (inputMoney.isBlank()) {
                    R.string.please_input_money.showToast()
                    return
                }
                try {
                    // Both values are parsed as Double, so input "50" against minimum "100" shows the
                    // minimum toast, while "100" passes because equal is allowed. A value that cannot
                    // be parsed, such as minimumMoney still "" before setMinimumMoney runs, is logged
                    // and the input prompt toast is shown.
                    if (inputMoney.toDouble() < minimumMoney.toDouble()) {
                        (resIdToString(R.string.minimum_top_up_money_tips_2) + minimumMoney + resIdToString(R.string.yuan)).showToast()
                        return
                    }
                    // This is reached only when the input is at least the minimum, for example 100
                    // against 100.
                    selectPaymentPatternDialog?.show()
                } catch (e: Exception) {
                    LogUtils.d("充值金额转换错误 = $e")
                    R.string.please_input_money.showToast()
                }
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getInputMoney(): String = binding.etGuaranteeMoney.getTextString()

    override fun setAccountBalance(balance: String) {
        binding.tvAccountBalance.text = balance
    }

    override fun setInputMoney(money: String) {
        binding.etGuaranteeMoney.setText(money)
    }

    override fun setMinimumMoney(money: String, moneyText: String) {
        minimumMoney = money
        binding.tvMinimumTopUpMoneyText.text = moneyText
    }

    override fun setGuaranteeMoneyTips(list: List<String>?) {
        tipsAdapter.setList(list)
    }

    override fun setActualPayMoney(money: String) {
        actualPayMoney = money
    }

    override fun initSelectPaymentPatternDialog(list: List<PaymentListBean>?) {
        // Each call replaces the earlier dialog reference, and the list is copied into a mutable
        // one, while null passes through as null.
        selectPaymentPatternDialog = PayUtils.showSelectPaymentPatternDialog(context, list?.toMutableList()) {
            activityPresenter.toTopUpGuaranteeMoney(it)
        }
    }

    override fun paySucceed() {
        // The bundle keys set the success screen's icon, title, colour and amount, with the amount
        // formatted as "￥" plus actualPayMoney.
        startToActivityAndFinish(
            PaySucceedActivity::class.java,
            Bundle().apply {
                putInt("title_icon", R.mipmap.ic_gm_guarantee_money)
                putString("title", resIdToString(R.string.top_up_guarantee_money))
                putInt("title_color", R.color.red_FD0036)
                putString("pay_money", "￥${actualPayMoney}")
            }
        )
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is WeiXinResultEvent -> {
                when (messageEvent.code) {
                    // Codes other than 0 and 1 are ignored, as is any event that is not a
                    // WeiXinResultEvent.
                    0 -> {
                        paySucceed()
                    }
                    1 -> {
                        R.string.pay_failure.showToast()
                    }
                }
            }
        }
    }
}
