/*
 * Shows a paged, searchable list of cities with batch and per-city actions, and reloads it after
 * those actions. Each load resets or advances the page field and then asks the presenter for data,
 * which reads back through getPage, getSearchText, setPageSubtract and the adapter getter. Status
 * flags pushed in by setCityStatusData decide which dialog or screen the two batch buttons open.
 * Screens started through the result launcher trigger a reload when they return RESULT_OK, and a
 * PaySucceedEvent also reloads.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityCityManageBinding
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.CityManageAdapter
import com.zenrinex.merchant.ui.tools.bean.CityStatusBean
import com.zenrinex.merchant.ui.tools.presenter.CityManagePresenter
import com.zenrinex.merchant.ui.tools.view.CityManageView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.utils.TimeUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

/**
 *   city 城市管理
 * */
class CityManageActivity : BaseMvpActivity<CityManagePresenter, ActivityCityManageBinding>(), CityManageView,
    OnLoadMoreListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    /** 分页加载  */
    private var page = 1

    // 是否需要缴纳年费
    private var needRenewalAnnualFee = false

    // 是否能免费开通城市
    private var needFreeCity = false

    // 是否可以续费所有城市
    private var canBatchRenewalCity = false

    private val cityManageRecyclerViewAdapter: CityManageAdapter by lazy { CityManageAdapter() }

    /**
     * Set to false in initData when the screen was opened with type "launch_type_home"; back then
     * posts a HomeRefreshEvent before closing.
     */
    private var normalBack = true

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Any RESULT_OK return resets to page 1 and reloads; a
     * cancelled or null result does nothing.
     */
    private val startActivityForResultToRefreshData = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (Activity.RESULT_OK == result?.resultCode) {
            // 刷新数据
            defaultLoadData()
        }
    }

    override fun getViewBinding(): ActivityCityManageBinding {
        return ActivityCityManageBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): CityManagePresenter {
        // The presenter gets this activity as its view, so its callbacks land on the overrides
        // below.
        return CityManagePresenter().apply { setView(this@CityManageActivity) }
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        binding.rvCity.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, includeEdge = false))
            adapter = cityManageRecyclerViewAdapter
        }
    }

    override fun initData() {
        // The launch type sits inside a Bundle extra named "data", not directly in the intent
        // extras, and a missing bundle leaves normalBack true.
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            if ("launch_type_home" == bundle.getString("type", "")) {
                normalBack = false
            }
        }
        page = 1
        // Each entry point passes its own code to getCityManageData: 2000 here, 1000 for
        // defaultLoadData, 3000 for pull-to-refresh and 4000 for load-more.
        activityPresenter.getCityManageData(2000)
    }

    override fun addListener() {
        binding.run {
            // All three views share onViewClick, which tells them apart by view id.
            setOnClickListener(*arrayOf(tvSearch, llBatchOpen, llBatchRenewal), listener = this@CityManageActivity)
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s?.toString() ?: ""
                    // A non-blank change hides the hint and schedules a search; clearing the field
                    // shows the hint and reloads the full list at once.
                    if (text.isNotBlank()) {
                        llSearchHint.gone()
                        // 输入之后,暂停200ms 自动搜索
                        TimeUtils.delay(this@CityManageActivity, 200L) {
                            // The text is read again after the 200 ms wait, so a search is skipped
                            // if the field was cleared in the meantime.
                            val searchText = this@CityManageActivity.getSearchText()
                            if (searchText.isNotBlank()) {
                                defaultLoadData()
                            }
                        }
                    } else {
                        llSearchHint.visible()
                        defaultLoadData()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            })
            swipeRefreshLayout.setOnRefreshListener(this@CityManageActivity)
        }
        cityManageRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        cityManageRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_search -> {
                val searchText = getSearchText()
                // A blank search field makes the search button do nothing.
                if (searchText.isNotBlank()) {
                    // 搜索
                    KeyboardUtils.closeKeyBoard(activity)
                    defaultLoadData()
                }
            }

            R.id.ll_batch_open -> {
                // 缴纳年费,不可批量开通城市
                if (needRenewalAnnualFee) {
                    // Order matters: an unpaid annual fee blocks the batch action first, free-city
                    // status blocks it next, and only otherwise does the batch-open screen start.
                    // Confirming the dialog opens the annual-fee screen through the refreshing
                    // launcher.
                    DialogUtils.showNormalDialog(context, resIdToString(R.string.pay_annual_fee_tips),
                        isCancelable = false,
                        confirmListener = { startToActivityForResult(AnnualFeeActivity::class.java, startActivityForResultToRefreshData) }
                    )
                } else if (needFreeCity) {
                    // 无需支付批量开通城市费用
                    DialogUtils.showReminderDialog(context, resIdToString(R.string.free_city_tips))
                } else {
                    val bundle = Bundle()
                    bundle.putString("type", "batch_open_city")
                    startToActivity(BatchOpenAndRenewalCityActivity::class.java, bundle)
                }
            }

            R.id.ll_batch_renewal -> {
                // 是否可以续费所有城市
                if (canBatchRenewalCity) {
                    // Reached only when canBatchRenewalCity is true; otherwise the button does
                    // nothing and setCityStatusData has given it the other background. Inside, the
                    // same priority as batch open applies, with a different type string.
                    when {
                        // 缴纳年费,不可批量续费所有城市
                        needRenewalAnnualFee -> {
                            DialogUtils.showNormalDialog(context, resIdToString(R.string.pay_annual_fee_tips),
                                isCancelable = false,
                                confirmListener = { startToActivityForResult(AnnualFeeActivity::class.java, startActivityForResultToRefreshData) }
                            )
                        }
                        needFreeCity -> {
                            // 无需支付批量开通城市费用
                            DialogUtils.showReminderDialog(context, resIdToString(R.string.free_city_tips))
                        }
                        else -> {
                            val bundle = Bundle()
                            bundle.putString("type", "batch_renewal_city")
                            startToActivity(BatchOpenAndRenewalCityActivity::class.java, bundle)
                        }
                    }
                }

            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // Pull-to-refresh restarts from page 1.
        page = 1
        activityPresenter.getCityManageData(3000)
    }

    override fun onLoadMore() {
        // The page is advanced before the request, so the presenter reads the next page number
        // through getPage; for example page 1 becomes 2 here.
        page++
        activityPresenter.getCityManageData(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data list directly.
        val bean = cityManageRecyclerViewAdapter.data[position]
        when (view.id) {
            // 添加城市负责人
            R.id.ll_add_city_principal -> {
                val bundle = Bundle()
                // A null city id or name goes through formatNullString before it is put into the
                // bundle.
                bundle.putString("id", bean.city_id.formatNullString())
                bundle.putString("name", bean.city_name.formatNullString())
                // Adding a principal and changing the city both use the refreshing launcher, so a
                // RESULT_OK return reloads the list.
                startToActivityForResult(AddCityPrincipalActivity::class.java, startActivityForResultToRefreshData, bundle)
            }
            // 换城市
            R.id.ll_change_city -> {
                val bundle = Bundle()
                bundle.putString("city_id", bean.city_id.formatNullString())
                startToActivityForResult(ChangeCityActivity::class.java, startActivityForResultToRefreshData, bundle)
            }
            // 删除城市负责人
            R.id.tv_delete -> {
                // Deleting runs through the presenter with no confirmation step here.
                activityPresenter.deleteCityPrincipal(bean.city_id.formatNullString())
            }
            // 开通城市
            R.id.tv_open_city -> {
                val bundle = Bundle()
                bundle.putString("type", "open_city")
                bundle.putString("city_id", bean.city_id.formatNullString())
                // Opening and renewing start without the result launcher, so returning from them
                // does not trigger a reload through it.
                startToActivity(OpenAndRenewalCityActivity::class.java, bundle)
            }
            // 续费/恢复城市
            R.id.tv_renewal -> {
                val bundle = Bundle()
                bundle.putString("type", "renewal_city")
                bundle.putString("city_id", bean.city_id.formatNullString())
                startToActivity(OpenAndRenewalCityActivity::class.java, bundle)
            }
            else -> {
                // 不进行操作
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getSearchText(): String {
        return binding.etSearch.getTextString()
    }

    override fun getPage(): Int {
        return page
    }

    /**
     * Gives the presenter a way to step the page back by one, undoing the increment from
     * onLoadMore; for example 2 becomes 1 again.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getCityManageAdapter(): CityManageAdapter {
        return cityManageRecyclerViewAdapter
    }

    override fun setCityStatusData(bean: CityStatusBean) {
        // Each flag is true only when the field equals "1" after formatNullString; any other
        // value, including a missing one, sets it to false.
        needRenewalAnnualFee = "1" == bean.annualFee.formatNullString()
        canBatchRenewalCity = "1" == bean.batchRenewal.formatNullString()
        needFreeCity = "1" == bean.freeCity.formatNullString()
        // The background is the only visible sign that batch renewal is unavailable, because the
        // view stays clickable.
        if (canBatchRenewalCity){
            binding.llBatchRenewal.setBackgroundResource(R.drawable.shape_radius_d5_orange_ff8000)
        }else{
            binding.llBatchRenewal.setBackgroundResource(R.drawable.shape_radius_d5_orange_59ff8000)
        }
    }

    /**
     *  默认加载数据
     * */
    fun defaultLoadData() {
        // Shared by search, text clearing, activity results and payment events, and always
        // restarts from page 1.
        page = 1
        activityPresenter.getCityManageData(1000)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Only PaySucceedEvent is acted on; other message events are ignored.
        when (messageEvent) {  // 支付成功
            is PaySucceedEvent -> {
                defaultLoadData()
            }
        }
    }

    override fun back() {
        // A HomeRefreshEvent is sent only when this screen was launched from home, and it is sent
        // before the screen closes.
        if (!normalBack) {
            sendMessageEvent(HomeRefreshEvent())
        }
        super.back()
    }

    override fun setTitle(): Int {
        return R.string.city_manage
    }
}
