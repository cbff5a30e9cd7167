/*
 * Lists service projects with pull-to-refresh and load-more paging. It links to a sample page, to
 * creating discount or normal services, and to per-item editing, AddMassagistToProjectActivity,
 * sorting, deletion and rejection reasons. ProjectManagementPresenter loads and changes the list,
 * using the page, adapter, status view and refresh layout exposed through the
 * ProjectManagementView getters. Creating and editing both open AddAndEditProjectActivity through
 * one result launcher, and a RESULT_OK return resets page to 1 and reloads. A "platform" value of
 * "3" in the "data" bundle hides the discount-service section.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityProjectManagementBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.ProjectManagementAdapter
import com.zenrinex.merchant.ui.tools.presenter.ProjectManagementPresenter
import com.zenrinex.merchant.ui.tools.view.ProjectManagementView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class ProjectManagementActivity : BaseMvpActivity<ProjectManagementPresenter, ActivityProjectManagementBinding>(),
    ProjectManagementView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {

    /**
     * One-based page counter, read through getPage. It is reset to 1 on refresh and after a
     * RESULT_OK edit, and raised on each load-more.
     */
    private var page: Int = 1

    private val projectManagementRecyclerViewAdapter by lazy { ProjectManagementAdapter() }

    /**
     * Registered as a property initializer because registerForActivityResult has to be called
     * before the activity reaches STARTED. Any result other than RESULT_OK, such as a back press,
     * leaves the list as it is.
     */
    private val addAndEditProjectActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (RESULT_OK == it.resultCode) {
                page = 1
                activityPresenter.getProjectManagementList(1000)
            }
        }

    override fun setTitle(): Int = R.string.project_management

    override fun getViewBinding(): ActivityProjectManagementBinding =
        ActivityProjectManagementBinding.inflate(layoutInflater)

    override fun getPresenter(): ProjectManagementPresenter = ProjectManagementPresenter().also { presenter ->
        presenter.setView(this)
    }

    override fun initView() {
        SwipeRefreshLayoutUtils.setColorSchemeResources(binding.swipeRefreshLayout)

        // Colour the value after the full-width colon red
        binding.tvSampleProjectPrice.text.run {
            // If the text has no full-width colon, indexOf returns -1, so startIndex becomes 0 and
            // the whole text turns red.
            val startIndex = this.indexOf("\uff1a") + 1
            SpannableStringBuilder(this).also { spannable ->
                spannable.setSpan(
                    ForegroundColorSpan(resIdToColorId(R.color.red)),
                    startIndex, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.apply {
                // The span is set on the builder copy, so the TextView only shows the colour once
                // this copy replaces its text.
                binding.tvSampleProjectPrice.text = this
            }
        }

        binding.tvSampleProjectTime.text.run {
            // Same as the price line, but the span stops two characters before the end, so the
            // last two characters keep the default colour. For a 10-character text with the colon
            // at index 3, the span covers indices 4 to 7.
            val startIndex = this.indexOf("\uff1a") + 1
            SpannableStringBuilder(this).also { spannable ->
                spannable.setSpan(
                    ForegroundColorSpan(resIdToColorId(R.color.red)),
                    startIndex, this.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.apply {
                binding.tvSampleProjectTime.text = this
            }
        }

        binding.rvProjectManagement.run {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8))
            adapter = projectManagementRecyclerViewAdapter
            // A zero change duration turns off item-change animation, so rows updated in place are
            // redrawn without a cross-fade.
            this.itemAnimator?.changeDuration = 0L
        }
    }

    override fun initData() {
        // A missing bundle gives null and a missing key gives the empty default; both fall into
        // the else branch, which shows the discount section.
        val type = intent.getBundleExtra("data")?.getString("platform", "")
        if ("3" == type) {
            binding.tvDiscountsServiceText.gone()
            binding.tvDiscountsServiceTips1.gone()
            binding.tvDiscountsServiceTips2.gone()
            binding.tvCreationDiscountsService.gone()
        } else {
            binding.tvDiscountsServiceText.visible()
            binding.tvDiscountsServiceTips1.visible()
            binding.tvDiscountsServiceTips2.visible()
            binding.tvCreationDiscountsService.visible()
        }
        // No reset of page here; the property already starts at 1.
        activityPresenter.getProjectManagementList(2000)
    }

    override fun addListener() {
        setOnClickListener(
            binding.tvSeeSample, binding.tvCreationDiscountsService, binding.tvCreationNormalService,
            listener = this
        )

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        projectManagementRecyclerViewAdapter.loadMoreModule.setOnLoadMoreListener(this)

        projectManagementRecyclerViewAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Handles clicks on the three views registered in addListener. Both creation buttons open
     * AddAndEditProjectActivity in add mode and differ only in service_type: "2" for discount and
     * "1" for normal.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_see_sample -> {
                startToActivity(SampleProjectActivity::class.java)
            }
            R.id.tv_creation_discounts_service -> {
                startToActivityForResult(
                    AddAndEditProjectActivity::class.java, addAndEditProjectActivityForResult, Bundle().apply {
                        putString("type", "add")
                        putString("service_type", "2")
                    })
            }
            R.id.tv_creation_normal_service -> {
                startToActivityForResult(
                    AddAndEditProjectActivity::class.java, addAndEditProjectActivityForResult, Bundle().apply {
                        putString("type", "add")
                        putString("service_type", "1")
                    })
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean is read even for the sort and delete branches, which pass only the position to
        // the presenter.
        val bean = projectManagementRecyclerViewAdapter.data[position]
        when (view.id) {
            R.id.ll_project_sort -> {
                activityPresenter.changeProjectSort(position)
            }
            // Plain start with no result launcher, so returning from this screen does not reload
            // the list.
            R.id.tv_add_massagist -> {
                startToActivity(AddMassagistToProjectActivity::class.java, Bundle().apply {
                    putString("id", bean.goods_id)
                })
            }
            R.id.tv_edit_project -> {
                startToActivityForResult(
                    AddAndEditProjectActivity::class.java, addAndEditProjectActivityForResult, Bundle().apply {
                        putString("type", "edit")
                        // Edit passes the item's own goods_type as service_type, with its
                        // goods_id, through the same launcher, so a RESULT_OK return reloads from
                        // page 1.
                        putString("service_type", bean.goods_type)
                        putString("id", bean.goods_id)
                    })
            }
            R.id.tv_delete_project -> {
                activityPresenter.deleteProject(position)
            }
            R.id.tv_refusal_reason -> {
                // No dialog is shown when the reason is null or blank.
                if (!bean.refuse_reason.isNullOrBlank()) {
                    DialogUtils.showErrorDialog(
                        activity,
                        resIdToString(R.string.reject_reason_colon) + formatNullString(bean.refuse_reason)
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        page = 1
        activityPresenter.getProjectManagementList(3000)
    }

    override fun onLoadMore() {
        // Raised before the request so that getPage already reports the next page, e.g. 1 becomes
        // 2.
        page++
        activityPresenter.getProjectManagementList(4000)
    }

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getPage(): Int = page

    /**
     * Undoes one onLoadMore increment, e.g. 2 back to 1.
     */
    override fun setPageSubtract() {
        page--
    }

    override fun getProjectManagementAdapter(): ProjectManagementAdapter = projectManagementRecyclerViewAdapter

}
