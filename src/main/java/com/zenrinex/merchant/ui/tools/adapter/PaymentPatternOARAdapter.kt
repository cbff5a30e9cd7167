/*
 * Shows the same payment-method rows as PaymentPatternAdapter on a different layout, and adds a
 * selection mark taken from each item's selected flag.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean

class PaymentPatternOARAdapter(data: MutableList<PaymentListBean>? = null) :
    BaseQuickAdapter<PaymentListBean, BaseViewHolder>(
        R.layout.item_payment_pattern_oar, data
    ) {

    override fun convert(holder: BaseViewHolder, item: PaymentListBean) {
        // The mark image is set for both true and false on every bind, so a recycled row never
        // keeps the previous item's mark. A change to selected appears only after the row is
        // rebound.
        holder.setText(R.id.tv_pay_name, item.pay_name)
            .setImageResource(R.id.iv_select,
                if (item.selected) R.mipmap.ic_cc_selected else R.mipmap.ic_cc_normal
            )
            .getView<ImageView>(R.id.iv_pay_icon).loadImage(item.icon.formatNullString())

    }

}
