/*
 * Fills each item_invoice_detail row with the order number, apply time, amount, company name,
 * email and taxpayer number, each passed through formatNullString. LoadMoreModule lets the host
 * screen append further pages.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.InvoiceDetailBean

class InvoiceDetailAdapter(data: MutableList<InvoiceDetailBean.ListBean>? = null) :
    BaseQuickAdapter<InvoiceDetailBean.ListBean, BaseViewHolder>(R.layout.item_invoice_detail, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: InvoiceDetailBean.ListBean) {
        // Only text is set here and no view is hidden, so every row shows all six fields whatever
        // they hold.
        holder.setText(R.id.tv_order_number, formatNullString(item.order_sn))
            .setText(R.id.tv_apply_time, formatNullString(item.add_time_text))
            .setText(R.id.tv_invoice_amount, formatNullString(item.amount))
            .setText(R.id.tv_company_name, formatNullString(item.company_name))
            .setText(R.id.tv_e_mail, formatNullString(item.email))
            .setText(R.id.tv_taxpayer_identification_number, formatNullString(item.tax_number))
    }
}
