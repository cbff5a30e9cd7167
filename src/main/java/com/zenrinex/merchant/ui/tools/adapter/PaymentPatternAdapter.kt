/*
 * Shows payment methods as rows, each with the method's name and an icon loaded through loadImage
 * from the item's icon path.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.ui.tools.bean.PaymentListBean

class PaymentPatternAdapter(data: MutableList<PaymentListBean>? = null) :
    BaseQuickAdapter<PaymentListBean, BaseViewHolder>(
        R.layout.item_payment_pattern, data
    ) {

    override fun convert(holder: BaseViewHolder, item: PaymentListBean) {
        // The name is set as it comes, while the icon path goes through formatNullString before
        // loading. This row has no selection mark.
        holder.setText(R.id.tv_pay_name, item.pay_name)
            .getView<ImageView>(R.id.iv_pay_icon).loadImage(item.icon.formatNullString())
    }

}
