/*
 * Shows merchant orders in six tabs, one OrderChildFragment per status index "0" to "5", with two
 * drop-down popups above them: a city picker and a three-field search form. initView builds the
 * child fragments and the search popup, and loadDataOnce attaches the pager and tabs and asks the
 * presenter for cities. The city popup exists only after initOrderCityPopupWindow has run, and the
 * city click handler treats a null popup as "no cities loaded". The fragment holds the filter
 * state cityId, keyword, massagistName and orderNumber. A city pick or a search broadcasts all
 * four in one OrderLoadNewDataEvent, and an OrderSwitchEvent selects a tab.
 */
package com.zenrinex.merchant.ui.order.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrinex.merchant.R
import com.zenrinex.merchant.adapter.NormalPager2FragmentAdapter
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentOrderBinding
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.OrderLoadNewDataEvent
import com.zenrinex.merchant.event.OrderLoadingCompletedEvent
import com.zenrinex.merchant.event.OrderSwitchEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.order.adapter.OrderCityAdapter
import com.zenrinex.merchant.ui.order.bean.OrderCityListBean
import com.zenrinex.merchant.ui.order.bean.OrderLoadNewDataEventBean
import com.zenrinex.merchant.ui.order.presenter.OrderPresenter
import com.zenrinex.merchant.ui.order.view.OrderView
import com.zenrinex.merchant.utils.AnimationUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.zenrinex.merchant.utils.LogUtils
import com.zenrinex.merchant.widget.decoration.NormalGridDecoration
import com.zenrinex.merchant.widget.popupwindow.FullHeightPopupWindow

/**
 * Implements OrderView, so the presenter-facing callbacks initOrderCityPopupWindow and getCityId
 * live here alongside the UI wiring.
 */
class OrderFragment : BaseMvpFragment<OrderPresenter, FragmentOrderBinding>(), OrderView {

    /**
     * Assigned in initSearchPopupWindow during initView, so it is set before the search row can be
     * clicked.
     */
    private lateinit var searchContentView : ConstraintLayout
    /**
     * Assigned only in initOrderCityPopupWindow together with orderCityPopupWindow, which is why
     * the click handler checks the popup for null before touching this lateinit view.
     */
    private lateinit var orderCityContentView : RecyclerView
    /**
     * Stays null until the city list callback runs; addListener uses that null as the signal to
     * show a toast instead of the popup.
     */
    private var orderCityPopupWindow : FullHeightPopupWindow? = null
    private var searchPopupWindow : FullHeightPopupWindow? = null
    /**
     * One adapter instance is kept for the fragment's life, so a rebuilt city popup still shows
     * the same list and selection state.
     */
    private val orderCityAdapter by lazy {
        OrderCityAdapter()
    }
    /**
     * Holds six children whose order matches tab positions 0 to 5 in loadDataOnce.
     */
    private lateinit var fragmentList : MutableList<Fragment>

    // 订单搜索相关参数
    private var cityId = "0"
    /**
     * The three search terms start empty and are replaced by trimmed field text on every search.
     */
    private var keyword = ""
    private var massagistName = ""
    private var orderNumber = ""

    companion object {
        fun newInstance(): Fragment{
            return OrderFragment()
        }
    }

    override fun getViewBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    /**
     * Children receive the filter values held at creation time; later changes reach them only
     * through OrderLoadNewDataEvent.
     */
    override fun initView() {
        // 初始化订单展示的 ViewPager
        fragmentList = mutableListOf(OrderChildFragment.newInstance("0",cityId,keyword,massagistName,orderNumber),
            OrderChildFragment.newInstance("1",cityId,keyword,massagistName,orderNumber),
            OrderChildFragment.newInstance("2",cityId,keyword,massagistName,orderNumber),
            OrderChildFragment.newInstance("3",cityId,keyword,massagistName,orderNumber),
            OrderChildFragment.newInstance("4",cityId,keyword,massagistName,orderNumber),
            OrderChildFragment.newInstance("5",cityId,keyword,massagistName,orderNumber))
        // 初始化搜索弹窗
        initSearchPopupWindow()
    }

    override fun initData() {

    }

    override fun loadDataOnce() {
        // 初始化数据
        binding.viewPager.adapter = NormalPager2FragmentAdapter(activity as FragmentActivity,fragmentList)
        // A limit of 10 is above the six pages, so once created every child page stays retained
        // rather than being destroyed when off screen.
        binding.viewPager.offscreenPageLimit = 10
        TabLayoutMediator(binding.tabLayout,binding.viewPager){ tab,position ->
            tab.view.setOnLongClickListener {
                // 长按取消长按事件
                true
            }
            // Positions 0 to 5 map to the six status titles; any other position gets an empty
            // title.
            when(position){
                0 -> {
                    tab.text = resIdToString(R.string.all)
                }
                1 -> {
                    tab.text = resIdToString(R.string.order_wait)
                }
                2 -> {
                    tab.text = resIdToString(R.string.order_underway)
                }
                3 -> {
                    tab.text = resIdToString(R.string.order_evaluate)
                }
                4 -> {
                    tab.text = resIdToString(R.string.order_finished)
                }
                5 -> {
                    tab.text = resIdToString(R.string.order_cancel)
                }
                else -> {
                    tab.text = ""
                }
            }
        }.attach()
        // 获取订单城市列表
        getFragmentPresenter().getOrderCityList()
    }

    override fun addListener() {
        // Closes the keyboard first so it does not overlap the drop-down.
        binding.llOrderCity.setOnClickListener {
            KeyboardUtils.closeKeyBoard(activity)
            // 避免接口异常，获取不到城市列表导致数据为空
            if(orderCityPopupWindow != null){
                // 箭头重置动画
                AnimationUtils.arrowsStartRotateAnimation(binding.ivOrderCityArrows)
                // 底部弹窗显示
                orderCityPopupWindow?.showAsDropDown(binding.line)
                // 获取高度
                orderCityContentView.visible()
                // (1 shl 30) - 1 is the largest size a MeasureSpec can carry, so AT_MOST lets the
                // list measure to its natural height before it is laid out.
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1,View.MeasureSpec.AT_MOST)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1,View.MeasureSpec.AT_MOST)
                orderCityContentView.measure(widthMeasureSpec,heightMeasureSpec)
                val fromY = try {
                    // 高度反转
                    -(orderCityContentView.measuredHeight.toFloat())
                }catch (ex : Exception){
                    LogUtils.d("订单城市平移Y转换发生错误 = $ex")
                    0f
                }
                // Slides the list from one full height above its place down to 0; for a measured
                // height of 400 px, fromY is -400 and the list moves 400 px over 300 ms.
                val translateAnimation = TranslateAnimation(0f,0f,fromY,0f)
                translateAnimation.duration = 300
                // Keeps the view at its end position after the animation finishes.
                translateAnimation.fillAfter = true
                orderCityContentView.animation = translateAnimation
            }else{
                // Shown while the city list has not been delivered, since the popup does not exist
                // yet.
                showToast(R.string.non_order_city_tips)
            }
        }

        // The search popup and searchContentView are built in initView, so they exist by the
        // time this can be clicked.
        binding.llSearchView.setOnClickListener {
            // 箭头重置动画
            AnimationUtils.arrowsStartRotateAnimation(binding.ivSearchArrows)
            // 底部弹窗显示
            searchPopupWindow?.showAsDropDown(binding.line)
            // 获取高度
            searchContentView.visible()
            // Same measuring approach as the city list, applied to the search form container.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1,View.MeasureSpec.AT_MOST)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1,View.MeasureSpec.AT_MOST)
            searchContentView.measure(widthMeasureSpec,heightMeasureSpec)
            val fromY = try {
                // 高度反转
                -(searchContentView.measuredHeight.toFloat())
            }catch (ex : Exception){
                LogUtils.d("订单搜索平移Y转换发生错误 = $ex")
                0f
            }
            val translateAnimation = TranslateAnimation(0f,0f,fromY,0f)
            // The search form slides in over 350 ms, slightly longer than the city list.
            translateAnimation.duration = 350
            translateAnimation.fillAfter = true
            searchContentView.animation = translateAnimation
        }
    }

    /**
     * Creates the presenter and binds this fragment as its view before returning it.
     */
    override fun getPresenter(): OrderPresenter {
        return OrderPresenter().apply {
            setView(this@OrderFragment)
        }
    }

    override fun setTitle() = R.string.order_title
    override fun isHideBackButton() = true
    /**
     * Each call inflates a new content view and replaces both the popup and orderCityContentView,
     * while reusing the shared adapter.
     */
    override fun initOrderCityPopupWindow(list: List<OrderCityListBean.ListBean>) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_city,null)
        val rvContent = contentView.findViewById<RecyclerView>(R.id.rv_city)
        val vExit = contentView.findViewById<View>(R.id.view)
        orderCityAdapter.setList(list)
        // Flexbox with wrapping rows lays city items out left-aligned, flowing onto new lines as
        // width runs out.
        val layoutManager = FlexboxLayoutManager(rvContent.context).apply {
            flexWrap = FlexWrap.WRAP
            //设置主轴排列方式
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        rvContent.layoutManager = layoutManager
        rvContent.addItemDecoration(NormalGridDecoration(R.dimen.dp_4,R.color.white))
        rvContent.adapter = orderCityAdapter
        // 记录城市列表视图
        orderCityContentView = rvContent
        // 初始化全屏弹窗
        orderCityPopupWindow = FullHeightPopupWindow(contentView)
        orderCityPopupWindow?.isOutsideTouchable = true
        orderCityPopupWindow?.animationStyle = R.style.PopupWindowDefaultAnimation
        // Every close path (exit area, outside touch, item pick) goes through dismiss, so the
        // arrow always rotates back here.
        orderCityPopupWindow?.setOnDismissListener {
            //箭头动画
            AnimationUtils.arrowsEndRotateAnimation(binding.ivOrderCityArrows)
        }
        // 监听底部弹窗退出
        vExit.setOnClickListener {
            orderCityPopupWindow?.dismiss()
        }
        // Single-select: tapping position 2 sets selected true only on entry 2 and false on all
        // others, takes cityId from that entry, then refreshes and broadcasts.
        orderCityAdapter.setOnItemClickListener { adapter, view, position ->
            // 关闭弹窗
            orderCityPopupWindow?.dismiss()
            val data = orderCityAdapter.data
            // formatNullString turns a possibly null city_id into a string so cityId stays
            // non-null.
            cityId = formatNullString(data[position].city_id)
            data.forEachIndexed { index, listBean ->
                listBean.selected = index == position
            }
            // Re-submits the same list so the adapter redraws with the updated selected flags.
            orderCityAdapter.setList(data)
            // 反馈数据刷新
            notificationOrderLoadData()
        }
    }
    /**
     * 初始化搜索弹窗
     */
    private fun initSearchPopupWindow() {
        // 通知弹窗数据加载完成
        sendMessageEvent(OrderLoadingCompletedEvent())
        val contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_order_search,null)
        val vExit = contentView.findViewById<View>(R.id.view)
        val search = contentView.findViewById<AppCompatButton>(R.id.bnt_search)
        val etContacts = contentView.findViewById<AppCompatEditText>(R.id.et_contacts)
        val etMassagistName = contentView.findViewById<AppCompatEditText>(R.id.et_massagist_name)
        val etOrderNumber = contentView.findViewById<AppCompatEditText>(R.id.et_search_order_number)
        // Setting this here satisfies the lateinit before the search row's click handler can read
        // it.
        searchContentView = contentView.findViewById(R.id.cl_search_view)
        searchPopupWindow = FullHeightPopupWindow(contentView)
        searchPopupWindow?.isOutsideTouchable = true
        searchPopupWindow?.animationStyle = R.style.PopupWindowDefaultAnimation
        // Any dismissal of the search popup rotates the search arrow back.
        searchPopupWindow?.setOnDismissListener {
            //箭头动画
            AnimationUtils.arrowsEndRotateAnimation(binding.ivSearchArrows)
        }
        // 点击弹窗以外区域关闭
        vExit.setOnClickListener {
            searchPopupWindow?.dismiss()
        }
        // 直接点击搜索跳转
        search.setOnClickListener {
            // The button and the keyboard search action on any of the three fields all run the
            // same search.
            startSearch(etContacts,etMassagistName,etOrderNumber)
        }

        // Only IME_ACTION_SEARCH is consumed; other actions return false so the field keeps its
        // default handling.
        etContacts.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                startSearch(etContacts,etMassagistName,etOrderNumber)
                true
            }else {
                false
            }
        }
        etMassagistName.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                startSearch(etContacts,etMassagistName,etOrderNumber)
                true
            }else {
                false
            }
        }
        etOrderNumber.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                startSearch(etContacts,etMassagistName,etOrderNumber)
                true
            }else {
                false
            }
        }
    }
    // 当前选择的城市ID
    override fun getCityId() = cityId
    // 开始搜索
    private fun startSearch(etContacts : AppCompatEditText, etMassagistName : AppCompatEditText , etOrderNumber : AppCompatEditText){
        // Hides the keyboard and closes the popup before reading the fields, so the UI is settled
        // when the refresh event goes out.
        KeyboardUtils.closeKeyBoard(activity)
        searchPopupWindow?.dismiss()
        // 获取名称
        this.keyword = etContacts.text.toString().trim()
        // cityId is left unchanged, so a search keeps the current city filter.
        this.massagistName = etMassagistName.text.toString().trim()
        this.orderNumber = etOrderNumber.text.toString().trim()
        // 反馈数据刷新
        notificationOrderLoadData()
    }

    /**
     * 刷新数据
     */
    private fun notificationOrderLoadData(){
        // Sends the full filter set each time, so a city change also keeps the last search terms.
        sendMessageEvent(OrderLoadNewDataEvent(OrderLoadNewDataEventBean(cityId,keyword,massagistName,orderNumber)))
    }
    /**
     * 消息事件
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        // getTabAt returns null for an index outside 0 to 5, so the safe call makes such a
        // position a no-op.
        if(messageEvent is OrderSwitchEvent){
            // 跳转订单
            binding.tabLayout.getTabAt(messageEvent.position)?.select()
        }
    }
}
