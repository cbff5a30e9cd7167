/*
 * Binds order complaint rows, prefixing each field with a label from a string resource and mapping
 * the status code to a readable word. LoadMoreModule lets the host append further pages.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.OrderComplaintBean

/**
 * 订单投诉
 */
class OrderComplaintAdapter(data: MutableList<OrderComplaintBean.ListBean>? = null) :
    BaseQuickAdapter<(OrderComplaintBean.ListBean), BaseViewHolder>(
        R.layout.item_order_complaint, data
    ), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: OrderComplaintBean.ListBean) {
        // Each label is joined directly to its value with no separator added here. Status "1" maps
        // to under consideration, "2" to already considered and "3" to revoked. Any other value,
        // null included, shows "-", so status "4" reads as the status label followed by "-".
        helper.setText(
            R.id.tv_order_number,
            resIdToString(R.string.order_number_colon) + item.order_sn.formatNullString()
        )
            .setText(
                R.id.tv_massagist,
                resIdToString(R.string.massagist_colon) + item.massage_name.formatNullString()
            )
            .setText(
                R.id.tv_complaint_time,
                resIdToString(R.string.complaint_time_colon) + item.add_time.formatNullString()
            )
            .setText(
                R.id.tv_complaint_status,
                resIdToString(R.string.status_colon) + when (item.status) {
                    "1" -> resIdToString(R.string.under_consideration)
                    "2" -> resIdToString(R.string.already_consideration)
                    "3" -> resIdToString(R.string.already_revocation)
                    else -> "-"
                }
            )
            .setText(R.id.tv_complaint_content, item.desc.formatNullString())
    }
}
