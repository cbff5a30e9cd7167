/*
 * Shows a paged, pull-to-refresh list of invoice detail rows, while a presenter does the loading.
 * The activity keeps only the page counter. It forwards each trigger (first load, retry, swipe
 * refresh, load more) to getInvoiceDetailData with its own code. The presenter reads the page
 * through getPage, fills the adapter it gets from getInvoiceDetailAdapter, and drives the status
 * and refresh views that the activity exposes.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityInvoiceDetailBinding
import com.zenrinex.merchant.ui.tools.adapter.InvoiceDetailAdapter
import com.zenrinex.merchant.ui.tools.presenter.InvoiceDetailPresenter
import com.zenrinex.merchant.ui.tools.view.InvoiceDetailView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class InvoiceDetailActivity : BaseMvpActivity<InvoiceDetailPresenter, ActivityInvoiceDetailBinding>(),
    InvoiceDetailView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Created on first use and shared with the presenter through getInvoiceDetailAdapter; the
     * load-more listener is attached to this same instance in addListener.
     */
    private val invoiceDetailRecyclerViewAdapter by lazy { InvoiceDetailAdapter() }
    /**
     * Page counter the presenter reads through getPage: reset to 1 on initial load and refresh,
     * raised on load more, and lowered by one when the presenter calls setPageSubtract.
     */
    private var page = 1

    override fun getViewBinding(): ActivityInvoiceDetailBinding {
        return ActivityInvoiceDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvInvoice.run {
            layoutManager = LinearLayoutManager(binding.rvInvoice.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = invoiceDetailRecyclerViewAdapter
        }
    }

    override fun initData() {
        page = 1
        // Initial load and the retry button pass the same code, 2000, while swipe refresh passes
        // 3000 and load more passes 4000.
        activityPresenter.getInvoiceDetailData(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getInvoiceDetailData(2000)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        invoiceDetailRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        page = 1
        activityPresenter.getInvoiceDetailData(3000)
    }

    override fun onLoadMore() {
        // Raised before the request so the presenter reads the next page number, e.g. 1 becomes 2
        // on the first load more.
        page ++
        activityPresenter.getInvoiceDetailData(4000)
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getPage(): Int {
        return page
    }

    override fun setPageSubtract() {
        page --
    }

    override fun getInvoiceDetailAdapter(): InvoiceDetailAdapter {
        return invoiceDetailRecyclerViewAdapter
    }

    override fun setTitle(): Int {
        return R.string.invoice_detail
    }

    override fun getPresenter(): InvoiceDetailPresenter {
        return InvoiceDetailPresenter().apply {
            setView(this@InvoiceDetailActivity)
        }
    }
}
