/*
 * Renders one card per service project showing sort number, name, image, price, duration and
 * review status, and registers the card's action views for child clicks. The post_status string
 * drives most of the card: "1" is online, "2" rejected, and anything else awaiting review. It
 * decides which buttons show, the card and sort backgrounds, the divider color and the status
 * color. Price, duration and status are each built as one label string, then colored from just
 * after the first full-width colon "：".
 */
package com.zenrinex.merchant.ui.tools.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementBean
import com.zenrinex.merchant.utils.TimeUtils

class ProjectManagementAdapter(data: MutableList<ProjectManagementBean.ListBean>? = null) :
    BaseQuickAdapter<ProjectManagementBean.ListBean, BaseViewHolder>(
        R.layout.item_project_management, data
    ), LoadMoreModule {

    init {
        // Taps on these five views go to the adapter's item-child click listener rather than the
        // row click, so the owning screen can tell from the view id which one was tapped. A new
        // action view must be added here to be clickable that way.
        addChildClickViewIds(
            R.id.ll_project_sort,
            R.id.tv_add_massagist,
            R.id.tv_edit_project,
            R.id.tv_delete_project,
            R.id.tv_refusal_reason
        )
    }

    override fun convert(holder: BaseViewHolder, item: ProjectManagementBean.ListBean) {
        // On every card the delete view is shown and the sample view is hidden, whatever the
        // status.
        holder.setText(R.id.tv_project_sort, item.sort_id.formatNullString())
            .setText(R.id.tv_project_name, item.goods_name.formatNullString())
            .setGone(R.id.tv_delete_project, false)
            .setGone(R.id.tv_see_sample, true)
            .getView<ImageView>(R.id.riv_project_image).loadImage(item.service_image.formatNullString())

        // Each branch sets visibility both ways because row views are recycled. A one-sided
        // setGone would leave a previous item's state on the row.
        if ("1" == item.post_status) {
            holder.setGone(R.id.tv_add_massagist, false)
        } else {
            holder.setGone(R.id.tv_add_massagist, true)
        }

        // post_status is parsed to a number, and null or non-numeric values count as 0. Edit
        // therefore shows for "1", "2" or any other positive value, but only while the TimeUtils
        // check also passes; "0" or null hides it.
        if ((item.post_status?.toIntOrNull() ?: 0) > 0 && TimeUtils.isEditProjectTime()) {
            holder.setGone(R.id.tv_edit_project, false)
        } else {
            holder.setGone(R.id.tv_edit_project, true)
        }

        if ("2" == item.goods_type.formatNullString()) {
            holder.setGone(R.id.tv_discounts_service_tag, false)
        } else {
            holder.setGone(R.id.tv_discounts_service_tag, true)
        }

        var text = resIdToString(R.string.project_price_colon) + "￥" + item.price.formatNullString()
        // If the label has no "：", indexOf returns -1 and start becomes 0, so the whole string
        // turns red instead of just the amount.
        var start = text.indexOf("：") + 1
        val priceSpan = SpannableStringBuilder(text)
            val priceColor = ContextCompat.getColor(context, R.color.red)
            priceSpan.setSpan(ForegroundColorSpan(priceColor), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.setText(R.id.tv_project_price, priceSpan)

        text = resIdToString(R.string.project_time_colon) +  item.service_time.formatNullString() +
                resIdToString(R.string.minute)
        start = text.indexOf("：") + 1
        val timeSpan = SpannableStringBuilder(text)
        val timeColor = ContextCompat.getColor(context, R.color.red)
        // The span stops two characters before the end, so the last two characters, where the
        // minute string is appended, keep the default color. For label + "60" + a two-character
        // unit, only "60" turns red.
        timeSpan.setSpan(ForegroundColorSpan(timeColor), start, text.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.setText(R.id.tv_project_time, timeSpan)

        var productStatus = resIdToString(R.string.project_status_colon)
        when (item.post_status) {
            "1" -> productStatus += resIdToString(R.string.already_online)
            "2" -> productStatus += resIdToString(R.string.already_reject)
            else -> productStatus += resIdToString(R.string.wait_audit)
        }

        // Rejected projects get the refusal backgrounds and a gray divider. The reason view
        // appears only when refuse_reason has non-blank text.
        if ("2" == item.post_status) {
            holder.setBackgroundResource(R.id.cl_project_superview, R.drawable.shape_project_refuse_bg)
                .setBackgroundResource(R.id.tv_project_sort, R.drawable.shape_project_refuse_sort_bg)
                .setBackgroundColor(R.id.line, resIdToColorId(R.color.gray_CDCDCD))

            if (!item.refuse_reason.isNullOrBlank()) {
                holder.setGone(R.id.tv_refusal_reason, false)
            } else {
                holder.setGone(R.id.tv_refusal_reason, true)
            }
        } else {
            // Every other status restores the normal backgrounds and hides the reason view, which
            // undoes rejected styling left on a recycled row.
            holder.setBackgroundResource(R.id.cl_project_superview, R.drawable.shape_radius_d10_white)
                .setBackgroundResource(R.id.tv_project_sort, R.drawable.shape_radius_d5_edit_bg)
                .setBackgroundColor(R.id.line, resIdToColorId(R.color.line_color))
                .setGone(R.id.tv_refusal_reason, true)
        }

        start = productStatus.indexOf("：") + 1
        val statusSpan = SpannableStringBuilder(productStatus)
        // The status is green for "1", gray for "2", and red for any other value including null,
        // matching the wait_audit text chosen above.
        val statusColor = if ("1" == item.post_status) ContextCompat.getColor(context, R.color.green_19BE6B) else if ("2" == item.post_status) ContextCompat.getColor(context, R.color.gray_999999) else ContextCompat.getColor(context, R.color.red)
        statusSpan.setSpan(ForegroundColorSpan(statusColor), start, productStatus.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.tv_project_status, statusSpan)
    }
}
