/*
 * Reuses the order log row layout to list abnormal-order reports, putting report_content in the
 * name slot and add_time_text in the time slot.
 */
package com.zenrinex.merchant.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.order.bean.OrderReportBean

/**
 * Description: 异常订单数据
 */
class OrderReportAdapter(data: MutableList<OrderReportBean.ListBean>? = null) :
    BaseQuickAdapter<OrderReportBean.ListBean, BaseViewHolder>(R.layout.item_order_log, data) {

    /**
     * As in the log list, the trailing view is hidden only for the row at itemCount - 1.
     */
    override fun convert(holder: BaseViewHolder, item: OrderReportBean.ListBean) {
        holder.setText(R.id.tv_log_name, formatNullString(item.report_content))
            .setText(R.id.tv_log_time, formatNullString(item.add_time_text))
            .setGone(R.id.view, holder.layoutPosition == itemCount - 1)
    }
}
