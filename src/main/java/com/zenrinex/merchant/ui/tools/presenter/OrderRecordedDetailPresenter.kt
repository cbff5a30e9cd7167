/*
 * Shows the details of one order's account entry. getEnterAccountDetailsData requests the record
 * for the activity's id. composeEnterAccountDetailsData then copies each field of billInfo through
 * formatNullString into its own view setter, so the screen has no list or empty state to manage.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.OrderRecordedDetailActivity
import com.zenrinex.merchant.ui.tools.bean.OrderRecordedDetailsBean

/**
 * 查看订单入账详情的ap
 *
 * @constructor Create empty Order recorded detail presenter
 */
class OrderRecordedDetailPresenter : BasePresenter<OrderRecordedDetailActivity>() {
    /**
     * 获取入账详情数据
     */
    fun getEnterAccountDetailsData() {
        val map = mutableMapOf(
            "id" to view.id
        )
        model.getOrderRecordedDetailsData(map.encrypt(), view)
            .subscribeMultipleStatusViewIntact(activity, view.getMultipleStatusView(), onSuccess = { data ->
                data?.let { composeEnterAccountDetailsData(it) }
            })
    }

    /**
     * 组装填充入账详情数据
     *
     * @param entity 信息bean
     */
    private fun composeEnterAccountDetailsData(entity: OrderRecordedDetailsBean) {
        // A null billInfo leaves every field unset and shows no error, unlike the manual details
        // presenter.
        entity.billInfo?.let {
            view.setOrderNumber(formatNullString(it.order_sn))
            view.setEnterAccountTime(formatNullString(it.add_time_text))
            view.setCollectAccount(formatNullString(it.pay_type_text))
            view.setOrderMoney(formatNullString(it.order_amount))
            // The flag is true only when bill_type formats to "1" or "3". A percent sign is
            // appended to the formatted rate, so a supplier_comm_rate of "5" is shown as "5%".
            view.setMerchantProportion(
                formatNullString(it.bill_type) == "1" || formatNullString(it.bill_type) == "3",
                "${formatNullString(it.supplier_comm_rate)}%"
            )
            view.setMerchantProportionTotalMoney(formatNullString(it.supplier_amount))
            view.setPayProcedureFee(formatNullString(it.hand_fee))
            view.setMerchantOfficialReceipts(formatNullString(it.bill_amount))
            view.setType(formatNullString(it.bill_type_text))
        }
    }
}
