/*
 * Lets the user choose massagists to attach to a project whose id comes in the "data" bundle. The
 * Activity is the view for AddMassagistToProjectPresenter. It asks the presenter to load the list
 * and receives rows through setData. A tap toggles a row's checked flag, and the submit text hands
 * the whole adapter to the presenter. The presenter reads the id back through getProjectId, so
 * projectId must be set before any presenter call.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityAddMassagistToProjectBinding
import com.zenrinex.merchant.ui.tools.adapter.ProjectMassagistAdapter
import com.zenrinex.merchant.ui.tools.bean.ProjectMassagistBean
import com.zenrinex.merchant.ui.tools.presenter.AddMassagistToProjectPresenter
import com.zenrinex.merchant.ui.tools.view.AddMassagistToProjectView
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class AddMassagistToProjectActivity :
    BaseMvpActivity<AddMassagistToProjectPresenter, ActivityAddMassagistToProjectBinding>(),
    AddMassagistToProjectView, OnItemClickListener {
    /**
     * This stays empty until initData sets it; getProjectId returns it to the presenter.
     */
    private var projectId = ""
    private val projectMassagistAdapter by lazy { ProjectMassagistAdapter() }

    override fun getViewBinding(): ActivityAddMassagistToProjectBinding =
        ActivityAddMassagistToProjectBinding.inflate(layoutInflater)

    /**
     * setView links the presenter to this Activity so that its callbacks, such as setData, reach
     * this screen.
     */
    override fun getPresenter(): AddMassagistToProjectPresenter =
        AddMassagistToProjectPresenter().apply { setView(this@AddMassagistToProjectActivity) }

    override fun initView() {
        showRightText(R.string.submit)
        binding.rvMassagist.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = projectMassagistAdapter
            // A zero change duration stops the change animation that notifyItemChanged would
            // otherwise play on each tap.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            // The list loads only when the id is non-blank; a missing bundle or a blank id shows
            // the error dialog and sends no request.
            projectId = bundle.getString("id", "")
            if (projectId.isNotBlank()) {
                activityPresenter.getProjectMassagistList()
                return
            }
        }
        showErrorTipsDialog()
    }

    override fun rightTextOnClick() {
        // The presenter gets the adapter itself, whose row beans carry the checked flags set by
        // onItemClick.
        activityPresenter.addProjectMassagist(projectMassagistAdapter)
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            // A retry reloads with the same projectId set in initData.
            activityPresenter.getProjectMassagistList()
        }
        projectMassagistAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        projectMassagistAdapter.data[position].let {
            // The flag is flipped in place, so a second tap clears the selection, and only that
            // row is redrawn.
            it.checked = !it.checked
            projectMassagistAdapter.notifyItemChanged(position)
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getProjectId() = projectId

    override fun setData(list: List<ProjectMassagistBean.ListBean>) {
        // setList replaces the rows currently shown with the presenter's list.
        projectMassagistAdapter.setList(list)
    }

    override fun setTitle(): Int = R.string.add_massagist
}
