/*
 * Binds each preview image item into the item_preview_image layout by handing the item's url and
 * path, together with that row's progress bar, to the loadPreviewImage extension called on the
 * row's ImageView.
 */
package com.zenrinex.merchant.ui.previewimage.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.loadPreviewImage
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean

class PreviewImageAdapter(data : MutableList<PreviewImageBean>? = null) : BaseQuickAdapter<PreviewImageBean,BaseViewHolder>(R.layout.item_preview_image,data){
    override fun convert(holder: BaseViewHolder, item: PreviewImageBean) {
        holder.getView<ImageView>(R.id.iv_image)
            .loadPreviewImage(item.url,item.path,holder.getView<ProgressBar>(R.id.progress_bar))
    }
}
