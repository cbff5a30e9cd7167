/*
 * Shows a paged list of order complaints with pull-to-refresh and load-more. page is the shared
 * cursor: the first load, retry and refresh reset it to 1, and load-more increments it before
 * requesting. setPageSubtract lets the view interface roll it back. Each trigger calls
 * getOrderComplaintList with its own code: 2000 for the first load and retry, 3000 for refresh and
 * 4000 for load more. The refresh widget and the adapter are handed out through the view
 * interface.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOrderComplaintBinding
import com.zenrinex.merchant.ui.tools.adapter.OrderComplaintAdapter
import com.zenrinex.merchant.ui.tools.presenter.OrderComplaintPresenter
import com.zenrinex.merchant.ui.tools.view.OrderComplaintView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

//订单投诉
class OrderComplaintActivity : BaseMvpActivity<OrderComplaintPresenter, ActivityOrderComplaintBinding>(), OrderComplaintView,
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    override fun getViewBinding(): ActivityOrderComplaintBinding = ActivityOrderComplaintBinding.inflate(layoutInflater)

    override fun getPresenter(): OrderComplaintPresenter = OrderComplaintPresenter().also {
        it.setView(this)
    }

    override fun setTitle(): Int = R.string.order_complaint

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvOrderComplaint.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = orderComplaintRecyclerViewAdapter
        }
    }
    /**
     * Starts at 1; it is written only inside this class and read through the view interface.
     */
    override var page = 1
        private set

    override fun initData() {
        page = 1
        activityPresenter.getOrderComplaintList(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            page = 1
            activityPresenter.getOrderComplaintList(2000)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        orderComplaintRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        page = 1
        activityPresenter.getOrderComplaintList(3000)
    }

    /**
     * Increments before the request, so after the first page the next scroll to the end asks for
     * page 2. If that request is undone through setPageSubtract, page drops back to 1 and the next
     * load-more asks for 2 again.
     */
    override fun onLoadMore() {
        page++
        activityPresenter.getOrderComplaintList(4000)
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun setPageSubtract() {
        page--
    }

    override fun getOrderComplaintAdapter(): OrderComplaintAdapter = orderComplaintRecyclerViewAdapter

    /**
     * Created on first access; initView attaches it to the list and addListener registers the
     * load-more listener on the same instance.
     */
    private val orderComplaintRecyclerViewAdapter: OrderComplaintAdapter by lazy {
        OrderComplaintAdapter()
    }
}
