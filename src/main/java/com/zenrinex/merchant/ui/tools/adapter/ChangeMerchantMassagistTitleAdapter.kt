/*
 * Renders the title chips above the change-merchant massagist list, each with a title and an
 * optional count.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistTitleItemBean

/**
 * @description: 更换商家按摩师标题adapter
 */
class ChangeMerchantMassagistTitleAdapter(data:MutableList<ChangeMerchantMassagistTitleItemBean>? = null): BaseQuickAdapter<ChangeMerchantMassagistTitleItemBean,BaseViewHolder>(R.layout.item_change_merchant_massagist_title,data){
    override fun convert(holder: BaseViewHolder, item: ChangeMerchantMassagistTitleItemBean) {
        // A blank number hides tv_number entirely. When selected is true the chip gets white text
        // on the shape_radius_d10_change_merchant_bg background; otherwise it gets black_5E5E5E
        // text on the white rounded shape.
        holder.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_number,item.number)
            .setGone(R.id.tv_number,item.number.isBlank())
            .setTextColorRes(R.id.tv_title,if (item.selected) R.color.white else R.color.black_5E5E5E)
            .setBackgroundResource(R.id.ll_view,if (item.selected) R.drawable.shape_radius_d10_change_merchant_bg else R.drawable.shape_radius_d10_white)
    }
}
