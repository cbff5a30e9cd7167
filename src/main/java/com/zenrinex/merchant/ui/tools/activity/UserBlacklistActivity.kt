/*
 * Shows a paged list of blacklisted customers with pull-to-refresh and load-more, and lets the
 * user add a customer through a dialog, read an entry's remark or delete an entry. The page
 * counter is shared with the presenter through getPage and setPageSubtract. The initial load,
 * retry, refresh and a successful add reset it to 1, and load-more advances it. Each trigger
 * passes its own int code to getUserBlacklistList. The presenter reaches the adapter, status view
 * and refresh layout through the view properties.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityUserBlacklistBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.adapter.UserBlacklistAdapter
import com.zenrinex.merchant.ui.tools.presenter.UserBlacklistPresenter
import com.zenrinex.merchant.ui.tools.view.UserBlacklistView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * @description  客户黑名单
 */
class UserBlacklistActivity : BaseMvpActivity<UserBlacklistPresenter, ActivityUserBlacklistBinding>(), UserBlacklistView,
    OnLoadMoreListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * One-based page number that the presenter reads through getPage when it builds the list
     * request.
     */
    private var page = 1
    private val userBlacklistRecyclerViewAdapter by lazy { UserBlacklistAdapter() }

    /**
     * Built once, on first use, and reused on later clicks; the callback forwards the entered
     * phone and remark to the presenter, and addSucceed dismisses it.
     */
    private val addUserBlacklistDialog by lazy {
        DialogUtils.showAddUserBlacklistDialog(context) { phone, remark ->
            activityPresenter.addBlacklistUser(phone, remark)
        }
    }

    override fun getViewBinding() = ActivityUserBlacklistBinding.inflate(layoutInflater)

    override fun getPresenter() = UserBlacklistPresenter().also { it.setView(this) }

    override fun initView() {
        showRightText(R.string.add)
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvUserBlacklist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = userBlacklistRecyclerViewAdapter
        }
    }

    override fun setTitle() = R.string.user_blacklist

    override fun initData() {
        page = 1
        activityPresenter.getUserBlacklistList(2000)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            page = 1
            activityPresenter.getUserBlacklistList(2000)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        userBlacklistRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        userBlacklistRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    override fun onRefresh() {
        page = 1
        activityPresenter.getUserBlacklistList(3000)
    }

    override fun onLoadMore() {
        // Incremented before the request so the presenter reads the next page, for example 2
        // becomes 3; setPageSubtract lets the presenter step it back to 2.
        page++
        activityPresenter.getUserBlacklistList(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the adapter's current data, so the entry is looked up before branching
        // on which child view was clicked.
        val dataBean = userBlacklistRecyclerViewAdapter.data[position]
        when (view.id) {
            R.id.cl_remark -> DialogUtils.showReminderDialog(
                context, dataBean.remark.formatNullString(), R.string.remark.resIdToString(), true
            )
            // Only the row position is passed, so the presenter has to resolve the entry from the
            // adapter itself.
            R.id.cl_delete -> activityPresenter.deleteBlacklistUser(position)
        }
    }

    override fun rightTextOnClick() {
        // If the dialog helper returned null, the null-tolerant call skips show and the click does
        // nothing.
        addUserBlacklistDialog?.show()
    }

    override val multipleStatusView: MultipleStatusView get() = binding.multipleStatusView

    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override fun getPage() = page

    override fun setPageSubtract() {
        page--
    }

    override val userBlacklistAdapter: UserBlacklistAdapter get() = userBlacklistRecyclerViewAdapter

    /**
     * Closes the dialog and reloads from page 1 so that the newly added customer appears.
     */
    override fun addSucceed() {
        addUserBlacklistDialog?.dismiss()
        page = 1
        activityPresenter.getUserBlacklistList(1000)
    }
}
