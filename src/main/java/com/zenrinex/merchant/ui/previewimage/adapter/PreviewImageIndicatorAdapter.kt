/*
 * Renders one indicator per item, showing either the selected view or the normal view depending on
 * the item's selected flag.
 */
package com.zenrinex.merchant.ui.previewimage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageIndicatorBean

class PreviewImageIndicatorAdapter(data : MutableList<PreviewImageIndicatorBean>? = null) : BaseQuickAdapter<PreviewImageIndicatorBean,BaseViewHolder>(R.layout.item_preview_image_indicator,data){
    override fun convert(holder: BaseViewHolder, item: PreviewImageIndicatorBean) {
        // Both branches set both views, so a recycled row never keeps the other state's visibility
        // and exactly one indicator view shows.
        if (item.selected){
            holder.setGone(R.id.view_indicator_selected,false)
            holder.setGone(R.id.view_indicator_normal,true)
        }else{
            holder.setGone(R.id.view_indicator_selected,true)
            holder.setGone(R.id.view_indicator_normal,false)
        }
    }
}
