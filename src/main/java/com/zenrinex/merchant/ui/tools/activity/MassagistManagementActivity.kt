/*
 * Manages a paged list of massagists filtered by a row of type tabs, with pull-to-refresh,
 * load-more and a keyword search that temporarily replaces the main list with a separate result
 * list. The activity keeps the filter state (type, keyword, page) and the presenter reads it
 * through the view getters. The presenter pushes results back through setTitleData,
 * setRefreshData, setLoadMoreData and setSearchData. Row buttons in both lists forward the tapped
 * item's massage_id to the same presenter actions or open certification screens.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistManagementBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.MassagistManagementAdapter
import com.zenrinex.merchant.ui.tools.adapter.MassagistManagementSearchAdapter
import com.zenrinex.merchant.ui.tools.adapter.MassagistManagementTitleAdapter
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementBean
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementTitleBean
import com.zenrinex.merchant.ui.tools.presenter.MassagistManagementPresenter
import com.zenrinex.merchant.ui.tools.view.MassagistManagementView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.utils.TimeUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 *desc   : 技师管理
 */
class MassagistManagementActivity : BaseMvpActivity<MassagistManagementPresenter, ActivityMassagistManagementBinding>(),
    MassagistManagementView, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Index of the selected tab. It starts at 0, so the first tab is marked selected on the first
     * title load, and a tap on the tab already selected triggers no reload.
     */
    private var currentPosition = 0

    /**
     * Type filter the presenter reads through getType. It starts as "1" and is replaced by the
     * tapped tab's active_state.
     */
    private var type = "1"

    /**
     * Trimmed search text, written only inside the delayed search block and read by the presenter
     * through getKeyword.
     */
    private var keyword = ""

    /**
     * 1-based page of the main list. Refresh and tab changes reset it to 1, load-more increments
     * it, and setPageSubtract lets the presenter step it back.
     */
    private var page = 1

    /**
     * The three adapters are created lazily on first access, which happens when initView attaches
     * them to their RecyclerViews.
     */
    private val massagistManagementTitleAdapter by lazy {
        MassagistManagementTitleAdapter()
    }

    private val massagistManagementSearchAdapter by lazy {
        MassagistManagementSearchAdapter()
    }

    private val massagistManagementRecyclerViewAdapter by lazy {
        MassagistManagementAdapter()
    }

    override fun getViewBinding(): ActivityMassagistManagementBinding {
        return ActivityMassagistManagementBinding.inflate(layoutInflater)
    }

    /**
     * The presenter is given this activity as its view, so its results come back through the set
     * methods and its requests read the getters below.
     */
    override fun getPresenter(): MassagistManagementPresenter {
        return MassagistManagementPresenter().apply {
            setView(this@MassagistManagementActivity)
        }
    }

    override fun initView() {
        //SwipeRefreshLayout加载颜色状态
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        //技师类型标题
        binding.rvMassagistManagementTitle.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_6,
                    R.color.white,
                    false
                )
            )
            adapter = massagistManagementTitleAdapter
        }
        //搜索列表
        binding.rvSearchMassagistManagement.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = massagistManagementSearchAdapter
        }
        //列表框
        binding.rvMassagistManagement.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = massagistManagementRecyclerViewAdapter
        }
    }

    /**
     * The first load asks only for the per-type counts; the tabs appear when the presenter calls
     * setTitleData.
     */
    override fun initData() {
        //获取各类型数量
        activityPresenter.getMassagistManagementNumber(2000)
    }

    override fun addListener() {
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        //加载更多
        massagistManagementRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        //技师类型标题
        massagistManagementTitleAdapter.setOnItemClickListener(this)
        //搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Blank input resets search mode: the result list is emptied and hidden, the clear
            // icon and no-result text are hidden, and the main list is shown again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (null == text || text.isBlank()) {
                    massagistManagementSearchAdapter.setList(arrayListOf())
                    binding.ivCircleBadSymbol.gone()
                    binding.rvSearchMassagistManagement.gone()
                    binding.tvNonSearchResult.gone()
                    binding.llMassagistManagement.visible()
                } else {
                    // Non-blank input enters search mode at once (clear icon shown, main list
                    // hidden) but only searches after a short delay.
                    binding.ivCircleBadSymbol.visible()
                    binding.llMassagistManagement.gone()
                    // Each keystroke schedules its own delayed search. The field is re-checked
                    // after 100 ms, so a search is skipped if the user cleared the text in the
                    // meantime. The keyword comes from the text passed to this keystroke.
                    TimeUtils.delay(this@MassagistManagementActivity, 100L) {
                        if (binding.etSearch.text.toString().isNotBlank()) {
                            keyword = text.toString().trim()
                            activityPresenter.searchMassagistManagementList()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //清除搜索
        binding.ivCircleBadSymbol.setOnClickListener(this@MassagistManagementActivity)

        //列表子布局点击事件
        massagistManagementRecyclerViewAdapter.setOnItemChildClickListener(this)
        massagistManagementSearchAdapter.setOnItemChildClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            //清除搜索
            R.id.iv_circle_bad_symbol -> {
                // Setting empty text fires onTextChanged with blank text, which restores the main
                // list.
                binding.etSearch.setText("")
            }
        }
    }

    /**
     * A refresh reloads the type counts, not just the list, and starts again from page 1.
     */
    override fun onRefresh() {
        page = 1
        activityPresenter.getMassagistManagementNumber(3000)
    }

    /**
     * The page is raised before the request, so the presenter reads the next page number; if the
     * load does not succeed it can undo this through setPageSubtract.
     */
    override fun onLoadMore() {
        page++
        activityPresenter.getMassagistManagementList(4000)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MassagistManagementTitleAdapter) {
            val data = massagistManagementTitleAdapter.data
            // Example: with tabs at 0, 1 and 2 and tab 0 selected, tapping 2 sets type from tab
            // 2's active_state and leaves only tab 2 selected. Every row is redrawn,
            // currentPosition becomes 2 and page returns to 1 before the list reloads.
            if (position != currentPosition) {
                //索引
                var index = 0
                for (listBean in data) {
                    if (index == position) {
                        // formatNullString is applied before the value is stored in type.
                        listBean.active_state.formatNullString().let { type = it }
                    }
                    listBean.selected = position == index
                    massagistManagementTitleAdapter.notifyItemChanged(index)
                    index++
                }
                currentPosition = position
                page = 1
                activityPresenter.getMassagistManagementList(2000)
            }
        }
    }

    /**
     * Both lists offer the same row actions on the tapped item's massage_id. Calls from the search
     * list pass true as an extra argument, which the main-list calls omit.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is MassagistManagementAdapter -> {
                val item = massagistManagementRecyclerViewAdapter.getItem(position)
                when (view.id) {
                    //商家资质视图和商家资质点击事件
                    R.id.ll_merchant_qualification_view -> {
                        // Merchant certification opens without any item data, unlike the massagist
                        // certification screen below.
                        startToActivity(MerchantCertificationActivity::class.java)
                    }
                    //技师资质视图和技师资质点击事件
                    R.id.ll_qualification_auth_view -> {
                        // The massagist certification list receives the item's massage_id under
                        // the "id" key.
                        val bundle = Bundle().apply {
                            putString(
                                "id",
                                item.massage_id.formatNullString()
                            )
                        }
                        startToActivity(MassagistCertificationListActivity::class.java, bundle)
                    }
                    //注销
                    R.id.tv_logoff_massagist -> {
                        activityPresenter.logoffMassagist(item.massage_id.formatNullString())
                    }
                    //撤销注销
                    R.id.tv_revoke_logoff_massagist -> {
                        activityPresenter.revokeLogoffMassagist(item.massage_id.formatNullString())
                    }
                    //下架
                    R.id.tv_undercarriage_massagist -> {
                        activityPresenter.undercarriageMassagist(item.massage_id.formatNullString())
                    }
                }
            }
            is MassagistManagementSearchAdapter -> {
                val item = massagistManagementSearchAdapter.getItem(position)
                when (view.id) {
                    //商家资质视图和商家资质点击事件
                    R.id.ll_merchant_qualification_view -> {
                        startToActivity(MerchantCertificationActivity::class.java)
                    }
                    //技师资质视图和技师资质点击事件
                    R.id.ll_qualification_auth_view -> {
                        val bundle = Bundle().apply {
                            putString(
                                "id",
                                item.massage_id.formatNullString()
                            )
                        }
                        startToActivity(MassagistCertificationListActivity::class.java, bundle)
                    }
                    //注销
                    R.id.tv_logoff_massagist -> {
                        activityPresenter.logoffMassagist(item.massage_id.formatNullString(), true)
                    }
                    //撤销注销
                    R.id.tv_revoke_logoff_massagist -> {
                        activityPresenter.revokeLogoffMassagist(item.massage_id.formatNullString(), true)
                    }
                    //下架
                    R.id.tv_undercarriage_massagist -> {
                        activityPresenter.undercarriageMassagist(item.massage_id.formatNullString(), true)
                    }
                }
            }
        }

    }

    /**
     * Status views and the refresh layout are handed to the base class and presenter to show
     * loading, empty and error states.
     */
    override fun getSuperMultipleStatusView(): MultipleStatusView {
        return binding.superMultipleStatusView
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    /**
     * getType, getKeyword and getPage are the only way the presenter learns the current filter and
     * page.
     */
    override fun getType(): String {
        return type
    }

    override fun getKeyword(): String {
        return keyword
    }

    override fun getPage(): Int {
        return page
    }

    /**
     * Lets the presenter force the next request back to page 1.
     */
    override fun setPageReset() {
        page = 1
    }

    override fun setPageSubtract() {
        page--
    }

    /**
     * The list must contain an index equal to currentPosition, otherwise this lookup throws. Only
     * that entry is flagged here, so the adapter shows the remembered tab as selected.
     */
    override fun setTitleData(list: List<MassagistManagementTitleBean.ListBean>) {
        list[currentPosition].selected = true
        massagistManagementTitleAdapter.setList(list)
    }

    /**
     * Exposes the main adapter so the presenter can work with it directly.
     */
    override fun getMassagistManagementAdapter(): MassagistManagementAdapter {
        return massagistManagementRecyclerViewAdapter
    }

    /**
     * Empty results hide the result list and show the no-result text. The adapter keeps its
     * previous items in that case.
     */
    override fun setSearchData(list: List<MassagistManagementBean.ListBean>) {
        if (null != list && list.isNotEmpty()) {
            binding.rvSearchMassagistManagement.visible()
            binding.tvNonSearchResult.gone()
            massagistManagementSearchAdapter.setList(list)
        } else {
            binding.rvSearchMassagistManagement.gone()
            binding.tvNonSearchResult.visible()
        }

    }

    /**
     * Replaces the main list with the new first page.
     */
    override fun setRefreshData(list: List<MassagistManagementBean.ListBean>) {
        massagistManagementRecyclerViewAdapter.setList(list)
    }

    /**
     * Appends a further page to the items already shown.
     */
    override fun setLoadMoreData(list: List<MassagistManagementBean.ListBean>) {
        massagistManagementRecyclerViewAdapter.addData(list)
    }

    /**
     * String resource used as this screen's title.
     */
    override fun setTitle(): Int {
        return R.string.massagist_management
    }
}
