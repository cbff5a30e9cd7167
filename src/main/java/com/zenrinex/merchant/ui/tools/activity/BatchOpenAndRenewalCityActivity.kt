/*
 * Lists cities for a batch open or a batch renewal, with pull-to-refresh, paging and a settle
 * action. The intent's type sets the title, and the presenter reads it back through getType.
 * Loads, refreshes and load-more requests all go through the presenter's
 * getBatchOperationCityData. The page counter lives here and is shared with the presenter through
 * getPage and setPageSubtract. Selection is kept on the adapter's items, with at most five
 * selected at a time, and a label shows the current count.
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
import com.zenrinex.merchant.databinding.ActivityBatchOpenAndRenewalCityBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.adapter.BatchOpenAndRenewalCityAdapter
import com.zenrinex.merchant.ui.tools.presenter.BatchOpenAndRenewalCityPresenter
import com.zenrinex.merchant.ui.tools.view.BatchOpenAndRenewalCityView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 * 批量开城及续费
 */
class BatchOpenAndRenewalCityActivity :
    BaseMvpActivity<BatchOpenAndRenewalCityPresenter, ActivityBatchOpenAndRenewalCityBinding>(),
    BatchOpenAndRenewalCityView,
    OnItemChildClickListener,
    OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * 点击类型
     */
    private var type: String = ""

    /**
     * 页面adapter
     */
    private val batchOpenAndRenewalCityRecyclerViewAdapter by lazy { BatchOpenAndRenewalCityAdapter() }

    /**
     * 页数
     */
    private var page = 1

    override fun getViewBinding(): ActivityBatchOpenAndRenewalCityBinding {
        return ActivityBatchOpenAndRenewalCityBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): BatchOpenAndRenewalCityPresenter {
        return BatchOpenAndRenewalCityPresenter().apply {
            setView(this@BatchOpenAndRenewalCityActivity)
        }
    }

    override fun initView() {
        binding.rvCity.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = batchOpenAndRenewalCityRecyclerViewAdapter
            // A zero change duration stops the change animation when a single row is redrawn after
            // its selection toggles.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        // A missing bundle or a blank type shows the error dialog and loads nothing. A non-blank
        // type other than the two known ones still loads, but leaves the title unchanged.
        intent.getBundleExtra("data")?.let { bundleData ->
            type = bundleData.getString("type", "")

            if (type.isBlank()) {
                showErrorTipsDialog()
            } else {
                when (type) {
                    "batch_open_city" -> {
                        setCenterTitle(R.string.batch_open_city)
                    }
                    "batch_renewal_city" -> {
                        setCenterTitle(R.string.batch_renewal_city)
                    }
                }
                page = 1
                // The request code varies by call site: 2000 for the first load, 3000 for a
                // refresh and 4000 for load more.
                getActivityPresenter().getBatchOperationCityData(2000)
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        batchOpenAndRenewalCityRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        batchOpenAndRenewalCityRecyclerViewAdapter.setOnItemChildClickListener(this)
        // The activity itself is the listener, so the settle tap arrives in onViewClick.
        binding.tvSettle.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_settle -> getActivityPresenter().settle()
        }
    }

    override fun onRefresh() {
        // A refresh starts again from page 1.
        page = 1
        getActivityPresenter().getBatchOperationCityData(3000)
    }

    override fun onLoadMore() {
        // The page is raised before the request, so the presenter reads the next page through
        // getPage. setPageSubtract lets the presenter step it back.
        page++
        getActivityPresenter().getBatchOperationCityData(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_select -> {
                val data = batchOpenAndRenewalCityRecyclerViewAdapter.data
                // The count is taken before the toggle, so the limit applies to the state before
                // this tap.
                val selectedItem = data.filter { it.selected }
                val item = data[position]

                // 最多可选 5 个城市
                if (selectedItem.size == 5 && !item.selected) {
                    // With five cities selected, a tap on an unselected one is refused, while
                    // deselecting is always allowed. For example, five selected plus a tap on one
                    // of them leaves four.
                    DialogUtils.showErrorDialog(
                        activity,
                        resIdToString(R.string.batch_city_beyond_tips)
                    )
                    return
                }

                // The flag is changed on the adapter's own item, and only that row is redrawn.
                item.selected = !item.selected
                batchOpenAndRenewalCityRecyclerViewAdapter.notifyItemChanged(position)
                // The count covers every loaded item, so selections on earlier pages are included.
                binding.tvSelectedCity.text = "已选${data.filter { it.selected }.size}个城市"
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getType(): String = type

    /**
     * Only the label is reset here; the items' selected flags are not touched.
     */
    override fun resetSelectedCity() {
        binding.tvSelectedCity.text = "已选0个城市"
    }

    override fun getPage(): Int = page

    override fun setPageSubtract() {
        page--
    }

    override fun getBatchOpenAndRenewalCityAdapter(): BatchOpenAndRenewalCityAdapter =
        batchOpenAndRenewalCityRecyclerViewAdapter

    /**
     * The title resource is empty because initData sets the centered title from the type.
     */
    override fun setTitle(): Int = R.string.empty_string

}
