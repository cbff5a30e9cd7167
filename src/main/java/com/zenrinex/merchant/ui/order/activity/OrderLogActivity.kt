/*
 * Shows the log entries of one order in a list. initData takes the order id from the launching
 * intent and asks the presenter for the log. The presenter reads the id back through getOrderId
 * and hands the results to setOrderLogData. A missing id shows an error dialog instead of loading.
 */
package com.zenrinex.merchant.ui.order.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOrderLogBinding
import com.zenrinex.merchant.ui.order.adapter.OrderLogAdapter
import com.zenrinex.merchant.ui.order.bean.OrderLogBean
import com.zenrinex.merchant.ui.order.presenter.OrderLogPresenter
import com.zenrinex.merchant.ui.order.view.OrderLogView
import com.zenrinex.merchant.widget.MultipleStatusView

class OrderLogActivity :
    BaseMvpActivity<OrderLogPresenter, ActivityOrderLogBinding>(),
    OrderLogView {
    private val orderLogAdapter by lazy { OrderLogAdapter() }
    /**
     * Empty until initData runs, so getOrderId returns an empty string before then.
     */
    private var orderId = ""

    override fun getViewBinding(): ActivityOrderLogBinding =
        ActivityOrderLogBinding.inflate(layoutInflater)

    override fun getPresenter(): OrderLogPresenter = OrderLogPresenter().apply {
        setView(this@OrderLogActivity)
    }

    override fun initView() {
        binding.rvOrderLog.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderLogAdapter
        }
    }

    override fun initData() {
        // A missing "data" bundle and a blank "id" both end in the error dialog; the log is
        // requested only with a non-blank id.
        intent.getBundleExtra("data").let { bundle ->
            if (bundle != null) {
                orderId = bundle.getString("id", "")
                if (orderId.isNotBlank()) {
                    activityPresenter.getOrderLog()
                } else {
                    showErrorTipsDialog()
                }
            } else {
                showErrorTipsDialog()
            }
        }
    }

    override fun addListener() {
        // Retry repeats the same request using the orderId already stored.
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getOrderLog()
        }
    }

    override fun setTitle(): Int = R.string.order_log

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getOrderId(): String {
        return orderId
    }

    override fun setOrderLogData(list: MutableList<OrderLogBean.ListBean>) {
        orderLogAdapter.setList(list)
    }
}
