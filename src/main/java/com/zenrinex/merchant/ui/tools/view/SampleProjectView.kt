/*
 * Declares a screen that receives four separate option lists of the same bean type and declares a
 * matching item-click handler for each list, so the four adapters stay independent.
 */
package com.zenrinex.merchant.ui.tools.view

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface SampleProjectView {
    fun getMultipleStatusView(): MultipleStatusView

    fun setServiceEfficacyData(data: List<ProjectManagementOptionsBean.OptionsBean>)

    fun setSuitableCandidateData(data: List<ProjectManagementOptionsBean.OptionsBean>)

    fun setNotSuitableCandidateData(data: List<ProjectManagementOptionsBean.OptionsBean>)

    fun setServiceArticlesData(data: List<ProjectManagementOptionsBean.OptionsBean>)

    /**
     * Parameters follow the BaseQuickAdapter item-click shape: the adapter, the clicked View and
     * the item position, with the adapter left as a wildcard type.
     */
    fun onServiceEfficacyItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * Same shape as onServiceEfficacyItemClick, but for the suitable-candidate list.
     */
    fun onSuitableCandidateItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    fun onNotSuitableCandidateItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    fun onServiceArticlesItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
