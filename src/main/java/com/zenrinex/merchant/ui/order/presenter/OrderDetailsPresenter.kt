package com.zenrinex.merchant.ui.order.presenter

import com.zenrinex.merchant.R.string.agree_order_succeed
import com.zenrinex.merchant.R.string.agree_order_tips
import com.zenrinex.merchant.R.string.block_succeed
import com.zenrinex.merchant.R.string.change_massagist_succeed
import com.zenrinex.merchant.R.string.change_massagist_tips
import com.zenrinex.merchant.R.string.massagist_start_off_succeed
import com.zenrinex.merchant.R.string.massagist_start_off_tips
import com.zenrinex.merchant.R.string.minute
import com.zenrinex.merchant.R.string.person_time
import com.zenrinex.merchant.R.string.phone_right_tips
import com.zenrinex.merchant.R.string.phone_tips
import com.zenrinex.merchant.R.string.refuse_order_succeed
import com.zenrinex.merchant.R.string.refuse_order_tips
import com.zenrinex.merchant.R.string.whole_gone
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.order.activity.OrderDetailsActivity
import com.zenrinex.merchant.ui.order.bean.ChangeMassagistBean
import com.zenrinex.merchant.ui.order.bean.OrderDetailsBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.OrderRefreshEvent
import com.zenrinex.merchant.event.RefundManagementRefreshEvent
import com.zenrinex.merchant.utils.GlobalUtils

class OrderDetailsPresenter : BasePresenter<OrderDetailsActivity>() {
    /**
     * Set only after a detail load succeeds. Until then every action that reads it does nothing,
     * and massagistStartOff still shows its dialog but ignores the confirm.
     */
    private var bean: OrderDetailsBean? = null

    /** 获取订单详情 */
    fun getOrderDetails(requestType: Int) {
        val paramsMap = mutableMapOf(
            "order_id" to view.getOrderId(),
            "v_code" to "v3"
        )
        val observable =
            model.getOrderDetails(paramsMap.encrypt(), view)
        // 1000 leaves the status view alone and is what every action uses to refresh. 2000 lets
        // the subscriber drive the status view. Any other value builds the observable but never
        // subscribes to it.
        when (requestType) {
            1000 -> {
                observable.subscribeDefault(activity, onSuccess = {
                    if (it != null) {
                        // With 1000 the subscriber does not switch the status view, so the content
                        // has to be shown here.
                        view.getMultipleStatusView().showContent()
                        composeOrderDetailsData(it)
                    }
                })
            }

            2000 -> {
                observable.subscribeMultipleStatusViewIntact(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = { if (it != null) composeOrderDetailsData(it) }
                )
            }
        }
    }

    /** 组装订单详情数据 */
    private fun composeOrderDetailsData(orderDetailsBean: OrderDetailsBean) {
        bean = orderDetailsBean
        with(view) {
            setOrderStatus(formatNullString(orderDetailsBean.format_status))
            setUserName(formatNullString(orderDetailsBean.consignee))
            setUserPhone(
                formatNullString(orderDetailsBean.user_mobile),
                formatNullString(orderDetailsBean.mobile)
            )
            // operate "1" enables phone copy/look plus refuse and agree. "2" enables start-off.
            // Values 1 to 3 can allow changing the massagist.
            if ("1" == orderDetailsBean.operate) {
                setCopyOrLookPhoneVisibility(true)
            } else {
                setCopyOrLookPhoneVisibility(false)
            }
            if ("1" == orderDetailsBean.can_contact_user) {
                setContactCustomerVisibility(true)
            } else {
                setContactCustomerVisibility(false)
            }
            setAppointmentServiceTime(formatNullString(orderDetailsBean.best_time_text))
            setContactAddress(formatNullString(orderDetailsBean.address))
            // For example, a distance of "3.2" becomes the whole_gone text followed by "3.2km".
            setContactAddressDistance(whole_gone.resIdToString() + formatNullString(orderDetailsBean.distance) + "km")
            // Only "1" hides the address buttons. Null is passed through formatNullString before
            // the check, and any other value shows them.
            setAddressCorrelationButtonVisibility(!("1" == formatNullString(orderDetailsBean.hide_address)))
            setUserLocationCoordinates(
                formatNullString(orderDetailsBean.latitude),
                formatNullString(orderDetailsBean.longitude)
            )
            setOrderRemark(formatNullString(orderDetailsBean.postscript))
            setMassagistAvatar(formatNullString(orderDetailsBean.headimg))
            setMassagistName(formatNullString(orderDetailsBean.massage_name))
            setMassagistPhone(formatNullString(orderDetailsBean.massage_phone))
            setMassagistStartingPoint(formatNullString(orderDetailsBean.start_position))

            // 接单更换记录部分
            if ("0" != orderDetailsBean.old_massage_id) {
                setMassagistChangeRecordVisibility(true)
            } else {
                setMassagistChangeRecordVisibility(false)
            }
            setOldMassagistAvatar(formatNullString(orderDetailsBean.old_massage_avatar))
            setOldMassagistName(formatNullString(orderDetailsBean.old_massage_name))
            setOldMassagistStartingPoint(formatNullString(orderDetailsBean.start_position))

            setVisitingServiceType(formatNullString(orderDetailsBean.shipping_name))
            setOrderNumber(formatNullString(orderDetailsBean.order_sn))
            setOrderSource(formatNullString(orderDetailsBean.platform_text))
            setGetOrderTime(formatNullString(orderDetailsBean.add_time_text))
            setAppointmentTime(formatNullString(orderDetailsBean.best_time_text))
            setOrderTime(formatNullString(orderDetailsBean.confirm_time_text))
            setServiceStartTime(formatNullString(orderDetailsBean.serve_start_time_text))
            setServiceEndTime(formatNullString(orderDetailsBean.serve_end_time_text))
            // When goodsInfo is null the project fields are not touched and keep whatever an
            // earlier load put there.
            orderDetailsBean.goodsInfo?.let {
                setProjectName(formatNullString(it.goods_name))
                setProjectPrice("￥" + formatNullString(it.goods_price) + "/" + person_time.resIdToString())
                setProjectTime(formatNullString(it.service_time) + minute.resIdToString())
                setProjectNumber("×" + formatNullString(it.goods_number))
            }
            setCarFare(formatNullString(orderDetailsBean.shipping_fee))
            setCouponDeduction(formatNullString(orderDetailsBean.bonus))
            setTotalMoney(formatNullString(orderDetailsBean.order_amount))
            // 拒绝订单按钮可见性
            if ("1" == orderDetailsBean.operate) {
                setRefuseOrderVisibility(true)
            } else {
                setRefuseOrderVisibility(false)
            }
            // 同意订单按钮可见性
            if ("1" == orderDetailsBean.operate) {
                setAgreeOrderVisibility(true)
            } else {
                setAgreeOrderVisibility(false)
            }
            // 技师出发按钮可见性
            if ("2" == orderDetailsBean.operate) {
                setMassagistStartOffVisibility(true)
            } else {
                setMassagistStartOffVisibility(false)
            }
            // 更换技师按钮可见性
            orderDetailsBean.operate?.toIntOrNull()?.let {
                if (it in 1..3) {
                    if ("0" == orderDetailsBean.old_massage_id) {
                        setChangeMassagistVisibility(true)
                    } else {
                        setChangeMassagistVisibility(false)
                    }
                } else {
                    setChangeMassagistVisibility(false)
                }
            }
        }
    }

    /** 联系客户 */
    fun contactCustomer(type: String) {
        bean?.let {
            DialogUtils.showContactCustomerDialog(
                activity,
                formatNullString(it.contacts_phone)
            ) {
                // Here it is the number typed in the dialog, which shadows the bean. The dialog
                // starts with contacts_phone. A blank entry or one that is not exactly 11
                // characters only shows a toast and sends nothing.
                when {
                    it.isBlank() -> phone_tips.showToast()
                    it.length != 11 -> phone_right_tips.showToast()
                    else -> {
                        val paramsMap = mutableMapOf(
                            "order_id" to view.getOrderId(),
                            "phone" to it,
                            "contact_type" to type
                        )
                        model.orderDetailsContactCustomer(paramsMap.encrypt(), view).subscribeLoading(
                            activity,
                            onSuccess = {
                                if (it != null) {
                                    // Dials the telX number returned by the server, not the number
                                    // that was typed.
                                    GlobalUtils.startToDial(context, formatNullString(it.telX))
                                }
                            },
                            onFailed = { _, failMessage ->
                                DialogUtils.showErrorDialog(activity, failMessage)
                            }
                        )
                    }
                }
            }
        }
    }

    /** 拉黑用户 */
    fun blockUser() {
        // Does not read bean, so it works before the details have loaded. The remark is the text
        // entered in the dialog.
        DialogUtils.showOrderAddUserBlacklistDialog(context) {
            val paramsMap = mutableMapOf(
                "order_id" to view.getOrderId(),
                "remark" to it
            )
            model.orderBlockUser(paramsMap.encrypt(), view).subscribeLoading(
                activity,
                onSuccess = {
                    block_succeed.showToast()
                    getOrderDetails(1000)
                },
                onFailed = { _, failMessage ->
                    DialogUtils.showErrorDialog(activity, failMessage)
                }
            )
        }
    }

    /** 拒绝订单 */
    fun refuseOrder() {
        DialogUtils.showNormalDialog(context, refuse_order_tips.resIdToString()) {
            // "0" means refuse and "1" means agree for refuseOrAgreeOrder.
            refuseOrAgreeOrder("0")
        }
    }

    /** 同意订单 */
    fun agreeOrder() {
        bean?.let {
            // The server tip is used only when show is "1" and content is not null. Otherwise the
            // default agree_order_tips text is used.
            val agreeOrderTips = it.receive_order_tips?.let { receiveOrderTipsBean ->
                if ("1" == receiveOrderTipsBean.show) {
                    receiveOrderTipsBean.content
                } else {
                    agree_order_tips.resIdToString()
                }
            } ?: agree_order_tips.resIdToString()
            DialogUtils.showNormalDialog(context, agreeOrderTips) {
                refuseOrAgreeOrder("1")
            }
        }
    }

    /** 拒绝或同意接单 */
    private fun refuseOrAgreeOrder(type: String) {
        bean?.let {
            val paramsMap = mutableMapOf(
                "order_id" to view.getOrderId(),
                "massage_id" to formatNullString(it.massage_id),
                "type" to type
            )
            model.refuseOrAgreeOrder(paramsMap.encrypt(), view).subscribeLoading(
                activity,
                onSuccess = {
                    when (type) {
                        "0" -> {
                            refuse_order_succeed.showToast()
                        }

                        "1" -> {
                            agree_order_succeed.showToast()
                        }
                    }
                    getOrderDetails(1000)
                    OrderRefreshEvent().sendMessageEvent()
                    // 刷新主页
                    HomeRefreshEvent().sendMessageEvent()
                    RefundManagementRefreshEvent().sendMessageEvent()
                },
                onFailed = { _, failMessage ->
                    DialogUtils.showErrorDialog(activity, failMessage)
                }
            )
        }
    }

    /** 技师出发 */
    fun massagistStartOff() {
        DialogUtils.showNormalDialog(context, massagist_start_off_tips.resIdToString()) {
            bean?.let {
                val paramsMap = mutableMapOf(
                    "order_id" to view.getOrderId(),
                    "massage_id" to formatNullString(it.massage_id),
                    "type_id" to "1"
                )
                model.massagistStartOff(paramsMap.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        massagist_start_off_succeed.showToast()
                        getOrderDetails(1000)
                        OrderRefreshEvent().sendMessageEvent()
                        // 刷新主页
                        HomeRefreshEvent().sendMessageEvent()
                        // 刷新退款界面
                        RefundManagementRefreshEvent().sendMessageEvent()
                    },
                    onFailed = { _, failMessage ->
                        DialogUtils.showErrorDialog(activity, failMessage)
                    }
                )
            }
        }
    }

    /** 换技师 */
    fun getChangeMassagistList() {
        bean?.let {
            val paramsMap = mutableMapOf(
                "order_id" to view.getOrderId(),
                "massage_id" to formatNullString(it.massage_id)
            )
            model.getChangeMassagistList(paramsMap.encrypt(), view).subscribeLoading(
                activity,
                onSuccess = {
                    if (it != null) {
                        // A null or empty list shows the tip instead of opening the picker.
                        if (it.isNotEmpty()) {
                            changeMassagist(it)
                        } else {
                            change_massagist_tips.showToast()
                        }
                    } else {
                        change_massagist_tips.showToast()
                    }
                },
                onFailed = { _, failedMessage ->
                    DialogUtils.showErrorDialog(activity, failedMessage)
                }
            )
        }
    }

    /** 更换技师 */
    private fun changeMassagist(list: List<ChangeMassagistBean>) {
        DialogUtils.showChangeMassagistDialog(context, list) { massagistId ->
            bean?.let {
                val paramsMap = mutableMapOf(
                    "order_id" to view.getOrderId(),
                    "old_massage_id" to formatNullString(it.massage_id),
                    "change_massage_id" to massagistId
                )
                model.changeMassagist(paramsMap.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        change_massagist_succeed.showToast()
                        getOrderDetails(1000)
                        OrderRefreshEvent().sendMessageEvent()
                    },
                    onFailed = { _, failMessage ->
                        DialogUtils.showErrorDialog(activity, failMessage)
                    }
                )
            }
        }
    }
}
