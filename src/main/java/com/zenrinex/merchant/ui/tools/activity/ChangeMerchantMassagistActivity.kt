/*
 * Lists items under three status tabs, shown in a three-column grid, and loads them in pages
 * through the presenter. A tab tap stores that tab's status, resets the page to 1 and reloads,
 * while pull-to-refresh and the retry button also reset the page, and load-more raises it. The
 * presenter reads status and page through the getters, can step the page back with
 * setPageSubtract, and can read or replace the tab list. initData builds the tabs and asks the
 * presenter only for the number request; the list is fetched by the tab, refresh, retry and
 * load-more paths.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityChangeMerchantMassagistBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.adapter.ChangeMerchantMassagistAdapter
import com.zenrinex.merchant.ui.tools.adapter.ChangeMerchantMassagistTitleAdapter
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistTitleItemBean
import com.zenrinex.merchant.ui.tools.presenter.ChangeMerchantMassagistPresenter
import com.zenrinex.merchant.ui.tools.view.ChangeMerchantMassagistView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalGridDecoration
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class ChangeMerchantMassagistActivity : BaseMvpActivity<ChangeMerchantMassagistPresenter, ActivityChangeMerchantMassagistBinding>(),
    ChangeMerchantMassagistView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    //当前的position
    private var currentPosition = 0

    /**
     * Begins as "1" to match the first tab, which initData marks selected; only onItemClick
     * changes it, and the presenter reads it via getStatus.
     */
    private var status = "1"

    //页码
    private var page = 1

    private val titleAdapter: ChangeMerchantMassagistTitleAdapter by lazy {
        ChangeMerchantMassagistTitleAdapter()
    }

    private val changeMerchantMassagistRecyclerViewAdapter: ChangeMerchantMassagistAdapter by lazy {
        ChangeMerchantMassagistAdapter()
    }

    override fun getViewBinding(): ActivityChangeMerchantMassagistBinding {
        return ActivityChangeMerchantMassagistBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): ChangeMerchantMassagistPresenter {
        return ChangeMerchantMassagistPresenter().also {
            it.setView(this)
        }
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        binding.rvTitle.also {
            // Three columns match the three tabs built in initData, so they share one row.
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.addItemDecoration(
                NormalGridDecoration(
                    R.dimen.dp_6,
                    R.color.line_color
                )
            )
            it.adapter = titleAdapter
        }

        binding.rvChangeMerchantMassagist.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_10,
                    R.color.line_color
                )
            )
            it.adapter = changeMerchantMassagistRecyclerViewAdapter
        }
    }

    override fun initData() {
        // The first tab's selected flag, its status "1" and currentPosition 0 must agree;
        // reordering these tabs means changing all three together.
        setTitleData(
            mutableListOf(
                ChangeMerchantMassagistTitleItemBean(
                    status = "1",
                    title = resIdToString(R.string.roll_out_the),
                    selected = true
                ),
                ChangeMerchantMassagistTitleItemBean(
                    status = "2",
                    title = resIdToString(R.string.turn_to_the)
                ),
                ChangeMerchantMassagistTitleItemBean(
                    status = "3",
                    title = resIdToString(R.string.have_turned_out)
                )
            )
        )

        activityPresenter.getChangeMerchantMassagistNumber()
    }

    override fun addListener() {
        // Retry starts over from page 1 for the current status.
        binding.multipleStatusView.setOnRetryClickListener {
            page = 1
            activityPresenter.getChangeMerchantMassagistInfo(2000)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        changeMerchantMassagistRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)

        titleAdapter.setOnItemClickListener(this)
    }

    override fun onRefresh() {
        // A pull-to-refresh also discards the paging and asks for page 1 again.
        page = 1
        activityPresenter.getChangeMerchantMassagistInfo(3000)
    }

    override fun onLoadMore() {
        // Raised before the request so getPage already returns the page being fetched.
        page++
        activityPresenter.getChangeMerchantMassagistInfo(4000)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the tab that is already selected does nothing, so it causes no reload.
        if (position == currentPosition) {
            return
        }

        val data = titleAdapter.data
        // Takes the status from the tapped tab and marks only that tab selected; moving from tab 0
        // to tab 2 sets status to "3" and redraws all three tabs.
        data.forEachIndexed { index, item ->
            if (index == position) {
                status = item.status
            }
            item.selected = position == index
            titleAdapter.notifyItemChanged(index)
        }

        // Stored after the loop so that the next tap can be compared against this one.
        currentPosition = position
        // A new status starts from its first page, not from the page the previous tab had reached.
        page = 1
        activityPresenter.getChangeMerchantMassagistInfo(2000)
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getStatus(): String {
        return status
    }

    override fun setTitleData(data: List<ChangeMerchantMassagistTitleItemBean>) {
        titleAdapter.setList(data)
    }

    override fun getTitleData(): MutableList<ChangeMerchantMassagistTitleItemBean> {
        return titleAdapter.data
    }

    override fun getPage(): Int {
        return page
    }

    /**
     * Undoes one load-more step so that the next load-more asks for the same page again.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getChangeMerchantMassagistAdapter(): ChangeMerchantMassagistAdapter {
        return changeMerchantMassagistRecyclerViewAdapter
    }

    override fun setTitle(): Int {
        return R.string.change_merchant_massagist
    }

}
