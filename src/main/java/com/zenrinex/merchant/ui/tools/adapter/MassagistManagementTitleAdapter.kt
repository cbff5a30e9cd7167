/*
 * Draws the state tabs above the massagist list, each with its state name and count. Tabs whose
 * selected flag is true get blue text and the selected background; all others get gray text and
 * the normal background.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementTitleBean

class MassagistManagementTitleAdapter(data: MutableList<MassagistManagementTitleBean.ListBean>? = null) :
    BaseQuickAdapter<MassagistManagementTitleBean.ListBean, BaseViewHolder>(
        R.layout.item_massagist_management_title,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: MassagistManagementTitleBean.ListBean) {
        holder.setText(R.id.tv_title, formatNullString(item.active_state_name))
            .setText(R.id.tv_number, formatNullString(item.massage_count))
        // Both branches set the colour and the background, so a reused tab never keeps the
        // selected look. The screen must change the selected flags and refresh the adapter for the
        // highlight to move.
        if (item.selected) {
            holder.setTextColorRes(R.id.tv_title, R.color.blue_5486F5)
                .setBackgroundResource(R.id.ll_view, R.drawable.shape_massagist_management_title_selected_bg)
        } else {
            holder.setTextColorRes(R.id.tv_title, R.color.gray_999999)
                .setBackgroundResource(R.id.ll_view, R.drawable.shape_massagist_management_title_normal_bg)
        }
    }
}
