/*
 * Shows a list of named options, each with a circular check image that reflects its selected flag.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean

class ProjectManagementOptionsAdapter(data: MutableList<ProjectManagementOptionsBean.OptionsBean>? = null) :
    BaseQuickAdapter<ProjectManagementOptionsBean.OptionsBean, BaseViewHolder>(
        R.layout.item_project_management_options, data
    ) {

    override fun convert(holder: BaseViewHolder, item: ProjectManagementOptionsBean.OptionsBean) {
        // Both the selected and unselected images are assigned on each bind, so recycled rows stay
        // correct. A change to selected shows only after the row is rebound, and the adapter
        // itself never changes the flag.
        holder.setText(R.id.tv_text, item.name.formatNullString())
            .setImageResource(R.id.iv_select,
                if (item.selected) R.mipmap.ic_circle_select_selected else R.mipmap.ic_circle_select_normal)
    }
}
