/*
 * Lists order log entries, each with action_name and add_time text.
 */
package com.zenrinex.merchant.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.order.bean.OrderLogBean

/**
 * Description:订单日志列表
 */
class OrderLogAdapter(data: MutableList<OrderLogBean.ListBean>? = null) :
    BaseQuickAdapter<OrderLogBean.ListBean, BaseViewHolder>(R.layout.item_order_log, data) {

    /**
     * The trailing view is hidden on the row whose layout position is itemCount - 1, e.g. position
     * 4 of 5; the check runs only at bind time.
     */
    override fun convert(holder: BaseViewHolder, item: OrderLogBean.ListBean) {
        holder.setText(R.id.tv_log_name, formatNullString(item.action_name))
            .setText(R.id.tv_log_time, formatNullString(item.add_time))
            .setGone(R.id.view, holder.layoutPosition == itemCount - 1)
    }
}
