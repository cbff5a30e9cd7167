/*
 * Shows a paged list of income records that can be filtered by income type, a date range and an
 * order number. The activity keeps the filter values and the page number in fields, and the
 * presenter reads them back through the view getters whenever `getIncomeDetailsList` is called.
 * Two popup windows, built once in `initView`, edit these filters. Picking a type, resetting or
 * searching sets the page back to 1 and reloads. Pull-to-refresh and load-more call the presenter
 * with their own numeric arguments. Tapping an item's order log view opens `OrderLogActivity` with
 * that item's order id.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityIncomeDetailBinding
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.getScreenWidth
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.tools.adapter.IncomeDetailAdapter
import com.zenrinex.merchant.ui.tools.adapter.IncomeTypeAdapter
import com.zenrinex.merchant.ui.tools.presenter.IncomeDetailPresenter
import com.zenrinex.merchant.ui.tools.view.IncomeDetailsView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class IncomeDetailActivity :
    BaseMvpActivity<IncomeDetailPresenter, ActivityIncomeDetailBinding>(),
    IncomeDetailsView, OnLoadMoreListener, OnItemChildClickListener,
        OnRefreshListener{

    /**
     * The selected income type id. When the type popup is built, it is matched against each
     * entry's id to pick the highlighted entry, and the presenter reads it through
     * `getIncomeType`.
     */
    private var incomeType = "0"
    /**
     * Start of the date range, written as year-month-day without zero padding; for example, month
     * index 2 and day 7 give "…-3-7". Empty means no start date is set.
     */
    private var startDate = ""
    /**
     * End of the date range, in the same format as `startDate`. The search only runs when both
     * dates are empty or both are set.
     */
    private var endDate = ""
    private var orderNumber = ""
    /**
     * One-based page number. It is reset to 1 by `loadData` and `onRefresh`, raised by
     * `onLoadMore`, and lowered again by the presenter through `setPageSubtract`.
     */
    private var page = 1

    private var incomeTypePopupWindow : PopupWindow? = null
    private var searchPopupWindow: PopupWindow? = null

    /**
     * These lateinit views are assigned only inside the two popup init methods, so `initView` must
     * run before any click handler or show method touches them.
     */
    private lateinit var incomeTypeContentView: RecyclerView
    private lateinit var clSearchContentView: ConstraintLayout
    private lateinit var tvSearchStartDate : AppCompatTextView
    private lateinit var tvSearchEndDate: AppCompatTextView
    private lateinit var etSearchOrderNumber : AppCompatEditText

    /**
     * The list adapter is handed to the presenter through `getIncomeDetailsAdapter`, so the
     * presenter fills it rather than the activity.
     */
    private val incomeDetailAdapter : IncomeDetailAdapter by lazy {
        IncomeDetailAdapter()
    }

    override fun getViewBinding(): ActivityIncomeDetailBinding {
        return ActivityIncomeDetailBinding.inflate(layoutInflater)
    }

    /**
     * The view is attached before the presenter is returned, so the presenter's calls back into
     * the getters below have a target.
     */
    override fun getPresenter(): IncomeDetailPresenter {
        val presenter = IncomeDetailPresenter()
        presenter.setView(this)
        return presenter
    }

    override fun initView() {
        //配置refreshLayout
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        //配置回收试图
        binding.rvIncomeInfo.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_10))
            adapter = incomeDetailAdapter
        }
        //初始化收入类型下拉菜单
        initIncomeTypePopupWindow()
        //初始化搜索下拉菜单
        initSearchPopupWindow()
    }

    override fun initData() {
        //加载数据
        loadData()
    }

    override fun addListener() {
        // Retry from the status view reloads from page 1 with the current filters.
        binding.multipleStatusView.setOnRetryClickListener {
            loadData()
        }
        // Both header buttons share this activity as their listener, and their clicks are routed
        // by id through `onViewClick`.
        setOnClickListener(*arrayOf<View>(binding.llSearch, binding.llIncomeType), listener = this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Load-more is driven by the adapter's load-more module, which calls `onLoadMore` below.
        incomeDetailAdapter.loadMoreModule.setOnLoadMoreListener(this)
        incomeDetailAdapter.setOnItemChildClickListener(this)
    }

    /**
     * One dispatcher handles the header buttons and every clickable view inside both popups,
     * because each popup registers its views with this activity as the listener.
     */
    override fun onViewClick(viewId: Int?) {
        when(viewId) {
            //收入类型点击
            R.id.ll_income_type -> showIncomeTypePopupWindow()
            //收入类型背景点击
            R.id.ll_income_type_income_type -> incomeTypePopupWindow?.dismiss()
            //搜索点击
            R.id.ll_income_type_search -> {
                //取消显示下拉列表
                incomeTypePopupWindow?.dismiss()
                //显示搜索下拉列表
                showSearchPopupWindow()
            }
            //显示搜索下拉列表
            R.id.ll_search -> showSearchPopupWindow()
            //切换到收入类型下拉列表
            R.id.ll_search_income_type -> {
                // The open popup is dismissed before the other is shown, so its dismiss listener,
                // which restores full alpha, runs before the new show dims the screen again.
                searchPopupWindow?.dismiss()
                showIncomeTypePopupWindow()
            }
            //取消显示下拉列表
            R.id.ll_search_search -> searchPopupWindow?.dismiss()
            //开始日期点击
            R.id.tv_search_start_date -> startDateClick(tvSearchStartDate)
            //结束日期点击
            R.id.tv_search_end_date -> endDateClick(tvSearchEndDate)
            //重置点击
            R.id.ll_search_reset -> {
                // Reset clears the stored filters and the text shown in the popup, then reloads
                // page 1 without any date or order number. The income type is left as it is.
                startDate = ""
                endDate = ""
                orderNumber = ""
                tvSearchEndDate.text = ""
                tvSearchStartDate.text = ""
                etSearchOrderNumber.setText("")
                loadData()
                searchPopupWindow?.dismiss()
            }
            //搜索按钮点击
            R.id.ll_search_search_bnt -> {
                startSearch()
            }
        }
    }

    /**
     * Refresh restarts at page 1 but calls the presenter directly with 3000 instead of going
     * through `loadData`.
     */
    override fun onRefresh() {
        page = 1
        activityPresenter.getIncomeDetailsList(3000)
    }

    /**
     * The page is raised before the request so the presenter reads the next page. If that request
     * fails or returns nothing, the presenter can call `setPageSubtract` to undo it.
     */
    override fun onLoadMore() {
       page++
        activityPresenter.getIncomeDetailsList(4000)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(view.id == R.id.tv_order_log) {
            // The position indexes the adapter's current data. The order id is passed to
            // `OrderLogActivity` under the key "id".
            val data = incomeDetailAdapter.data[position]
            val bundle = Bundle()
            bundle.putString("id", data.order_id)
            startToActivity(OrderLogActivity::class.java, bundle)
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    /**
     * The getters below let the presenter pull the current filter state at request time instead of
     * receiving it as arguments.
     */
    override fun getIncomeType(): String {
        return incomeType
    }

    override fun getStartDate(): String {
        return startDate
    }

    override fun getEndDate(): String {
        return endDate
    }

    override fun getOrderNumber(): String {
        return orderNumber
    }

    override fun getPage(): Int {
        return page
    }

    /**
     * Called by the presenter to roll back the increment made in `onLoadMore`.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getIncomeDetailsAdapter(): IncomeDetailAdapter {
        return incomeDetailAdapter
    }

    @SuppressLint("InflateParams")
    private fun initIncomeTypePopupWindow() {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent because the popup window hosts it.
        val pwContentView = inflater.inflate(R.layout.popupwindow_id_income_type, null,)
        incomeTypeContentView = pwContentView.findViewById(R.id.rv_income_type)
        //处理数据
        val incomeTypeList = GlobalUtils.getIncomeTypeList()
        // Marks exactly the entry whose id equals `incomeType` as selected. With the initial "0",
        // only an entry with id "0" is highlighted.
        for (value in incomeTypeList) {
            value.selected = incomeType == value.id
        }
        // `toMutableList` copies the list, but it holds the same element objects, so the selected
        // flags set here and on later clicks live on those objects.
        val incomeTypeAdapter = IncomeTypeAdapter(incomeTypeList.toMutableList())
        //配置recyclerview和adapter
        //配置属性
        incomeTypeContentView.layoutManager = GridLayoutManager(incomeTypeContentView.context, 2)
        incomeTypeContentView.adapter = incomeTypeAdapter
        //创建popupWindow
        incomeTypePopupWindow = PopupWindow().apply {
            contentView = pwContentView
            // Width is the screen width minus 30dp. Height is fixed at eight 48dp rows, whatever
            // the number of types.
            width = (getScreenWidth() - dimenResToInt(R.dimen.dp_30))
            height = dimenResToInt(R.dimen.dp_48) * 8
            // Focusable plus outside-touchable lets a tap outside the popup dismiss it, which also
            // fires the dismiss listener.
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.PopupWindowDefaultAnimation
        }
        // Restores the background alpha that `showIncomeTypePopupWindow` lowered to 0.5.
        incomeTypePopupWindow?.setOnDismissListener {
            //设置屏幕背景透明度
            GlobalUtils.setBackgroundAlpha(activity, 1.0f)
        }
        //添加adapter点击事件
        incomeTypeAdapter.setOnItemClickListener { _, _, position ->
            val data = incomeTypeAdapter.data
            //数据处理
            incomeType = data[position].id
            //popupWindow消失
            incomeTypePopupWindow?.dismiss()
            //recyclerview数据
            for ((index, value) in data.withIndex()) {
                // Every row is notified, not only the tapped one, so the previously selected row
                // also repaints without its highlight.
                if (position == index) {
                    value.selected = true
                    incomeTypeAdapter.notifyItemChanged(index)
                } else {
                    value.selected = false
                    incomeTypeAdapter.notifyItemChanged(index)
                }
            }
            //重新加载数据
            loadData()
        }
        //设置点击事件
        setOnClickListener(
            *arrayOf<View>(
                pwContentView.findViewById(R.id.ll_income_type_income_type),
                pwContentView.findViewById(R.id.ll_income_type_search)
            ),
            listener = this
        )
    }

    @SuppressLint("InflateParams")
    private fun initSearchPopupWindow() {
        val inflater = LayoutInflater.from(context)
        // The search popup is built the same way as the type popup; the date and order number
        // views are kept in fields for later reads and resets.
        val pwContentView = inflater.inflate(R.layout.popupwindow_id_search, null,)
        clSearchContentView = pwContentView.findViewById(R.id.cl_search_content_view)
        tvSearchStartDate = pwContentView.findViewById(R.id.tv_search_start_date)
        tvSearchEndDate = pwContentView.findViewById(R.id.tv_search_end_date)
        etSearchOrderNumber = pwContentView.findViewById(R.id.et_search_order_number)
        //创建popupWindow
        searchPopupWindow = PopupWindow().apply {
            contentView = pwContentView
            width = (getScreenWidth() - dimenResToInt(R.dimen.dp_30))
            // The search popup uses a fixed 226dp height instead of a row count.
            height = dimenResToInt(R.dimen.dp_226)
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.PopupWindowDefaultAnimation
        }
        // Undoes the 0.5 dimming applied in `showSearchPopupWindow`.
        searchPopupWindow?.setOnDismissListener {
            //设置屏幕背景透明度
            GlobalUtils.setBackgroundAlpha(activity, 1.0f)
        }
        //设置点击事件
        val clickViews = arrayOf<View>(
            pwContentView.findViewById(R.id.ll_search_income_type),
            pwContentView.findViewById(R.id.ll_search_search),
            tvSearchStartDate, tvSearchEndDate,
            pwContentView.findViewById(R.id.ll_search_reset),
            pwContentView.findViewById(R.id.ll_search_search_bnt),
        )
        // The date fields are clickable text views, so choosing a date goes through `onViewClick`
        // to the picker methods rather than through typing.
        setOnClickListener(*clickViews, listener = this)
    }

    /**
     * Shared entry point for the first load, retry, type change, reset and search. It always
     * restarts at page 1 and passes 2000 to the presenter.
     */
    private fun loadData() {
        page = 1
        activityPresenter.getIncomeDetailsList(2000)
    }

    /**
     * Opens a date picker preset to the stored start date when it splits into three parts, and to
     * today otherwise.
     */
    private fun startDateClick(tvStartDate: AppCompatTextView) {
        var selectYear : Int
        var selectMonth : Int
        var selectDayOfMonth : Int
        val c = Calendar.getInstance()
        if(startDate.isNotBlank()) {
            // Splits on "-". The month part has 1 subtracted because Calendar and DatePickerDialog
            // count months from 0, so "…-3-7" presets month index 2, day 7.
            val split = startDate.split("-")
            if(split.size == 3) {
                selectYear = split[0].toInt()
                selectMonth = split[1].toInt() - 1
                selectDayOfMonth = split[2].toInt()
            } else {
                selectYear = c.get(Calendar.YEAR)
                selectMonth = c.get(Calendar.MONTH)
                selectDayOfMonth = c.get(Calendar.DAY_OF_MONTH)
            }
        } else {
            selectYear = c.get(Calendar.YEAR)
            selectMonth = c.get(Calendar.MONTH)
            selectDayOfMonth = c.get(Calendar.DAY_OF_MONTH)
        }

        //直接创建一个DatePickerDialog对话框实例，并将它显示出来
        DatePickerDialog(context!!, DatePickerDialog.OnDateSetListener{ _, year, month, dayOfMonth ->
            //包月份加1
            val tempDate = "$year-${month + 1}-$dayOfMonth"
            // SimpleDateFormat parsing does not require two-digit fields for "MM" and "dd", so
            // unpadded values such as "…-3-7" still parse, to midnight in the default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val tempStartDateTimes = sdf.parse(tempDate)
            val time = tempStartDateTimes.time
            val currentTimes = Date().time
            // A date is accepted only if its midnight is before now. Today passes, and any later
            // day shows `tips_3`.
            if (time < currentTimes) {
                if(endDate.isNotBlank()) {
                    //如果结束日期不为空,那么就要进行开始日期和结束日期的比较
                    val tempEndDateTimes = sdf.parse(endDate)
                    //如果开始日期时间小于或等于结束日期时间
                    if (time <= tempEndDateTimes.time) {
                        tvStartDate.text = tempDate
                        startDate = tempDate
                    } else {
                        DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_1))
                    }
                } else {
                    tvStartDate.text = tempDate
                    startDate = tempDate
                }
            } else {
                DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_3))
            }
        }, selectYear, selectMonth, selectDayOfMonth).show()
    }

    /**
     * Mirrors `startDateClick` for the end date, with the comparison against the start date
     * reversed.
     */
    private fun endDateClick(tvEndDate: AppCompatTextView) {
        var selectYear : Int
        var selectMonth : Int
        var selectDayOfMonth : Int
        val c = Calendar.getInstance()
        if(endDate.isNotBlank()) {
            val split = endDate.split("-")
            if(split.size == 3) {
                selectYear = split[0].toInt()
                selectMonth = split[1].toInt() - 1
                selectDayOfMonth = split[2].toInt()
            } else {
                selectYear = c.get(Calendar.YEAR)
                selectMonth = c.get(Calendar.MONTH)
                selectDayOfMonth = c.get(Calendar.DAY_OF_MONTH)
            }
        } else {
            selectYear = c.get(Calendar.YEAR)
            selectMonth = c.get(Calendar.MONTH)
            selectDayOfMonth = c.get(Calendar.DAY_OF_MONTH)
        }

        DatePickerDialog(context!!, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            //包月份加1
            val tempDate = "$year-${month + 1}-$dayOfMonth"
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val tempEndDateTimes = sdf.parse(tempDate)
            val time = tempEndDateTimes.time
            val currentTimes = Date().time
            // Future end dates are rejected with `tips_4`. Today is allowed because its midnight
            // has already passed.
            if(time < currentTimes) {
                if (startDate.isNotBlank()) {
                    val tempStartDateTimes = sdf.parse(startDate)
                    //结束时间大于或者等于开始时间
                    if(time >= tempStartDateTimes.time) {
                        tvEndDate.text = tempDate
                        endDate = tempDate
                    } else {
                        DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_2))
                    }
                } else {
                    tvEndDate.text = tempDate
                    endDate = tempDate
                }
            } else {
                DialogUtils.showErrorDialog(activity, resIdToString(R.string.income_details_date_tips_4))
            }
        }, selectYear, selectMonth, selectDayOfMonth).show()
    }

    /**
     * The order number is stored before the date check, so even when the check fails, the typed
     * text is kept and used by later loads such as refresh.
     */
    private fun startSearch() {
        orderNumber = etSearchOrderNumber.text.toString().trim()
        // Dates must be both empty or both set. If only one is set, an error names the missing
        // side and the popup stays open.
        if(startDate.isBlank() && endDate.isBlank()) {
            KeyboardUtils.closeKeyBoard(activity)
            searchPopupWindow?.dismiss()
            loadData()
        } else if(startDate.isBlank() && endDate.isNotBlank()) {
            DialogUtils.showErrorDialog(activity, resIdToString(R.string.start_date_tips))
        } else if(startDate.isNotBlank() && endDate.isBlank()) {
            DialogUtils.showErrorDialog(activity, resIdToString(R.string.end_date_tips))
        } else {
            KeyboardUtils.closeKeyBoard(activity)
            searchPopupWindow?.dismiss()
            loadData()
        }
    }

    /**
     * Dims the screen to 0.5, shows the popup under `popupwindowLine`, then slides the list down
     * from 36dp above into place.
     */
    private fun showIncomeTypePopupWindow() {
        //设置屏幕背景透明度
        GlobalUtils.setBackgroundAlpha(activity, 0.5f)
        //显示popupWindow
        incomeTypePopupWindow?.showAsDropDown(binding.popupwindowLine)
        //设置内容布局可见
        incomeTypeContentView.visible()
        //开启动画
        val animation = TranslateAnimation(0F, 0F, -(dimenResToFloat(R.dimen.dp_36)),0F)
        // The slide lasts 120ms. `fillAfter` keeps the view at its final position once the
        // animation ends.
        animation.duration = 120
        animation.fillAfter = true
        incomeTypeContentView.animation = animation
    }

    /**
     * Same dimming and slide-in as the type popup, applied to the search content.
     */
    private fun showSearchPopupWindow() {
        //设置屏幕背景透明度
        GlobalUtils.setBackgroundAlpha(activity, 0.5f)
        //显示popupWindow
        searchPopupWindow?.showAsDropDown(binding.popupwindowLine)
        //设置内容布局可见
        clSearchContentView.visible()
        //开启动画
        val animation = TranslateAnimation(0F, 0F, -(dimenResToFloat(R.dimen.dp_36)),0F)
        animation.duration = 120
        animation.fillAfter = true
        clSearchContentView.animation = animation
    }

    /**
     * Supplies the title string resource for the base activity to display.
     */
    override fun setTitle(): Int {
        return R.string.income_details
    }
}
