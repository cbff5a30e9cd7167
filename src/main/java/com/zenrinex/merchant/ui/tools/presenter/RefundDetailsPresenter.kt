/*
 * Drives the refund detail screen: it loads one refund record, fills the view from it, checks the
 * deduction amount a merchant types, and sends an approve or reject decision.
 * getOrderRefundDetails has to run first, because composeOrderRefundDetailsInfo is what stores
 * backInfo and orderInfo and attaches the deduction watcher. Until both fields are set,
 * agreeRefund and contactCustomer do nothing, and refuseRefund sends the fallback amount "1". The
 * same deduction checks run twice: live in the text watcher, and again in agreeRefund before the
 * confirmation dialog. The detail, decision and contact requests each build a parameter map and
 * pass it through encrypt(), and a successful decision posts refresh events and closes the screen.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.text.Editable
import android.text.TextWatcher
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.event.OrderRefreshEvent
import com.zenrinex.merchant.event.RefundManagementRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.RefundDetailActivity
import com.zenrinex.merchant.ui.tools.bean.DeductMoneyRuleBean
import com.zenrinex.merchant.ui.tools.bean.RefundDetailBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.LogUtils

class RefundDetailsPresenter : BasePresenter<RefundDetailActivity>() {

    /**
     * Refund half of the last detail load. It stays null until composeOrderRefundDetailsInfo
     * receives both halves, and agreeRefund reads back_reason from it.
     */
    private var backInfo: RefundDetailBean.BackInfoBean? = null

    /**
     * Order half of the last detail load. agreeRefund, contactCustomer and the default refund
     * amount in refundOperation read it, so they act on the most recent successful load.
     */
    private var orderInfo: RefundDetailBean.OrderInfoBean? = null

    /**
     * Requests details for the refund id the view holds. encrypt() is called inside run, where the
     * map is the receiver, so the entries put here form the request. The status-view subscriber
     * gets the view's status container, and only a non-null result reaches
     * composeOrderRefundDetailsInfo.
     */
    fun getOrderRefundDetails() {
        mutableMapOf<String, Any?>().run {
            put("back_id", view.getRefundId())
            put("v_code", "v2")
            model.getOrderRefundDetails(encrypt(), view).subscribeMultipleStatusViewIntact(
                activity,
                view.getMultipleStatusView(),
                onSuccess = {
                    it?.run {
                        composeOrderRefundDetailsInfo(it)
                    }
                }
            )
        }
    }

    /**
     * Copies one detail response into the view. If back_info or order_info is null, nothing
     * happens: the fields keep their earlier values, and no watcher or rule request is set up. The
     * calls end with addListener and then the first deduction-rule request, so the rules load only
     * after the screen is filled.
     */
    private fun composeOrderRefundDetailsInfo(bean: RefundDetailBean) {
        if (bean.back_info != null && bean.order_info != null) {
            val refundInfoBean = bean.back_info

            val orderInfoBean = bean.order_info

            this.backInfo = bean.back_info
            this.orderInfo = bean.order_info

            // //退款状态
            if (orderInfoBean.order_status == "4" || orderInfoBean.order_status == "5") {
                // For order status "4" or "5", the refund status text is followed by the shipping
                // status text, joined with a full-width comma. formatNullString is then applied to
                // the joined string as a whole.
                view.setRefundStatus((refundInfoBean.format_status_back + "，" + orderInfoBean.shipping_status_txt).formatNullString())
            } else {
                view.setRefundStatus(refundInfoBean.format_status_back.formatNullString())
            }

            // //支付时间
            view.setPayTime(orderInfoBean.pay_time.formatNullString())

            // //退款原因
            view.setRefundReason(refundInfoBean.back_reason_txt.formatNullString())

            // //用户退款备注
            refundInfoBean.postscript.formatNullString().run {
                // A remark that is blank, including whitespace only, is shown as an empty string
                // instead of its text.
                if (isNotBlank()) {
                    view.setUserRefundRemark(this)
                }else{
                    view.setUserRefundRemark("")
                }
            }

            // //退款申请时间
            view.setRefundApplyTime(refundInfoBean.back_add_time.formatNullString())

            // //退款审核时间
            if (refundInfoBean.status_back != "5") {
                // Status_back "5" blanks both the audit time and the operator below, and the same
                // status opens the bottom action area further down.
                view.setAuditTime(refundInfoBean.back_update_time.formatNullString())
            } else {
                view.setAuditTime("")
            }

            // //操作人员
            if (refundInfoBean.status_back != "5") {
                // A null or blank back_action_user is shown as the system-execution string
                // resource rather than an empty name.
                if (refundInfoBean.back_action_user == null || refundInfoBean.back_action_user.isBlank()) {
                    view.setOperatingPersonnel(resIdToString(R.string.system_automatic_execution))
                } else {
                    view.setOperatingPersonnel(refundInfoBean.back_action_user)
                }
            } else {
                view.setOperatingPersonnel("")
            }

            // //申请退款金额
            view.setApplyRefundMoney("￥${orderInfoBean.order_amount}")
            // Status_back "5" is the only case that shows the bottom actions. Within it,
            // shipping_status "0" hides the deduction input. Any other shipping status shows the
            // input and pops a reminder dialog each time details are composed.
            if (refundInfoBean.status_back == "5") {
                view.setBottomViewVisibility(true)
                if (orderInfoBean.shipping_status == "0") {
                    view.setDeductMoneyVisibility(false)
                } else {
                    view.setDeductMoneyVisibility(true)

                    DialogUtils.showReminderDialog(
                        context,
                        resIdToString((R.string.merchant_deduct_money_tips4))
                    )
                }
            } else {
                view.setBottomViewVisibility(false)
            }

            // //确认扣款——案例1
            view.setConfirmDeductMoney1(orderInfoBean.order_amount.formatNullString())

            // //确认扣款——案例2
            if (refundInfoBean.status_back == "4") {
                // Status_back "4" shows the second confirmed amount, taken from refund_money_2,
                // and every other status hides it with an empty value. The first confirmed amount
                // above starts as the raw order_amount until the watcher rewrites it in
                // two-decimal form.
                view.setConfirmDeductMoney2(true, "￥${refundInfoBean.refund_money_2}")
            } else {
                view.setConfirmDeductMoney2(false, "")
            }

            // //退款备注
            view.setRefundRemark(orderInfoBean.to_buyer.formatNullString())

            // //退款原因不是7才可以点击拒绝退款
            view.setRefuseRefundVisibility(refundInfoBean.back_reason != "7")

            // //联系人
            view.setContacts(orderInfoBean.consignee.formatNullString())

            // //联系电话
            view.setContactsPhone(orderInfoBean.user_mobile.formatNullString(), orderInfoBean.mobile.formatNullString())

            // //联系人
            if (refundInfoBean.contact_user == "1") {
                // The contact-customer entry appears only when contact_user equals "1"; null or
                // any other value hides it.
                view.setContactCustomerVisibility(true)
            } else {
                view.setContactCustomerVisibility(false)
            }

            // //联系地址
            view.setContactAddress(orderInfoBean.address.formatNullString())

            // //联系地址距离
            view.setContactAddressDistance("${resIdToString(R.string.gone)}${orderInfoBean.distance}")

            // //上门服务类型
            view.setVisitingServiceType(orderInfoBean.shipping_name.formatNullString())

            // //订单编号
            view.setOrderNumber(orderInfoBean.order_sn.formatNullString())

            // //下单时间
            view.setGetOrderTime(orderInfoBean.add_time.formatNullString())

            // //预约时间
            view.setAppointmentTime(orderInfoBean.best_time.formatNullString())

            // //接单时间
            view.setOrderTime(orderInfoBean.confirm_time.formatNullString())

            // //服务开始时间
            view.setServiceStartTime(orderInfoBean.serve_start_time.formatNullString())

            // //服务结束时间
            view.setServiceEndTime(orderInfoBean.serve_end_time.formatNullString())

            // //服务项目
            orderInfoBean.goods_list?.run {
                // A null or empty goods_list skips the call, so the view keeps whatever service
                // list it showed before.
                if (isNotEmpty()) {
                    view.setServiceProject(orderInfoBean.goods_list)
                }
            }

            // //车费
            view.setCarFare("￥${orderInfoBean.shipping_fee.formatNullString()}")

            // //优惠券抵扣
            view.setCouponDeduction("￥${orderInfoBean.bonus.formatNullString()}")

            // //总金额
            view.setTotalMoney("￥${orderInfoBean.order_amount.formatNullString()}")

            // //订单备注
            view.setOrderRemark(orderInfoBean.postscript.formatNullString())

            // The reject reasons are passed through as received, with no null or empty check,
            // unlike goods_list above.
            view.setRefuseReasonList(bean.rejectTypeLists)

            // The watcher captures these two local beans rather than the fields. A later reload
            // therefore does not change what an already attached watcher reads.
            addListener(refundInfoBean, orderInfoBean)

            // The code 1000 selects the plain subscriber in getDeductMoneyRuleList.
            getDeductMoneyRuleList(1000)
        }
    }

    /**
     * Loads the deduction rules with a subscriber chosen by requestType: 1000 uses
     * subscribeDefault and 5000 uses subscribeLoading. Any other value still calls the model but
     * attaches no subscriber, so no result reaches composeDeductMoneyRuleInfo.
     */
    fun getDeductMoneyRuleList(requestType: Int) {
        val observable = model.getDeductMoneyRuleList(view)
        when (requestType) {
            // //初次调用请求
            1000 -> {
                observable.subscribeDefault(activity, onSuccess = {
                    it?.run {
                        composeDeductMoneyRuleInfo(it)
                    }
                })
            }

            5000 -> {
                observable.subscribeLoading(activity, onSuccess = {
                    it?.run {
                        composeDeductMoneyRuleInfo(it)
                    }
                })
            }

            else -> {}
        }
    }

    /**
     * Only a non-null, non-empty list reaches the view; otherwise the rules shown earlier stay in
     * place.
     */
    private fun composeDeductMoneyRuleInfo(bean: DeductMoneyRuleBean) {
        bean.lists?.run {
            if (isNotEmpty()) {
                view.setDeductMoneyRule(bean.lists!!)
            }
        }
    }

    /**
     * Validates the deduction on every text change, in this order: parse the order total, show the
     * remaining refund, reject by refund reason, reject by total, reject by decimal places, then
     * compare against a cap that depends on shipping status. Most failures only warn; the reason
     * checks also clear the field.
     */
    private fun addListener(backInfo: RefundDetailBean.BackInfoBean, orderInfo: RefundDetailBean.OrderInfoBean) {
        view.getDeductMoneyEditText().addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null order_amount gives 0. A non-numeric one throws inside toFloat, is logged,
                // and also leaves 0, so every later comparison uses 0 as the total.
                var orderTotalMoney = 0.0f

                try {
                    orderTotalMoney =
                        (orderInfo.order_amount?.toFloat()) ?: 0.0f
                } catch (e: Exception) {
                    LogUtils.d("订单总价转换错误 = $e")
                }

                var deductMoney = 0.0f

                // The string template turns a null CharSequence into the text "null". That text is
                // not blank, parses to 0 below, and so ends at the zero-deduction return.
                val str = "$s".trim()

                if (str.isNotBlank()) {
                    // Text that is not a number, such as a lone ".", counts as a deduction of 0.
                    deductMoney = str.toFloatOrNull() ?: 0.0f

                    // The remaining amount is shown before any check, so it also updates for input
                    // that only draws a warning. With a total of 100, input 120 leaves "-20.00" on
                    // screen after the over-total warning.
                    view.setConfirmDeductMoney1(String.format("%.2f", orderTotalMoney - deductMoney))

                    // A zero deduction skips every check, so reasons 1 to 7 block only non-zero
                    // amounts.
                    if (deductMoney == 0.0f) {
                        view.setDeductMoneyRemark("")
                        return
                    }

                    // A null or non-numeric back_reason becomes -1, which passes both reason
                    // checks.
                    val refundReason = try {
                        backInfo.back_reason?.toInt() ?: -1
                    } catch (e: Exception) {
                        LogUtils.d("退款原因id转换错误 = $e")
                        -1
                    }

                    // Reasons 1 through 6 and reason 7 each refuse any non-zero deduction, each
                    // with its own message.
                    if (refundReason in 1..6) {
                        DialogUtils.showErrorDialog(
                            activity,
                            resIdToString(R.string.merchant_deduct_money_tips1)
                        )

                        // setText("") fires this watcher again with empty text. That pass takes
                        // the blank branch, clearing the remark and restoring the full total as
                        // the confirmed amount.
                        view.getDeductMoneyEditText().setText("")

                        return
                    }

                    if (refundReason == 7) {
                        DialogUtils.showErrorDialog(
                            activity,
                            resIdToString(R.string.merchant_deduct_money_tips2)
                        )

                        view.getDeductMoneyEditText().setText("")

                        return
                    }

                    // Input above the total only warns: the text stays in the field and the remark
                    // keeps its previous value.
                    if (deductMoney > orderTotalMoney) {
                        DialogUtils.showErrorDialog(
                            activity,
                            resIdToString(R.string.merchant_deduct_money_tips3)
                        )

                        return
                    }

                    // Decimal places are counted on the raw text. For example, "12.345" splits
                    // into "12" and "345", three digits, so it gets a toast and stops before the
                    // cap check.
                    if (str.contains(".")) {
                        val dealInfo = str.split(".")
                        if (dealInfo.size == 2) {
                            if (dealInfo[1].length > 2) {
                                resIdToString(R.string.merchant_deduct_money_tips13).showToast()
                                return
                            }
                        }
                    }

                    // 超出扣款金额后的提示语句
                    var replyString1: String
                    // 温馨提示1语句
                    var replyString2: String
                    // 标准扣款金额
                    val deductMoneyStandard: Float

                    // A shipping_status of 1 or more sets the cap to shipping_fee plus 50;
                    // anything else, including null, uses a fixed 30. With shipping_fee "20" the
                    // cap is 70.00, so an input of 80 shows replyString1, while 70 keeps
                    // replyString2 as the remark.
                    if ((orderInfo.shipping_status?.toInt()
                            ?: -1) >= 1
                    ) { //已配送
                        deductMoneyStandard = (orderInfo.shipping_fee?.toFloat() ?: 0.0f) + 50.0f
                        replyString1 =
                            "${resIdToString(R.string.merchant_deduct_money_tips5)} ${
                                String.format(
                                    "%.2f",
                                    deductMoneyStandard
                                )
                            } ${resIdToString(R.string.yuan)}"
                        replyString2 =
                            "${resIdToString(R.string.merchant_deduct_money_tips7)} ${
                                String.format(
                                    "%.2f",
                                    deductMoney
                                )
                            } ${resIdToString(R.string.merchant_deduct_money_tips9)}"
                    } else {
                        deductMoneyStandard = 30.0f
                        replyString1 =
                            "${resIdToString(R.string.merchant_deduct_money_tips6)} ${
                                String.format(
                                    "%.2f",
                                    deductMoneyStandard
                                )
                            } ${resIdToString(R.string.yuan)}"
                        replyString2 =
                            "${resIdToString(R.string.merchant_deduct_money_tips8)} ${
                                String.format(
                                    "%.2f",
                                    deductMoney
                                )
                            } ${resIdToString(R.string.merchant_deduct_money_tips9)}"
                    }

                    // replyString2 is shown first and cleared again when the amount exceeds the
                    // cap, so the remark stays set only for amounts within it.
                    view.setDeductMoneyRemark(replyString2)

                    if (deductMoney > deductMoneyStandard) {
                        DialogUtils.showErrorDialog(
                            activity,
                            replyString1
                        )
                        view.setDeductMoneyRemark("")
                    }
                } else {
                    // Empty input restores the full order total as the confirmed amount, in
                    // two-decimal form.
                    view.setDeductMoneyRemark("")
                    view.setConfirmDeductMoney1(String.format("%.2f", orderTotalMoney))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Approves the refund after a confirmation dialog and does nothing unless both fields are
     * loaded. With shipping_status "0", the full order_amount is refunded with no deduction
     * checks. Otherwise the typed deduction goes through the watcher's checks again. Each bare
     * return inside the inline run exits agreeRefund itself, so a failed check shows its message
     * and no confirmation appears. Unlike in the watcher, exceeding the cap blocks the refund
     * here.
     */
    fun agreeRefund() {
        orderInfo?.let { order ->
            backInfo?.let { back ->
                if (order.shipping_status == "0") {
                    DialogUtils.showNormalDialog(
                        context = context,
                        tipsText = "确定同意退款吗？"
                    ) {
                        // The refund amount is sent as the unformatted order_amount text, together
                        // with whatever remark the view holds at that moment.
                        refundOperation(
                            "1",
                            order.order_amount.formatNullString(),
                            view.getDeductMoneyRemark()
                        )
                    }
                } else {
                    var orderTotalMoney = 0.0f

                    try {
                        orderTotalMoney =
                            (order.order_amount?.toFloat()) ?: 0.0f
                    } catch (e: Exception) {
                        LogUtils.d("订单总价转换错误 = $e")
                    }

                    // deductMoney stays 0 for blank or non-numeric input, so the amount sent below
                    // is then the full total.
                    var deductMoney = 0.0f

                    view.getDeductMoney()?.run {
                        if (isNotBlank()) {
                            deductMoney = toFloatOrNull() ?: 0.0f

                            view.setConfirmDeductMoney1(String.format("%.2f", orderTotalMoney - deductMoney))

                            val refundReason = try {
                                back.back_reason?.toInt() ?: -1
                            } catch (e: Exception) {
                                LogUtils.d("退款原因id转换错误 = $e")
                                -1
                            }

                            if (refundReason in 1..6) {
                                DialogUtils.showErrorDialog(
                                    activity,
                                    resIdToString(R.string.merchant_deduct_money_tips1)
                                )

                                // Clearing the field also fires the watcher, which resets the
                                // remark and the confirmed amount.
                                view.getDeductMoneyEditText().setText("")

                                return
                            }

                            if (refundReason == 7) {
                                DialogUtils.showErrorDialog(
                                    activity,
                                    resIdToString(R.string.merchant_deduct_money_tips2)
                                )

                                view.getDeductMoneyEditText().setText("")

                                return
                            }

                            if (deductMoney > orderTotalMoney) {
                                DialogUtils.showErrorDialog(
                                    activity,
                                    resIdToString(R.string.merchant_deduct_money_tips3)
                                )

                                return
                            }

                            if (this.contains(".")) {
                                val dealInfo = this.split(".")
                                if (dealInfo.size == 2) {
                                    if (dealInfo[1].length > 2) {
                                        resIdToString(R.string.merchant_deduct_money_tips13).showToast()
                                        return
                                    }
                                }
                            }

                            // 超出扣款金额后的提示语句
                            var replyString1: String
                            // 温馨提示1语句
                            var replyString2: String
                            // 标准扣款金额
                            val deductMoneyStandard: Float

                            if ((order.shipping_status?.toInt()
                                    ?: -1) >= 1
                            ) { //已配送
                                deductMoneyStandard =
                                    (order.shipping_fee?.toFloat() ?: 0.0f) + 50.0f
                                replyString1 =
                                    "${resIdToString(R.string.merchant_deduct_money_tips5)} ${
                                        String.format(
                                            "%.2f",
                                            deductMoneyStandard
                                        )
                                    } ${resIdToString(R.string.yuan)}"
                                replyString2 =
                                    "${resIdToString(R.string.merchant_deduct_money_tips7)} ${
                                        String.format(
                                            "%.2f",
                                            deductMoney
                                        )
                                    } ${resIdToString(R.string.merchant_deduct_money_tips9)}"
                            } else {
                                deductMoneyStandard = 30.0f
                                replyString1 =
                                    "${resIdToString(R.string.merchant_deduct_money_tips6)} ${
                                        String.format(
                                            "%.2f",
                                            deductMoneyStandard
                                        )
                                    } ${resIdToString(R.string.yuan)}"
                                replyString2 =
                                    "${resIdToString(R.string.merchant_deduct_money_tips8)} ${
                                        String.format(
                                            "%.2f",
                                            deductMoney
                                        )
                                    } ${resIdToString(R.string.merchant_deduct_money_tips9)}"
                            }

                            if (deductMoney > deductMoneyStandard) {
                                DialogUtils.showErrorDialog(activity, replyString1)
                                view.setDeductMoneyRemark("")
                                return
                            } else {
                                // Within the cap, the remark is rebuilt from the current amount,
                                // or cleared when the amount is zero, so the remark sent matches
                                // this final check.
                                if (deductMoney != 0.0f) {
                                    view.setDeductMoneyRemark(replyString2)
                                } else {
                                    view.setDeductMoneyRemark("")
                                }
                            }
                        } else {
                            view.setDeductMoneyRemark("")
                            view.setConfirmDeductMoney1(String.format("%.2f", orderTotalMoney))
                        }
                    }

                    // The confirmation text shows the typed deduction as entered, or "0" when it
                    // is blank, between two string resources.
                    val replyString =
                        "${resIdToString(R.string.merchant_deduct_money_tips10)} ${
                            if (view.getDeductMoney()
                                    .isNotBlank()
                            ) view.getDeductMoney() else "0"
                        } ${resIdToString(R.string.merchant_deduct_money_tips11)}"

                    DialogUtils.showNormalDialog(
                        context = context,
                        tipsText = replyString
                    ) {
                        // The amount goes out in the same two-decimal form shown on screen, e.g.
                        // 100 - 12.5 gives "87.50".
                        refundOperation(
                            "1",
                            String.format("%.2f", orderTotalMoney - deductMoney),
                            view.getDeductMoneyRemark()
                        )
                    }
                }
            }
        }
    }

    /**
     * Rejects the refund with status "2". refund_money falls back to the default: the loaded
     * order_amount, or "1" when no details are stored.
     */
    fun refuseRefund(refuseReasonId: String, refuseExplain: String) {
        refundOperation(
            "2",
            refundDesc = refuseExplain,
            refuseReasonId = refuseReasonId
        )
    }

    /**
     * Default arguments are evaluated on each call, so refundId reads the view's current id. On
     * success it posts refresh events for refund management, orders and home, shows a toast and
     * leaves the screen. On failure it shows the error message in a dialog and keeps the screen
     * open.
     */
    private fun refundOperation(
        status: String,
        refundMoney: String = orderInfo?.order_amount ?: "1",
        refundDesc: String = "",
        refundId: String = view.getRefundId(),
        refuseReasonId: String = ""
    ) {
        mutableMapOf<String, Any?>().run {
            put("status", status)
            put("refund_money", refundMoney)
            put("refund_desc", refundDesc)
            put("back_id", refundId)
            put("reject_type", refuseReasonId)
            put("v_code", "v2")

            model.refundOperation(encrypt(), view).subscribeLoading(activity, onSuccess = {
                sendMessageEvent(RefundManagementRefreshEvent())
                sendMessageEvent(OrderRefreshEvent())
                sendMessageEvent(HomeRefreshEvent())
                R.string.operation_succeed.showToast()
                view.back()
            }) { code, message ->
                DialogUtils.showErrorDialog(activity, message)
            }
        }
    }

    /**
     * Opens a contact dialog prefilled with the order's contact phone and, for an accepted entry,
     * requests a number to dial. It does nothing until details are loaded. The entry must be
     * non-blank and exactly 11 characters long; only its length is checked, not whether it is
     * digits.
     */
    fun contactCustomer(type: String) {
        orderInfo?.let { info ->
            DialogUtils.showContactCustomerDialog(
                activity,
                info.contacts_phone.formatNullString()
            ) { phone ->
                when {
                    phone.isBlank() -> {
                        R.string.phone_tips.showToast()
                    }

                    phone.length != 11 -> {
                        R.string.phone_right_tips.showToast()
                    }

                    else -> {
                        mutableMapOf<String, Any?>().run {
                            put("back_id", view.getRefundId())
                            put("phone", phone)
                            put("contact_type", type)

                            model.contactCustomer(
                                encrypt(),
                                view
                            ).subscribeLoading(
                                activity,
                                onSuccess = {
                                    it?.run {
                                        // The number dialed is telX from the response, not the
                                        // phone entered in the dialog.
                                        GlobalUtils.startToDial(
                                            context,it.telX.formatNullString()
                                        )
                                    }
                                }
                            ) { code, message ->
                                DialogUtils.showErrorDialog(activity, message)
                            }
                        }
                    }
                }
            }
        }
    }
}
