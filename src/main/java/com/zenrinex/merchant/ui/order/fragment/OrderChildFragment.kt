/*
 * Shows one paged, filterable order list and lets the user open an order's details or log, or copy
 * its number. Its filters (type, city, keyword, massagist name, order number) come in as arguments
 * from newInstance and are read in initData. The presenter reads the filters and the page number
 * back through the view getters. Pull-to-refresh, load-more, event-driven reloads and the first
 * load each set page and then call getOrderList, each with its own numeric code. The presenter can
 * roll the page back through setPageSubtract and fill the adapter it gets from
 * getOrderListAdapter.
 */
package com.zenrinex.merchant.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.ActivityCollector
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentChildOrderBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.OrderLoadNewDataEvent
import com.zenrinex.merchant.event.OrderRefreshEvent
import com.zenrinex.merchant.extension.ml
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.order.activity.OrderDetailsActivity
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.order.adapter.OrderListAdapter
import com.zenrinex.merchant.ui.order.presenter.OrderChildPresenter
import com.zenrinex.merchant.ui.order.view.OrderChildView
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration
import kotlin.system.exitProcess

class OrderChildFragment : BaseMvpFragment<OrderChildPresenter, FragmentChildOrderBinding>(),
    OrderChildView, OnLoadMoreListener,
    OnItemClickListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These initial values only last until initData runs. That method replaces them with the
     * argument values, or with an empty string when a key is absent.
     */
    private var orderType: String = "0"
    private var cityId: String = "0"
    private var keyword: String = ""
    private var massageName: String = ""
    private var orderNumber: String = ""
    /**
     * The page is 1-based. It is reset to 1 on every reload and advanced by one on each load-more.
     */
    private var page: Int = 1
    /**
     * The adapter is created once, on first access. Its data list is what the item click handlers
     * index into.
     */
    private val orderListRecyclerViewAdapter: OrderListAdapter by lazy {
        OrderListAdapter()
    }

    override fun isHideTitleBar(): Boolean = true

    override fun getViewBinding(): FragmentChildOrderBinding =
        FragmentChildOrderBinding.inflate(layoutInflater)

    override fun getPresenter(): OrderChildPresenter {
        // Links the presenter back to this fragment so it can read the filters and reach the list
        // views.
        return OrderChildPresenter().also { it.view = this }
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        // If the ml check returns false, the task list is cleared and the process ends before the
        // RecyclerView is set up.
        if (!ml(
                "1307000283",
                AppApplication.appContext
            )
        ) {
            ActivityCollector.removeTaskAll()
            exitProcess(0)
        }
        binding.rvOrder.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = orderListRecyclerViewAdapter
        }
    }

    override fun initData() {
        val arguments = arguments
        if (arguments != null) {
            // A missing key yields "", not the "0" field default. newInstance always puts all five
            // keys.
            orderType = arguments.getString("type", "")
            cityId = arguments.getString("city_id", "")
            keyword = arguments.getString("keyword", "")
            massageName = arguments.getString("massagist_name", "")
            orderNumber = arguments.getString("order_number", "")
        } else {
            showToast(R.string.data_error)
        }
    }

    override fun loadDataOnce() {
        loadData()
    }

    override fun addListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        orderListRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)

        orderListRecyclerViewAdapter.setOnItemClickListener(this)
        orderListRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Starts again from the first page. An empty list replaces the old one only if the presenter
     * does so for this call.
     */
    override fun onRefresh() {
        page = 1
        fragmentPresenter.getOrderList(3000)
    }

    /**
     * The page is advanced before the request so the presenter asks for the next page. For
     * example, going from page 1 to 2, setPageSubtract can bring it back to 1.
     */
    override fun onLoadMore() {
        page++
        fragmentPresenter.getOrderList(4000)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        // The position comes from the adapter's own callback, so it indexes the adapter's current
        // data list.
        with(orderListRecyclerViewAdapter.data[position]) {
            bundle.putString("id", order_id)
            startToActivity(OrderDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Both child views act on the same row bean. Any other child view id is ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = orderListRecyclerViewAdapter.data[position]
        when (view.id) {
            R.id.tv_order_log -> {
                val bundle = Bundle()
                bundle.putString("id", bean.order_id)
                startToActivity(OrderLogActivity::class.java, bundle)
            }

            // formatNullString turns a null order_sn into a string before it is copied.
            R.id.iv_copy -> GlobalUtils.copyToClip(
                context,
                bean.order_sn.formatNullString()
            )
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getOrderType(): String = orderType

    override fun getCityId(): String = cityId

    override fun getKeyword(): String = keyword

    override fun getMassagistName(): String = massageName

    override fun getOrderNumber(): String = orderNumber

    override fun getPage(): Int = page

    /**
     * Reverses one onLoadMore increment. Calling it on page 1 would leave page at 0.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getOrderListAdapter(): OrderListAdapter = orderListRecyclerViewAdapter

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is OrderRefreshEvent -> {
                // An external refresh keeps every current filter and only restarts at page 1.
                page = 1
                fragmentPresenter.getOrderList(1000)
                // Sets the base class's loaded flag because this fetch came from an event rather
                // than from loadDataOnce.
                if (!hasLoadedData) {
                    hasLoadedData = true
                }
            }

            is OrderLoadNewDataEvent -> {
                // Only city, keyword, massagist name and order number are replaced. The tab's
                // orderType stays the same.
                if (messageEvent.bean != null) {
                    cityId = messageEvent.bean.cityId
                    keyword = messageEvent.bean.keyword
                    massageName = messageEvent.bean.massageName
                    orderNumber = messageEvent.bean.orderNumber
                    loadData()
                    if (!hasLoadedData) {
                        hasLoadedData = true
                    }
                } else {
                    showToast(R.string.data_error)
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Shared by the first load and filter changes: page 1, request code 2000.
        page = 1
        fragmentPresenter.getOrderList(2000)
    }

    companion object {
        /**
         * 为Fragment传递参数
         */
        fun newInstance(
            type: String,
            cityId: String,
            keyword: String,
            massagistName: String,
            orderNumber: String
        ): Fragment {
            // Each filter is stored under the same key that initData reads back, so the two must
            // change together.
            val orderChildFragment = OrderChildFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("city_id", cityId)
            bundle.putString("keyword", keyword)
            bundle.putString("massagist_name", massagistName)
            bundle.putString("order_number", orderNumber)
            orderChildFragment.arguments = bundle
            return orderChildFragment
        }
    }
}
