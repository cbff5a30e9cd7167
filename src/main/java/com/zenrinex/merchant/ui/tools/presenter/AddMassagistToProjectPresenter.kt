/*
 * Loads the massagists linked to a project, keyed by the goods_id the activity supplies, and saves
 * the ones the user checked. getProjectMassagistList shows the result through the status view,
 * falling back to its empty state. addProjectMassagist collects the checked rows' massage_id
 * values into a JSON array, URL-encodes it and sends it with the same goods_id. On success it
 * shows a toast and leaves the screen, and on failure it shows the error message in a dialog.
 */
package com.zenrinex.merchant.ui.tools.presenter

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BasePresenter
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.tools.activity.AddMassagistToProjectActivity
import com.zenrinex.merchant.ui.tools.adapter.ProjectMassagistAdapter
import com.zenrinex.merchant.ui.tools.bean.ProjectMassagistBean
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.JsonUtils
import java.net.URLEncoder

class AddMassagistToProjectPresenter: BasePresenter<AddMassagistToProjectActivity>() {
    fun getProjectMassagistList(){
        val params = mutableMapOf(
            "goods_id" to view.getProjectId()
        )
        model.getProjectMassagistList(params.encrypt(),view).subscribeMultipleStatusViewIntact(activity,view.getMultipleStatusView(), onSuccess = {
            it?.let {
                composeProjectMassagist(it)
            }
        })
    }

    private fun composeProjectMassagist(it: ProjectMassagistBean) {
        val lists = it.lists
        // A null list and an empty list both show the empty state, and setData is not called.
        if(!lists.isNullOrEmpty()){
            with(view) {
                setData(lists)
            }
        } else {
            view.getMultipleStatusView().showEmpty()
        }
    }

    fun addProjectMassagist(adapter: ProjectMassagistAdapter) {
        // Checked state is read from the adapter's rows, so the selection is whatever the list
        // currently shows.
        adapter.data.filter {
            it.checked
        }.apply {
            if(isNotEmpty()){
                // For example, two checked rows produce a two-element list, with each massage_id
                // passed through formatNullString before serialization.
                val massageIds = ArrayList<String>()
                forEach {
                    massageIds.add(it.massage_id.formatNullString())
                }
                // Percent-encodes the JSON text, including its brackets, quotes and commas, as
                // UTF-8 before it is added to the encrypted params.
                val ids = URLEncoder.encode(JsonUtils.objToJson(massageIds), "UTF-8")
                val params = mutableMapOf(
                    "goods_id" to view.getProjectId(),
                    "massage_ids" to ids
                )
                model.saveProjectMassagistList(params.encrypt(),view).subscribeLoading(activity, onSuccess = {
                    R.string.add_succeed.showToast()
                    view.back()
                }, onFailed = { _, msg ->
                    DialogUtils.showErrorDialog(activity,msg)
                })
            } else {
                // With nothing checked, only this tip toast appears and no save request is made.
                R.string.add_project_massagist_tips.showToast()
            }
        }
    }
}
