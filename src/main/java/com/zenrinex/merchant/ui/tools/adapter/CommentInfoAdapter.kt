/*
 * Binds each comment row of a paged list from a CommentInfoBean.ListBean: the user, massagist,
 * content, time and order lines are filled, and the reply area shows either a reply button or the
 * existing reply. LoadMoreModule lets the host append pages, and the registered reply button
 * reports taps to the host's child-click listener.
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.CommentInfoBean

/**
 * @Desc: 评论信息
 */
class CommentInfoAdapter(data:MutableList<CommentInfoBean.ListBean>? = null) :
    BaseQuickAdapter<CommentInfoBean.ListBean, BaseViewHolder>(R.layout.item_comment_info,data),
    LoadMoreModule{

    init{
        // Without this registration, taps on the reply button are not delivered to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.bnt_reply_comment)
    }

    override fun convert(holder: BaseViewHolder, item: CommentInfoBean.ListBean) {
        // The user line falls back to mobile when user_name is null or empty; a null user_name
        // with mobile set shows the mobile after the order-user label.
        holder.setText(
            R.id.tv_order_user,
            formatNullString(
                if (item.user_name.isNullOrEmpty())
                    resIdToString(R.string.order_user_colon) +formatNullString(item.mobile)
                else
                    resIdToString(R.string.order_user_colon) +formatNullString(item.user_name)
            )
        )
            .setText(R.id.tv_order_massagist,resIdToString(R.string.massagist_colon) +formatNullString(item.name))
            .setText(R.id.tv_comment_content,formatNullString(item.content))
            .setText(R.id.tv_comment_time,resIdToString(R.string.comment_time_colon) +formatNullString(item.add_time))
            .setText(R.id.tv_order_number,resIdToString(R.string.order_sn_colon) +formatNullString(item.order_sn))
        // A reply counts as present only when both reply_time_text and supplier_reply are
        // non-empty; if either is missing, the row offers the reply button.
        if (!item.reply_time_text.isNullOrEmpty() && !item.supplier_reply.isNullOrEmpty()){
            holder.setGone(R.id.bnt_reply_comment,true)
            holder.setGone(R.id.tv_merchant_comment,false)
            val marketStr =
                resIdToString(R.string.already_reply_colon) +formatNullString(item.supplier_reply)
            val spannableBuilder = SpannableStringBuilder(marketStr)
            // Colors the first four characters, indices 0 to 3, red; the already-reply label is
            // placed first, so coloring starts on it.
            spannableBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context,R.color.red)),
                0,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tv_merchant_comment,spannableBuilder)
        }else{
            // Both views are set in each branch because recycled holders keep the visibility of
            // the row they last showed.
            holder.setGone(R.id.bnt_reply_comment,false)
            holder.setGone(R.id.tv_merchant_comment,true)
        }
    }

}
