/*
 * Shows one massagist's service projects as a checkable list and submits the selection. The id
 * comes from the launching bundle, and the presenter loads the list and returns it through
 * setMassagistProjectList. Tapping a row flips that item's check flag in place. The right-hand
 * text button passes the whole adapter to the presenter, so the selection lives only in the
 * adapter's items.
 */
package com.zenrinex.merchant.ui.massagist.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistProjectBinding
import com.zenrinex.merchant.ui.massagist.adapter.MassagistProjectAdapter
import com.zenrinex.merchant.ui.massagist.bean.MassagistProjectBean
import com.zenrinex.merchant.ui.massagist.presenter.MassagistProjectPresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistProjectView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class MassagistProjectActivity :
    BaseMvpActivity<MassagistProjectPresenter, ActivityMassagistProjectBinding>(),
    MassagistProjectView, OnItemClickListener {

    private var massagistId = ""
    /**
     * One lazily created adapter serves the RecyclerView, row clicks and submission, so all three
     * see the same check flags.
     */
    private val massagistProjectAdapter by lazy {
        MassagistProjectAdapter()
    }

    override fun initView() {
        showRightText(R.string.submit)
        binding.rvMassagistProject.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = massagistProjectAdapter
            // A zero change duration makes notifyItemChanged redraw a toggled row without the
            // change cross-fade.
            itemAnimator?.changeDuration = 0
        }
    }

    override fun initData() {
        // As in the order-time screen, a missing bundle or a blank id shows the error dialog and
        // skips loading.
        intent.getBundleExtra("data").run {
            if (this != null) {
                massagistId = getString("id", "")
                if (massagistId.isNotBlank()) {
                    activityPresenter.getMassagistProjectList()
                } else {
                    showErrorTipsDialog()
                }
            } else {
                showErrorTipsDialog()
            }
        }
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getMassagistProjectList()
        }
        massagistProjectAdapter.setOnItemClickListener(this)
    }

    /**
     * The flag is flipped on the bean itself, and only that row is redrawn; tapping twice restores
     * the original state.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemData = massagistProjectAdapter.data[position]
        itemData.check = !itemData.check
        massagistProjectAdapter.notifyItemChanged(position)
    }

    /**
     * The presenter receives the adapter rather than a filtered list, so it reads every item's
     * check flag itself.
     */
    override fun rightTextOnClick() {
        activityPresenter.submitMassagistProject(massagistProjectAdapter)
    }

    override fun getViewBinding() = ActivityMassagistProjectBinding.inflate(layoutInflater)

    override fun getPresenter(): MassagistProjectPresenter {
        return MassagistProjectPresenter().apply {
            setView(this@MassagistProjectActivity)
        }
    }

    override fun getMultipleStatusView() = binding.multipleStatusView

    override fun getMassagistId() = this.massagistId

    /**
     * setList replaces the adapter's items, so any toggles made before a reload are discarded.
     */
    override fun setMassagistProjectList(list: MutableList<MassagistProjectBean.ListBean>) {
        massagistProjectAdapter.setList(list)
    }

    override fun setTitle() = R.string.massagist_project

}
