/*
 * Shows a paged list of recruitable massagists filtered by an optional city name, and lets the
 * user contact one or read a notice dialog. Each way of loading the list (first load, search,
 * clearing the search field, pull-to-refresh, load more) sets `page` and `cityName` first. It then
 * calls the presenter with its own code: 2000, 1000, 3000 or 4000. The presenter reads that state
 * back through the view getters below, along with the adapter and the contacted position, and can
 * reset or step back the page. The contact dialog and the notice dialog are both built lazily, the
 * first time each is needed.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityRecruitmentMassagistBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.ui.tools.adapter.RecruitmentMassagistAdapter
import com.zenrinex.merchant.ui.tools.presenter.RecruitmentMassagistPresenter
import com.zenrinex.merchant.ui.tools.view.RecruitmentMassagistView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 *  @Description：招募技师
 */
class RecruitmentMassagistActivity : BaseMvpActivity<RecruitmentMassagistPresenter,
        ActivityRecruitmentMassagistBinding>(), RecruitmentMassagistView,
    OnLoadMoreListener, OnItemChildClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    private var mattersNeedAttentionDialog: AppCompatDialog? = null
    private var cityName: String = ""
    /**
     * Page number is 1-based. Every fresh query resets it to 1, load more increments it, and
     * `setPageSubtract` lets the presenter undo an increment.
     */
    private var page: Int = 1
    /**
     * Holds the id of the last tapped item. The contact dialog callback reads it when the user
     * confirms, not when the dialog is built, so one dialog instance serves every item.
     */
    var massagistId: String = ""
    private val recruitmentMassagistRecyclerViewAdapter: RecruitmentMassagistAdapter by lazy {
        RecruitmentMassagistAdapter()
    }

    /**
     * The dialog is created on the first contact tap. Its callback passes the dialog's value
     * (`it`) together with the current `massagistId` to the presenter.
     */
    private val contactMassagistDialog by lazy {
        DialogUtils.contactMassagistDialog(context) {
            activityPresenter.contactMassagist(it, massagistId)
        }
    }

    /**
     * 联系当前 item 技师
     */
    private var contactMassagistPosition: Int = RecyclerView.NO_POSITION

    override fun getViewBinding() = ActivityRecruitmentMassagistBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.recruitment_massagist

    /**
     * Binds the new presenter to this activity so it can call back through
     * `RecruitmentMassagistView`.
     */
    override fun getPresenter() = RecruitmentMassagistPresenter().apply { setView(this@RecruitmentMassagistActivity) }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvRecruitmentMassagist.layoutManager = LinearLayoutManager(binding.rvRecruitmentMassagist.context)
        binding.rvRecruitmentMassagist.adapter = recruitmentMassagistRecyclerViewAdapter
    }

    override fun initData() {
        // Starts from page 1 with the current `cityName`, which is empty on first entry, so the
        // first load is unfiltered.
        page = 1
        activityPresenter.getRecruitmentMassagistData(2000)
    }

    override fun addListener() {
        setOnClickListener(binding.tvSearch, binding.llImportantExplanation, listener = this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        recruitmentMassagistRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        recruitmentMassagistRecyclerViewAdapter.setOnItemChildClickListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Typing text never triggers a search here; only the search button does. When the
            // field becomes blank (null, empty or whitespace only), the city filter is dropped and
            // page 1 is reloaded. This is the only way to leave a search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank()) {
                    cityName = ""
                    page = 1
                    activityPresenter.getRecruitmentMassagistData(1000)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_search -> {
                val searchText = binding.etSearch.getTextString()
                // A blank query is ignored, so the previous filter and page stay unchanged.
                if (searchText.isNotBlank()) {
                    cityName = searchText
                    page = 1
                    activityPresenter.getRecruitmentMassagistData(1000)
                }
            }
            R.id.ll_important_explanation -> {
                //点击查看重要说明
                if (mattersNeedAttentionDialog != null) {
                    // A dialog already built from earlier data is reused without another request.
                    mattersNeedAttentionDialog?.show()
                } else {
                    // The dialog has not been built yet, so the notice data is fetched with both
                    // flags true. The result arrives in `setMattersNeedAttentionList`.
                    activityPresenter.getRecruitmentMassagistAttentionData(true, true)
                }
            }
        }
    }

    override fun onRefresh() {
        page = 1
        activityPresenter.getRecruitmentMassagistData(3000)
    }

    override fun onLoadMore() {
        // The page is advanced before the request. If the request fails, the presenter can roll it
        // back through `setPageSubtract`.
        page++
        activityPresenter.getRecruitmentMassagistData(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ll_contact_massagist -> {
                // `formatNullString` is applied to `massage_id` before it is stored. The dialog's
                // confirm callback then uses this value.
                massagistId = recruitmentMassagistRecyclerViewAdapter.data[position].massage_id.formatNullString()
                contactMassagistDialog?.show()
                // Stored so the presenter can find the contacted row through
                // `getContactMassagistPosition`.
                contactMassagistPosition = position
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun setMattersNeedAttentionList(
        mattersNeedAttentionList: MutableList<String>?,
        show: Boolean,
        first: Boolean
    ) {
        // A null list does nothing, so `mattersNeedAttentionDialog` stays null and the next notice
        // tap requests the data again.
        mattersNeedAttentionList?.let { initMattersNeedAttentionDialog(it, show, first) }
    }

    override fun getSwipeRefreshLayout() = binding.swipeRefreshLayout

    override fun getCityName() = cityName

    override fun getPage() = page

    override fun resetPage() {
        page = 1
    }

    override fun setPageSubtract() {
        page--
    }

    override fun getRecruitmentMassagistAdapter() = recruitmentMassagistRecyclerViewAdapter

    override fun getContactMassagistPosition() = contactMassagistPosition

    /**
     * 初始化注意事项对话框
     * @param mattersNeedAttentionList MutableList<String>
     * @param showDialog Boolean
     * @param showTipsDialog 是否显示提示对话框
     */
    private fun initMattersNeedAttentionDialog(mattersNeedAttentionList: MutableList<String>,
                                               showDialog: Boolean, showTipsDialog: Boolean) {
        // Each call builds a new dialog that replaces the previous one. Its callback clears the
        // first-entry flag, so the tips-driven show below happens only until that callback has
        // run.
        mattersNeedAttentionDialog = DialogUtils.recruitmentMassagistExplanationDialog(context,
            mattersNeedAttentionList) {
            KVCacheUtils.isFirstEntryRecruitmentMassagist = false
        }
        if (showDialog)
            mattersNeedAttentionDialog?.show()
        // Unlike `showDialog`, this path also depends on the cached first-entry flag still being
        // true.
        if (showTipsDialog && KVCacheUtils.isFirstEntryRecruitmentMassagist)
            mattersNeedAttentionDialog?.show()
    }
}
