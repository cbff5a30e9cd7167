/*
 * Lists certifications by name, each with an image, and shows an add icon when a row has no image.
 * The image view is registered for child clicks, so the host screen's child click listener
 * receives its taps.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.tools.bean.MassagistCertificationListItemBean

class MassagistCertificationListAdapter(data: MutableList<MassagistCertificationListItemBean>? = null) :
    BaseQuickAdapter<MassagistCertificationListItemBean, BaseViewHolder>(
        R.layout.item_massagist_certification_list,
        data
    ) {

    init {
        addChildClickViewIds(R.id.iv_certification_image)
    }

    override fun convert(holder: BaseViewHolder, item: MassagistCertificationListItemBean) {
        holder.setText(R.id.tv_certification_name, formatNullString(item.certificationName))
        // A null or blank certificationImage falls back to the local ic_go_add resource. Setting
        // it in this branch also clears a picture left on a reused row.
        if (!item.certificationImage.isNullOrBlank()) {
            holder.getView<ImageView>(R.id.iv_certification_image).loadImage(item.certificationImage)
        } else {
            holder.setImageResource(R.id.iv_certification_image, R.mipmap.ic_go_add)
        }
    }
}
