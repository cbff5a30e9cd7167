/*
 * Shows a paged list of technicians with three filter popups: entered city, phone and name search,
 * and real-name status. Filter state and the page number live in fields that the presenter reads
 * back through the MassagistView getters. Each filter change therefore updates a field, resets
 * page to 1 and calls getMassagistListData, passing a different number from each caller. The
 * search popup is built in initView, while the city and real-name popups exist only after
 * initEnterCityPopupWindow and initRealNamePopupWindow are called through the view interface.
 * Every popup repeats the header row, and all clicks from the fragment and the popups go through
 * onViewClick.
 */
package com.zenrinex.merchant.ui.massagist.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentMassagistBinding
import com.zenrinex.merchant.event.MassagistRefreshEvent
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.extension.getScreenWidth
import com.zenrinex.merchant.extension.dimenResToFloat
import com.zenrinex.merchant.extension.dimenResToInt
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.massagist.activity.MassagistHealthRecordActivity
import com.zenrinex.merchant.ui.massagist.activity.MassagistInfoActivity
import com.zenrinex.merchant.ui.massagist.activity.MassagistOrderTimeActivity
import com.zenrinex.merchant.ui.massagist.activity.MassagistProjectActivity
import com.zenrinex.merchant.ui.massagist.adapter.MassagistAdapter
import com.zenrinex.merchant.ui.massagist.adapter.MerchantEnterCityAdapter
import com.zenrinex.merchant.ui.massagist.bean.MerchantEnterCityBean
import com.zenrinex.merchant.ui.massagist.presenter.MassagistPresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistView
import com.zenrinex.merchant.ui.tools.activity.MassagistCertificationListActivity
import com.zenrinex.merchant.ui.tools.activity.MerchantCertificationActivity
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.FullItemDecoration
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration
import com.zenrinex.merchant.widget.popupwindow.FullHeightPopupWindow

/**
 * Implements the view contract and the list, editor and refresh listener interfaces, so every
 * callback lands on this one instance and shares its filter fields.
 */
class MassagistFragment : BaseMvpFragment<MassagistPresenter, FragmentMassagistBinding>(),
    MassagistView, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener,
    TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): Fragment {
            return MassagistFragment()
        }
    }

    /**
     * 已入驻城市弹窗
     */
    private var enterCityPopupWindow: FullHeightPopupWindow? = null
    /**
     * Assigned only in initEnterCityPopupWindow, and read only inside enterCityPopupWindow?.run,
     * so it is never touched before that popup exists.
     */
    private lateinit var enterCityContentView: RecyclerView

    private var searchPopupWindow: FullHeightPopupWindow? = null
    /**
     * These lateinit views are set in initSearchPopupWindow, which runs from initView, so
     * startSearch must not run before initView.
     */
    private lateinit var searchContentView: ConstraintLayout
    private lateinit var etMassagistPhone: AppCompatEditText
    private lateinit var etMassagistName: AppCompatEditText

    private var realNamePopupWindow: FullHeightPopupWindow? = null
    /**
     * These stay null until the first initRealNamePopupWindow call, and that null state is how
     * that method tells whether the popup still has to be built.
     */
    private var tvAll: AppCompatTextView? = null
    private var tvRealName: AppCompatTextView? = null
    private var tvNotRealName: AppCompatTextView? = null
    private lateinit var realNameContentView: ConstraintLayout

    /**
     * 按服务城市id搜索
     */
    private var cityId = "0"

    /**
     * 按技师手机号搜索
     */
    private var massagistPhone = ""

    /**
     * 按技师姓名搜索
     */
    private var massagistName = ""

    /**
     * 实名状态
     * 1 已实名
     * 2 未实名
     */
    private var nameType = ""

    override fun setTitle(): Int {
        return R.string.massagist_title
    }

    override fun isHideBackButton(): Boolean {
        return true
    }

    /**
     * 页码
     */
    private var page = 1

    /**
     * 技师列表适配器
     */
    private val massagistRecyclerViewAdapter by lazy {
        MassagistAdapter()
    }

    /**
     * 入驻城市适配器
     */
    private val merchantEnterCityAdapter: MerchantEnterCityAdapter by lazy {
        MerchantEnterCityAdapter()
    }

    /**
     * Inflates through the fragment's own layoutInflater, without a parent container.
     */
    override fun getViewBinding(): FragmentMassagistBinding {
        return FragmentMassagistBinding.inflate(layoutInflater)
    }

    /**
     * Registers this fragment as the presenter's view, so the presenter can call back the getters
     * below and the popup builders.
     */
    override fun getPresenter(): MassagistPresenter {
        return MassagistPresenter().apply {
            setView(this@MassagistFragment)
        }
    }

    /**
     * Only the search popup is built here, because its content does not depend on loaded data.
     */
    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        binding.rvMassagist.run {
            layoutManager =
                LinearLayoutManager(this.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_10))
            adapter = massagistRecyclerViewAdapter
            // A change duration of zero makes notifyItemChanged redraw a row at once instead of
            // cross-fading it.
            this.itemAnimator?.changeDuration = 0
        }

        initSearchPopupWindow()
    }

    /**
     * Goes through loadData, so the first load also starts at page 1 with the current filters.
     */
    override fun loadDataOnce() {
        loadData()
    }

    /**
     * Only the fragment's three header views are registered here; each popup registers its own
     * views when it is built. The city adapter's item listener can be set now because the lazy
     * adapter is created on this access, before any list is given to it.
     */
    override fun addListener() {
        setOnClickListener(
            binding.llAlreadyEnterCityView,
            binding.llSearchView,
            binding.llRealNameExhibitionView,
            listener = this
        )
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        massagistRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)
        merchantEnterCityAdapter.setOnItemClickListener(this)
        massagistRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    /**
     * One dispatcher for all clicks. Inside a popup, tapping that popup's own tab or bottom view
     * only dismisses it, while tapping another tab dismisses it and opens the other popup.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.ll_already_enter_city_view -> showEnterCityPopupWindow()
            R.id.ll_search_view -> showSearchPopupWindow()
            R.id.ll_real_name_exhibition_view -> showRealNamePopupWindow()

            //城市弹窗处理
            R.id.massagist_city_bottom_view -> enterCityPopupWindow?.dismiss()
            R.id.ll_city_already_enter_city_view -> enterCityPopupWindow?.dismiss()
            R.id.ll_city_search_view -> {
                enterCityPopupWindow?.dismiss()
                showSearchPopupWindow()
            }
            R.id.ll_city_real_name_view -> {
                enterCityPopupWindow?.dismiss()
                showRealNamePopupWindow()
            }

            //搜索弹窗处理
            R.id.massagist_search_bottom_view -> searchPopupWindow?.dismiss()
            R.id.ll_search_already_enter_city_view -> {
                searchPopupWindow?.dismiss()
                showEnterCityPopupWindow()
            }
            R.id.ll_search_search_view -> searchPopupWindow?.dismiss()
            R.id.ll_search_real_name_view -> {
                searchPopupWindow?.dismiss()
                showRealNamePopupWindow()
            }
            R.id.bnt_search -> {
                startSearch()
            }

            //实名状态弹窗处理
            R.id.massagist_real_name_bottom_view -> realNamePopupWindow?.dismiss()
            R.id.ll_real_name_already_enter_city_view -> {
                realNamePopupWindow?.dismiss()
                showEnterCityPopupWindow()
            }
            R.id.ll_real_name_search_view -> {
                realNamePopupWindow?.dismiss()
                showSearchPopupWindow()
            }
            R.id.ll_real_name_real_name_view -> realNamePopupWindow?.dismiss()
            // Each real-name option paints itself white on the main background and the other two
            // gray on a framed background, then sets nameType. An empty string is sent for "all",
            // and "1" or "2" are sent per the field's doc, before reloading from page 1.
            R.id.tv_all -> {
                realNamePopupWindow?.dismiss()
                tvAll?.setTextColor(resIdToColorId(R.color.white))
                tvRealName?.setTextColor(resIdToColorId(R.color.gray_969696))
                tvNotRealName?.setTextColor(resIdToColorId(R.color.gray_969696))
                tvAll?.setBackgroundResource(R.drawable.shape_radius_d4_main_bg)
                tvRealName?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
                tvNotRealName?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
                nameType = ""
                loadData()
            }
            R.id.tv_real_name -> {
                realNamePopupWindow?.dismiss()
                tvAll?.setTextColor(resIdToColorId(R.color.gray_969696))
                tvRealName?.setTextColor(resIdToColorId(R.color.white))
                tvNotRealName?.setTextColor(resIdToColorId(R.color.gray_969696))
                tvAll?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
                tvRealName?.setBackgroundResource(R.drawable.shape_radius_d4_main_bg)
                tvNotRealName?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
                nameType = "1"
                loadData()
            }
            R.id.tv_not_real_name -> {
                realNamePopupWindow?.dismiss()
                tvAll?.setTextColor(resIdToColorId(R.color.gray_969696))
                tvRealName?.setTextColor(resIdToColorId(R.color.gray_969696))
                tvNotRealName?.setTextColor(resIdToColorId(R.color.white))
                tvAll?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
                tvRealName?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
                tvNotRealName?.setBackgroundResource(R.drawable.shape_radius_d4_main_bg)
                nameType = "2"
                loadData()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Resets page before the request, because the presenter reads the page through getPage rather
     * than taking it as an argument.
     */
    override fun onRefresh() {
        page = 1
        fragmentPresenter.getMassagistListData(3000)
    }

    /**
     * Increments page before the request, and setPageSubtract exists to undo that step. For
     * example, page 3 becomes 4 here, and one setPageSubtract call returns it to 3.
     */
    override fun onLoadMore() {
        page++
        fragmentPresenter.getMassagistListData(4000)
    }

    /**
     * Only the city adapter registers this listener, but the type check keeps other adapters out.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MerchantEnterCityAdapter) {
            val data = merchantEnterCityAdapter.data
            // The chosen city's id becomes the value getCityId returns for the next request.
            cityId = formatNullString(data[position].city_id)
            // This enforces single selection: every item is rewritten, and only the clicked one
            // keeps selected. Every row is notified because the previously selected index isn't
            // tracked.
            data.forEachIndexed { index, bean ->
                bean.selected = index == position
                merchantEnterCityAdapter.notifyItemChanged(index)
            }
            // Dismisses first, then reloads from page 1 with the new city.
            enterCityPopupWindow?.dismiss()
            loadData()
        }
    }

    /**
     * Most actions open a screen with the row's massage_id under the key "id". The order-status
     * toggle goes to the presenter instead, and merchant certification opens without a bundle.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is fetched before the branch is known, so it is read even for actions that do
        // not use it.
        val data = massagistRecyclerViewAdapter.data[position]
        val bundle = Bundle()
        when (view.id) {
            R.id.tv_massagist_info -> {
                //技师信息
                bundle.putString("id", formatNullString(data.massage_id))
                startToActivity(MassagistInfoActivity::class.java, bundle)
            }
            R.id.tv_massagist_project -> {
                //服务项目
                bundle.putString("id", formatNullString(data.massage_id))
                startToActivity(MassagistProjectActivity::class.java, bundle)
            }
            R.id.tv_health_record -> {
                //健康档案
                bundle.putString("id", formatNullString(data.massage_id))
                startToActivity(MassagistHealthRecordActivity::class.java, bundle)
            }
            R.id.tv_order_time -> {
                //排班时间
                bundle.putString("id", formatNullString(data.massage_id))
                startToActivity(MassagistOrderTimeActivity::class.java, bundle)
            }
            // Only the row position is passed; getMassagistAdapter exposes the same list that the
            // position indexes.
            R.id.iv_massagist_order_status -> {
                //立即排班与暂停排班
                fragmentPresenter.changeMassagistOrderStatus(position)
            }
            R.id.ll_merchant_qualification_view -> {
                //商家模式认证
                startToActivity(MerchantCertificationActivity::class.java)
            }
            R.id.ll_qualification_auth_view -> {
                //技师服务资质认证
                bundle.putString("id", formatNullString(data.massage_id))
                startToActivity(MassagistCertificationListActivity::class.java, bundle)
            }
        }
    }

    /**
     * Both search fields share this handler. The keyboard's search action behaves like the search
     * button and consumes the event, while any other action returns false so default handling
     * continues.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch()
            return true
        }
        return false
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    /**
     * The presenter pulls the filters through these getters instead of receiving them as
     * arguments. Each field must therefore be set before getMassagistListData is called, as
     * loadData, startSearch and the click handlers do.
     */
    override fun getCityId(): String {
        return cityId
    }

    override fun getMassagistPhone(): String {
        return massagistPhone
    }

    override fun getMassagistName(): String {
        return massagistName
    }

    override fun getNameType(): String {
        return nameType
    }

    override fun getPage(): Int {
        return page
    }

    override fun setPageSubtract() {
        page--
    }

    override fun getMassagistAdapter(): MassagistAdapter {
        return massagistRecyclerViewAdapter
    }

    /**
     * 初始化入驻城市弹窗信息
     */
    override fun initEnterCityPopupWindow(list: MutableList<MerchantEnterCityBean.ListBean>) {
        // The adapter instance is reused, so each call replaces its list. A fresh content view,
        // popup and click registration are created on every call, and the new popup replaces the
        // previous one in the field.
        merchantEnterCityAdapter.setList(list)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.popupwindow_massagist_city, null)
        val rvMassagistCity =
            contentView.findViewById<RecyclerView>(R.id.rv_massagist_city).apply {
                // Flexbox lays the city items out in rows from the left, wrapping to a new row
                // when the width is used up.
                layoutManager = FlexboxLayoutManager(this.context).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    alignItems = AlignItems.FLEX_START
                }
                addItemDecoration(
                    FullItemDecoration(R.dimen.dp_10, R.color.transparent)
                )
                adapter = merchantEnterCityAdapter
            }
        enterCityContentView = rvMassagistCity
        // Being focusable and outside-touchable lets a tap outside close the popup. The dismiss
        // listener then restores the background alpha to 1 after the show methods dim it to 0.5.
        enterCityPopupWindow = FullHeightPopupWindow(contentView).run {
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.PopupWindowDefaultAnimation
            this
        }
        enterCityPopupWindow?.setOnDismissListener {
            GlobalUtils.setBackgroundAlpha(activity, 1f)
        }
        setOnClickListener(
            contentView.findViewById(R.id.massagist_city_bottom_view),
            contentView.findViewById(R.id.ll_city_already_enter_city_view),
            contentView.findViewById(R.id.ll_city_search_view),
            contentView.findViewById(R.id.ll_city_real_name_view),
            listener = this
        )
    }

    /**
     * 初始化搜索弹窗
     */
    private fun initSearchPopupWindow() {
        // Built once, and the two edit texts are kept in fields so startSearch can read them after
        // the popup closes.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.popupwindow_massagist_search, null
        )
        val bntSearch = contentView.findViewById<AppCompatButton>(R.id.bnt_search)
        etMassagistPhone = contentView.findViewById(R.id.et_massagist_phone)
        etMassagistName = contentView.findViewById(R.id.et_massagist_name)
        searchContentView = contentView.findViewById(R.id.cl_content_view)
        searchPopupWindow = FullHeightPopupWindow(contentView).run {
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.PopupWindowDefaultAnimation
            this
        }
        searchPopupWindow?.setOnDismissListener {
            GlobalUtils.setBackgroundAlpha(activity, 1f)
        }
        setOnClickListener(
            bntSearch,
            contentView.findViewById(R.id.massagist_search_bottom_view),
            contentView.findViewById(R.id.ll_search_already_enter_city_view),
            contentView.findViewById(R.id.ll_search_search_view),
            contentView.findViewById(R.id.ll_search_real_name_view),
            listener = this
        )
        //联系电话
        etMassagistPhone.setOnEditorActionListener(this)
        //技师姓名
        etMassagistName.setOnEditorActionListener(this)
    }

    /**
     * 开始搜索
     */
    private fun startSearch() {
        // Closes the keyboard and popup, copies the current text of both fields into the search
        // filters, then reloads from page 1.
        KeyboardUtils.closeKeyBoard(activity)
        searchPopupWindow?.dismiss()
        massagistPhone = etMassagistPhone.getTextString()
        massagistName = etMassagistName.getTextString()
        loadData()
    }

    /**
     * 实名状态
     */
    override fun initRealNamePopupWindow(realNameCountText: String, notRealNameCountText: String) {
        // Both views are assigned together, so they are null only before the first call. Later
        // calls just refresh the count texts and keep the current selection styling and nameType.
        if (tvRealName == null && tvNotRealName == null) {
            val contentView =
                LayoutInflater.from(context)
                    .inflate(R.layout.popupwindow_real_name, null)
            tvAll = contentView.findViewById(R.id.tv_all)
            tvRealName = contentView.findViewById(R.id.tv_real_name)
            tvNotRealName = contentView.findViewById(R.id.tv_not_real_name)
            realNameContentView = contentView.findViewById(R.id.cl_real_name_view)
            realNamePopupWindow = FullHeightPopupWindow(contentView).run {
                isFocusable = true
                isOutsideTouchable = true
                animationStyle = R.style.PopupWindowDefaultAnimation
                this
            }
            realNamePopupWindow?.setOnDismissListener {
                GlobalUtils.setBackgroundAlpha(activity, 1f)
            }
            tvRealName?.text = realNameCountText
            tvNotRealName?.text = notRealNameCountText
            // The initial styling highlights "all", which matches the empty nameType the fragment
            // starts with.
            tvAll?.setTextColor(resIdToColorId(R.color.white))
            tvRealName?.setTextColor(resIdToColorId(R.color.gray_969696))
            tvNotRealName?.setTextColor(resIdToColorId(R.color.gray_969696))
            tvAll?.setBackgroundResource(R.drawable.shape_radius_d4_main_bg)
            tvRealName?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
            tvNotRealName?.setBackgroundResource(R.drawable.shape_frame_d4_graycd_bg)
            setOnClickListener(
                contentView.findViewById(R.id.massagist_real_name_bottom_view),
                contentView.findViewById(R.id.ll_real_name_already_enter_city_view),
                contentView.findViewById(R.id.ll_real_name_search_view),
                contentView.findViewById(R.id.ll_real_name_real_name_view),
                tvAll, tvRealName, tvNotRealName,
                listener = this
            )
        } else {
            tvRealName?.text = realNameCountText
            tvNotRealName?.text = notRealNameCountText
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {

        // Only MassagistRefreshEvent triggers a reload from page 1. Setting hasLoadedData records
        // that a load has already been started.
        if (messageEvent is MassagistRefreshEvent) {
            page = 1
            fragmentPresenter.getMassagistListData(1000)
            //已触发加载数据
            if (!hasLoadedData) {
                hasLoadedData = true
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Every filter change comes through here, so each new filter starts again at page 1 rather
        // than continuing the old paging.
        page = 1
        fragmentPresenter.getMassagistListData(2000)
    }

    /**
     * 显示入驻城市弹窗
     */
    private fun showEnterCityPopupWindow() {
        // Does nothing until the city list has been delivered. The width is the screen width minus
        // dp_30; for example, if dp_30 resolves to 90 px on a 1080 px screen, the popup is 990 px
        // wide.
        enterCityPopupWindow?.run {
            width = getScreenWidth() - dimenResToInt(R.dimen.dp_30)
            GlobalUtils.setBackgroundAlpha(activity, 0.5f)
            showAsDropDown(binding.popupwindowLine)
            visible(enterCityContentView)
            // The content slides down from dp_36 above its place to its final position in 120 ms.
            // fillAfter keeps it at the end position, and the animation runs when the newly shown
            // view is drawn.
            TranslateAnimation(
                0f, 0f,
                -dimenResToFloat(R.dimen.dp_36), 0f
            ).run {
                duration = 120
                fillAfter = true
                enterCityContentView.animation = this
            }
        }
    }

    /**
     * 显示搜索弹窗
     */
    private fun showSearchPopupWindow() {
        // Uses the same width, background dimming, anchor and slide-in as the city popup. The
        // search popup exists from initView on, so this path always shows something.
        searchPopupWindow?.width = getScreenWidth() - dimenResToInt(R.dimen.dp_30)
        GlobalUtils.setBackgroundAlpha(activity, 0.5f)
        searchPopupWindow?.showAsDropDown(binding.popupwindowLine)
        visible(searchContentView)
        TranslateAnimation(
            0f, 0f,
            -dimenResToFloat(R.dimen.dp_36), 0f
        ).run {
            duration = 120
            fillAfter = true
            searchContentView.animation = this
        }
    }

    /**
     * 显示实名状态弹窗
     */
    private fun showRealNamePopupWindow() {
        // the popup only exists once the real-name counts have been delivered
        realNamePopupWindow?.run {
            // Same width, dimming, anchor and slide-in as the other two popups, applied to the
            // real-name content view.
            width = getScreenWidth() - dimenResToInt(R.dimen.dp_30)
            GlobalUtils.setBackgroundAlpha(activity, 0.5f)
            showAsDropDown(binding.popupwindowLine)
            visible(realNameContentView)
            TranslateAnimation(
                0f, 0f,
                -dimenResToFloat(R.dimen.dp_36), 0f
            ).run {
                duration = 120
                fillAfter = true
                realNameContentView.animation = this
            }
        }
    }
}
