/*
 * Shows a sample service project form: nine labels passed through GlobalUtils.addHeadRedStar, and
 * four two-column option grids, each with its own adapter of option beans. The presenter's options
 * request runs at data init and again from the status view's retry button. Each of the four
 * setters marks a fixed set of indices as selected before handing the list to its grid. A tap
 * flips that item's selected flag and redraws only its row. The efficacy and suitable-candidate
 * grids cap selection at five, while the other two grids toggle freely.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivitySampleProjectBinding
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.ui.tools.adapter.ProjectManagementOptionsAdapter
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import com.zenrinex.merchant.ui.tools.presenter.SampleProjectPresenter
import com.zenrinex.merchant.ui.tools.view.SampleProjectView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @Description: 样品寄拒服务项目内容
 */
class SampleProjectActivity : BaseMvpActivity<SampleProjectPresenter, ActivitySampleProjectBinding>(),SampleProjectView {

    /**
     * Four separate adapter instances, so each grid keeps its own data and selection flags; each
     * is created on first access, which happens in initView.
     */
    private val suitableCandidateAdapter by lazy { ProjectManagementOptionsAdapter() }
    private val notSuitableCandidateAdapter by lazy { ProjectManagementOptionsAdapter() }
    private val serviceEfficacyAdapter by lazy { ProjectManagementOptionsAdapter() }
    private val serviceArticlesAdapter by lazy { ProjectManagementOptionsAdapter() }

    override fun getViewBinding(): ActivitySampleProjectBinding {
       return ActivitySampleProjectBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): SampleProjectPresenter {
        // Hands this activity to the presenter as its view before returning it, so the presenter
        // holds this screen as its SampleProjectView.
        return SampleProjectPresenter().apply { setView(this@SampleProjectActivity) }
    }

    override fun setTitle(): Int = R.string.sample_reject

    override fun initView() {
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_name_colon),binding.tvProjectNameText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_price_colon),binding.tvProjectPriceText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_time_colon),binding.tvProjectTimeText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.service_efficacy_tips_colon),binding.tvServiceEfficacyText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.service_articles_colon),binding.tvServiceArticlesText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.suitable_candidate_tips_colon),binding.tvSuitableCandidateText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.not_suitable_candidate_colon),binding.tvNotSuitableCandidateText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.service_process_colon),binding.tvServiceProcessText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_image_colon),binding.tvProjectImageText)
        binding.rvSuitableCandidate.apply {
            layoutManager = GridLayoutManager(context,2)
            adapter = suitableCandidateAdapter
            // The click handlers redraw single rows with notifyItemChanged, so without a zero
            // duration every toggle would play the change animation.
            itemAnimator?.changeDuration = 0//item不闪烁
        }
        binding.rvNotSuitableCandidate.apply {
            layoutManager = GridLayoutManager(context,2)
            adapter = notSuitableCandidateAdapter
            itemAnimator?.changeDuration = 0//item不闪烁
        }
        binding.rvServiceEfficacy.apply {
            layoutManager = GridLayoutManager(context,2)
            adapter = serviceEfficacyAdapter
            itemAnimator?.changeDuration = 0//item不闪烁
        }
        binding.rvServiceArticles.apply {
            layoutManager = GridLayoutManager(context,2)
            adapter = serviceArticlesAdapter
            itemAnimator?.changeDuration = 0//item不闪烁
        }
    }

    override fun initData() {
        // Same request that the retry button repeats in addListener.
        activityPresenter.getProjectManagementOptionsList()
    }

    override fun addListener() {
        binding.multipleStatusView.setOnRetryClickListener { activityPresenter.getProjectManagementOptionsList() }
        // Each listener ignores the adapter and view it receives and forwards only the position;
        // the handlers read the item from their own adapter field.
        serviceEfficacyAdapter.setOnItemClickListener { adapter, view, position -> onServiceEfficacyItemClick(adapter,view,position) }
        serviceArticlesAdapter.setOnItemClickListener { adapter, view, position -> onServiceArticlesItemClick(adapter,view,position) }
        suitableCandidateAdapter.setOnItemClickListener { adapter, view, position -> onSuitableCandidateItemClick(adapter,view,position) }
        notSuitableCandidateAdapter.setOnItemClickListener { adapter, view, position -> onNotSuitableCandidateItemClick(adapter,view,position) }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    /**
     * Preselects indices 0 to 3 and 8, so the list needs at least nine entries. That makes five
     * selections, which already meets the cap of five in onSuitableCandidateItemClick.
     */
    override fun setSuitableCandidateData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        list[0].apply { selected = true }
        list[1].apply { selected = true }
        list[2].apply { selected = true }
        list[3].apply { selected = true }
        list[8].apply { selected = true }
        suitableCandidateAdapter.setList(list)
    }

    /**
     * Preselects indices 4 to 7, so the list needs at least eight entries; this grid has no cap.
     */
    override fun setNotSuitableCandidateData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        list[4].apply { selected = true }
        list[5].apply { selected = true }
        list[6].apply { selected = true }
        list[7].apply { selected = true }
        notSuitableCandidateAdapter.setList(list)
    }

    /**
     * Preselects the first three entries, leaving room for two more before the cap of five in
     * onServiceEfficacyItemClick is reached.
     */
    override fun setServiceEfficacyData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        list[0].apply { selected = true }
        list[1].apply { selected = true }
        list[2].apply { selected = true }
        serviceEfficacyAdapter.setList(list)
    }

    /**
     * Preselects indices 0, 2, 6 and 7, so the list needs at least eight entries.
     */
    override fun setServiceArticlesData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        list[0].apply { selected = true }
        list[2].apply { selected = true }
        list[6].apply { selected = true }
        list[7].apply { selected = true }
        serviceArticlesAdapter.setList(list)
    }

    override fun onServiceEfficacyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapterData = serviceEfficacyAdapter.data
        val item = adapterData[position]
        // Counts the selected items on every tap. At five or more, only deselection goes through.
        // For example, with 5 selected, tapping an unselected item shows the tips dialog and
        // changes nothing, while tapping a selected one drops the count to 4. Below five any
        // toggle goes through, so 4 selected plus one tap reaches exactly 5.
        if(adapterData.filter { data -> data.selected }.size >= 5){
            if(!item.selected){
                DialogUtils.showErrorDialog(activity,resIdToString(R.string.service_efficacy_select_tips))
            }else{
                item.selected = !item.selected
                // Redraws only the tapped row; the other rows keep their current state.
                serviceEfficacyAdapter.notifyItemChanged(position)
            }
        }else{
            item.selected = !item.selected
            serviceEfficacyAdapter.notifyItemChanged(position)
        }
    }

    override fun onServiceArticlesItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // No limit here: every tap flips the flag and redraws that row.
        val item = serviceArticlesAdapter.data[position]
        item.selected = !item.selected
        serviceArticlesAdapter.notifyItemChanged(position)
    }

    override fun onSuitableCandidateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapterData = suitableCandidateAdapter.data
        val item = adapterData[position]
        // Same five-item rule as the efficacy grid, with its own tips string. Because the preset
        // already selects five, the first tap that changes this grid has to be a deselection.
        if(adapterData.filter { data -> data.selected }.size >= 5){
            if(!item.selected){
                DialogUtils.showErrorDialog(activity,resIdToString(R.string.suitable_candidate_select_tips))
            }else{
                item.selected = !item.selected
                suitableCandidateAdapter.notifyItemChanged(position)
            }
        }else{
            item.selected = !item.selected
            suitableCandidateAdapter.notifyItemChanged(position)
        }
    }

    override fun onNotSuitableCandidateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles without a limit, the same as the articles grid.
        val item = notSuitableCandidateAdapter.data[position]
        item.selected = !item.selected
        notSuitableCandidateAdapter.notifyItemChanged(position)
    }
}
