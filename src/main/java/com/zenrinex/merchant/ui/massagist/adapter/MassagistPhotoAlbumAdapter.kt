/*
 * Grid adapter for album photos. Each cell is either the add tile or a photo, and taps on the
 * photo or on its delete badge go to the page's child-click listener.
 */
package com.zenrinex.merchant.ui.massagist.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.loadImagePath
import com.zenrinex.merchant.ui.massagist.bean.PhotoBean

/**
 * 技师相册照片：添加格显示加号；本地选的图读path，已上传的读url；可编辑时显示删除角标
 */
class MassagistPhotoAlbumAdapter(data: MutableList<PhotoBean>? = null) :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_massagist_photo_album, data) {

    init {
        addChildClickViewIds(R.id.riv_massagist_photo, R.id.iv_bad_symbol)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        val photo = holder.getView<ImageView>(R.id.riv_massagist_photo)
        // The order of these branches decides the source: canAdd overrides any path or URL, and a
        // non-blank local path overrides url.
        when {
            item.canAdd -> photo.setImageResource(R.mipmap.ic_add)
            item.path.isNotBlank() -> photo.loadImagePath(item.path)
            else -> photo.loadImage(item.url)
        }
        // The badge shows only when the item is editable and is not the add tile; an item with
        // canEdit true and canAdd true keeps it hidden.
        holder.setGone(R.id.iv_bad_symbol, !item.canEdit || item.canAdd)
    }
}
