/*
 * Fills each account-center row with the item's icon resource, title and balance. The values are
 * shown exactly as the bean holds them, with no formatting here, and BaseQuickAdapter calls
 * convert whenever a row is bound.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.tools.bean.AccountCentralItemBean

/**
 * 账户中心adapter
 */
class AccountCentralAdapter(data:MutableList<AccountCentralItemBean>? = null): BaseQuickAdapter<AccountCentralItemBean,BaseViewHolder>(R.layout.item_account_central,data){

    override fun convert(holder: BaseViewHolder, item: AccountCentralItemBean) {
        holder.setImageResource(R.id.iv_icon,item.icon)
            .setText(R.id.tv_title,item.title)
            .setText(R.id.tv_balance,item.balance)
    }

}
