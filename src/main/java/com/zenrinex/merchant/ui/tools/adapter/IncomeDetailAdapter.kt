/*
 * Binds each income record to an item_income_details row. It picks an icon from income_type and
 * shows or hides the remark, balance, order-number, order-log and reason views from the record's
 * flags. LoadMoreModule lets the host screen append further pages. convert runs on every bind,
 * including when a row view is reused, so each visibility is set in both branches and no earlier
 * row's state survives.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.IncomeDetailsBean

class IncomeDetailAdapter(data: MutableList<IncomeDetailsBean.ListBean>? = null) :
    BaseQuickAdapter<IncomeDetailsBean.ListBean, BaseViewHolder>(R.layout.item_income_details, data),
    LoadMoreModule {

    init {
        // Only the order-log button is registered for child clicks, and it is shown only for
        // income_type "5".
        addChildClickViewIds(R.id.tv_order_log)
    }

    override fun convert(holder: BaseViewHolder, item: IncomeDetailsBean.ListBean) {
        // This default stays for any income_type the when below does not match. It also stays for
        // type "14" when settle_account_type is neither "1" nor "2"; for example, type "14" with
        // account type "3" keeps this icon.
        var iconRes: Int = R.mipmap.ic_dd_normal
        when (formatNullString(item.income_type)) {
            "1" -> {
                iconRes = R.mipmap.ic_id_order_income
            }

            "2" -> {
                iconRes = R.mipmap.ic_id_refund_subsidy
            }

            "3", "7" -> {
                iconRes = R.mipmap.ic_dd_merchant_withdraw
            }

            "4" -> {
                iconRes = R.mipmap.ic_id_add_clock_income
            }

            "5" -> {
                iconRes = R.mipmap.ic_dd_order_deduction
            }

            "6" -> {
                iconRes = R.mipmap.ic_id_platform_rewards
            }

            "8" -> {
                iconRes = R.mipmap.ic_id_top_up
            }

            "9", "10" -> {
                iconRes = R.mipmap.ic_dd_annual_fee
            }

            "11", "12" -> {
                iconRes = R.mipmap.ic_dd_city
            }

            "13" -> {
                iconRes = R.mipmap.ic_dd_platform_commission
            }

            "14" -> {
                // For type "14" the icon comes from the settlement account kind, not from the
                // income type alone.
                when (formatNullString(item.settle_account_type)) {
                    "1" -> iconRes = R.mipmap.ic_dd_alipay
                    "2" -> iconRes = R.mipmap.ic_dd_wechat
                }
            }

            "15" -> {
                iconRes = R.mipmap.ic_id_order_money
            }

            "16" -> {
                iconRes = R.mipmap.ic_id_add_clock_money
            }

            "17" -> {
                iconRes = R.mipmap.ic_dd_order_division_account
            }
        }
        // Remark and balance are each written to two views, and the visibility steps below decide
        // which copy is seen. The order number row stays only when show_order_sn is exactly "1".
        holder.setText(R.id.tv_title, formatNullString(item.income_type_text))
            .setImageResource(R.id.iv_icon, iconRes)
            .setText(R.id.tv_disbursement_money, formatNullString(item.income_amount))
            .setText(R.id.tv_time, formatNullString(item.income_time_text))
            .setText(R.id.tv_order_number, resIdToString(R.string.order_sn_colon) + item.order_sn.formatNullString())
            .setText(R.id.tv_remark_1, formatNullString(item.desc))
            .setText(R.id.tv_remark_2, formatNullString(item.desc))
            .setText(R.id.tv_balance_1, resIdToString(R.string.balance_colon) + formatNullString(item.balance))
            .setText(R.id.tv_balance_2, resIdToString(R.string.balance_colon) + formatNullString(item.balance))
            .setText(R.id.tv_reason, formatNullString(item.deduction_reason))
            .setGone(R.id.tv_order_number, "1" != item.show_order_sn)
        // When show_desc or show_order_sn is "1", the remark block appears and the balance shows
        // in tv_balance_2. Otherwise the remark block is gone and the balance shows in
        // tv_balance_1.
        if ("1" == item.show_desc) {
            holder.setGone(R.id.ll_remark_view, false)
                .setGone(R.id.tv_balance_1, true)
                .setGone(R.id.tv_balance_2, false)
        } else if ("1" == item.show_order_sn) {
            holder.setGone(R.id.ll_remark_view, false)
                .setGone(R.id.tv_balance_1, true)
                .setGone(R.id.tv_balance_2, false)
        } else {
            holder.setGone(R.id.ll_remark_view, true)
                .setGone(R.id.tv_balance_1, false)
                .setGone(R.id.tv_balance_2, true)
        }
        // This compares the raw income_type, not the formatted value used above. For type "5" the
        // remark shows in tv_remark_1; setVisible makes the other copy invisible, so it still
        // takes up layout space.
        if ("5" == item.income_type) {
            holder.setGone(R.id.tv_order_log, false)
            holder.setVisible(R.id.tv_remark_1, true)
            holder.setVisible(R.id.tv_remark_2, false)
        } else {
            holder.setGone(R.id.tv_order_log, true)
            holder.setVisible(R.id.tv_remark_1, false)
            holder.setVisible(R.id.tv_remark_2, true)
        }
        // 如果deductionReason不为空，显示具体扣除原因
        if (!item.deduction_reason.isNullOrBlank()) {
            holder.setGone(R.id.tv_reason, false)
        } else {
            holder.setGone(R.id.tv_reason, true)
        }
    }
}
