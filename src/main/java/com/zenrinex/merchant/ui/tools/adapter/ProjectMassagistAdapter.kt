/*
 * Lists massagists by name, each with a circular check image driven by the item's checked flag.
 * The adapter only draws the flag and never changes it.
 */
package com.zenrinex.merchant.ui.tools.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.ui.tools.bean.ProjectMassagistBean

class ProjectMassagistAdapter(data: MutableList<ProjectMassagistBean.ListBean>? = null) :
    BaseQuickAdapter<ProjectMassagistBean.ListBean, BaseViewHolder>(
        R.layout.item_project_massagist, data
    ) {

    override fun convert(holder: BaseViewHolder, item: ProjectMassagistBean.ListBean) {
        // The image is chosen from checked on every bind. After toggling checked, that row needs a
        // rebind before the new state shows.
        holder.setText(R.id.tv_massagist_name, item.name.formatNullString())
            .setImageResource(
                R.id.iv_select,
                if (item.checked) R.mipmap.ic_circle_select_selected else R.mipmap.ic_circle_select_normal
            )
    }
}
