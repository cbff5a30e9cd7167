/*
 * Shows the details of one account entry (入账详情). initData reads an id from the intent's "data"
 * bundle and, when it is non-blank, asks the presenter for the data. A missing bundle or a blank
 * id shows the error tips dialog instead. The presenter side fills the screen through the setter
 * methods, one text view each, and the retry button on the status view repeats the same request.
 */
package com.zenrinex.merchant.ui.tools.activity

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOrderRecordedDetailBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.presenter.OrderRecordedDetailPresenter
import com.zenrinex.merchant.ui.tools.view.OrderRecordedDetailView
import com.zenrinex.merchant.widget.MultipleStatusView

//入账详情
class OrderRecordedDetailActivity : BaseMvpActivity<OrderRecordedDetailPresenter, ActivityOrderRecordedDetailBinding>(), OrderRecordedDetailView {
    override fun getViewBinding(): ActivityOrderRecordedDetailBinding = ActivityOrderRecordedDetailBinding.inflate(layoutInflater)

    override fun getPresenter(): OrderRecordedDetailPresenter = OrderRecordedDetailPresenter().also {
        it.setView(this)
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun setTitle(): Int = R.string.order_recorded_details

    override fun setOrderNumber(orderNumber: String) {
        binding.tvOrderNumber.text = orderNumber
    }

    override fun setEnterAccountTime(time: String) {
        binding.tvEnterAccountTime.text = time
    }

    override fun setCollectAccount(account: String) {
        binding.tvCollectAccount.text = account
    }

    override fun setOrderMoney(money: String) {
        binding.tvOrderMoney.text = money
    }

    /**
     * The text is set even when the row is hidden, so the value is already in place if a later
     * call shows it; show only toggles the visibility of the enclosing container.
     */
    override fun setMerchantProportion(show: Boolean, proportion: String) {
        binding.tvMerchantProportion.text = proportion
        if (show) {
            binding.clMerchantProportion.visible()
        } else {
            binding.clMerchantProportion.gone()
        }
    }

    override fun setMerchantProportionTotalMoney(totalMoney: String) {
        binding.tvMerchantProportionTotalMoney.text = totalMoney
    }

    override fun setPayProcedureFee(procedureFee: String) {
        binding.tvPayProcedureFee.text = procedureFee
    }

    override fun setMerchantOfficialReceipts(officialReceipts: String) {
        binding.tvMerchantOfficialReceipts.text = officialReceipts
    }

    override fun setType(type: String) {
        binding.tvType.text = type
    }

    override fun initView() {
    }

    /**
     * Holds whatever the bundle's "id" was, a blank value included; the view interface exposes it
     * read-only.
     */
    override var id: String = ""
        private set

    override fun initData() {
        // id is assigned before the blank test. A bundle without "id" therefore leaves id as "",
        // which maps to 0 and shows the error dialog. With no bundle at all, run returns null and
        // the elvis branch shows the dialog as well.
        intent.getBundleExtra("data")?.run {
            id = this.getString("id", "")
            when {
                id.isBlank() -> 0
                else -> 1
            }
        }?.let { statue ->
            when (statue) {
                0 -> showErrorTipsDialog()
                else -> activityPresenter.getEnterAccountDetailsData()
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getEnterAccountDetailsData()
        }
    }
}
