/*
 * Shows one agency city's name, annual fee, open status and action buttons, all pushed in by
 * ExclusiveAgencyCityManagePresenter through the view callbacks. Data is requested in initData and
 * requested again when AnnualFeeActivity returns RESULT_OK. The two buttons send operation codes 1
 * and 2 to the presenter. When the "data" bundle carries type "launch_type_home", leaving the
 * screen also posts a HomeRefreshEvent.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityExclusiveAgencyCityManageBinding
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.presenter.ExclusiveAgencyCityManagePresenter
import com.zenrinex.merchant.ui.tools.view.ExclusiveAgencyCityManageView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @title：独家代理城市管理
 */
class ExclusiveAgencyCityManageActivity :
    BaseMvpActivity<ExclusiveAgencyCityManagePresenter, ActivityExclusiveAgencyCityManageBinding>(),
    ExclusiveAgencyCityManageView {

    /**
     * This becomes false only for the home launch type, and back() reads it to decide whether to
     * post HomeRefreshEvent.
     */
    private var normalBack = true

    /**
     * The Activity Result API requires registration before the activity starts, so this is a
     * property initializer; setAnnualFeeDialog launches it.
     */
    private val refreshDataForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed return leaves the current data in place, and only RESULT_OK
            // triggers a reload.
            if (RESULT_OK == it.resultCode) {
                activityPresenter.getExclusiveAgencyCityData(1000)
            }
        }

    override fun getViewBinding(): ActivityExclusiveAgencyCityManageBinding =
        ActivityExclusiveAgencyCityManageBinding.inflate(layoutInflater)

    override fun getPresenter() = ExclusiveAgencyCityManagePresenter().apply { setView(this@ExclusiveAgencyCityManageActivity) }

    override fun setTitle() = R.string.city_manage

    override fun initView() {
    }

    override fun initData() {
        // If the bundle is missing, or it has no "type" key, getString falls back to "", so
        // normalBack stays true.
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            val type = bundle.getString("type", "")
            if ("launch_type_home" == type) {
                normalBack = false
            }
        }
        activityPresenter.getExclusiveAgencyCityData(2000)
    }

    override fun addListener() {
        setOnClickListener(binding.tvRenewal, binding.tvOpenCity, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            //按钮：续费
            R.id.tv_renewal -> {
                activityPresenter.exclusiveAgencyCityOperation(1)
            }
            //按钮：开通年费
            R.id.tv_open_city -> {
                activityPresenter.exclusiveAgencyCityOperation(2)
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getCityView(): LinearLayoutCompat = binding.llCityView

    override fun setAnnualFeeDialog(show: Boolean, tipsText: String) {
        if (show) {
            // The reminder cannot be dismissed by cancel, and its callback opens
            // AnnualFeeActivity. A call with show false does nothing, including to a dialog that
            // is already showing.
            DialogUtils.showReminderDialog(context, tipsText, isCancelable = false) {
                startToActivityForResult(AnnualFeeActivity::class.java, refreshDataForResult)
            }
        }
    }

    override fun setCityName(name: String) {
        binding.tvCityName.text = name
    }

    override fun setOpenAnnualFee(annualFee: String) {
        binding.tvOpenAnnualFee.text = annualFee
    }

    override fun setOpenStatus(status: String) {
        binding.tvOpenStatus.text = status
    }

    override fun setOperationButton(operation: String) {
        // "2" shows only renewal, "3" or "4" shows only open city, and any other value, including
        // "", hides both buttons.
        when (operation) {
            "2" -> {
                binding.tvRenewal.visible()
                binding.tvOpenCity.gone()
            }
            "3", "4" -> {
                binding.tvRenewal.gone()
                binding.tvOpenCity.visible()
            }
            else -> {
                binding.tvRenewal.gone()
                binding.tvOpenCity.gone()
            }
        }
    }

    override fun back() {
        if (!normalBack) {
            // The event is sent before super.back(), so it goes out while this screen is still
            // closing.
            HomeRefreshEvent().sendMessageEvent()
        }
        super.back()
    }
}
