/*
 * Runs the merchant home screen. The HomePresenter loads home info and returns it through the
 * HomeView setters. Those setters fill the header, shop status, statistics, order grid and three
 * tool grids, and cache values such as the shop status, home bean, tool flags and platform that
 * later click handlers read. A reload can come from initData, the retry button, pull-to-refresh, a
 * shop status change, coming back from WeChat, or a pay-succeeded or home-refresh event, and each
 * source passes its own code to getHomeInfo. A click either starts an activity with extras,
 * switches the MainActivity bottom bar, or posts an OrderSwitchEvent with a tab index.
 */
package com.zenrinex.merchant.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.ActivityCollector
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.base.BaseMvpFragment
import com.zenrinex.merchant.databinding.FragmentHomeBinding
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.event.OrderLoadingCompletedEvent
import com.zenrinex.merchant.event.OrderSwitchEvent
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.home.activity.MerchantAvatarActivity
import com.zenrinex.merchant.ui.home.adapter.HomeMerchantStatisticsDataAdapter
import com.zenrinex.merchant.ui.home.adapter.HomeOrderInfoAdapter
import com.zenrinex.merchant.ui.home.adapter.HomeToolsCenterAdapter
import com.zenrinex.merchant.ui.home.bean.HomeInfoBean
import com.zenrinex.merchant.ui.home.bean.HomeMerchantStatisticsDataItemBean
import com.zenrinex.merchant.ui.home.bean.HomeOrderInfoItemBean
import com.zenrinex.merchant.ui.home.bean.HomeToolsCenterItemBean
import com.zenrinex.merchant.ui.home.presenter.HomePresenter
import com.zenrinex.merchant.ui.home.view.HomeView
import com.zenrinex.merchant.ui.main.MainActivity
import com.zenrinex.merchant.ui.tools.activity.AccountCentralActivity
import com.zenrinex.merchant.ui.tools.activity.AnnualFeeActivity
import com.zenrinex.merchant.ui.tools.activity.CityManageActivity
import com.zenrinex.merchant.ui.tools.activity.ExclusiveAgencyCityManageActivity
import com.zenrinex.merchant.ui.tools.activity.ImportantToDoActivity
import com.zenrinex.merchant.ui.tools.activity.InviteMassagistEnterActivity
import com.zenrinex.merchant.ui.tools.activity.LegalPersonAuthenticationActivity
import com.zenrinex.merchant.ui.tools.activity.MassagistPopularizeActivity
import com.zenrinex.merchant.ui.tools.activity.NewMassagistEnterActivity
import com.zenrinex.merchant.ui.tools.activity.ProjectManagementActivity
import com.zenrinex.merchant.ui.tools.activity.RealHighQualityMassagistActivity
import com.zenrinex.merchant.ui.tools.activity.RefundManagementActivity
import com.zenrinex.merchant.ui.tools.activity.ShopWechatAppActivity
import com.zenrinex.merchant.ui.webview.WebViewActivity
import com.zenrinex.merchant.utils.ContactUsUtils
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.Moly
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.utils.TimeUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import kotlin.system.exitProcess

/**
 * Serves as the presenter's HomeView, as the item click listener for the order grid and the first
 * tool grid, and as the swipe refresh listener. The other two tool grids use their own lambdas.
 */
class HomeFragment : BaseMvpFragment<HomePresenter, FragmentHomeBinding>(), HomeView,
    OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the last status code from setMerchantShopStatus, which getShopStatus returns. It is
     * empty until the first status arrives.
     */
    private var shopStatus: String = ""
    /**
     * Stays null until setHomeInfo runs. Click paths that need supplier data do nothing while it
     * is null.
     */
    private var homeInfoBean: HomeInfoBean? = null
    /**
     * Each adapter is built lazily on first access, which happens when initView attaches it to its
     * RecyclerView.
     */
    private val merchantStatisticsDataAdapter: HomeMerchantStatisticsDataAdapter by lazy {
        HomeMerchantStatisticsDataAdapter()
    }
    private val homeOrderInfoAdapter: HomeOrderInfoAdapter by lazy {
        HomeOrderInfoAdapter()
    }
    /**
     * Three instances of the same adapter class back the three tool grids, so the adapter type
     * alone cannot tell them apart.
     */
    private val toolsAdapter: HomeToolsCenterAdapter by lazy { HomeToolsCenterAdapter() }
    private val refundToolsAdapter: HomeToolsCenterAdapter by lazy { HomeToolsCenterAdapter() }
    private val accountToolsAdapter: HomeToolsCenterAdapter by lazy { HomeToolsCenterAdapter() }
    /**
     * Holds the cached logo value from setMerchantAvatar, which is passed to
     * MerchantAvatarActivity. It is empty before the avatar is set.
     */
    private var cacheLogo = ""
    private var balance = ""
    /**
     * Created on first use in setOperationStep or toWechatApp, from the fragment's context.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
    }
    /**
     * Set once a mini program request is sent. onResume reads it to reload one time when the user
     * comes back.
     */
    private var enterWechatApp = false
    /**
     * Becomes true on the first OrderLoadingCompletedEvent and is never reset. It decides whether
     * an OrderSwitchEvent is posted at once or after a delay.
     */
    private var orderLoadingCompleted = false
    /**
     * These tool gates allow access until setToolsStatus replaces them. A click before the first
     * load therefore opens the tool, with open_dbz_status false.
     */
    private var isCanOpenDBZ = true
    private var isOpenDBZ = false
    private var isCanOpenMassagistPopularize = true
    /**
     * Holds the platform from the latest setToolsCenter call, which is forwarded to
     * ProjectManagementActivity.
     */
    private var merchantPlatform = ""

    companion object {
        fun newInstance(): Fragment {
            return HomeFragment()
        }
    }

    override fun getViewBinding(): FragmentHomeBinding =
        FragmentHomeBinding.inflate(layoutInflater)

    /**
     * Binds this fragment as the presenter's view before returning the presenter.
     */
    override fun getPresenter(): HomePresenter = HomePresenter().also {
        it.setView(this)
    }

    override fun isHideTitleBar(): Boolean = true

    override fun initView() {
        // When Moly.y returns false for the application context, every collected activity is
        // removed and the process exits with status 0 before any list is set up.
        if (!Moly.y(AppApplication.appContext)) {
            ActivityCollector.removeTaskAll()
            exitProcess(0)
        }

        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)
        binding.rvMerchantStatisticsData.apply {
            // Span counts: statistics use 3 per row and order info 5 per row, so the fifth order
            // cell is position 4, as onItemClick expects. Each tool grid uses 4 per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = merchantStatisticsDataAdapter
        }
        binding.rvOrderInfo.apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = homeOrderInfoAdapter
        }
        binding.rvHomeIcon1.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = toolsAdapter
        }
        binding.rvHomeIcon2.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = refundToolsAdapter
        }
        binding.rvHomeIcon3.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = accountToolsAdapter
        }
    }

    override fun initData() {
        // Each load source passes a different code to getHomeInfo: 2000 for the first load, 1000
        // in defaultLoadData and 3000 in onRefresh.
        firstLoadData()
    }

    override fun setTitle(): Int = R.string.home_title

    override fun initImmersionBar() {
        ImmersionBar.with(
            this,
            false
        ).apply {
            // titleBar lets ImmersionBar fit the toolbar under the status bar. The navigation bar
            // is set to white with dark icons so the icons stay visible.
            titleBar(binding.toolBar)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }.init()
    }

    override fun setMerchantName(merchantName: String) {
        binding.tvMerchantName.text = merchantName
    }

    override fun addListener() {
        // Retry on the status view repeats the first-load request with code 2000.
        binding.multipleStatusView.setOnRetryClickListener { firstLoadData() }
        // All of these views send their clicks to onViewClick on this fragment.
        setOnClickListener(
            binding.ivCall,
            binding.civMerchantAvatar,
            binding.ivShopStatus,
            binding.llRefreshView,
            binding.clImportantToDo,
            binding.llSeeAllOrder,
            binding.llAccountCentral,
            binding.bntLogout,
            listener = this
        )
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The order grid and the main tool grid share onItemClick, which branches on the adapter's
        // type.
        homeOrderInfoAdapter.setOnItemClickListener(this)
        toolsAdapter.setOnItemClickListener(this)
        // Items with no activity do nothing. The shop mini program page also needs homeInfoBean
        // for its QR code extra, so it does not open until home info has loaded.
        refundToolsAdapter.setOnItemClickListener { _, _, position ->
            val activity = refundToolsAdapter.data[position].activity
            if (null != activity) {
                if (activity == ShopWechatAppActivity::class.java) {
                    homeInfoBean?.let {
                        startToActivity(activity, Bundle().apply {
                            putString(
                                "shop_wechat_app_qrcode",
                                it.supplier_info?.qr_code
                            )
                        })
                    }
                } else {
                    startToActivity(activity)
                }
            }
        }
        // A WebViewActivity item always opens the privacy policy article with a fixed id and a
        // localized title, whatever else the item holds. Any other item starts its activity with
        // no extras.
        accountToolsAdapter.setOnItemClickListener { _, _, position ->
            val activity = accountToolsAdapter.data[position].activity
            if (null != activity) {
                if (activity == WebViewActivity::class.java) {
                    startToActivity(
                        WebViewActivity::class.java,
                        Bundle().apply {
                            putString("article_id", "14")
                            putString("title", resIdToString(R.string.privacy_policy))
                        }
                    )
                } else {
                    startToActivity(activity)
                }
            }
        }
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_call -> {
                // Nothing opens when the host is not a BaseActivity.
                activity.let {
                    if (it is BaseActivity<*>) ContactUsUtils.showConContactUsDialog(it)
                }
            }
            R.id.civ_merchant_avatar -> {
                startToActivity(
                    MerchantAvatarActivity::class.java,
                    Bundle().apply { putString("cache_logo", cacheLogo) })
            }
            R.id.iv_shop_status -> {
                // The presenter makes the change. setMerchantShopStatus shows a toast and reloads
                // only when it is called with needRefresh true.
                fragmentPresenter.modificationShopStatus()
            }
            R.id.ll_refresh_view -> {
                fragmentPresenter.refreshChargebackRate()
            }
            R.id.cl_important_to_do -> {
                startToActivity(ImportantToDoActivity::class.java)
            }
            R.id.ll_see_all_order -> {
                // The bottom bar switches to index 2 first, then OrderSwitchEvent 0 is sent. Grid
                // cells send their position plus one, so 0 is left for this see-all link.
                toOtherFragment(2)
                notificationOrderFragment(0)
            }
            R.id.ll_account_central -> {
                startToActivity(AccountCentralActivity::class.java)
            }
            R.id.bnt_logout -> {
                // Logout runs only from the confirm callback of the dialog.
                DialogUtils.showNormalDialog(
                    context,
                    resIdToString(R.string.logout_tips)
                ) {
                    GlobalUtils.logout(activity)
                }
            }
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads with code 3000.
        fragmentPresenter.getHomeInfo(3000)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is HomeOrderInfoAdapter) {
            // Position 4 is the fifth cell of the 5-column order grid. It opens refund management
            // on tab_id 1 instead of switching screens.
            if (position == 4) {
                startToActivity(
                    RefundManagementActivity::class.java,
                    Bundle().apply {
                        putString(
                            "tab_id",
                            "1"
                        )
                    })
            } else {
                // The other cells shift by one. For example, position 0 sends 1 and position 3
                // sends 4.
                toOtherFragment(2)
                notificationOrderFragment(position + 1)
            }
        } else if (adapter is HomeToolsCenterAdapter) {
            // Only toolsAdapter is registered with this listener, so its data is the list that
            // position indexes. refundToolsAdapter and accountToolsAdapter use their own lambdas.
            val list = toolsAdapter.data
            val homeToolsCenterItemBean: HomeToolsCenterItemBean = list[position]
            // The item's intent picks the action. Any value other than the two below does nothing.
            when (homeToolsCenterItemBean.intent) {
                "to_other_activity" -> {
                    homeToolsCenterItemBean.activity?.let {
                        // The invite page needs the supplier id, logo, name and code from
                        // homeInfoBean. With no home info loaded the click is ignored, and a null
                        // supplier field is put as a null string.
                        if (it == InviteMassagistEnterActivity::class.java) {
                            homeInfoBean?.let { bean ->
                                startToActivity(it, Bundle().apply {
                                    putString("merchant_id", bean.supplier_info?.supplier_id)
                                    putString("merchant_logo", bean.supplier_info?.logo)
                                    putString("merchant_name", bean.supplier_info?.supplier_name)
                                    putString("invite_code", bean.supplier_info?.supplier_code)
                                })
                            }
                        } else if (it == RealHighQualityMassagistActivity::class.java) {
                            // This tool and the popularize tool are gated by the flags from
                            // setToolsStatus. When a tool is not allowed, an error dialog shows
                            // instead of opening it.
                            if (isCanOpenDBZ) {
                                startToActivity(it, Bundle().apply {
                                    putBoolean("open_dbz_status", isOpenDBZ)
                                })
                            } else {
                                DialogUtils.showErrorDialog(
                                    activity,
                                    resIdToString(R.string.zbd_no_open_tips)
                                )
                            }
                        } else if (it == MassagistPopularizeActivity::class.java) {
                            if (isCanOpenMassagistPopularize) {
                                startToActivity(it)
                            } else {
                                DialogUtils.showErrorDialog(
                                    activity,
                                    resIdToString(R.string.massagist_popularize_no_open_tips)
                                )
                            }
                        } else if (it == ProjectManagementActivity::class.java) {
                            startToActivity(it, Bundle().apply {
                                putString("platform", merchantPlatform)
                            })
                        } else {
                            startToActivity(it)
                        }
                    }
                }
                "to_main_fragment" -> {
                    // Switches the bottom bar to the index stored on the item and sends no
                    // OrderSwitchEvent.
                    toOtherFragment(homeToolsCenterItemBean.toFragment)
                }
            }
        }
    }

    override fun setMerchantAccount(merchantAccount: String) {
        binding.tvMerchantAccount.text = merchantAccount
    }

    override fun setMerchantShopStatus(
        shopStatus: String,
        shopStatusName: String,
        needRefresh: Boolean
    ) {
        // The status is stored before the view branch, so getShopStatus returns it even when
        // needRefresh is false.
        this.shopStatus = shopStatus
        // Codes 1 and 2 show the open or closed image and pick the matching toast text. Any other
        // code hides the image, shows the name sent by the server, and leaves a blank toast text.
        val toastText = when (shopStatus) {
            "1" -> {
                binding.ivShopStatus.visible()
                binding.tvShopStatus.gone()
                binding.ivShopStatus.setImageResource(R.mipmap.shop_status_open)
                resIdToString(R.string.shop_open)
            }
            "2" -> {
                binding.ivShopStatus.visible()
                binding.tvShopStatus.gone()
                binding.ivShopStatus.setImageResource(R.mipmap.shop_status_close)
                resIdToString(R.string.shop_close)
            }
            else -> {
                binding.ivShopStatus.gone()
                binding.tvShopStatus.visible()
                binding.tvShopStatus.text = shopStatusName
                "  "
            }
        }
        // With needRefresh, the toast shows and home info reloads with code 1000. Without it, only
        // the views change.
        if (needRefresh) {
            toastText.showToast()
            defaultLoadData()
        }
    }

    override fun setHomeInfo(bean: HomeInfoBean) {
        // Kept for later clicks. This call updates no view.
        homeInfoBean = bean
    }

    override fun setOperationStep(bean: HomeInfoBean.StepInfoBean, merchantType: String) {
        // formatNullString turns a null step or message into a string before comparison. Steps 1
        // to 4 each show a reminder dialog whose confirm opens the page for that step, and any
        // other step lets the presenter continue through otherStep.
        when (bean.step.formatNullString()) {
            "1" -> {
                DialogUtils.showReminderDialog(
                    context,
                    bean.message.formatNullString()
                ) {
                    startToActivity(
                        LegalPersonAuthenticationActivity::class.java,
                        Bundle().apply { putString("type", "launch_type_home") })
                }
            }
            "2" -> {
                DialogUtils.showReminderDialog(
                    context,
                    bean.message.formatNullString()
                ) {
                    // The SDK's own install check runs first, then GlobalUtils is asked, and
                    // either one being true launches the mini program. Only when both fail does an
                    // error dialog show, and its callback reloads home info.
                    if (wxApi.isWXAppInstalled) {
                        toWechatApp(bean.originalId.formatNullString(), bean.path.formatNullString())
                    } else {
                        if (GlobalUtils.isWechatInstalled()) {
                            toWechatApp(bean.originalId.formatNullString(), bean.path.formatNullString())
                        } else {
                            DialogUtils.showErrorDialog(
                                activity,
                                resIdToString(R.string.wechat_uninstalled_tips)
                            ) {
                                defaultLoadData()
                            }
                        }
                    }
                }
            }
            "3" -> {
                DialogUtils.showReminderDialog(
                    context,
                    bean.message.formatNullString()
                ) {
                    startToActivity(
                        AnnualFeeActivity::class.java,
                        Bundle().apply { putString("type", "launch_type_home") })
                }
            }
            "4" -> {
                DialogUtils.showReminderDialog(
                    context,
                    bean.message.formatNullString()
                ) {
                    // merchantType 2 picks the exclusive agency page. Type 1 and any other value
                    // use the regular city page.
                    val cityManageActivityClass = if (merchantType == "1") {
                        CityManageActivity::class.java
                    } else if (merchantType == "2") {
                        ExclusiveAgencyCityManageActivity::class.java
                    } else {
                        CityManageActivity::class.java
                    }
                    startToActivity(cityManageActivityClass, Bundle().apply { putString("type", "launch_type_home") })
                }
            }
            else -> {
                fragmentPresenter.otherStep()
            }
        }
    }

    private fun toWechatApp(originalId: String, path: String) {
        // userName takes the mini program's original id and path takes its page path.
        WXLaunchMiniProgram.Req().let {
            it.userName = originalId
            it.path = path
            // a base URL containing "p9" opens the preview mini program
            if ("https://www.merchant-app.example/".contains("p9")) {
                //1.开发版；2.体验版；0.正式版
                it.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
            } else {
                it.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            }
            // The flag is set after sendReq whatever sendReq returns, so the next onResume
            // reloads.
            wxApi.sendReq(it)
            enterWechatApp = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads once per trip to WeChat, then clears the flag so ordinary resumes do not reload.
        if (enterWechatApp) {
            defaultLoadData()
            enterWechatApp = false
        }
    }

    override fun setMerchantAvatar(
        avatarUrl: String,
        cacheAvatar: String,
        isAvatarAuditFailed: Boolean
    ) {
        // The shown image comes from avatarUrl, while the separate cacheAvatar value is what the
        // avatar page receives.
        binding.civMerchantAvatar.loadImage(avatarUrl)
        cacheLogo = cacheAvatar
        // The failed-audit marker is shown or hidden on every call, so a later passing audit hides
        // it again.
        if (isAvatarAuditFailed) {
            binding.ivAvatarAuditFailedIcon.visible()
        } else {
            binding.ivAvatarAuditFailedIcon.gone()
        }
    }

    override fun setMerchantStatisticsData(list: List<HomeMerchantStatisticsDataItemBean>) {
        // setList replaces the adapter's data with the given list.
        merchantStatisticsDataAdapter.setList(list)
    }

    override fun setMerchantChargebackRate(rate: String) {
        binding.tvChargebackRate.text = rate
    }

    override fun setImportantToDoData(isShow: Boolean, count: String) {
        // When isShow is false the whole block is hidden. The count text changes only while shown,
        // so it keeps its last value while hidden.
        if (isShow) {
            binding.clImportantToDo.visible()
            binding.tvImportantToDoNumber.text = count
        } else {
            binding.clImportantToDo.gone()
        }
    }

    override fun setOrderInfo(list: List<HomeOrderInfoItemBean>) {
        homeOrderInfoAdapter.setList(list)
    }

    override fun setAccountBalance(accountBalance: String, balance: String) {
        // Only accountBalance is shown. balance is kept in a field.
        this.balance = balance
        binding.tvAccountBalance.text = accountBalance
    }

    override fun setToolsCenter(
        toolsList: List<HomeToolsCenterItemBean>,
        refundToolsList: List<HomeToolsCenterItemBean>,
        accountToolsList: MutableList<HomeToolsCenterItemBean>,
        massagistEnterMessage: String,
        merchantId: String,
        phone: String,
        merchantPlatform: String
    ) {
        // Stored so that ProjectManagementActivity gets the platform from the latest load.
        this.merchantPlatform = merchantPlatform
        // The badge is set only for a non-blank count other than "0". It is written into toolsList
        // before the adapter receives the list.
        if (massagistEnterMessage.isNotBlank() && massagistEnterMessage != "0") {
            toolsList.forEach {
                if (NewMassagistEnterActivity::class.java == it.activity) {
                    it.number = massagistEnterMessage
                }
            }
        }
        // Each grid receives its list as given. accountToolsList is mutable because its last entry
        // may be removed below.
        toolsAdapter.setList(toolsList)
        refundToolsAdapter.setList(refundToolsList)
        // the last tool is only kept for one specific account outside the preview build
        if ("https://www.merchant-app.example/".contains("p9") || "35" != merchantId || "13000000000" != phone) {
            // The list must not be empty here: removeAt(size - 1) on an empty list throws
            // IndexOutOfBoundsException.
            accountToolsList.removeAt(accountToolsList.size - 1)
        }
        accountToolsAdapter.setList(accountToolsList)
    }

    override fun getShopStatus(): String {
        return shopStatus
    }

    override fun setToolsStatus(
        isCanOpenDBZ: Boolean,
        isOpenDBZ: Boolean,
        isCanOpenMassagistPopularize: Boolean
    ) {
        // Replaces the default gates. The next tool click reads these values.
        this.isCanOpenDBZ = isCanOpenDBZ
        this.isOpenDBZ = isOpenDBZ
        this.isCanOpenMassagistPopularize = isCanOpenMassagistPopularize
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    private fun toOtherFragment(toWhere: Int) {
        // Only a MainActivity host can switch tabs. With any other host, or none, the call does
        // nothing.
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            mainActivity.switchBottomBar(toWhere)
        }
    }

    private fun notificationOrderFragment(position: Int) {
        // Before the completion event arrives, the event is posted once after
        // TimeUtils.delay(this, 200), which is tied to this fragment.
        if (orderLoadingCompleted) {
            OrderSwitchEvent(position).sendMessageEvent()
        } else {
            //延迟发送通知
            TimeUtils.delay(this, 200) {
                OrderSwitchEvent(position).sendMessageEvent()
            }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Any other message event type is ignored.
        when (messageEvent) {
            is OrderLoadingCompletedEvent -> {
                orderLoadingCompleted = true
            }
            is PaySucceedEvent, is HomeRefreshEvent -> {
                defaultLoadData()
            }
        }
    }

    /**
     * Public reload entry that uses code 1000, the code every reload after the first one uses,
     * apart from pull-to-refresh.
     */
    fun defaultLoadData() {
        fragmentPresenter.getHomeInfo(1000)
    }

    private fun firstLoadData() {
        fragmentPresenter.getHomeInfo(2000)
    }
}
