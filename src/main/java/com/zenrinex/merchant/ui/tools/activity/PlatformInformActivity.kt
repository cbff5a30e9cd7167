/*
 * Shows a paged list of platform notices with pull-to-refresh and load-more. The activity sets up
 * the RecyclerView and its adapter, then asks PlatformInformPresenter for the list. The
 * PlatformInformView getters expose the page, adapter, status view and refresh layout to that
 * presenter. First load, retry, refresh and load-more each call getPlatformInformList with their
 * own code, and all but load-more first reset page to 1.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityPlatformInformBinding
import com.zenrinex.merchant.ui.tools.adapter.PlatformInformAdapter
import com.zenrinex.merchant.ui.tools.presenter.PlatformInformPresenter
import com.zenrinex.merchant.ui.tools.view.PlatformInformView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class PlatformInformActivity : BaseMvpActivity<PlatformInformPresenter, ActivityPlatformInformBinding>(),
    PlatformInformView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    override fun setTitle(): Int = R.string.platform_inform

    override fun getViewBinding(): ActivityPlatformInformBinding = ActivityPlatformInformBinding.inflate(layoutInflater)

    override fun getPresenter(): PlatformInformPresenter = PlatformInformPresenter().also { presenter ->
        presenter.setView(this)
    }

    /**
     * One-based page counter, read through getPage. It is reset to 1 on first load, retry and
     * refresh, and raised by one on each load-more.
     */
    private var page: Int = 1

    /**
     * Created lazily on first use in initView, so the same instance gets the load-more listener
     * and is returned by getPlatformInformAdapter.
     */
    private val platformInformRecyclerViewAdapter by lazy { PlatformInformAdapter() }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvPlatformInform.run {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = platformInformRecyclerViewAdapter
        }
    }

    override fun initData() {
        page = 1
        activityPresenter.getPlatformInformList(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            page = 1
            activityPresenter.getPlatformInformList(2000)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        platformInformRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun onRefresh() {
        page = 1
        activityPresenter.getPlatformInformList(3000)
    }

    override fun onLoadMore() {
        // Raised before the request so that getPage already reports the next page, e.g. 1 becomes
        // 2 for the second fetch.
        page++
        activityPresenter.getPlatformInformList(4000)
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getPage(): Int = page

    /**
     * Undoes one onLoadMore increment, e.g. 2 back to 1.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getPlatformInformAdapter(): PlatformInformAdapter = platformInformRecyclerViewAdapter

}
