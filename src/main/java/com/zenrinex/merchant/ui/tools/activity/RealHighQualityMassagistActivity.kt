/*
 * Shows a DBZ screen in one of two states, read once from the "data" bundle of the launching
 * intent. When the state is open, it shows the massagist list and asks the presenter to load it
 * with type 2000. When the state is closed, it shows the description view and requests tips text.
 * The activity acts as the presenter's view: it owns the page counter, both adapters and the
 * status widgets, and the presenter reaches them through the view overrides. Refresh and load-more
 * change the page counter before they call the presenter, so the request sees the new page.
 */
package com.zenrinex.merchant.ui.tools.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityRealHighQualityMassagistBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.DBZDescriptionAdapter
import com.zenrinex.merchant.ui.tools.adapter.DBZMassagistAdapter
import com.zenrinex.merchant.ui.tools.presenter.RealHighQualityMassagistPresenter
import com.zenrinex.merchant.ui.tools.view.RealHighQualityMassagistView
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class RealHighQualityMassagistActivity :
    BaseMvpActivity<RealHighQualityMassagistPresenter, ActivityRealHighQualityMassagistBinding>(),
    RealHighQualityMassagistView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Set only in initData from the bundle, so it stays false when no bundle arrives.
     */
    override var isOpenDBZ: Boolean = false
        private set

    private val dbzDescriptionAdapter by lazy { DBZDescriptionAdapter() }

    private val dbzMassagistAdapter by lazy { DBZMassagistAdapter() }

    /**
     * Starts at 1 and only this activity changes it; refresh sets it back to 1, and load-more
     * raises it before the request.
     */
    override var page: Int = 1
        private set

    override fun getViewBinding(): ActivityRealHighQualityMassagistBinding =
        ActivityRealHighQualityMassagistBinding.inflate(layoutInflater)

    /**
     * The activity is set as the view before the presenter is returned, so the first request in
     * initData has a view to call back.
     */
    override fun getPresenter(): RealHighQualityMassagistPresenter =
        RealHighQualityMassagistPresenter().apply {
            setView(this@RealHighQualityMassagistActivity)
        }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvDbzDescription.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_32,
                    R.color.transparent,
                    false
                )
            )
            adapter = dbzDescriptionAdapter
        }

        binding.rvDbzMassagist.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_10,
                    R.color.transparent
                )
            )
            adapter = dbzMassagistAdapter
        }
    }

    override fun initData() {
        // Without a bundle, no list or tips load; only the error dialog appears.
        val data = intent.getBundleExtra("data")
        // 判空
        if (data != null) {
            // 获取DBZ状态
            isOpenDBZ = data.getBoolean("open_dbz_status", false)
            // Each branch hides one button and panel and shows the other pair, so only one state's
            // controls are visible at a time.
            if (isOpenDBZ) {
                binding.btnOpenDbz.gone()
                binding.clDbzCloseView.gone()
                binding.btnCloseDbz.visible()
                binding.clDbzOpenView.visible()
                // 2000 is the first-load type, beside 3000 for pull-to-refresh and 4000 for
                // load-more.
                getActivityPresenter().getDBZMassagistData(2000)
            } else {
                binding.btnOpenDbz.visible()
                binding.clDbzCloseView.visible()
                binding.btnCloseDbz.gone()
                binding.clDbzOpenView.gone()
                getActivityPresenter().getDBZTipsData()
            }
        } else {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        // All four clicks go to onViewClick, which dispatches by view id.
        setOnClickListener(
            binding.tvDbzOrderStatistics,
            binding.llDbzCityFiltrate,
            binding.btnOpenDbz,
            binding.btnCloseDbz,
            listener = this
        )
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Only the massagist list pages; the description list is filled once through
        // setDBZTipsData.
        dbzMassagistAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_dbz_order_statistics -> {
                getActivityPresenter().showDBZStatisticsDialog()
            }

            R.id.ll_dbz_city_filtrate -> {
                getActivityPresenter().showDBZCityDialog(binding.clDbzOpenTitleView)
            }

            R.id.btn_open_dbz -> {
                // Both buttons call the same method and differ only in the prompt text passed in.
                getActivityPresenter().switchoverDBZStatus(resIdToString(R.string.open_dbz_tips))
            }

            R.id.btn_close_dbz -> {
                getActivityPresenter().switchoverDBZStatus(resIdToString(R.string.close_dbz_tips))
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        // Resetting first makes a refresh always ask for page 1, whatever load-more reached.
        page = 1
        // 类型：3000（下拉刷新）
        getActivityPresenter().getDBZMassagistData(3000)
    }

    override fun onLoadMore() {
        page++
        // 类型：4000（上拉加载更多）
        getActivityPresenter().getDBZMassagistData(4000)
    }

    override val multipleStatusView: MultipleStatusView
        get() = binding.multipleStatusView

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override fun resetPage() {
        page = 1
    }

    /**
     * Undoes a load-more step, for example page 3 back to 2, so the next load-more asks for page 3
     * again.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getDBZMassagistAdapter(): DBZMassagistAdapter = dbzMassagistAdapter

    override fun setDBZTipsData(list: List<String>) {
        dbzDescriptionAdapter.setList(list)
    }

    /**
     * Supplies the title as a string resource id rather than text.
     */
    override fun setTitle(): Int = R.string.dbz

}
