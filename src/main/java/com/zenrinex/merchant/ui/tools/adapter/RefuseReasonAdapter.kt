package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.RefundDetailBean

/**
 * @Description:拒绝理由适配器
 */
class RefuseReasonAdapter(data: MutableList<RefundDetailBean.RejectTypeBean>? = null) :
    BaseQuickAdapter<RefundDetailBean.RejectTypeBean, BaseViewHolder>(R.layout.item_refuse_reason,data) {
    /**
     * Each reject reason row shows only its name, passed through formatNullString like the other
     * fields.
     */
    override fun convert(holder: BaseViewHolder, item: RefundDetailBean.RejectTypeBean) {
        holder.setText(R.id.tv_text,item.name.formatNullString())
    }
}
