/*
 * Drives the merchant home screen. It loads the home payload from the model, splits it into the
 * header, statistics, order counts, a three-group tools grid and the account balance, and pushes
 * each piece into the HomeFragment view. composeHomeInfo is the hub: it also caches the merchant
 * id and name in KVCacheUtils, stores the remaining promotion count and starts a request that
 * caches the service-city list. otherStep reads that stored count, so it only sees real data after
 * a successful load; before that it falls through to the notification check. Shop-status changes
 * and the chargeback-rate refresh each ask for confirmation before calling the model.
 */
package com.zenrinex.merchant.ui.home.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.MassagistRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.zenrinex.merchant.ui.home.activity.ChangePasswordActivity
import com.zenrinex.merchant.ui.home.bean.HomeInfoBean
import com.zenrinex.merchant.ui.home.bean.HomeMerchantStatisticsDataItemBean
import com.zenrinex.merchant.ui.home.bean.HomeOrderInfoItemBean
import com.zenrinex.merchant.ui.home.bean.HomeToolsCenterItemBean
import com.zenrinex.merchant.ui.home.fragment.HomeFragment
import com.zenrinex.merchant.ui.tools.activity.ADWCityManageActivity
import com.zenrinex.merchant.ui.tools.activity.CityManageActivity
import com.zenrinex.merchant.ui.tools.activity.CommentInfoActivity
import com.zenrinex.merchant.ui.tools.activity.ExclusiveAgencyCityManageActivity
import com.zenrinex.merchant.ui.tools.activity.InviteMassagistEnterActivity
import com.zenrinex.merchant.ui.tools.activity.InvoiceDetailActivity
import com.zenrinex.merchant.ui.tools.activity.LegalPersonAuthenticationActivity
import com.zenrinex.merchant.ui.tools.activity.LogoffAccountActivity
import com.zenrinex.merchant.ui.tools.activity.MassagistManagementActivity
import com.zenrinex.merchant.ui.tools.activity.MassagistPopularizeActivity
import com.zenrinex.merchant.ui.tools.activity.MerchantCertificationActivity
import com.zenrinex.merchant.ui.tools.activity.NewMassagistEnterActivity
import com.zenrinex.merchant.ui.tools.activity.OperationManualActivity
import com.zenrinex.merchant.ui.tools.activity.OrderComplaintActivity
import com.zenrinex.merchant.ui.tools.activity.PlatformInformActivity
import com.zenrinex.merchant.ui.tools.activity.ProjectManagementActivity
import com.zenrinex.merchant.ui.tools.activity.RealHighQualityMassagistActivity
import com.zenrinex.merchant.ui.tools.activity.RecruitmentMassagistActivity
import com.zenrinex.merchant.ui.tools.activity.RefundManagementActivity
import com.zenrinex.merchant.ui.tools.activity.ShopWechatAppActivity
import com.zenrinex.merchant.ui.tools.activity.SignInfoActivity
import com.zenrinex.merchant.ui.tools.activity.UserBlacklistActivity
import com.zenrinex.merchant.ui.webview.WebViewActivity
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import com.zenrinex.merchant.utils.LogUtils
import com.zenrinex.merchant.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 描述: 首页 Presenter。
 * 负责首页接口聚合、工具中心组装以及营销弹窗和通知弹窗的处理。
 */
class HomePresenter : BasePresenter<HomeFragment>() {

    /** 剩余推广名额。 */
    private var remainderPromotion = ""

    /**
     * 获取首页信息并按状态渲染。
     */
    fun getHomeInfo(requestType: Int) {
        // The request is built once and only subscribed in the branch that matches requestType.
        // 1000, 2000 and 3000 are the only handled codes, so any other value subscribes nothing.
        val observable = model.getHomeInfo(view)
        when (requestType) {
            // Code 1000 uses the plain subscriber and switches the status view to content itself
            // before rendering. refreshChargebackRate reuses this path for a full reload.
            1000 -> {
                observable.subscribeDefault(activity, { bean ->
                    view.getMultipleStatusView().showContent()
                    bean?.let { composeHomeInfo(it) }
                })
            }

            // Code 2000 hands the multiple-status view to its subscriber instead of calling
            // showContent here.
            2000 -> {
                observable.subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = { bean ->
                    bean?.let { composeHomeInfo(it) }
                })
            }

            // Code 3000 ties the request to the swipe-refresh layout, for pull-to-refresh reloads.
            3000 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = { bean ->
                    bean?.let { composeHomeInfo(it) }
                })
            }
        }
    }

    /**
     * 组装首页整报文数据。
     */
    private fun composeHomeInfo(bean: HomeInfoBean) {
        // The whole bean goes to the view first and unconditionally. Every later step needs both
        // supplier_info and supplier_data, so a payload missing either renders nothing else and
        // leaves remainderPromotion and the cached merchant fields as they were.
        view.setHomeInfo(bean)
        val supplierInfo = bean.supplier_info
        val supplierData = bean.supplier_data
        val stepInfo = bean.stepInfo
        if (supplierInfo != null && supplierData != null) {
            try {
                // The to-do flag is on only for a count above zero: "3" gives (true, "3"), "0"
                // gives (false, "0") and "-1" gives (false, "-1"). A value that does not parse as
                // Int lands in the catch.
                formatNullString(bean.todoCount).toInt().apply {
                    view.setImportantToDoData(this > 0, this.toString())
                }
            } catch (e: Exception) {
                LogUtils.d("重要待办数字转换异常 = $e")
                // A non-numeric count hides the to-do badge and shows "0" instead of failing the
                // whole render.
                view.setImportantToDoData(false, "0")
            }
            // Kept as a string so otherStep can parse it later, which means otherStep only sees
            // the real count after this line has run.
            remainderPromotion = formatNullString(supplierData.remainder_promotion)
            // Written to KVCacheUtils on every successful load, so other screens read the id and
            // name from the latest home payload.
            KVCacheUtils.merchantId = formatNullString(supplierInfo.supplier_id)
            KVCacheUtils.merchantName = formatNullString(supplierInfo.supplier_name)
            // The primary image is logo, falling back to cache_logo when logo is null or empty,
            // and cache_logo is also passed on its own. The third argument is true for any
            // logo_error other than "0", including an empty one.
            view.setMerchantAvatar(
                formatNullString(if (supplierInfo.logo.isNullOrEmpty()) supplierInfo.cache_logo else supplierInfo.logo),
                formatNullString(supplierInfo.cache_logo),
                "0" != formatNullString(supplierData.logo_error)
            )
            view.setMerchantName(formatNullString(supplierInfo.supplier_name))
            // The account line is the localized label followed directly by the contact phone, with
            // no separator added here.
            view.setMerchantAccount(R.string.shop_account_colon.resIdToString() + formatNullString(supplierInfo.contacts_phone))
            // Takes both the status code and its display name; modificationShopStatus later reads
            // the code back through getShopStatus.
            view.setMerchantShopStatus(
                formatNullString(supplierInfo.active_state),
                formatNullString(supplierInfo.active_state_name)
            )
            // Statistics and order counts are both built from the same supplier_data; their order
            // here only affects the order of the view calls.
            setMerchantStatisticsData(supplierData)
            setOrderInfoData(supplierData)
            // The first argument is the balance prefixed with the ￥ sign for display, the second
            // is the bare value.
            view.setAccountBalance(
                "￥" + formatNullString(supplierInfo.balance),
                formatNullString(supplierInfo.balance)
            )
            // goods_error is reduced to a flag that is true for anything but "0", and only the
            // project management entry uses it.
            setToolsCenterData(
                formatNullString(supplierData.join_count),
                formatNullString(supplierInfo.supplier_id),
                formatNullString(supplierInfo.contacts_phone),
                formatNullString(supplierInfo.legal_verify),
                "0" != formatNullString(supplierData.goods_error),
                formatNullString(supplierInfo.supplier_type),
                formatNullString(supplierInfo.platform)
            )
            // A separate request is started on each successful home load; its result goes only to
            // the cache, not to this screen.
            getServiceOpenCityList()
            // The operation-step section is updated only when stepInfo is present; otherwise the
            // view keeps whatever it last showed.
            if (stepInfo != null) {
                view.setOperationStep(stepInfo, formatNullString(supplierInfo.supplier_type))
            }
            // The first flag follows index_display == "1" when real_arrive_type is "1", and is
            // true for any other type. The second and third flags are true only for
            // real_arrive_type "2" and promotion_type "2" respectively.
            view.setToolsStatus(
                try {
                    if ("1" == supplierInfo.real_arrive_type) {
                        "1" == supplierInfo.index_display
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    // On any exception the first flag defaults to true, the same result as a type
                    // other than "1".
                    LogUtils.e("达必真退单率计算错误 = $e")
                    true
                },
                "2" == supplierInfo.real_arrive_type,
                "2" == supplierInfo.promotion_type
            )
        }
    }

    /**
     * 设置商户统计数据和退单率。
     */
    private fun setMerchantStatisticsData(data: HomeInfoBean.SupplierData) {
        // Three tiles in fixed order: service count, turnover and repurchase rate, each value
        // passed through formatNullString.
        mutableListOf(
            HomeMerchantStatisticsDataItemBean(
                R.string.service_count.resIdToString(),
                formatNullString(data.order_count)
            ),
            HomeMerchantStatisticsDataItemBean(
                R.string.turnover.resIdToString(),
                formatNullString(data.order_amount)
            ),
            HomeMerchantStatisticsDataItemBean(
                R.string.repurchase_rate.resIdToString(),
                formatNullString(data.fg_rate)
            )
        ).apply {
            // The list is handed to the view inside apply, so the view receives exactly these
            // three items.
            view.setMerchantStatisticsData(this)
        }
        // The refund rate is set apart from the tiles, which lets refreshChargebackRate update
        // just this value later.
        view.setMerchantChargebackRate(formatNullString(data.refund_rate))
    }

    /**
     * 设置订单统计。
     */
    private fun setOrderInfoData(data: HomeInfoBean.SupplierData) {
        // Five order-status entries in fixed order (wait, underway, evaluate, finished,
        // refunding), mapped to order_count1 through order_count5 respectively.
        mutableListOf(
            HomeOrderInfoItemBean(
                R.string.order_wait.resIdToString(),
                R.mipmap.ic_order_wait,
                formatNullString(data.order_count1)
            ),
            HomeOrderInfoItemBean(
                R.string.order_underway.resIdToString(),
                R.mipmap.ic_order_underway,
                formatNullString(data.order_count2)
            ),
            HomeOrderInfoItemBean(
                R.string.order_evaluate.resIdToString(),
                R.mipmap.ic_order_evaluate,
                formatNullString(data.order_count3)
            ),
            HomeOrderInfoItemBean(
                R.string.order_finished.resIdToString(),
                R.mipmap.ic_order_finished,
                formatNullString(data.order_count4)
            ),
            HomeOrderInfoItemBean(
                R.string.order_refunding.resIdToString(),
                R.mipmap.ic_order_refund,
                formatNullString(data.order_count5)
            )
        ).apply {
            view.setOrderInfo(this)
        }
    }

    /**
     * 组装首页工具中心的分组数据。
     */
    private fun setToolsCenterData(
        massagistEnterMessage: String,
        merchantId: String,
        phone: String,
        legalPersonVerify: String,
        isServiceAuditFailed: Boolean,
        merchantType: String,
        merchantPlatform: String
    ) {
        // Only legal_verify "1" shows the authenticated icon; any other value, including an empty
        // one, shows the unauthorized one.
        val icLegalPerson = if ("1" == legalPersonVerify) {
            R.mipmap.ic_legal_person_authenticated
        } else {
            R.mipmap.ic_legal_person_unauthorized
        }
        // This entry and the next are held in variables so that those exact instances can be
        // removed from toolsList for platform "3".
        val dbzBean = HomeToolsCenterItemBean(
            R.string.dbz.resIdToString(),
            R.drawable.ic_dbz,
            "to_other_activity",
            0,
            RealHighQualityMassagistActivity::class.java,
            null,
            false
        )
        val massagistPopularizeBean = HomeToolsCenterItemBean(
            R.string.massagist_popularize.resIdToString(),
            R.drawable.ic_massagist_popularize,
            "to_other_activity",
            0,
            MassagistPopularizeActivity::class.java,
            null,
            false
        )
        // Eight entries for other platforms. All but the massagist datum entry carry
        // "to_other_activity", 0 and a target activity; the datum entry instead carries
        // "to_main_fragment", 1 and no activity. Only the project management entry takes the
        // audit-failed flag.
        val toolsList = mutableListOf(
            dbzBean,
            HomeToolsCenterItemBean(
                R.string.invite_massagist.resIdToString(),
                R.mipmap.ic_invite_massagist_enter,
                "to_other_activity",
                0,
                InviteMassagistEnterActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.new_massagist_enter.resIdToString(),
                R.mipmap.ic_new_massagist_enter,
                "to_other_activity",
                0,
                NewMassagistEnterActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.massagist_datum.resIdToString(),
                R.mipmap.ic_massagist_datum,
                "to_main_fragment",
                1,
                null,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.massagist_management.resIdToString(),
                R.mipmap.ic_massagist_management,
                "to_other_activity",
                0,
                MassagistManagementActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.recruitment_massagist.resIdToString(),
                R.mipmap.ic_recruitment_massagist,
                "to_other_activity",
                0,
                RecruitmentMassagistActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.project_management.resIdToString(),
                R.mipmap.ic_project_management,
                "to_other_activity",
                0,
                ProjectManagementActivity::class.java,
                null,
                isServiceAuditFailed
            ),
            massagistPopularizeBean
        )
        // Platform "3" drops the first and last tools entries and keeps the six in between.
        if ("3" == merchantPlatform) {
            toolsList.remove(dbzBean)
            toolsList.remove(massagistPopularizeBean)
        }
        // Seven entries, with the same set and order for every platform and merchant type.
        val refundToolsList = mutableListOf(
            HomeToolsCenterItemBean(
                R.string.refund_management.resIdToString(),
                R.mipmap.ic_refund_management,
                "to_other_activity",
                0,
                RefundManagementActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.order_complaint.resIdToString(),
                R.mipmap.ic_order_complaint,
                "to_other_activity",
                0,
                OrderComplaintActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.comment_info.resIdToString(),
                R.mipmap.ic_comment_info,
                "to_other_activity",
                0,
                CommentInfoActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.user_blacklist.resIdToString(),
                R.mipmap.ic_user_blacklist,
                "to_other_activity",
                0,
                UserBlacklistActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.platform_inform.resIdToString(),
                R.mipmap.ic_platform_inform,
                "to_other_activity",
                0,
                PlatformInformActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.shop_wechat_app.resIdToString(),
                R.mipmap.ic_shop_wechat_app,
                "to_other_activity",
                0,
                ShopWechatAppActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.sign_info.resIdToString(),
                R.mipmap.ic_sign_info,
                "to_other_activity",
                0,
                SignInfoActivity::class.java,
                null,
                false
            )
        )
        // Seven entries here; the city management entry inserted below brings the group to eight.
        // The icon of the legal-person entry reflects legal_verify.
        val accountToolsList = mutableListOf(
            HomeToolsCenterItemBean(
                R.string.legal_person_authentication.resIdToString(),
                icLegalPerson,
                "to_other_activity",
                0,
                LegalPersonAuthenticationActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.merchant_certification.resIdToString(),
                R.mipmap.ic_merchant_certification,
                "to_other_activity",
                0,
                MerchantCertificationActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.change_password.resIdToString(),
                R.mipmap.ic_change_password,
                "to_other_activity",
                0,
                ChangePasswordActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.privacy_policy.resIdToString(),
                R.mipmap.ic_privacy_policy,
                "to_other_activity",
                0,
                WebViewActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.operation_manual.resIdToString(),
                R.mipmap.ic_operation_manual,
                "to_other_activity",
                0,
                OperationManualActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.invoice_detail.resIdToString(),
                R.mipmap.ic_invoice,
                "to_other_activity",
                0,
                InvoiceDetailActivity::class.java,
                null,
                false
            ),
            HomeToolsCenterItemBean(
                R.string.logoff_account.resIdToString(),
                R.mipmap.ic_logoff_account,
                "to_other_activity",
                0,
                LogoffAccountActivity::class.java,
                null,
                false
            )
        )
        // Index 0 puts city management at the head of the account group. The target activity
        // depends on platform first, then on type. Platform "3" gets ADWCityManageActivity
        // whatever the type; otherwise type "2" gets ExclusiveAgencyCityManageActivity, and type
        // "1" or any other value gets CityManageActivity.
        accountToolsList.add(
            0,
            if ("3" == merchantPlatform) {
                HomeToolsCenterItemBean(
                    R.string.city_manage.resIdToString(),
                    R.mipmap.ic_city_manage,
                    "to_other_activity",
                    0,
                    ADWCityManageActivity::class.java,
                    null,
                    false
                )
            } else {
                when (merchantType) {
                    "1" -> {
                        HomeToolsCenterItemBean(
                            R.string.city_manage.resIdToString(),
                            R.mipmap.ic_city_manage,
                            "to_other_activity",
                            0,
                            CityManageActivity::class.java,
                            null,
                            false
                        )
                    }

                    "2" -> {
                        HomeToolsCenterItemBean(
                            R.string.city_manage.resIdToString(),
                            R.mipmap.ic_city_manage,
                            "to_other_activity",
                            0,
                            ExclusiveAgencyCityManageActivity::class.java,
                            null,
                            false
                        )
                    }

                    else -> {
                        HomeToolsCenterItemBean(
                            R.string.city_manage.resIdToString(),
                            R.mipmap.ic_city_manage,
                            "to_other_activity",
                            0,
                            CityManageActivity::class.java,
                            null,
                            false
                        )
                    }
                }
            }
        )
        // The three groups go to the view together with the join count, merchant id, phone and
        // platform strings passed in by composeHomeInfo.
        view.setToolsCenter(
            toolsList,
            refundToolsList,
            accountToolsList,
            massagistEnterMessage,
            merchantId,
            phone,
            merchantPlatform
        )
    }

    /**
     * 修改店铺营业状态。
     */
    fun modificationShopStatus() {
        // Any status other than "1" counts as closed, so an empty or unknown status asks to open
        // the shop.
        val isOpen = "1" == view.getShopStatus()
        // The request sends the opposite of the current state: open "1" sends "2", and anything
        // else sends "1".
        val state = if (isOpen) {
            "2"
        } else {
            "1"
        }
        val content = if (isOpen) {
            R.string.shop_close_tips.resIdToString()
        } else {
            R.string.shop_open_tips.resIdToString()
        }
        // Nothing is sent unless the user confirms the tip dialog.
        DialogUtils.showNormalDialog(context, content) {
            // The state map goes through encrypt before the call. On success the view gets the new
            // code with an empty name and true, and a MassagistRefreshEvent is posted for other
            // listeners. On failure the server message is shown and the view keeps its old state.
            model.modificationShopStatus(mutableMapOf("state" to state).encrypt(), view).subscribeLoading(
                activity,
                onSuccess = {
                    view.setMerchantShopStatus(state, "", true)
                    sendMessageEvent(MassagistRefreshEvent())
                },
                onFailed = { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                }
            )
        }
    }

    /**
     * 处理推广技师和通知弹窗。
     */
    fun otherStep() {
        // A positive promotion count shows the promotion dialog at most once per calendar day, or
        // requests notifications if it was already shown today. A count of 0 or below, or a value
        // that does not parse (including the initial "" before composeHomeInfo has run), skips the
        // promotion dialog and requests notifications instead.
        try {
            remainderPromotion.toInt().also {
                if (it > 0) {
                    // The stored value is the day string written by showPopularizeMassagistDialog
                    // in the same yyyy-MM-dd pattern as dateToday, so string equality means the
                    // dialog was already shown today.
                    val date = KVCacheUtils.popularizeMassagistDialogShowTime
                    // SimpleDateFormat formats in the device's default time zone, so the day
                    // boundary follows local time.
                    val dateToday = SimpleDateFormat("yyyy-MM-dd").format(Date())
                    if (date.isNullOrBlank()) {
                        // A blank stored date means no showing has been recorded, so the dialog
                        // appears.
                        showPopularizeMassagistDialog(it, dateToday)
                    } else {
                        if (dateToday != date) {
                            // Neither this branch nor the blank one calls getNotificationInfo, so
                            // on a day the promotion dialog appears the notification check is
                            // skipped.
                            showPopularizeMassagistDialog(it, dateToday)
                        } else {
                            // Already shown today, so go straight to the notification check.
                            getNotificationInfo()
                        }
                    }
                } else {
                    // A count of 0 or below needs no promotion prompt.
                    getNotificationInfo()
                }
            }
        } catch (e: Exception) {
            // Reached when remainderPromotion does not parse, for example while it still holds its
            // initial "".
            LogUtils.e("推广技师转换错误 = $e")
            getNotificationInfo()
        }
    }

    /**
     * 描述: 显示推广技师弹窗，提示剩余的技师推广位数量，并记录当天已弹出。
     */
    private fun showPopularizeMassagistDialog(number: Int, dateToday: String) {
        // The dialog cannot be dismissed by cancel. Its confirm button uses the to_setting text
        // and opens the promotion screen.
        DialogUtils.showNormalDialog(
            context,
            "您的店铺还有${number}个技师推广位",
            isCancelable = false,
            confirmText = R.string.to_setting.resIdToString()
        ) {
            view.startToActivity(MassagistPopularizeActivity::class.java)
        }
        // Written as soon as the dialog is shown, not when it is confirmed, so showing it once
        // suppresses it for the rest of the day.
        KVCacheUtils.popularizeMassagistDialogShowTime = dateToday
    }

    /**
     * 描述: 获取通知弹窗数据。
     * 延迟 2 秒后请求通知信息，通知时间与缓存不同时弹出通知弹窗。
     */
    private fun getNotificationInfo() {
        // TimeUtils.delay is given the view, and the request and both dialogs run inside its
        // callback.
        TimeUtils.delay(view, 2000L) {
            // The failure callback is empty, so a failed request produces no dialog and no cache
            // change.
            model.getNotificationInfo(view).subscribeDefault(activity, { bean ->
                bean?.let {
                    val lists = bean.lists
                    // A null or empty list ends the callback with no dialog and no cache change.
                    if (lists.isNullOrEmpty()) return@let
                    val notificationInfoList = ArrayList<String>()
                    // Each item's content becomes one line of the dialog, in server order, so one
                    // dialog lists every notice in the response.
                    lists.forEach {
                        notificationInfoList.add(formatNullString(it.content))
                    }
                    // The notice_time saved when a dialog was last dismissed decides whether this
                    // batch counts as new.
                    val notificationTime = KVCacheUtils.notificationTime
                    // No saved time means no notice dialog has been dismissed yet, so this batch
                    // is shown.
                    if (notificationTime.isNullOrBlank()) {
                        DialogUtils.showNormalNotificationDialog(
                            context,
                            notificationInfoList,
                            R.string.notification,
                            false,
                            R.string.close,
                            R.string.confirm,
                            {
                                // Both buttons store the same notice_time. Either way the batch is
                                // marked seen and will not reappear until the server sends a
                                // different notice_time.
                                KVCacheUtils.notificationTime = formatNullString(bean.notice_time)
                            },
                            {
                                KVCacheUtils.notificationTime = formatNullString(bean.notice_time)
                            }
                        )
                    } else if (notificationTime != formatNullString(bean.notice_time)) {
                        // A batch whose notice_time equals the saved one falls through both
                        // branches and shows nothing.
                        DialogUtils.showNormalNotificationDialog(
                            context,
                            notificationInfoList,
                            R.string.notification,
                            false,
                            R.string.close,
                            R.string.confirm,
                            {
                                KVCacheUtils.notificationTime = formatNullString(bean.notice_time)
                            },
                            {
                                KVCacheUtils.notificationTime = formatNullString(bean.notice_time)
                            }
                        )
                    }
                }
            }, { _, _ ->
            })
        }
    }

    /**
     * 描述: 获取并缓存开通服务所在城市列表。
     */
    private fun getServiceOpenCityList() {
        // Failures are ignored by the empty callback, so the cached list stays as it was.
        model.getServiceOpenCityList(view).subscribeDefault(activity, { bean ->
            bean?.let {
                // The whole bean is stored as JSON in KVCacheUtils, replacing the previous value,
                // for other screens to read.
                KVCacheUtils.serviceOpenCity = JsonUtils.objToJson(it)
            }
        }, { _, _ ->
        })
    }

    /**
     * 描述: 触发刷新退单率。
     * 弹窗确认后刷新退单率显示，未返回数据时重新获取首页信息。
     */
    fun refreshChargebackRate() {
        // The refresh request is made only after the user confirms the tip dialog.
        DialogUtils.showNormalDialog(
            context,
            R.string.refresh_chargeback_rate_tips.resIdToString()
        ) {
            model.refreshChargebackRate(view).subscribeLoading(activity,
                2000L,
                onSuccess = { bean ->
                    bean?.let {
                        // A returned bean updates only the chargeback rate and leaves the rest of
                        // the screen untouched.
                        view.setMerchantChargebackRate(formatNullString(it.refund_rate))
                    } ?: run {
                        // A null bean falls back to a full reload through the 1000 path of
                        // getHomeInfo.
                        getHomeInfo(1000)
                    }
                },
                onFailed = { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
        }
    }
}
