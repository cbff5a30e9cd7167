/*
 * Builds each bill-detail row: income_type picks the icon, with settle_account_type deciding it
 * for type "14". String flags from the bean show or hide the order number, remark block, order-log
 * link and deduction reason. The order-log view reports taps through child clicks, and
 * LoadMoreModule supports paging.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.DisbursementDetailBean

/**
 * @Desc: 账单明细
 */
class DisbursementDetailAdapter(data:MutableList<DisbursementDetailBean.ListBean>? = null) :
BaseQuickAdapter<DisbursementDetailBean.ListBean, BaseViewHolder>(R.layout.item_disbursement_detail,data),
LoadMoreModule{

    init{
        // Registering tv_order_log routes its taps to the host's child-click listener; the view is
        // visible only for income_type "5".
        addChildClickViewIds(R.id.tv_order_log)
    }

    override fun convert(holder: BaseViewHolder, item: DisbursementDetailBean.ListBean) {
        // Types are compared as strings after formatNullString; an unlisted type falls back to
        // ic_dd_normal, as does "14" when settle_account_type is neither "1" nor "2".
        val icon = when(formatNullString(item.income_type)){
            "3" -> R.mipmap.ic_dd_merchant_withdraw
            "5" -> R.mipmap.ic_dd_order_deduction
            "10" -> R.mipmap.ic_dd_annual_fee
            "12" -> R.mipmap.ic_dd_city
            "13" -> R.mipmap.ic_dd_platform_commission
            "14" ->
            when(formatNullString(item.settle_account_type)){
                "1" -> R.mipmap.ic_dd_alipay
                "2" -> R.mipmap.ic_dd_wechat
                else -> R.mipmap.ic_dd_normal
            }
            "17" -> R.mipmap.ic_dd_order_division_account
            else -> R.mipmap.ic_dd_normal
        }
        // Flags compare against the literal "1", so any other value, null included, hides that
        // part; a null or blank deduction_reason such as "  " hides the reason line.
        holder.setText(R.id.tv_title, formatNullString(item.income_type_text))
            .setImageResource(R.id.iv_icon, icon)
            .setText(R.id.tv_disbursement_money, formatNullString(item.income_amount))
            .setText(R.id.tv_time, formatNullString(item.income_time_text))
            .setText(R.id.tv_order_number,resIdToString(R.string.order_sn_colon) + item.order_sn.formatNullString())
            .setText(R.id.tv_remark_1,  formatNullString(item.desc))
            .setText(R.id.tv_reason,  formatNullString(item.deduction_reason))
            .setGone(R.id.tv_order_number,"1" != item.show_order_sn)
            .setGone(R.id.ll_remark_view,"1" != item.show_desc)
            .setGone(R.id.tv_order_log,"5" != item.income_type)
            .setGone(R.id.tv_reason,item.deduction_reason?.isBlank() ?: true)
    }
}
