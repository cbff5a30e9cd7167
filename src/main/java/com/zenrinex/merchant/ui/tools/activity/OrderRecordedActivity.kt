/*
 * Shows a paged list of order records that the user can filter by payment account type, date range
 * and order number. The presenter reads every filter and the page number back through the view
 * getters, so each load uses whatever the fields hold at that moment. Two PopupWindows, built in
 * initView, edit those fields. The account popup reloads as soon as a choice is made, while the
 * search popup only edits the criteria and waits for its search or reset button. Paging state
 * lives in page: the first load and pull-to-refresh set it to 1, and load-more raises it.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.DatePicker
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityOrderRecordedBinding
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.getScreenWidth
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.OrderRecordedAdapter
import com.zenrinex.merchant.ui.tools.presenter.OrderRecordedPresenter
import com.zenrinex.merchant.ui.tools.view.OrderRecordedView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Order records
 * */
class OrderRecordedActivity : BaseMvpActivity<OrderRecordedPresenter, ActivityOrderRecordedBinding>(),
    OrderRecordedView, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    override fun getViewBinding(): ActivityOrderRecordedBinding =
        ActivityOrderRecordedBinding.inflate(layoutInflater)

    /**
     * Builds a fresh presenter and attaches this activity as its view before returning it, so the
     * presenter can call back into the getters below.
     */
    override fun getPresenter(): OrderRecordedPresenter {
        val presenter = OrderRecordedPresenter()
        presenter.setView(this)
        return presenter
    }

    //下拉刷新、加载更多
    override fun getSwipeRefreshLayout():SwipeRefreshLayout = binding.swipeRefreshLayout
    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView
    /**
     * Gives the presenter the same lazily created adapter that initView sets on the RecyclerView,
     * so data placed in it shows in the list.
     */
    override fun getSeparateAccountingDetailsAdapter(): OrderRecordedAdapter = orderRecordedAdapter
    //适配器
    private val orderRecordedAdapter: OrderRecordedAdapter by lazy {
        OrderRecordedAdapter()
    }

    //当前切换的类型
    override fun getProceedsAccountType(): String = proceedsAccountType
    /**
     * Start date, end date and order number are empty strings until chosen, and dates always use
     * the yyyy-MM-dd text produced in this class.
     */
    override fun getStartTime(): String = startDate
    override fun getEndTime(): String = endDate
    override fun getOrderNumber(): String = orderNumber

    /**
     * The two popup setup calls assign the lateinit views that onViewClick, setSearchDateStatus
     * and the date pickers use. Touching any of them before initView has run throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        //初始化下拉刷新、加载更多
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        //初始化适配器
        binding.rvSeparateAccountingDetails.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = orderRecordedAdapter
        }

        //初始化收款账户popupWindow弹窗
        initProceedsAccountTypePopupWindow()
        //初始化筛选弹窗
        initSearchPopupWindow()
    }

    override fun initData() {
        firstLoadData()
    }
    /**
     * Current list page, which getPage hands to the presenter.
     */
    private var page = 1
    private fun firstLoadData(){
        page = 1
        // Each load path passes its own code to the same presenter call: 2000 here, 3000 for
        // pull-to-refresh and 4000 for load-more.
        getActivityPresenter().getSeparateAccountingDetailsData(2000)
    }

    /**
     * This activity is the one click listener for the two header rows and for every popup row, and
     * onViewClick dispatches on the view id.
     */
    override fun addListener() {
        //点击事件
        setOnClickListener(binding.llProceedsAccount, binding.llSearch, listener = this)
        //列表点击事件
        orderRecordedAdapter.setOnItemChildClickListener(this)
        //下拉刷新、加载更多
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Load-more is reported by the adapter's loadMoreModule and refresh by the
        // SwipeRefreshLayout, and both end in the same presenter call.
        orderRecordedAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    //当前选择的popupWindow
    private var proceedsAccountTypePopupWindow: PopupWindow? = null         //关联账户
    /**
     * Content containers are kept so the show methods can run the slide-in animation on them.
     */
    private lateinit var clProceedsAccountContentView: ConstraintLayout    //关联账户
    private var searchPopupWindow: PopupWindow? = null                     //搜索
    private lateinit var llSearchContentView: LinearLayoutCompat           //搜索

    //收款账户
    private lateinit var llProceedsAccountWechat: LinearLayoutCompat
    private lateinit var llProceedsAccountAlipay: LinearLayoutCompat

    //当前收款账户类型
    private var proceedsAccountType = ""

    //搜索
    private lateinit var tvSearchToday: AppCompatTextView
    private lateinit var tvSearchYesterday: AppCompatTextView
    private lateinit var tvSearchLatestWeek: AppCompatTextView
    private lateinit var tvSearchStartDate: AppCompatTextView
    private lateinit var tvSearchEndDate: AppCompatTextView
    /**
     * The order number is read from this field only when startSearch runs, not while the user
     * types.
     */
    private lateinit var etSearchOrderNumber: AppCompatEditText
    //搜索条件
    private var startDate = ""
    private var endDate = ""
    private var orderNumber = ""
    /**
     * Shared formatter for today's and yesterday's strings and for comparing against picker
     * output, all as yyyy-MM-dd in the device's default time zone.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }
    /**
     * viewId may be null, and a null or unknown id matches no branch and does nothing.
     */
    override fun onViewClick(viewId: Int?) {
        when(viewId){
            /**
             * 条件
             * */
            //选择收款账户
            R.id.ll_proceeds_account ->{
                showProceedsAccountPopupWindow()
            }
            //显示搜索框
            R.id.ll_search ->{
                showSearchPopupWindow()
            }
            /**
             * 选择收款弹窗
             * */
            //点击弹窗空白处
            R.id.ll_proceeds_account_pa_popupwindow->{
                proceedsAccountTypePopupWindow?.dismiss()
            }
            //点击筛选按钮
            R.id.ll_search_pa_popupwindow ->{
                // Switches from the account popup to the search popup by closing one and showing
                // the other.
                proceedsAccountTypePopupWindow?.dismiss()
                showSearchPopupWindow()
            }
            //微信
            R.id.ll_pa_wechat ->{
                // Choosing a row highlights it, clears the other row, stores the account code "2"
                // and reloads from page 1. The date and order-number filters are kept.
                proceedsAccountTypePopupWindow?.dismiss()
                llProceedsAccountWechat.setBackgroundResource(R.drawable.shape_radius_gray_e6)
                llProceedsAccountAlipay.setBackgroundResource(R.color.white)
                proceedsAccountType = "2"
                firstLoadData()
            }
            //支付宝
            R.id.ll_pa_alipay ->{
                proceedsAccountTypePopupWindow?.dismiss()
                llProceedsAccountWechat.setBackgroundResource(R.color.white)
                llProceedsAccountAlipay.setBackgroundResource(R.drawable.shape_radius_gray_e6)
                proceedsAccountType = "1"
                firstLoadData()
            }
            // Reset clears both highlights and sets the account code back to "" before reloading.
            // The search popup's filters stay as they are.
            R.id.ll_pa_reset ->{
                proceedsAccountTypePopupWindow?.dismiss()
                llProceedsAccountWechat.setBackgroundResource(R.color.white)
                llProceedsAccountAlipay.setBackgroundResource(R.color.white)
                proceedsAccountType = ""
                firstLoadData()
            }
            /**
             * 搜索弹窗
             * */
            //点击收款账户按钮
            R.id.ll_proceeds_account_s_popupwindow ->{
                searchPopupWindow?.dismiss()
                showProceedsAccountPopupWindow()
            }
            //点击空白区域
            R.id.ll_search_search_popupwindow ->{
                searchPopupWindow?.dismiss()
            }
            //今天
            R.id.tv_search_today ->{
                // Shortcuts fill both date fields and highlight their own button but do not
                // reload. The list only changes when the search button runs startSearch.
                val today = dateFormat.format(Date())
                tvSearchStartDate.text = today
                tvSearchEndDate.text = today
                startDate = today
                endDate = today
                setSearchDateStatus("today")
            }
            //昨天
            R.id.tv_search_yesterday ->{
                // 60 * 60 * 24 * 1000 is 86,400,000 ms, one day, so this formats the calendar day
                // of the moment exactly 24 hours ago.
                val yesterday = dateFormat.format(System.currentTimeMillis() - 60 * 60 * 24 * 1000)
                tvSearchStartDate.text = yesterday
                tvSearchEndDate.text = yesterday
                startDate = yesterday
                endDate = yesterday
                setSearchDateStatus("yesterday")
            }
            //最近一周
            R.id.tv_search_latest_week ->{
                // Seven days is 604,800,000 ms, which is still inside Int range. The range runs
                // from that day to today, the same span the pickers later recognise as
                // latest_week.
                val latestWeek = dateFormat.format(System.currentTimeMillis() - 60 * 60 * 24 * 1000 * 7 )
                val today = dateFormat.format(Date())
                tvSearchStartDate.text = latestWeek
                tvSearchEndDate.text = today
                startDate = latestWeek
                endDate = today
                setSearchDateStatus("latest_week")
            }
            //选择开始时间
            R.id.tv_search_start_date ->{
                // Passes the text view so the picker callback can write the chosen date straight
                // into it.
                startDateClick(tvSearchStartDate)
            }
            //选择结束时间
            R.id.tv_search_end_date ->{
                endDateClick(tvSearchEndDate)
            }
            //重置条件
            R.id.ll_search_reset ->{
                // Clears the dates and the order number in both the fields and the views, then
                // reloads. The account type chosen in the other popup is kept.
                startDate = ""
                endDate = ""
                orderNumber = ""
                setSearchDateStatus("none")
                tvSearchStartDate.text = ""
                tvSearchEndDate.text = ""
                etSearchOrderNumber.setText("")
                firstLoadData()
                searchPopupWindow?.dismiss()
            }
            // startSearch checks the dates first and may leave the popup open.
            R.id.ll_search_search_bnt ->{
                startSearch()
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the details button reacts, passing the row's id with its null value formatted by
        // formatNullString.
        val item = orderRecordedAdapter.data[position]
        when(view.id){
            R.id.tv_details ->{
                startToActivity(OrderRecordedDetailActivity::class.java, Bundle().apply {
                    putString("id", item.id.formatNullString())
                })
            }
        }
    }
    //下拉刷新
    override fun onRefresh() {
        page = 1
        // Pull-to-refresh restarts at page 1 and keeps every current filter.
        getActivityPresenter().getSeparateAccountingDetailsData(3000)
    }
    //加载更多
    override fun onLoadMore() {
        // The page is raised before the request, so getPage already reports the page being
        // fetched. setPageSubtract steps it back by one.
        page++
        getActivityPresenter().getSeparateAccountingDetailsData(4000)
    }
    override fun getPage(): Int = page
    //page进行减
    override fun setPageSubtract() {
        page--
    }
    /**
     * 选择收款弹窗
     * */
    @SuppressLint("InflateParams")
    private fun initProceedsAccountTypePopupWindow(){
        // Inflated with no parent because it becomes a PopupWindow's content rather than part of
        // the activity layout.
        val contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_sad_proceeds_account, null)
        //空白
        val llProceedsAccountPaPopupWindow = contentView.findViewById<LinearLayoutCompat>(R.id.ll_proceeds_account_pa_popupwindow)
        //筛选
        val llSearchPaPopupWindow = contentView.findViewById<LinearLayoutCompat>(R.id.ll_search_pa_popupwindow)
        //收款账户
        llProceedsAccountWechat = contentView.findViewById(R.id.ll_pa_wechat)
        llProceedsAccountAlipay = contentView.findViewById(R.id.ll_pa_alipay)
        //重置
        val llPaReset = contentView.findViewById<LinearLayoutCompat>(R.id.ll_pa_reset)
        //内容容器
        clProceedsAccountContentView = contentView.findViewById(R.id.cl_proceeds_account_content_view)
        //测量布局
        val widthSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        // Measures the anchor line that both popups drop below.
        binding.popupwindowLine.measure(widthSpec, heightSpec)
        //初始化PopupWindow
        proceedsAccountTypePopupWindow = PopupWindow().apply {
            this.contentView = contentView
            // The popup spans the screen width minus dp_30 and has a fixed dp_254 height.
            width = getScreenWidth() - R.dimen.dp_30.dimenResToInt()
            height =  R.dimen.dp_254.dimenResToInt()
            // Being focusable and outside-touchable lets a tap outside or the back key close the
            // popup, and both routes run the dismiss listener.
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.PopupWindowDefaultAnimation
            //弹窗消失后
            setOnDismissListener {
                // Undoes the 0.5 dimming that the show methods apply, however the popup was
                // closed.
                GlobalUtils.setBackgroundAlpha(activity, 1f)
            }
        }
        //设置监听
        setOnClickListener(
            llProceedsAccountPaPopupWindow,
            llSearchPaPopupWindow,
            llProceedsAccountWechat,
            llProceedsAccountAlipay,
            llPaReset,
            listener = this
        )
    }

    /**
     * 筛选弹窗
     * */
    @SuppressLint("InflateParams")
    private fun initSearchPopupWindow(){
        val contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_sad_search, null)
        //空白容器
        val llProceedsAccountSPopupWindow = contentView.findViewById<LinearLayoutCompat>(R.id.ll_proceeds_account_s_popupwindow)
        //筛选
        val llSearchSearchPopupWindow = contentView.findViewById<LinearLayoutCompat>(R.id.ll_search_search_popupwindow)
        //今天
        tvSearchToday = contentView.findViewById(R.id.tv_search_today)
        //昨天
        tvSearchYesterday = contentView.findViewById(R.id.tv_search_yesterday)
        //最近一周
        tvSearchLatestWeek = contentView.findViewById(R.id.tv_search_latest_week)
        //开始时间
        tvSearchStartDate = contentView.findViewById(R.id.tv_search_start_date)
        //结束时间
        tvSearchEndDate  = contentView.findViewById(R.id.tv_search_end_date)
        //订单编号
        etSearchOrderNumber = contentView.findViewById(R.id.et_search_order_number)
        //重置按钮
        val llSearchReset = contentView.findViewById<LinearLayoutCompat>(R.id.ll_search_reset)
        //搜索按钮
        val llSearchSearchBnt = contentView.findViewById<LinearLayoutCompat>(R.id.ll_search_search_bnt)
        //筛选容器
        llSearchContentView = contentView.findViewById(R.id.ll_search_content_view)
        //测量布局
        val widthSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        // Same anchor measurement as in the account popup setup.
        binding.popupwindowLine.measure(widthSpec, heightSpec)
        //初始化PopupWindow
        searchPopupWindow = PopupWindow().apply {
            this.contentView = contentView
            width = getScreenWidth() - R.dimen.dp_30.dimenResToInt()
            height =  R.dimen.dp_254.dimenResToInt()
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.PopupWindowDefaultAnimation
            //弹窗消失后
            setOnDismissListener {
                GlobalUtils.setBackgroundAlpha(activity, 1f)
            }
        }
        //设置监听
        setOnClickListener(
            llProceedsAccountSPopupWindow,
            llSearchSearchPopupWindow,
            tvSearchToday,
            tvSearchYesterday,
            tvSearchLatestWeek,
            tvSearchStartDate,
            tvSearchEndDate,
            llSearchReset,
            llSearchSearchBnt,
            listener = this
        )
    }
    //设置日期选中状态
    private fun setSearchDateStatus(status:String){
        // Highlights at most one of the three shortcut buttons. "none" clears all three, and any
        // other string changes nothing.
        when(status){
            "today" ->{
                tvSearchToday.setBackgroundResource(R.drawable.shape_radius_gray_e6)
                tvSearchYesterday.setBackgroundResource(R.color.white)
                tvSearchLatestWeek.setBackgroundResource(R.color.white)
            }
            "yesterday" ->{
                tvSearchToday.setBackgroundResource(R.color.white)
                tvSearchYesterday.setBackgroundResource(R.drawable.shape_radius_gray_e6)
                tvSearchLatestWeek.setBackgroundResource(R.color.white)
            }
            "latest_week" ->{
                tvSearchToday.setBackgroundResource(R.color.white)
                tvSearchYesterday.setBackgroundResource(R.color.white)
                tvSearchLatestWeek.setBackgroundResource(R.drawable.shape_radius_gray_e6)
            }
            "none"->{
                tvSearchToday.setBackgroundResource(R.color.white)
                tvSearchYesterday.setBackgroundResource(R.color.white)
                tvSearchLatestWeek.setBackgroundResource(R.color.white)
            }
        }
    }
    //选择起始日期
    private fun startDateClick(tvStartDate:AppCompatTextView){
        // The picker opens on the stored start date, or on today if there is none. A month part of
        // 03 becomes 2, since DatePickerDialog counts months from 0. startDate only ever holds
        // formatted digits or "", so toInt never sees other text here.
        val startYear:Int;val startMonth:Int;val startDay:Int
        val calendar = Calendar.getInstance()
        if(startDate.isNotBlank()){
            val split = startDate.split("-")
            if(split.size == 3){
                startYear = split[0].toInt()
                startMonth = split[1].toInt() - 1
                startDay = split[2].toInt()
            }else{
                startYear = calendar.get(Calendar.YEAR)
                startMonth = calendar.get(Calendar.MONTH)
                startDay = calendar.get(Calendar.DAY_OF_MONTH)
            }
        }else{
            startYear = calendar.get(Calendar.YEAR)
            startMonth = calendar.get(Calendar.MONTH)
            startDay = calendar.get(Calendar.DAY_OF_MONTH)
        }
        DatePickerDialog(context!!, {
                _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            val date = "%d-%02d-%02d".format(year, month + 1, dayOfMonth)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Parsed to local midnight of the chosen day.
            val stamp = sdf.parse(date)!!.time
            // Compares that midnight with the current time, so today passes, while any later day
            // is rejected with the tips_3 dialog.
            if(stamp < Date().time){
                if(endDate.isNotBlank()){
                    val endStamep = sdf.parse(endDate)!!.time
                    // The start may equal the end but not come after it. Otherwise the tips_1
                    // dialog shows and nothing is stored.
                    if(stamp <= endStamep){
                        tvStartDate.text = date               //值
                        startDate = date                      //app控件值
                        val nowDate = dateFormat.format(Date())
                        // Works out the shortcut highlight again from the new range. A single-day
                        // range matches today or yesterday, and any other day gives none.
                        if(startDate == endDate){
                            val yesterday = dateFormat.format(System.currentTimeMillis() - 60 * 60 * 24 * 1000)
                            when(startDate){
                                nowDate ->{                    //等于当前时间，则为今天
                                    setSearchDateStatus("today")
                                }
                                yesterday ->{                  //等于昨天，则为昨天
                                    setSearchDateStatus("yesterday")
                                }
                                else ->{                      //开始时间和结束时间不为当前时间和昨天，则为none
                                    setSearchDateStatus("none")
                                }
                            }
                        }else{
                            if(endDate == nowDate){           //结束日期为当前时间
                                // 7.toLong() makes the product a Long. latest_week is kept only
                                // when the end is today and the span is exactly 604,800,000 ms,
                                // the range that the week shortcut sets.
                                if(endStamep - stamp == 60 * 60 * 24 * 1000 * 7.toLong()){
                                    setSearchDateStatus("latest_week")
                                }else{
                                    setSearchDateStatus("none")
                                }
                            }else{
                                setSearchDateStatus("none")
                            }
                        }
                    }else{                             //不能大于结束时间
                        DialogUtils.showErrorDialog(activity, R.string.income_details_date_tips_1.resIdToString())
                    }
                }else{
                    // With no end date yet, the start is stored without touching the shortcut
                    // highlight.
                    tvStartDate.text = date
                    startDate = date
                }
            }else{
                DialogUtils.showErrorDialog(activity, R.string.income_details_date_tips_3.resIdToString())
            }
        },
            startYear, startMonth, startDay
        ).show()
    }
    //选择结束日期
    private fun endDateClick(tvEndDate:AppCompatTextView){
        // Mirrors startDateClick for the end date, opening the picker on endDate or on today.
        val endYear:Int;val endMonth:Int;val endDay:Int
        val calendar = Calendar.getInstance()
        if(endDate.isNotBlank()){
            val split = endDate.split("-")
            if(split.size == 3){
                endYear = split[0].toInt()
                endMonth = split[1].toInt() - 1
                endDay = split[2].toInt()
            }else{
                endYear = calendar.get(Calendar.YEAR)
                endMonth = calendar.get(Calendar.MONTH)
                endDay = calendar.get(Calendar.DAY_OF_MONTH)
            }
        }else{
            endYear = calendar.get(Calendar.YEAR)
            endMonth = calendar.get(Calendar.MONTH)
            endDay = calendar.get(Calendar.DAY_OF_MONTH)
        }
        DatePickerDialog(context!!, {
                _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            val date = "%d-%02d-%02d".format(year, month + 1, dayOfMonth)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val endStamep = sdf.parse(date)!!.time
            // Same rule against future days as for the start date, with the tips_4 dialog instead.
            if(endStamep < Date().time){
                if(startDate.isNotBlank()){
                    val stamp = sdf.parse(startDate)!!.time
                    // The end may equal the start but not come before it. Otherwise tips_2 shows
                    // and endDate keeps its old value.
                    if(endStamep >= stamp){
                        tvEndDate.text = date                 //值
                        endDate = date                        //app控件值
                        val nowDate = dateFormat.format(Date())
                        val yesterday = dateFormat.format(System.currentTimeMillis() - 60 * 60 * 24 * 1000)
                        if(startDate == endDate){
                            when(startDate){
                                nowDate ->{                    //等于当前时间，则为今天
                                    setSearchDateStatus("today")
                                }
                                yesterday ->{                  //等于昨天，则为昨天
                                    setSearchDateStatus("yesterday")
                                }
                                else ->{                      //开始时间和结束时间不为当前时间和昨天，则为none
                                    setSearchDateStatus("none")
                                }
                            }
                        }else{
                            if(endDate == nowDate){           //结束日期为当前时间
                                if(endStamep - stamp == 60 * 60 * 24 * 1000 * 7.toLong()){
                                    setSearchDateStatus("latest_week")
                                }else{
                                    setSearchDateStatus("none")
                                }
                            }else{
                                setSearchDateStatus("none")
                            }
                        }
                    }else{                             //不能小于开始时间
                        DialogUtils.showErrorDialog(activity, R.string.income_details_date_tips_2.resIdToString())
                    }
                }else{
                    tvEndDate.text = date
                    endDate = date
                }
            }else{
                DialogUtils.showErrorDialog(activity, R.string.income_details_date_tips_4.resIdToString())
            }
        },
            endYear, endMonth, endDay
        ).show()
    }
    //搜索
    private fun startSearch(){
        // The order number is stored trimmed even when a date error stops the search, so a later
        // load still uses it.
        orderNumber = etSearchOrderNumber.text.toString().trim()
        // Dates must be either both blank or both set. With both blank, only the order number
        // filters the list. If exactly one is set, a dialog names the missing date and the popup
        // stays open.
        if(startDate.isBlank() && endDate.isBlank()){
            KeyboardUtils.closeKeyBoard(activity)
            searchPopupWindow?.dismiss()
            firstLoadData()
        }else{
            if(startDate.isBlank() && endDate.isNotBlank()){
                DialogUtils.showErrorDialog(activity, R.string.start_date_tips.resIdToString())
            }else if(startDate.isNotBlank() && endDate.isBlank()){
                DialogUtils.showErrorDialog(activity, R.string.end_date_tips.resIdToString())
            }else{
                KeyboardUtils.closeKeyBoard(activity)
                searchPopupWindow?.dismiss()
                firstLoadData()
            }
        }
    }
    /**
     * 弹窗的显示
     * */
    private fun showProceedsAccountPopupWindow(){
        // Dims the activity before showing the popup, and the popup's dismiss listener restores
        // full alpha.
        GlobalUtils.setBackgroundAlpha(activity, 0.5f)
        proceedsAccountTypePopupWindow?.showAsDropDown(binding.popupwindowLine)
        //弹窗内容动画显示效果
        clProceedsAccountContentView.visible()
        // 动画效果（ 从上至下 ）
        val animation = TranslateAnimation(0f, 0f, -R.dimen.dp_36.dimenResToFloat(), 0f)
        animation.duration = 120
        animation.fillAfter = true
        clProceedsAccountContentView.animation = animation
    }
    private fun showSearchPopupWindow(){
        GlobalUtils.setBackgroundAlpha(activity, 0.5f)
        // Same show sequence as the account popup, applied to the search popup.
        searchPopupWindow?.showAsDropDown(binding.popupwindowLine)
        //弹窗内容动画显示效果
        llSearchContentView.visible()
        // 动画效果（ 从上至下 ）
        val animation = TranslateAnimation(0f, 0f, -R.dimen.dp_36.dimenResToFloat(), 0f)
        animation.duration = 120
        animation.fillAfter = true
        llSearchContentView.animation = animation
    }
    /**
     * Title string resource for this screen.
     */
    override fun setTitle(): Int = R.string.order_recorded
}
