/*
 * Binds each ChangeMassagistBean row with name and distance text, a selected or unselected circle
 * icon chosen from item.selected, and the avatar loaded from headimg through the loadImage
 * extension on the ImageView fetched from the same holder chain.
 */
package com.zenrinex.merchant.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.order.bean.ChangeMassagistBean
import android.widget.ImageView

/**
 * Description: 技师列表展示
 */
class ChangeMassagistAdapter(data: MutableList<ChangeMassagistBean>? = null) :
    BaseQuickAdapter<ChangeMassagistBean, BaseViewHolder>(R.layout.item_change_massagist, data) {

    /**
     * convert runs on each bind, so the icon follows a changed item.selected only after the row is
     * rebound, for example through notifyItemChanged.
     */
    override fun convert(holder: BaseViewHolder, item: ChangeMassagistBean) {
        holder.setText(R.id.tv_massagist_name, formatNullString(item.name))
            .setText(R.id.tv_massagist_distance, formatNullString(item.distance))
            .setImageResource(
                R.id.iv_select,
                if (item.selected) {
                    R.mipmap.ic_circle_select_selected
                } else {
                    R.mipmap.ic_circle_select_normal
                }
            ).getView<ImageView>(R.id.riv_massagist_avatar)
            .loadImage(formatNullString(item.headimg))
    }
}
