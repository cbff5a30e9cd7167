/*
 * Order-payment helpers. aliPay runs the Alipay SDK's blocking payV2 call on an IO thread and
 * handles the result map on the main thread. wechatPay copies server prepay fields into a PayReq
 * and sends it through the WeChat open SDK. showSelectPaymentPatternDialog builds a bottom-sheet
 * list of payment methods that reports the tapped item. In aliPay, the success callback runs both
 * for a confirmed payment and for results whose outcome is unknown, so the listener cannot tell
 * these cases apart.
 */
package com.zenrinex.merchant.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.tools.adapter.PaymentPatternAdapter
import com.zenrinex.merchant.ui.tools.bean.PayResult
import com.zenrinex.merchant.ui.tools.bean.PaymentInfoBean
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 支付工具类
 */
object PayUtils {
    /**
     * 支付宝支付
     * @param orderInfo String 支付具体内容
     */
    fun aliPay(activity: Activity?, orderInfo: String, owner: LifecycleOwner, paySucceedListener: () -> Unit) {
        // payV2 blocks, so it is subscribed on io(). The last observeOn delivers the result on the
        // main thread for toasts and listener UI work, and bindUntilEvent drops the result once
        // the owner reaches ON_DESTROY.
        Observable.create<Map<String, String>> { emitter ->
            emitter.onNext(PayTask(activity).payV2(orderInfo, true))
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY).subscribe {
                val payResult = PayResult(it)
                LogUtils.d("支付宝支付 payResult = $payResult")
                val resultStatus = payResult.resultStatus.formatNullString()
                // Codes 9000, 6004 and 8000 all invoke paySucceedListener. 6001 (cancelled) does
                // nothing at all. Any other code shows the memo as a toast and does not call the
                // listener.
                when (resultStatus) {
                    "9000" -> {
                        // 返回码：9000;   描述：请求处理成功
                        // 支付成功
                        paySucceedListener.invoke()
                    }

                    "6001" -> {
                        // 返回码：6001;   描述：用户中途取消/操作取消
                        // 支付被取消
                    }

                    "6004" -> {
                        // 返回码：6004;   描述：支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                        // 支付过程中网络断开,支付结果未知（有可能已经支付成功）
                        paySucceedListener.invoke()
                    }

                    "8000" -> {
                        // 返回码：8000;   描述：处理中，支付结果未知（有可能已经支付成功）。请查询商户订单列表中订单的支付状态
                        // 支付结果未知（有可能已经支付成功）
                        paySucceedListener.invoke()
                    }

                    else -> {
                        // 其余情况已失败处理
                        // 支付失败
                        payResult.memo.formatNullString().showToast()
                    }
                }
            }
    }

    /**
     * 微信支付
     */
    fun wechatPay(context: Context?, prepay: PaymentInfoBean.PrepayBean) {
        // Each prepay field is copied as a string, and packageValue is the fixed value this
        // request type carries.
        val request = PayReq()
        request.appId = prepay.appid.formatNullString()
        request.partnerId = prepay.partnerid.formatNullString()
        request.prepayId = prepay.prepayid.formatNullString()
        request.packageValue = "Sign=WXPay"
        request.nonceStr = prepay.noncestr.formatNullString()
        request.timeStamp = prepay.timestamp.formatNullString()
        request.sign = prepay.sign.formatNullString()
        // registerApp with the request's appId must run before sendReq on the same API instance.
        val wxApi = WXAPIFactory.createWXAPI(context, null)
        wxApi.registerApp(request.appId)
        wxApi.sendReq(request)
    }

    /**
     * 展示选择支付方式弹窗
     * @param context 上下文
     * @param list 数据集合
     * @param selectListener 选择支付方式监听器
     * @return BottomSheetDialog?
     */
    fun showSelectPaymentPatternDialog(
        context: Context?,
        list: MutableList<PaymentListBean>? = null,
        selectListener: ((payModel: PaymentListBean) -> Unit)? = null
    ): BottomSheetDialog? {
        // Held outside the lambda so that the item click handler can dismiss the same dialog.
        var dialog: BottomSheetDialog? = null
        // A null context returns null without inflating anything.
        return context?.run {
            val dialogView = LayoutInflater.from(context).inflate(
                R.layout.dialog_select_payment_pattern, null
            )
            val rvList = dialogView.findViewById<RecyclerView>(R.id.rv_payment_pattern)
            dialog = BottomSheetDialog(context, R.style.BottomSheetDialogNormalStyle)
            dialog?.setContentView(dialogView)
            val paymentPatternAdapter = PaymentPatternAdapter(list)
            rvList.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    NormalLinearDecoration(
                        R.dimen.dp_12, R.color.white, false
                    )
                )
                adapter = paymentPatternAdapter
                // The click handler reads the adapter's current data at the tapped position, calls
                // the listener first, and then dismisses the dialog.
                paymentPatternAdapter.setOnItemClickListener { _, _, position ->
                    selectListener?.invoke(paymentPatternAdapter.data[position])
                    dialog?.dismiss()
                }
            }
            // This method never calls show(); the caller must show the returned dialog.
            dialog
        }
    }
}
