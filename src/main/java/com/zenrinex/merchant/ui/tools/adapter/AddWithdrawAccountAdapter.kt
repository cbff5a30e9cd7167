/*
 * Renders withdrawal account types as a selectable list. selected picks the filled or empty
 * circle, while canSelected decides whether the name is black and plain or gray with the
 * already_add string appended in parentheses.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.ProceedsAccountItemBean

/**
 * 添加提现账户adapter
 */
class AddWithdrawAccountAdapter(data:MutableList<ProceedsAccountItemBean>? = null): BaseQuickAdapter<ProceedsAccountItemBean,BaseViewHolder>(R.layout.item_proceeds_account_type,data){

    override fun convert(holder: BaseViewHolder, item: ProceedsAccountItemBean) {
        // The two flags are read independently, so a row can show the selected circle even when
        // canSelected is false.
        holder.setBackgroundResource(R.id.iv_select,if (item.selected) R.mipmap.ic_circle_select_selected else R.mipmap.ic_circle_select_normal)
            .setTextColorRes(R.id.tv_type_name,if (item.canSelected) R.color.black else R.color.gray_CDCDCD)
            .setText(R.id.tv_type_name,if (item.canSelected) item.name else item.name + "(${resIdToString(R.string.already_add)})")
    }
}
