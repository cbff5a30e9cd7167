/*
 * Shows a paged, pull-to-refresh list of disbursement records and a drop-down search panel that
 * filters them by a date range and an order number. The activity keeps the filter and the current
 * page in its own fields, and the presenter reads them back through the view getters before
 * fetching. The presenter then fills the adapter and the status views returned by those getters.
 * Date choices are checked when picked and again as a pair in startSearch, and only a valid filter
 * reaches loadData, which always restarts at page 1.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityDisbursementDetailBinding
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.getScreenWidth
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.tools.adapter.DisbursementDetailAdapter
import com.zenrinex.merchant.ui.tools.presenter.DisbursementDetailPresenter
import com.zenrinex.merchant.ui.tools.view.DisbursementDetailView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DisbursementDetailActivity : BaseMvpActivity<DisbursementDetailPresenter, ActivityDisbursementDetailBinding>(),
    DisbursementDetailView, OnLoadMoreListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * One-based page number sent with each fetch; reset to 1 by a first load, a search or a
     * refresh, and raised by load-more.
     */
    private var page = 1

    private val disbursementDetailsRecyclerViewAdapter by lazy {
        DisbursementDetailAdapter()
    }

    /**
     * Filter values stay empty until chosen; startDate and endDate hold picker strings such as
     * year-month-day with an unpadded month and day.
     */
    private var startDate = ""
    private var endDate = ""
    private var orderNumber = ""

    /**
     * Built once in initView and reused on every open, so the chosen dates and the typed order
     * number survive between openings.
     */
    private var searchPopupWindow: PopupWindow? = null
    private lateinit var clSearchContentView : ConstraintLayout
    private lateinit var tvSearchStartDate : AppCompatTextView
    private lateinit var tvSearchEndDate : AppCompatTextView
    private lateinit var etSearchOrderNumber : AppCompatEditText

    override fun setTitle(): Int {
        return R.string.disbursement_details
    }

    override fun getViewBinding(): ActivityDisbursementDetailBinding {
        return ActivityDisbursementDetailBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): DisbursementDetailPresenter {
        val presenter = DisbursementDetailPresenter()
        presenter.setView(this)
        return presenter
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvDisbursementDetail.layoutManager = LinearLayoutManager(binding.rvDisbursementDetail.context)
        binding.rvDisbursementDetail.addItemDecoration(NormalLinearDecoration(R.dimen.dp_10))
        binding.rvDisbursementDetail.adapter = disbursementDetailsRecyclerViewAdapter

        // Must run before addListener, because the popup's lateinit views are first assigned in
        // initSearchPopupWindow.
        initSearchPopupWindow()

    }

    override fun initData() {
        loadData()

    }

    override fun addListener() {
        binding.llSearch.setOnClickListener(this)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        disbursementDetailsRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        disbursementDetailsRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when(viewId){
            R.id.ll_search -> {
                // Dims the screen while the panel is open; the popup's dismiss listener sets the
                // alpha back to 1 on every close path.
                GlobalUtils.setBackgroundAlpha(activity, 0.5f)
                searchPopupWindow?.showAsDropDown(binding.popupwindowLine)
                clSearchContentView.visible()
                // Slides the content down from 36dp above its place over 120 ms, and fillAfter
                // keeps it at its final position.
                val animation = TranslateAnimation(0f, 0f, -dimenResToFloat(R.dimen.dp_36), 0f)
                animation.duration = 120
                animation.fillAfter = true
                clSearchContentView.animation = animation
            }
            R.id.ll_search_search -> {
                // Closes the panel without reloading; the picked dates and typed text stay in the
                // fields for the next opening.
                searchPopupWindow?.dismiss()
            }
            R.id.tv_search_start_date -> {
                startDateClick(tvSearchStartDate)
            }
            R.id.tv_search_end_date -> {
                endDateClick(tvSearchEndDate)
            }
            R.id.ll_search_reset -> {
                // Clearing both the stored filters and the visible fields keeps the next search
                // from reading stale values, then reloads the unfiltered first page.
                startDate = ""
                endDate = ""
                orderNumber = ""
                tvSearchEndDate.text = ""
                tvSearchStartDate.text = ""
                etSearchOrderNumber.setText("")
                loadData()
                searchPopupWindow?.dismiss()
            }
            R.id.ll_search_search_bnt -> {
                startSearch()
            }
        }

    }

    override fun onRefresh() {
        page = 1
        // Each entry path passes its own code to the presenter: 2000 from loadData, 3000 here and
        // 4000 from load-more.
        activityPresenter.getDisbursementDetailData(3000)
    }

    override fun onLoadMore() {
        // The page is raised before the fetch, so getPage already returns the page being
        // requested.
        page += 1
        activityPresenter.getDisbursementDetailData(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row comes from the adapter's data at the clicked position, and only the order-log
        // child view opens the order log, passing order_id under the key "id".
        val bean = disbursementDetailsRecyclerViewAdapter.data[position]
        if (view.id == R.id.tv_order_log) {
            val bundle = Bundle()
            bundle.putString("id", bean.order_id)
            startToActivity(OrderLogActivity::class.java,bundle)
        }
    }


    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun getDisbursementDetailsAdapter(): DisbursementDetailAdapter {
        return disbursementDetailsRecyclerViewAdapter
    }

    override fun getPage(): Int = page

    /**
     * Lowers page by one, giving back the increment that onLoadMore made before its fetch.
     */
    override fun setPageSubtract() {
        page -= 1
    }

    override fun getStartDate() = startDate

    override fun getEndDate() = endDate

    override fun getOrderNumber() = orderNumber

    /**
     * Shared by the first load, reset and search; it restarts paging so filtered results begin at
     * page 1.
     */
    private fun loadData() {
        page = 1
        activityPresenter.getDisbursementDetailData(2000)
    }

    private fun initSearchPopupWindow() {

        // Inflated with no parent; the popup's own width and height set its size.
        val searchPopupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_dd_search, null)
        clSearchContentView = searchPopupView.findViewById(R.id.cl_search_content_view)
        tvSearchStartDate = searchPopupView.findViewById(R.id.tv_search_start_date)
        tvSearchEndDate = searchPopupView.findViewById(R.id.tv_search_end_date)
        etSearchOrderNumber = searchPopupView.findViewById(R.id.et_search_order_number)

        // (1 shl 30) - 1 is the largest size that fits in a MeasureSpec's 30 size bits, so the
        // anchor line is measured with no practical limit.
        val widthSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        binding.popupwindowLine.measure(widthSpec, heightSpec)

        searchPopupWindow = PopupWindow()
        searchPopupWindow?.contentView = searchPopupView
        // The panel spans the screen width less 30dp and has a fixed 226dp height.
        searchPopupWindow?.width = getScreenWidth() - dimenResToInt(R.dimen.dp_30)
        searchPopupWindow?.height = dimenResToInt(R.dimen.dp_226)
        // Focusable lets the order-number field take keyboard input, and outside touches close the
        // panel.
        searchPopupWindow?.isFocusable = true
        searchPopupWindow?.isOutsideTouchable = true
        searchPopupWindow?.animationStyle = R.style.PopupWindowDefaultAnimation
        searchPopupWindow?.setOnDismissListener {
            GlobalUtils.setBackgroundAlpha(activity, 1f)
        }

        val ll_search_search = searchPopupView.findViewById<View>(R.id.ll_search_search)
        val ll_search_reset = searchPopupView.findViewById<View>(R.id.ll_search_reset)
        val ll_search_search_bnt = searchPopupView.findViewById<View>(R.id.ll_search_search_bnt)

        // All five panel controls send clicks to onViewClick, which tells them apart by view id.
        setOnClickListener(ll_search_search,
            tvSearchStartDate,
            tvSearchEndDate,
            ll_search_reset,
            ll_search_search_bnt, listener = this)
    }

    private fun startDateClick(tvStartDate: AppCompatTextView) {
        val c = Calendar.getInstance()
        // 默认显示当前日期
        var year: Int
        var month: Int
        var day: Int
        // Reopens the picker on the saved start date; a saved string is split on "-", and 1 is
        // taken from the month because the picker's months are zero-based. Any string that doesn't
        // split into three parts falls back to today.
        if (startDate.isNotBlank()){
            val split = startDate.split("-")
            if (split.size == 3){
                year = split[0].toInt()
                month = split[1].toInt() - 1
                day = split[2].toInt()
            }else{
                year = c[Calendar.YEAR] // 当前年
                month = c[Calendar.MONTH] // 当前月
                day = c[Calendar.DAY_OF_MONTH] // 当前日
            }
        }else{
            year = c[Calendar.YEAR] // 当前年
            month = c[Calendar.MONTH] // 当前月
            day = c[Calendar.DAY_OF_MONTH] // 当前日
        }

        val datePickerDialog = DatePickerDialog(context!!, { _, year, monthOfYear, dayOfMonth ->
            val monthOfYear = monthOfYear + 1
            val dateStr = "$year-$monthOfYear-$dayOfMonth"

            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // The picked date parses to midnight. Today's date is therefore earlier than the
            // current time and is accepted, while any later day fails this check.
            val timeStamp = sdf.parse(dateStr)!!.time

            if (timeStamp<Date().time){   //时间未超过当前时间
                if (endDate.isNotBlank()){
                    val dEnd = sdf.parse(endDate)!!
                    // A start equal to the end date passes, so a single-day range is allowed; a
                    // start after the end shows an error and keeps the old value.
                    if (timeStamp<=dEnd.time){
                        tvStartDate.text = dateStr
                        startDate = dateStr
                    }else{
                        DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_1))
                    }
                }else{
                    tvStartDate.text = dateStr
                    startDate = dateStr
                }
            }else{
                DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_3))
            }
        }, year, month, day)
        datePickerDialog.show()
    }

    private fun endDateClick(tvEndDate : AppCompatTextView){
        val c = Calendar.getInstance()
        // 默认显示当前日期
        var year: Int
        var month: Int
        var day: Int
        // Mirrors startDateClick: reopens on the saved end date, or on today when none is saved.
        if (endDate.isNotBlank()){
            val split = endDate.split("-")
            if (split.size == 3){
                year = split[0].toInt()
                month = split[1].toInt() - 1
                day = split[2].toInt()
            }else{
                year = c[Calendar.YEAR] // 当前年
                month = c[Calendar.MONTH] // 当前月
                day = c[Calendar.DAY_OF_MONTH] // 当前日
            }
        }else{
            year = c[Calendar.YEAR] // 当前年
            month = c[Calendar.MONTH] // 当前月
            day = c[Calendar.DAY_OF_MONTH] // 当前日
        }

        val datePickerDialog = DatePickerDialog(context!!, { _, year, monthOfYear, dayOfMonth ->
            val monthOfYear = monthOfYear + 1
            val dateStr = "$year-$monthOfYear-$dayOfMonth"

            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val timeStamp = sdf.parse(dateStr)!!.time

            if (timeStamp<Date().time){   //时间未超过当前时间
                if (startDate.isNotBlank()){
                    val dStart = sdf.parse(startDate)!!
                    // The end date must be on or after the start date, so the end may equal the
                    // start.
                    if (timeStamp>=dStart.time){
                        tvEndDate.text = dateStr
                        endDate = dateStr
                    }else{
                        DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_2))
                    }
                }else{
                    tvEndDate.text = dateStr
                    endDate = dateStr
                }
            }else{
                DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_4))
            }
        }, year, month, day)
        datePickerDialog.show()
    }

    private fun startSearch() {
        // The order number is stored before the date checks, so even when a check fails it stays
        // in the field, and a later refresh sends it because the presenter reads it through
        // getOrderNumber.
        orderNumber = etSearchOrderNumber.text.toString().trim()
        // Both dates empty means a search by order number alone. When only one date is set, an
        // error dialog is shown and the panel stays open.
        if (startDate.isBlank() && endDate.isBlank()) {
            // 均为空，表示只查找单号
            KeyboardUtils.closeKeyBoard(activity)
            searchPopupWindow?.dismiss()
            loadData()
        } else if (startDate.isBlank() && endDate.isNotBlank()) {
            DialogUtils.showErrorDialog(activity, resIdToString(R.string.start_date_tips))
        } else if (startDate.isNotBlank() && endDate.isBlank()) {
            DialogUtils.showErrorDialog(activity, resIdToString(R.string.end_date_tips))
        } else {
            // 起止日期均非空，时间段查询
            KeyboardUtils.closeKeyBoard(activity)
            searchPopupWindow?.dismiss()
            loadData()
        }
    }


}
