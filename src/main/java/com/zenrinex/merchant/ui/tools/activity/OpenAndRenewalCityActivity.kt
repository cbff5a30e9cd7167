/*
 * Drives the screen for opening or renewing one city, or many in a batch, chosen by the "type"
 * string in the "data" bundle extra. initData reads type and city_id, sets the titles and asks the
 * presenter for the payment data. The view methods below receive city name, amounts, tips and
 * button layout, and expose type, cityId and the payment adapter. Clicking pay or free-open calls
 * toPay or batchCityPay depending on type. A WeChat result with code 0 or a paySucceed call opens
 * the success screen; the wechatCallBack flag mutes WeChat results while the annual-fee screen is
 * open.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.ActivityCollector
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOpenAndRenewalCityBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.event.WeiXinResultEvent
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.ImportantExplanationAdapter
import com.zenrinex.merchant.ui.tools.adapter.PaymentPatternOARAdapter
import com.zenrinex.merchant.ui.tools.presenter.OpenAndRenewalCityPresenter
import com.zenrinex.merchant.ui.tools.view.OpenAndRenewalCityView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class OpenAndRenewalCityActivity : BaseMvpActivity<OpenAndRenewalCityPresenter, ActivityOpenAndRenewalCityBinding>(),
    OpenAndRenewalCityView,
    OnItemClickListener {

    /**
     * Stays empty until initData. It is matched against four literal values; any other value
     * leaves the title unset, makes both buttons do nothing and gives paySucceed the generic
     * title.
     */
    private var type: String = ""

    /**
     * Returned to the presenter by getCityId; if it is blank, the screen shows the error dialog
     * and loads nothing.
     */
    private var cityId = ""

    /**
     * Kept only for the success screen, where it is shown with a ￥ prefix.
     */
    private var actualPayMoney = ""

    /**
     * Put in front of the success text in paySucceed, so it is empty unless setCityName ran first.
     */
    private var cityName = ""

    private val tipsAdapter by lazy { ImportantExplanationAdapter() }

    private val paymentPatternOARAdapter by lazy { PaymentPatternOARAdapter() }

    /**
     * While false, onMessageEvent ignores WeChat pay results. It is cleared before
     * AnnualFeeActivity opens and set back by a RESULT_OK return or a PaySucceedEvent.
     */
    private var wechatCallBack = true

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started; it is launched only from the annual-fee dialog.
     */
    private val startActivityForResultToRefreshData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onRefreshResult(result)
    }


    override fun getViewBinding(): ActivityOpenAndRenewalCityBinding {
        return ActivityOpenAndRenewalCityBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): OpenAndRenewalCityPresenter {
        return OpenAndRenewalCityPresenter().apply { setView(this@OpenAndRenewalCityActivity) }
    }

    /**
     * The real title comes later from setCenterTitle in initData, once type is known.
     */
    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun initView() {
        binding.rvOpenOrRenewalTips.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_6, R.color.white, false))
            adapter = tipsAdapter
        }

        binding.rvPaymentPattern.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_12, R.color.white, false))
            adapter = paymentPatternOARAdapter
            // A zero change duration stops selected rows from cross-fading when onItemClick calls
            // notifyItemChanged on every row.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // The elvis branch runs only when the bundle itself is missing, because let returns Unit
        // otherwise; the return below leaves initData early.
        intent.getBundleExtra("data")?.let {
            type = it.getString("type", "")
            cityId = it.getString("city_id", "")

            if (type.isBlank() || cityId.isBlank()) {
                showErrorTipsDialog()
                return
            }

            when (type) {
                "batch_open_city" -> {
                    setCenterTitle(R.string.batch_open_city)
                    binding.tvTitle.text = resIdToString(R.string.batch_open_city)
                    // The first load passes 2000, while reloads after returning or paying pass
                    // 1000.
                    activityPresenter.getBatchOpenAndRenewalCityPayData(2000)
                }
                "renewal_city" -> {
                    setCenterTitle(R.string.renewal_city)
                    binding.tvTitle.text = resIdToString(R.string.renewal_city)
                    // Only the single-city types relabel the free button; the batch types keep the
                    // label from the layout.
                    binding.bntFreeOpen.text = resIdToString(R.string.free_renewal)
                    activityPresenter.getOpenAndRenewalCityData(2000)
                }
                "batch_renewal_city" -> {
                    setCenterTitle(R.string.batch_renewal_city)
                    binding.tvTitle.text = resIdToString(R.string.batch_renewal_city)
                    activityPresenter.getBatchOpenAndRenewalCityPayData(2000)
                }
                "open_city" -> {
                    setCenterTitle(R.string.open_city)
                    binding.tvTitle.text = resIdToString(R.string.open_city)
                    binding.bntFreeOpen.text = resIdToString(R.string.free_open)
                    activityPresenter.getOpenAndRenewalCityData(2000)
                }
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        paymentPatternOARAdapter.setOnItemClickListener(this)
        setOnClickListener(binding.bntPay, binding.bntFreeOpen, listener = this)
    }




    /**
     * 支付方式适配器item点击事件
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Keeps a single selection. With three rows and position 1, the flags become false, true,
        // false, and all three rows are redrawn.
        paymentPatternOARAdapter.data.forEachIndexed { index, paymentListBean ->
            paymentListBean.selected = index == position
            paymentPatternOARAdapter.notifyItemChanged(index)
        }
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // Both buttons run the same action; setIsShowPaymentPattern decides which one is
            // visible.
            R.id.bnt_pay, R.id.bnt_free_open -> {
                when (type) {
                    "renewal_city", "open_city" -> {
                        activityPresenter.toPay()
                    }
                    "batch_open_city", "batch_renewal_city" -> {
                        activityPresenter.batchCityPay()
                    }
                }
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun showSuperView() {
        binding.clSuperView.visible()
    }

    /**
     * Passing false does nothing. Cancel leaves the screen. Confirm mutes WeChat results and opens
     * AnnualFeeActivity, whose result goes to onRefreshResult.
     */
    override fun setIsShowAnnualFeeDialog(show: Boolean) {
        if (show) {
            DialogUtils.showNormalDialog(
                context,
                resIdToString(R.string.pay_annual_fee_tips),
                cancelListener = {
                    back()
                },
                confirmListener = {
                    wechatCallBack = false
                    startToActivityForResult(AnnualFeeActivity::class.java, startActivityForResultToRefreshData)
                }
            )
        }
    }

    override fun getType() = type

    override fun getCityId() = cityId

    override fun setCityName(cityName: String) {
        this.cityName = cityName
        binding.tvCity.text = cityName
    }

    override fun setPayMoney(money: String, bottomMoney: String) {
        binding.tvPayMoney.text = money
        binding.tvPayMoneyBottom.text = bottomMoney
    }

    override fun setActualPayMoney(money: String) {
        actualPayMoney = money
    }

    override fun setExpirationDate(date: String) {
        binding.tvExpirationDate.text = date
    }

    override fun setOpenOrRenewalTips(list: List<String>?) {
        tipsAdapter.setList(list)
    }

    /**
     * Exactly one of the pay and free-open buttons is visible: pay together with the payment list,
     * or free-open on its own.
     */
    override fun setIsShowPaymentPattern(showPaymentPattern: Boolean) {
        if (showPaymentPattern) {
            binding.llPaymentPattern.visible()
            binding.bntPay.visible()
            binding.bntFreeOpen.gone()
        } else {
            binding.llPaymentPattern.gone()
            binding.bntPay.gone()
            binding.bntFreeOpen.visible()
        }
    }

    override fun getPaymentPatternAdapter() = paymentPatternOARAdapter

    override fun paySucceed() {
        // Removes BatchOpenAndRenewalCityActivity through ActivityCollector before this screen
        // closes.
        ActivityCollector.removeTaskForActivity(BatchOpenAndRenewalCityActivity::class.java)
        // For example, with type "open_city" and city name "A", the title is "A" followed by the
        // open_succeed text.
        val title = when (type) {
            "batch_open_city" -> {
                cityName + resIdToString(R.string.open_succeed)
            }
            "renewal_city" -> {
                cityName + resIdToString(R.string.renewal_succeed)
            }
            "batch_renewal_city" -> {
                cityName + resIdToString(R.string.renewal_succeed)
            }
            "open_city" -> {
                cityName + resIdToString(R.string.open_succeed)
            }
            else -> {
                resIdToString(R.string.operation_succeed)
            }
        }
        val bundle = Bundle().apply {
            putInt("title_icon", R.mipmap.ic_cm_city_blue)
            putString("title", title)
            putInt("title_color", R.color.blue_0066FF)
            putString("pay_money", "￥${actualPayMoney}")
        }
        // Passes the icon, title, colour and amount to PaySucceedActivity and finishes this
        // screen.
        startToActivityAndFinish(PaySucceedActivity::class.java, bundle)
    }

    private fun onRefreshResult(result: ActivityResult) {
        // Only RESULT_OK unmutes WeChat results and reloads the data for the current type; any
        // other result changes nothing.
        if (result.resultCode == RESULT_OK) {
            wechatCallBack = true
            when (type) {
                "renewal_city", "open_city" -> {
                    activityPresenter.getOpenAndRenewalCityData(1000)
                }
                "batch_open_city", "batch_renewal_city" -> {
                    activityPresenter.getBatchOpenAndRenewalCityPayData(1000)
                }
            }
        }
    }


    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is WeiXinResultEvent) {
            // Results that arrive while muted are dropped, and codes other than 0 and 1 are
            // ignored.
            if (wechatCallBack) {
                when (messageEvent.code) {
                    0 -> {
                        paySucceed()
                    }
                    1 -> {
                        R.string.pay_failure.showToast()
                    }
                }
            }
        } else if (messageEvent is PaySucceedEvent) {
            // Handled the same way as a RESULT_OK return: results are unmuted and the data for the
            // current type is reloaded with 1000.
            wechatCallBack = true
            when (type) {
                "renewal_city", "open_city" -> {
                    activityPresenter.getOpenAndRenewalCityData(1000)
                }
                "batch_open_city", "batch_renewal_city" -> {
                    activityPresenter.getBatchOpenAndRenewalCityPayData(1000)
                }
            }
        }
    }

}
