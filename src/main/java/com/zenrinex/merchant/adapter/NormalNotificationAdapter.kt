/*
 * Binds each string in the list to the tv_content text view of an item_normal_notification row, so
 * each row shows one plain text notice.
 */
package com.zenrinex.merchant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R

class NormalNotificationAdapter(data: MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_normal_notification, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content,item)
    }
}
