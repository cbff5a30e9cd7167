/*
 * Shows order-recorded bill entries with entry time, receiving account, amount and income type,
 * all taken from text fields already formatted on the item. LoadMoreModule lets the host page in
 * more entries.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.OrderRecordedBean

/**
 * 订单入账
 */
class OrderRecordedAdapter(data: MutableList<OrderRecordedBean.ListBean>? = null) :
    BaseQuickAdapter<(OrderRecordedBean.ListBean), BaseViewHolder>(
        R.layout.item_order_recorded, data
    ), LoadMoreModule {

    init {
        // The details link is the only child click target, and the host's child-click listener
        // handles it.
        addChildClickViewIds(R.id.tv_details)
    }

    override fun convert(helper: BaseViewHolder, item: OrderRecordedBean.ListBean) {
        // Values are shown as delivered, with no local formatting of time or amount beyond
        // formatNullString.
        helper.setText(R.id.tv_enter_account_time, item.bill_add_time_text.formatNullString())
            .setText(R.id.tv_proceeds_account, item.pay_type_text.formatNullString())
            .setText(R.id.tv_income, item.bill_amount.formatNullString())
            .setText(R.id.tv_income_type, item.bill_type_text.formatNullString())
    }
}
