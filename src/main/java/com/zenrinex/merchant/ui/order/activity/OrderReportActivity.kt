/*
 * Lists the reports for one order and lets the user add new ones through a dialog while fewer than
 * six exist. The order id comes from the launching intent, the presenter reads it through
 * getOrderId, and results arrive in setData. A successful add closes the dialog and reloads the
 * list.
 */
package com.zenrinex.merchant.ui.order.activity

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOrderReportBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.order.adapter.OrderReportAdapter
import com.zenrinex.merchant.ui.order.bean.OrderReportBean
import com.zenrinex.merchant.ui.order.presenter.OrderReportPresenter
import com.zenrinex.merchant.ui.order.view.OrderReportView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.widget.MultipleStatusView

class OrderReportActivity :
    BaseMvpActivity<OrderReportPresenter, ActivityOrderReportBinding>(),
    OrderReportView {
    private val orderReportAdapter by lazy { OrderReportAdapter() }
    private var orderId = ""
    /**
     * Kept so addSucceed can dismiss the dialog opened by the last button click; each click
     * replaces it with a new dialog.
     */
    private var addOrderReportDialog: Dialog? = null

    override fun getViewBinding(): ActivityOrderReportBinding =
        ActivityOrderReportBinding.inflate(layoutInflater)

    override fun getPresenter(): OrderReportPresenter = OrderReportPresenter().apply {
        setView(this@OrderReportActivity)
    }

    override fun initView() {
        binding.rvOrderReport.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderReportAdapter
        }
    }

    override fun initData() {
        intent.getBundleExtra("data").let { bundle ->
            if (bundle != null) {
                orderId = bundle.getString("id", "")
                if (orderId.isNotBlank()) {
                    // The initial load and retry pass 2000, while the reload after adding passes
                    // 1000.
                    activityPresenter.getOrderReportList(2000)
                } else {
                    showErrorTipsDialog()
                }
            } else {
                showErrorTipsDialog()
            }
        }
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getOrderReportList(2000)
        }
        binding.bntAddOrderReport.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        viewId?.let {
            when (viewId) {
                R.id.bnt_add_order_report -> {
                    // The dialog's callback passes its input straight to addOrderReport; this
                    // activity dismisses the dialog only in addSucceed.
                    addOrderReportDialog = DialogUtils.showAddOrderReportDialog(context) {
                        activityPresenter.addOrderReport(it)
                    }
                    addOrderReportDialog?.show()
                }
                else -> {}
            }
        }
    }

    override fun setTitle(): Int = R.string.order_report

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getOrderId() = orderId

    override fun setData(list: MutableList<OrderReportBean.ListBean>) {
        orderReportAdapter.setList(list)
        // The add button shows only below six reports: five entries keep it visible, six or more
        // hide it.
        if (list.size < 6) {
            binding.bntAddOrderReport.visible()
        } else {
            binding.bntAddOrderReport.gone()
        }
    }

    override fun addSucceed() {
        R.string.add_succeed.showToast()
        // Dismisses the dialog, then reloads so the new report appears and setData recomputes the
        // button's visibility.
        addOrderReportDialog?.dismiss()
        activityPresenter.getOrderReportList(1000)
    }
}
