/*
 * Shows a searchable, pull-to-refresh, paged list of massagists whose promotion can be switched on
 * or off, with the presenter doing the loading. The activity owns the page number and the adapter.
 * It exposes them, the swipe layout and the search text through the view interface, so the
 * presenter reads and adjusts them from outside. Each trigger calls getMassagistPopularizeData
 * with its own integer: 2000 on first load, 1000 on typing, 3000 on refresh and 4000 on load more.
 * Status toggles go to changeMassagistPopularizeStatus with the item's massage_id.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistPopularizeBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.ui.tools.adapter.MassagistPopularizeAdapter
import com.zenrinex.merchant.ui.tools.presenter.MassagistPopularizePresenter
import com.zenrinex.merchant.ui.tools.view.MassagistPopularizeView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class MassagistPopularizeActivity : BaseMvpActivity<MassagistPopularizePresenter, ActivityMassagistPopularizeBinding>(), MassagistPopularizeView,
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    /**
     * Page to fetch, starting at 1. Refresh and search set it back to 1 before requesting, and
     * load more raises it before requesting, so the presenter always sees the page it should ask
     * for.
     */
    private var page = 1

    /**
     * Created once on first use and shared by initView, addListener and
     * getMassagistPopularizeAdapter, so every caller works on the same list.
     */
    private val massagistPopularizeRecyclerViewAdapter by lazy {
        MassagistPopularizeAdapter()
    }

    override fun getViewBinding(): ActivityMassagistPopularizeBinding {
        return ActivityMassagistPopularizeBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MassagistPopularizePresenter {
        return MassagistPopularizePresenter().apply {
            setView(this@MassagistPopularizeActivity)
        }
    }

    override fun initView() {
        // SwipeRefreshLayout设置主题内容色
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        // RecyclerView
        binding.rvPopularizeMassagist.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_10,
                    R.color.transparent
                )
            )
            adapter = massagistPopularizeRecyclerViewAdapter
        }
    }

    override fun initData() {
        // The first load runs while page still holds its starting value of 1.
        activityPresenter.getMassagistPopularizeData(2000)
    }

    override fun addListener() {
        // The branch in onViewClick that matches this view's id opens the promotion description
        // dialog.
        binding.tvPopularizeDescription.setOnClickListener(this)

        // SwipeRefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // RecyclerView加载更多
        massagistPopularizeRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)

        binding.etSearch.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change, so each keystroke starts a new request. The presenter
                // reads the current text through getSearchContent. A new search starts at page 1.
                page = 1
                activityPresenter.getMassagistPopularizeData(1000)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // item所有点击事件
        massagistPopularizeRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_popularize_description -> {
                DialogUtils.showPopularizeDescriptionDialog(context)
            }
        }
    }

    /**
     * position indexes the adapter's data directly. Tapping the close view sends "2" for that
     * item's massage_id, and tapping the open view sends "1".
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cl_popularize_close_status_view -> {// 点击关闭状态按钮
                activityPresenter.changeMassagistPopularizeStatus(formatNullString(massagistPopularizeRecyclerViewAdapter.getItem(position).massage_id),"2")
            }
            R.id.cl_popularize_open_status_view -> { // 点击开启状态视图
                activityPresenter.changeMassagistPopularizeStatus(formatNullString(massagistPopularizeRecyclerViewAdapter.getItem(position).massage_id),"1")
            }
        }
    }

    override fun onRefresh() {
        page = 1
        // Refresh restarts at page 1 and passes 3000, which keeps it apart from the 2000 used on
        // first load.
        activityPresenter.getMassagistPopularizeData(3000)
    }

    override fun onLoadMore() {
        // Increments before the request, so from page 1 the next call asks for page 2.
        page++
        activityPresenter.getMassagistPopularizeData(4000)
    }

    override fun getSwipeRefreshLayout() = binding.swipeRefreshLayout

    override fun getPage() = page

    override fun resetPage() {
        page = 1
    }

    /**
     * Undoes one onLoadMore increment, for example 3 back to 2. Together with resetPage and
     * getPage, it lets the presenter read, restart or step back the count held here.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getMassagistPopularizeAdapter() = massagistPopularizeRecyclerViewAdapter

    override fun getSearchContent() = binding.etSearch.getTextString()

    override fun setTitle() = R.string.massagist_popularize
}
