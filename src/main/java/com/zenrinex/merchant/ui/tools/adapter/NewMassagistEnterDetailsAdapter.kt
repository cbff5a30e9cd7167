/*
 * Shows title/text pairs from NewMassagistEnterDetailsItemBean, colouring each text with the
 * colour the item carries.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterDetailsItemBean

/**
 * 新加入按摩师详情信息展示
 */
class NewMassagistEnterDetailsAdapter(data: MutableList<NewMassagistEnterDetailsItemBean>? = null) :
    BaseQuickAdapter<NewMassagistEnterDetailsItemBean, BaseViewHolder>(
        R.layout.item_new_massagist_enter_details,
        data
    ) {

    init {
        // tv_text is both a tap and a long-press target, so the host can act on the shown value.
        addChildClickViewIds(R.id.tv_text)
        addChildLongClickViewIds(R.id.tv_text)
    }

    override fun convert(helper: BaseViewHolder, item: NewMassagistEnterDetailsItemBean) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_text, item.text)
            .setTextColorRes(R.id.tv_text, item.color)
    }
}
