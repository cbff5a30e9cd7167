/*
 * Fetches the service project option lists once and passes each of the four lists to its own view
 * setter, while the subscriber is given the activity's status view. Each list is checked on its
 * own, so a null or empty list skips only its setter and the view keeps whatever that section
 * already held.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.SampleProjectActivity

class SampleProjectPresenter : BasePresenter<SampleProjectActivity>() {

    /**
     * 服务项目管理配置
     */
    fun getProjectManagementOptionsList() {
        model.getProjectManagementOptionsList(view).subscribeMultipleStatusViewIntact(
            activity, multipleStatusView = view.getMultipleStatusView(),
            onSuccess = {
                if (it != null) {
                    // A null response skips all four setters.
                    val serviceEfficacy = it.service_efficacy
                    if (!serviceEfficacy.isNullOrEmpty()) {
                        view.setServiceEfficacyData(serviceEfficacy)
                    }
                    val serviceTool = it.service_tool
                    if (!serviceTool.isNullOrEmpty()) {
                        view.setServiceArticlesData(serviceTool)
                    }
                    val applyGroup = it.apply_group
                    if (!applyGroup.isNullOrEmpty()) {
                        view.setSuitableCandidateData(applyGroup)
                    }
                    // unfavorable_group feeds the not-suitable section, just as apply_group feeds
                    // the suitable one.
                    val unfavorableGroup = it.unfavorable_group
                    if (!unfavorableGroup.isNullOrEmpty()) {
                        view.setNotSuitableCandidateData(unfavorableGroup)
                    }
                }
            }
        )
    }
}
