/*
 * Shows a paged list of refund records for the "type" passed in its arguments, and the page state
 * lives here. RefundManagementPresenter reads that state through getType and getPage and fills the
 * adapter returned by getRefundManagementAdapter. The first load, the retry button,
 * pull-to-refresh and a RefundManagementRefreshEvent all reset page to 1 before fetching, each
 * with its own request code. Load-more increments page first, and setPageSubtract lets the caller
 * step it back. Tapping a row opens the refund detail screen, and tapping its order-log child view
 * opens the order log.
 */
package com.zenrinex.merchant.ui.tools.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentRefundManagementBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.RefundManagementRefreshEvent
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.tools.activity.RefundDetailActivity
import com.zenrinex.merchant.ui.tools.adapter.RefundManagementAdapter
import com.zenrinex.merchant.ui.tools.presenter.RefundManagementPresenter
import com.zenrinex.merchant.ui.tools.view.RefundManagementView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class RefundManagementFragment: BaseMvpFragment<RefundManagementPresenter,FragmentRefundManagementBinding>(),
    RefundManagementView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Stores the type under the key "type", which initData reads back into the type field.
         */
        fun newInstance(type: String): Fragment {
            val fragment = RefundManagementFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(): FragmentRefundManagementBinding {
        return FragmentRefundManagementBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): RefundManagementPresenter {
        return RefundManagementPresenter().apply { setView(this@RefundManagementFragment) }
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        with(binding.rvRefundManagement){
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            // This is the first access to the lazy adapter, so it is created here; addListener and
            // the presenter then use this same instance.
            adapter = refundManagementAdapter
        }
    }

    private var page = 1

    /**
     * Keeps "0" only when the fragment has no arguments at all.
     */
    private var type: String = "0"

    override fun getMultipleStatusView() = binding.multipleStatusView

    override fun getSwipeRefreshLayout() = binding.swipeRefreshLayout

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun getType(): String {
        return type
    }

    override fun getPage(): Int {
        return page
    }

    /**
     * Undoes one onLoadMore increment, so the next load-more asks for the same page number again.
     */
    override fun setPageSubtract() {
        page--
    }

    // Renamed getter so it does not clash with getRefundManagementAdapter()
    @get:JvmName("getRefundManagementRecyclerViewAdapter")
    private val refundManagementAdapter by lazy { RefundManagementAdapter() }

    /**
     * Hands the presenter the same lazily created adapter that the RecyclerView shows.
     */
    override fun getRefundManagementAdapter() = refundManagementAdapter

    override fun initData() {
        arguments?.run {
            // If the arguments exist but lack "type", the given default replaces "0". If there are
            // no arguments, run is skipped and the elvis branch shows the error dialog.
            type = getString("type", "")
        } ?: showErrorTipsDialog()
    }

    override fun loadDataOnce() {
        page = 1
        // Uses the same request code, 2000, as the retry button below.
        fragmentPresenter.getOrderRefundList(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            page = 1
            fragmentPresenter.getOrderRefundList(2000)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        refundManagementAdapter.loadMoreModule.apply {
            setOnLoadMoreListener(this@RefundManagementFragment)
        }
        // The position indexes adapter.data directly, and the detail screen receives both the
        // refund's back_id and its order_id.
        refundManagementAdapter.setOnItemClickListener { _, _, position ->
            val data = refundManagementAdapter.data[position]
            startToActivity(RefundDetailActivity::class.java, Bundle().apply {
                putString("id", data.back_id)
                putString("order_id", data.order_id)
            })
        }
        refundManagementAdapter.setOnItemChildClickListener { _, view, position ->
            val data = refundManagementAdapter.data[position]
            // Only tv_order_log is handled, and clicks on any other child view do nothing.
            when (view.id) {
                R.id.tv_order_log -> {
                    startToActivity(OrderLogActivity::class.java, Bundle().apply {
                        putString("id", data.order_id)
                    })
                }
            }
        }
    }

    override fun onRefresh() {
        page = 1
        fragmentPresenter.getOrderRefundList(3000)
    }

    override fun onLoadMore() {
        // Incremented before the request so the presenter reads the next page number through
        // getPage.
        page ++
        fragmentPresenter.getOrderRefundList(4000)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        with(messageEvent){
            when(this){
                is RefundManagementRefreshEvent -> {
                    page = 1
                    fragmentPresenter.getOrderRefundList(1000)
                    // Sets hasLoadedData when this event drives a fetch.
                    if(!hasLoadedData) hasLoadedData = true
                }
            }
        }
    }
}
