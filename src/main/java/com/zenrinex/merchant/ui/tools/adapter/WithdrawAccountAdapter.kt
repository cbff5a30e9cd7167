package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountBean

/**
 * 收益账户适配器
 */
class WithdrawAccountAdapter(data: MutableList<WithdrawAccountBean.ListBean>? = null) :
    BaseQuickAdapter<WithdrawAccountBean.ListBean, BaseViewHolder>(R.layout.item_withdraw_account, data) {

    init {
        // Edit and delete icons are reported through the child-click listener with the row
        // position.
        addChildClickViewIds(R.id.iv_edit, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawAccountBean.ListBean) {
        holder.setText(
            R.id.tv_proceeds_account_type,
            item.account_type_name.formatNullString()
        )
            .setText(
                R.id.tv_account_name, item.account_name.formatNullString()
            )
        // A null or blank account number hides its view. Both branches set visibility so a
        // recycled holder doesn't keep the previous row's state.
        if (item.account_no.isNullOrBlank()) {
            holder.setGone(R.id.tv_account_number, true)
        } else {
            holder.setGone(R.id.tv_account_number, false)
                .setText(R.id.tv_account_number, item.account_no)
        }
        // account_type is a string code. "2" and "4" both get the Alipay logo and background, and
        // "3" gets WeChat. Each branch sets both logos and the background, so no style carries
        // over from a recycled row.
        when (item.account_type) {
            "2" -> {
                /*支付宝*/
                holder.setGone(R.id.iv_wechat_logo, true)
                    .setGone(R.id.iv_alipay_logo, false)
                    .setBackgroundResource(
                        R.id.cl_proceeds_account_content_view,
                        R.drawable.shape_alipay_account_bg
                    )
            }
            "3" -> {
                /*微信*/
                holder.setGone(R.id.iv_wechat_logo, false)
                    .setGone(R.id.iv_alipay_logo, true)
                    .setBackgroundResource(
                        R.id.cl_proceeds_account_content_view,
                        R.drawable.shape_wechat_account_bg
                    )
            }
            "4" -> {
                /*支付宝*/
                holder.setGone(R.id.iv_wechat_logo, true)
                    .setGone(R.id.iv_alipay_logo, false)
                    .setBackgroundResource(
                        R.id.cl_proceeds_account_content_view,
                        R.drawable.shape_alipay_account_bg
                    )
            }
            else -> {
                // Any other code, including null, hides both logos and falls back to the default
                // background.
                holder.setGone(R.id.iv_wechat_logo, true)
                    .setGone(R.id.iv_alipay_logo, true)
                    .setBackgroundResource(
                        R.id.cl_proceeds_account_content_view,
                        R.drawable.shape_radius_d8_main_bg
                    )
            }
        }
    }
}
