/*
 * Drives a city open/renewal payment screen: it loads fee data for one city or a batch of cities,
 * fills the view with it, and turns the user's chosen payment method into a pay request. The
 * single-city path runs getOpenAndRenewalCityData, then composeOpenAndRenewalCityData (which
 * stores feeType), then toPay, startPay and composePaymentInfo. The batch path runs
 * getBatchOpenAndRenewalCityPayData, then composeBatchOpenAndRenewalCityPayData, then batchCityPay
 * and composeBatchCityPaymentData. feeType is the only field kept between calls, and the payment
 * adapter's selected flags carry the user's choice from the load step to the pay step.
 */
package com.zenrinex.merchant.ui.tools.presenter

import android.annotation.SuppressLint
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeDefault
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeLoadingTitle
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewFirst
import com.zenrinex.merchant.ui.tools.activity.OpenAndRenewalCityActivity
import com.zenrinex.merchant.ui.tools.bean.BatchOpenAndRenewalCityPayBean
import com.zenrinex.merchant.ui.tools.bean.OpenAndRenewalCityBean
import com.zenrinex.merchant.ui.tools.bean.PaymentInfoBean
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.PayUtils

/**
 * The presenter uses view, model, activity and context, none of which is declared in this class;
 * every request map is encrypted before it is passed to the model.
 */
class OpenAndRenewalCityPresenter :
    BasePresenter<OpenAndRenewalCityActivity>() {

    //付款方式
    private var feeType = ""

    //获取开通重开数据
    @SuppressLint("CheckResult")
    fun getOpenAndRenewalCityData(requestType: Int) {
        // city_id from the view is the only parameter sent when loading single-city data.
        val draftMap = mutableMapOf<String, Any?>()
        draftMap["city_id"] = view.getCityId()
        val observable = model.getOpenAndRenewalCityData(draftMap.encrypt(), view)
        // requestType only picks how the result is subscribed: 1000 uses the default helper, and
        // 2000 reports through the view's multiple status view. Any other value attaches no
        // subscriber.
        when (requestType) {
            1000 -> {
                observable.subscribeDefault(activity, {
                    if (it != null) {
                        composeOpenAndRenewalCityData(it)
                    }
                }, { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
            }

            2000 -> {
                observable.subscribeMultipleStatusViewFirst(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = {
                        if (it != null) {
                            composeOpenAndRenewalCityData(it)
                        }
                    },
                    onFailed = { _, msg ->
                        DialogUtils.showErrorDialog(activity, msg)
                    })
            }
        }
    }

    //展示开通重开的数据
    private fun composeOpenAndRenewalCityData(bean: OpenAndRenewalCityBean) {
        view.showSuperView() //显示主页面
        // The dialog flag is true only when annualPopup reads exactly "1"; any other value gives
        // false.
        view.setIsShowAnnualFeeDialog("1" == formatNullString(bean.annualPopup)) //是否显示年审弹窗
        //开通重开价格信息
        bean.cityFeeInfo?.run {
            view.setCityName(formatNullString(city_name)) //城市
            // Both strings come from the same amount. For an amount of "99", the first is "99"
            // followed by the yuan text and the second is "￥99".
            view.setPayMoney(
                formatNullString(amount) + resIdToString(R.string.yuan),
                "￥" + formatNullString(amount)
            ) //支付金额
            view.setExpirationDate(formatNullString(expire_time)) //有效期
            // startPay and toPay read this stored value later. Until a response arrives it stays
            // "", so calling toPay before the data loads takes the confirmation-dialog path.
            feeType = formatNullString(fee_type) //付款方式，2展示付款方式
            view.setIsShowPaymentPattern("2" == formatNullString(fee_type))
        }
        //展示提示语
        view.setOpenOrRenewalTips(bean.noticeLists)
        //展示付款方式
        bean.paymentLists?.run { //默认选中第一项
            // The first list item is flagged before the list reaches the adapter. The pay methods
            // later filter the adapter data on this flag, so it acts as the default choice.
            firstOrNull()?.selected = true
            view.getPaymentPatternAdapter().setList(this)
        }
    }


    //发起开通重开支付
    fun toPay() {
        // A feeType of "2" pays at once with the chosen method. Any other value asks the user to
        // confirm first.
        if ("2" == feeType) { //不展示弹窗，直接支付
            startPay() //发起支付请求
        } else {
            //展示提示弹窗
            val dialogTips = when (view.getType()) {
                "open_city" -> {
                    resIdToString(R.string.open_city_pay_tips)
                }

                "renewal_city" -> {
                    resIdToString(R.string.renewal_city_pay_tips)
                }

                else -> {
                    resIdToString(R.string.open_renewal_city_pay_tips)
                }
            }

            // All three dialog texts switch on the same type values: "open_city" and
            // "renewal_city" each get their own wording, and any other type gets generic texts.
            val leftText = when (view.getType()) {
                "open_city" -> {
                    resIdToString(R.string.cancel_open)
                }

                "renewal_city" -> {
                    resIdToString(R.string.cancel_renewal)
                }

                else -> {
                    resIdToString(R.string.cancel)
                }
            }

            val rightText = when (view.getType()) {
                "open_city" -> {
                    resIdToString(R.string.free_open)
                }

                "renewal_city" -> {
                    resIdToString(R.string.free_renewal)
                }

                else -> {
                    resIdToString(R.string.confirm)
                }
            }

            // Cancel leaves the screen through view.back rather than only closing the dialog; only
            // confirm reaches startPay.
            DialogUtils.showNormalDialog(context,
                tipsText = dialogTips,
                cancelText = leftText,
                confirmText = rightText,
                cancelListener = {
                    view.back()
                },
                confirmListener = {
                    startPay() //发起支付请求
                })
        }

    }

    @SuppressLint("CheckResult")
    private fun startPay() {
        val draftMap = mutableMapOf<String, Any?>()
        draftMap["city_id"] = view.getCityId()
        // pay_type is sent only when feeType is "2"; otherwise the request carries just city_id.
        if ("2" == feeType) { //选中的支付方式
            val paymentList =
                view.getPaymentPatternAdapter().data.filter { it.selected } //选中的支付方式
            // With nothing selected, a toast is shown and the method returns before any request is
            // made.
            if (paymentList.isEmpty()) {
                showToast(R.string.select_payment_pattern_tips)
                return
            }
            // If more than one method is flagged, only the first one in adapter order is sent.
            draftMap["pay_type"] = formatNullString(paymentList[0].pay_type)
        }

        val observable = model.cityPay(draftMap.encrypt(), view)
        // The same feeType test picks the loading style: a plain loading indicator for "2", and a
        // titled one for any other value.
        if ("2" == feeType) { //展示loading
            observable.subscribeLoading(activity, onSuccess = {
                it?.run {
                    composePaymentInfo(this)
                }
            }, onFailed = { _, msg ->
                DialogUtils.showErrorDialog(activity, msg)
            })
        } else { //0元开通支付，展示loading
            // The loading title follows the same type mapping as the dialog texts in toPay.
            val loadingMessage = when (view.getType()) {
                "open_city" -> {
                    R.string.free_open_load_tips
                }

                "renewal_city" -> {
                    R.string.free_renewal_load_tips
                }

                else -> {
                    R.string.loading
                }
            }
            // 1500L is passed to the helper along with the title resource, and both callbacks lead
            // to the same handlers as the paid branch.
            observable.subscribeLoadingTitle(activity, 1500L, titleId = loadingMessage, onSuccess = {
                it?.run {
                    composePaymentInfo(this)
                }
            }, onFailed = { _, msg ->
                DialogUtils.showErrorDialog(activity, msg)
            })
        }
    }

    //展示支付数据
    private fun composePaymentInfo(bean: PaymentInfoBean) {
        view.setActualPayMoney(formatNullString(bean.amount)) //支付实际金额
        // This branches on fee_type from the payment response, not on the stored feeType field.
        if ("2" == formatNullString(bean.fee_type)) { //付费支付
            bean.prepay?.run {
                // Nothing happens if prepay is null or pay_type is neither of the two values
                // below.
                when (formatNullString(bean.pay_type)) {
                    "alipay_app" -> { //支付宝支付
                        PayUtils.aliPay(activity, formatNullString(prepay_id), view) {
                            view.paySucceed() //支付成功
                        }
                    }

                    "weixin_app" -> { //微信支付
                        // The whole prepay object is handed over, and no paySucceed call is made
                        // here, unlike the Alipay branch, which passes a callback.
                        PayUtils.wechatPay(context, this)
                    }
                }
            }
        } else { //0元开通支付
            view.paySucceed() //支付成功
        }
    }

    //获取批量开通重开数据
    @SuppressLint("CheckResult")
    fun getBatchOpenAndRenewalCityPayData(requestType: Int) {
        val draftMap = mutableMapOf<String, Any?>()
        // "batch_open_city" maps to "1", "batch_renewal_city" maps to "2", and any other type
        // sends "". batchCityPay repeats this mapping, so both must change together.
        draftMap["type"] = when (view.getType()) {
            "batch_open_city" -> {
                "1"
            }

            "batch_renewal_city" -> {
                "2"
            }

            else -> {
                ""
            }
        } //1 开通 2 重开
        draftMap["city_id"] = view.getCityId()
        // requestType works the same way here as in the single-city load: only 1000 and 2000
        // attach a subscriber.
        val observable = model.getBatchOpenAndRenewalCityPayData(draftMap.encrypt(), view)
        when (requestType) {
            1000 -> {
                observable.subscribeDefault(activity, {
                    if (it != null) {
                        composeBatchOpenAndRenewalCityPayData(it)
                    }
                }, { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
            }

            2000 -> {
                observable.subscribeMultipleStatusViewFirst(
                    activity,
                    view.getMultipleStatusView(),
                    onSuccess = {
                        if (it != null) {
                            composeBatchOpenAndRenewalCityPayData(it)
                        }
                    },
                    onFailed = { _, msg ->
                        DialogUtils.showErrorDialog(activity, msg)
                    })
            }
        }
    }

    //展示批量开通重开数据
    private fun composeBatchOpenAndRenewalCityPayData(bean: BatchOpenAndRenewalCityPayBean) {
        view.showSuperView() //显示主页面
        //是否显示年审弹窗
        view.setIsShowAnnualFeeDialog("1" == formatNullString(bean.annualPopup))
        //开通重开价格信息
        val builder = StringBuilder()
        // City names are joined with single spaces, and the last-index check leaves no trailing
        // space, so ["A","B","C"] gives "A B C". A null or empty list sets an empty city name.
        bean.cityLists?.run {
            if (isNotEmpty()) {
                forEachIndexed { index, listBean ->
                    if (index == size - 1) {
                        builder.append(formatNullString(listBean.city_name))
                    } else {
                        builder.append(formatNullString(listBean.city_name), " ")
                    }
                }
            }
        }
        view.setCityName(builder.toString()) //城市
        view.setPayMoney(
            formatNullString(bean.amount) + resIdToString(R.string.yuan),
            "￥" + formatNullString(bean.amount)
        ) //支付金额
        view.setExpirationDate(formatNullString(bean.expire_time)) //有效期
        // Batch data is always treated as paid: feeType is forced to "2" and the payment methods
        // are shown. batchCityPay does not read feeType itself.
        feeType = "2" //付费
        view.setIsShowPaymentPattern(true)
        //展示提示语
        view.setOpenOrRenewalTips(bean.noticeLists)
        //展示付款方式
        bean.paymentLists?.run { //默认选中第一项
            firstOrNull()?.selected = true
            view.getPaymentPatternAdapter().setList(this)
        }
    }

    /**
     * The batch pay uses the adapter selection set up by composeBatchOpenAndRenewalCityPayData.
     */
    @SuppressLint("CheckResult")
    fun batchCityPay() { //选中的支付方式
        val paymentList =
            view.getPaymentPatternAdapter().data.filter { it.selected } //选中的支付方式
        // With nothing selected, a toast is shown and the method returns before the request map is
        // built.
        if (paymentList.isEmpty()) {
            showToast(R.string.select_payment_pattern_tips)
            return
        }
        val draftMap = mutableMapOf<String, Any?>()
        // The type value must match the one sent by getBatchOpenAndRenewalCityPayData for the same
        // screen.
        draftMap["type"] = when (view.getType()) {
            "batch_open_city" -> {
                "1"
            }

            "batch_renewal_city" -> {
                "2"
            }

            else -> {
                ""
            }
        } //1 开通 2 重开
        draftMap["city_id"] = view.getCityId()
        // Only the first selected method is sent, as in startPay.
        draftMap["pay_type"] = formatNullString(paymentList[0].pay_type)
        val observable = model.batchCityPay(draftMap.encrypt(), view)
        // There is no free branch here: every batch payment goes through the plain loading
        // subscription.
        observable.subscribeLoading(activity, onSuccess = {
            it?.run {
                composeBatchCityPaymentData(this)
            }
        }, onFailed = { _, msg ->
            DialogUtils.showErrorDialog(activity, msg)
        })
    }

    //展示开通数据支付信息
    private fun composeBatchCityPaymentData(bean: PaymentInfoBean) {
        view.setActualPayMoney(formatNullString(bean.amount)) //支付实际金额
        //付费支付
        bean.prepay?.run {
            // This mirrors the paid branch of composePaymentInfo but never checks fee_type. A null
            // prepay or an unknown pay_type does nothing.
            when (formatNullString(bean.pay_type)) {
                "alipay_app" -> { //支付宝支付
                    PayUtils.aliPay(activity, formatNullString(prepay_id), view) {
                        view.paySucceed() //支付成功
                    }
                }

                "weixin_app" -> { //微信支付
                    // As in the single-city flow, the WeChat branch has no success callback here.
                    PayUtils.wechatPay(context, this)
                }
            }
        }

    }

}
