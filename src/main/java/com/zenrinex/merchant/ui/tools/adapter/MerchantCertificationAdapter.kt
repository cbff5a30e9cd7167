/*
 * Lists MerchantCertificationItemBean entries as item_merchant_certification rows, each with a
 * name label and an image loaded from certificationImage.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.tools.bean.MerchantCertificationItemBean

/**
 * 商家认证
 *
 */
class MerchantCertificationAdapter(data: MutableList<MerchantCertificationItemBean>? = null) :
    BaseQuickAdapter<MerchantCertificationItemBean, BaseViewHolder>(
        R.layout.item_merchant_certification,
        data
    ) {
    init {
        // The image is the only child click target, so taps on it reach the host's child-click
        // listener.
        addChildClickViewIds(R.id.iv_certification_image)
    }

    override fun convert(helper: BaseViewHolder, item: MerchantCertificationItemBean) {
        // The name goes through formatNullString, but the image path is passed to loadImage as it
        // is.
        helper.setText(R.id.tv_certification_name, item.certificationName.formatNullString())
            .getView<ImageView>(R.id.iv_certification_image).loadImage(item.certificationImage)
    }
}
