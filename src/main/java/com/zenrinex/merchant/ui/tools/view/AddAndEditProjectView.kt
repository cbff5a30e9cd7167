/*
 * Declares the contract of a screen that creates or edits a project. Getters read the form fields,
 * and setters fill them when editing. Four option groups (not-suitable candidates, suitable
 * candidates, service articles and service efficacy) each have a data setter, an adapter getter
 * and an item-click handler.
 */
package com.zenrinex.merchant.ui.tools.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrinex.merchant.ui.tools.adapter.ProjectManagementOptionsAdapter
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import com.zenrinex.merchant.widget.MultipleStatusView

interface AddAndEditProjectView {

    fun getType(): String

    fun getProjectImagePath(): String

    fun getProjectId(): String

    /**
     * Lets the presenter check whether an image was picked, separately from reading
     * getProjectImagePath.
     */
    fun isSetProjectImage(): Boolean

    /**
     * Each option group follows the same pattern: the presenter supplies the list, can reach the
     * adapter, and receives clicks with the adapter position.
     */
    fun setNotSuitableCandidateData(list: List<ProjectManagementOptionsBean.OptionsBean>)

    fun getNotSuitableCandidateAdapter(): ProjectManagementOptionsAdapter

    fun onNotSuitableCandidateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    fun setSuitableCandidateData(list: List<ProjectManagementOptionsBean.OptionsBean>)

    fun getSuitableCandidateAdapter(): ProjectManagementOptionsAdapter

    fun onSuitableCandidateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    fun setServiceArticlesData(list: List<ProjectManagementOptionsBean.OptionsBean>)

    fun getServiceArticlesAdapter(): ProjectManagementOptionsAdapter

    fun onServiceArticlesItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    fun setServiceEfficacyData(list: List<ProjectManagementOptionsBean.OptionsBean>)

    fun getServiceEfficacyAdapter(): ProjectManagementOptionsAdapter

    fun onServiceEfficacyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * All form getters return String, so prices and time arrive as text.
     */
    fun getProjectName(): String

    fun getProjectOriginalPrice(): String

    fun getProjectPrice(): String

    fun getProjectTime(): String

    fun getProjectType(): String

    fun getServiceProcess(): String

    fun setProjectName(projectName: String)

    fun setProjectOriginalPrice(projectOriginalPrice: String)

    fun setProjectTime(projectTime: String)

    fun setProjectPrice(projectPrice: String)

    fun setServiceProcess(serviceProcess: String)

    fun setProjectImage(imageUrl: String)

    fun getMultipleStatusView(): MultipleStatusView

    fun submitSucceed()

}
