/*
 * Fills each order card with the prefixed order number and time, status, massage_name, shipping
 * fee and amount with a ￥ sign, and the goodsInfo name and count. String flags decide which sign
 * labels and tags are visible. Implementing LoadMoreModule enables the library's load-more module
 * for paging, and the init block registers two child views for child-click callbacks.
 */
package com.zenrinex.merchant.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.order.bean.OrderListBean

/**
 * Description:订单列表数据
 */
class OrderListAdapter(data: MutableList<OrderListBean.ListBean>? = null) :
    BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder>(R.layout.item_order_list, data),
    LoadMoreModule {

    init {
        // Taps on the log button and copy icon are reported through the adapter's item-child click
        // listener rather than the row click.
        addChildClickViewIds(R.id.tv_order_log, R.id.iv_copy)
    }

    /**
     * Exactly one sign label is visible: is_sign "1" hides tv_not_sign and shows tv_already_sign,
     * and any other value, null included, does the reverse. Each tag shows only for its exact
     * code, e.g. order_type "2" or platform "3", so null hides it.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListBean.ListBean) {
        holder.setText(
            R.id.tv_order_number,
            resIdToString(R.string.order_number_colon) + formatNullString(item.order_sn)
        ).setText(R.id.tv_order_status, formatNullString(item.status_txt))
            .setText(R.id.tv_massagist_name, formatNullString(item.massage_name))
            .setText(
                R.id.tv_order_time,
                resIdToString(R.string.order_time_colon) + formatNullString(item.add_time_text)
            ).setText(
                R.id.tv_transport, " (" + resIdToString(R.string.contain_transport) +
                        "￥" + formatNullString(item.shipping_fee) + ")"
            ).setText(R.id.tv_order_money, "￥" + formatNullString(item.order_amount))
            .setText(
                R.id.tv_service_name,
                formatNullString(item.goodsInfo?.goods_name)
            ).setText(
                R.id.tv_service_number,
                "×" + formatNullString(item.goodsInfo?.goods_number)
            ).setGone(R.id.tv_already_sign, item.is_sign != "1")
            .setGone(R.id.tv_not_sign, item.is_sign == "1")
            .setGone(R.id.tv_discounts_service_tag, (item.order_type != "2"))
            .setGone(R.id.tv_popularize_order_tag, (item.order_promotion != "2"))
            .setGone(R.id.iv_order_dbz_tag, (item.real_arrive != "2"))
            .setGone(R.id.iv_order_adw_tag, (item.platform != "3"))
    }
}
