/*
 * Declares a screen that lists Massagist entries for one project, identified by getProjectId, with
 * a status view for loading states.
 */
package com.zenrinex.merchant.ui.tools.view

import com.zenrinex.merchant.ui.tools.bean.ProjectMassagistBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface AddMassagistToProjectView {

    fun getProjectId(): String

    fun getMultipleStatusView(): MultipleStatusView

    fun setData(list: List<ProjectMassagistBean.ListBean>)

}
