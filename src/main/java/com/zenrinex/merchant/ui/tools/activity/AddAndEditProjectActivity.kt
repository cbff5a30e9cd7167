/*
 * Lets a merchant create or edit a service project through a form, for a type passed in the launch
 * bundle. initData checks the bundle, adjusts the form for the project type and asks the presenter
 * to load four option lists. The presenter fills those lists back through the set...Data
 * callbacks. Item clicks toggle the selected flag on each option bean, with two lists capped at
 * five selections. The presenter holds this activity as its view, and on submit the getters hand
 * it the typed text, the picked image and the four adapters.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.manager.PictureCacheManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityAddAndEditProjectBinding
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.loadImagePath
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.adapter.ProjectManagementOptionsAdapter
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import com.zenrinex.merchant.ui.tools.presenter.AddAndEditProjectPresenter
import com.zenrinex.merchant.ui.tools.view.AddAndEditProjectView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.PermissionsUtil
import com.zenrinex.merchant.utils.RequestPermissionUtil
import com.zenrinex.merchant.utils.pictureselector.PictureSelectorStyleUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * ClassName: AddAndEditProjectActivity
 * Process:  添加、编辑项目页面
 */
class AddAndEditProjectActivity : BaseMvpActivity<AddAndEditProjectPresenter, ActivityAddAndEditProjectBinding>(),
    AddAndEditProjectView {

    /**
     * Becomes true only when the user picks a picture in selectImage. Loading an existing image
     * through setProjectImage(imageUrl) leaves it false.
     */
    private var setProjectImage = false

    //页面启动传进来的类型 新增或编辑
    private var launchType = ""
    /**
     * Comes from the bundle's "service_type" value. "2" selects the discount layout, and any other
     * non-blank value selects the normal layout.
     */
    private var projectType = ""

    //项目ID 编辑时才有
    private var projectId = ""

    //新增时的项目图片
    private var projectImagePath = ""

    /**
     * Each of the four lists has its own adapter instance. Selection state is kept in the option
     * beans' selected flags, so the adapter's data is the source of truth for what was chosen.
     */
    private val suitableCandidateRecyclerViewAdapter by lazy { ProjectManagementOptionsAdapter() }

    private val notSuitableCandidateRecyclerViewAdapter by lazy { ProjectManagementOptionsAdapter() }

    private val serviceEfficacyRecyclerViewAdapter by lazy { ProjectManagementOptionsAdapter() }

    private val serviceArticlesRecyclerViewAdapter by lazy { ProjectManagementOptionsAdapter() }

    /**
     * Inflates the view binding from the activity's layoutInflater.
     */
    override fun getViewBinding(): ActivityAddAndEditProjectBinding = ActivityAddAndEditProjectBinding.inflate(layoutInflater)


    /**
     * Registers this activity as the presenter's view, so the presenter can call the setters and
     * getters below.
     */
    override fun getPresenter(): AddAndEditProjectPresenter = AddAndEditProjectPresenter().apply {
        setView(this@AddAndEditProjectActivity)
    }

    override fun initView() {
        //设置右上角文字
        showRightText(R.string.submit)
        // Adds a leading red star to the label text of each required field, ten labels in all.
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_name_colon), binding.tvProjectNameText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_price_colon), binding.tvProjectPriceText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_original_price_colon), binding.tvProjectOriginalPriceText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_time_colon), binding.tvProjectTimeText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.service_efficacy_tips_colon), binding.tvServiceEfficacyText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.service_articles_colon), binding.tvServiceArticlesText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.suitable_candidate_tips_colon), binding.tvSuitableCandidateText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.not_suitable_candidate_colon), binding.tvNotSuitableCandidateText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.service_process_colon), binding.tvServiceProcessText)
        GlobalUtils.addHeadRedStar(context, resIdToString(R.string.project_image_colon), binding.tvProjectImageText)
        binding.rvServiceEfficacy.run {
            // Lays out options as a two-column grid.
            layoutManager = GridLayoutManager(context, 2)
            adapter = serviceEfficacyRecyclerViewAdapter
            // A change duration of 0 makes the notifyItemChanged call after a toggle redraw the
            // item at once, with no cross-fade animation.
            itemAnimator?.changeDuration = 0
        }
        binding.rvServiceArticles.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = serviceArticlesRecyclerViewAdapter
            itemAnimator?.changeDuration = 0
        }
        binding.rvSuitableCandidate.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = suitableCandidateRecyclerViewAdapter
            itemAnimator?.changeDuration = 0
        }
        binding.rvNotSuitableCandidate.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = notSuitableCandidateRecyclerViewAdapter
            itemAnimator?.changeDuration = 0
        }
    }

    /**
     * Reads the "data" bundle with keys "type", "service_type" and, for edits, "id". A missing
     * bundle, a blank type or a blank service_type shows the error dialog, and the options are
     * then never loaded.
     */
    override fun initData() {
        intent.getBundleExtra("data")?.let {
            launchType = it.getString("type", "")
            projectType = it.getString("service_type", "")

            if (launchType.isBlank() || projectType.isBlank()) {
                showErrorTipsDialog()
                // This return leaves initData itself, not just the let block, so nothing after it
                // runs.
                return
            }

            if (launchType == "add") {
                //新增项目
                setCenterTitle(R.string.add_project)
            } else if (launchType == "edit") {
                //编辑项目
                setCenterTitle(R.string.edit_project)
                // Only edit mode reads an id. In add mode projectId stays empty.
                projectId = it.getString("id", "")
                if (projectId.isBlank()) {
                    showErrorTipsDialog()
                    return
                }
            }

            //根据 projectType 显示不同文本
            if ("2" == projectType) {
                //优惠项目
                binding.tvProjectType.text = resIdToString(R.string.discounts_service)
                // The original price row is shown only for discount projects. For example,
                // service_type "2" shows it and "1" hides it.
                binding.llProjectOriginalPriceView.visible()
                binding.tvProjectTips.text = resIdToString(R.string.project_tips_2)
                binding.etProjectPrice.hint = resIdToString(R.string.discounts_project_price_tips)
                binding.etProjectTime.hint = resIdToString(R.string.discounts_project_time_tips)
            } else {
                //普通项目
                binding.tvProjectType.text = resIdToString(R.string.normal_service)
                binding.llProjectOriginalPriceView.gone()
                binding.tvProjectTips.text = resIdToString(R.string.project_tips_1)
                binding.etProjectPrice.hint = resIdToString(R.string.normal_project_price_tips)
                binding.etProjectTime.hint = resIdToString(R.string.normal_project_time_tips)
            }

            // Runs only after every check has passed. The loaded lists come back through
            // setServiceEfficacyData and the other set...Data methods.
            activityPresenter.getProjectManagementOptionsList()
        } ?: run {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        //多状态布局重刷点击事件
        binding.multipleStatusView.setOnRetryClickListener {
            // Retrying from the status view repeats the same options request that initData made.
            activityPresenter.getProjectManagementOptionsList()
        }

        //服务功效 Item 点击事件
        serviceEfficacyRecyclerViewAdapter.setOnItemClickListener(this::onServiceEfficacyItemClick)

        //服务用品 Item 点击事件
        serviceArticlesRecyclerViewAdapter.setOnItemClickListener(this::onServiceArticlesItemClick)

        //适合候选 Item 点击事件
        suitableCandidateRecyclerViewAdapter.setOnItemClickListener(this::onSuitableCandidateItemClick)

        //不适合候选 Item 点击事件
        notSuitableCandidateRecyclerViewAdapter.setOnItemClickListener(this::onNotSuitableCandidateItemClick)

        //选择项目图片点击事件
        binding.rivProjectImage.setOnClickListener(this)

        //项目价格输入框
        binding.etProjectPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clears the field when its whole text is exactly "0", so a value cannot start with a
            // lone zero. For example, "0" becomes empty, while "10" is kept. The setText("") call
            // fires this watcher again with empty text, which does not match, so it stops there.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val price = s?.toString() ?: ""
                if (price.length == 1 && "0" == price) {
                    //第一位输入零
                    binding.etProjectPrice.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        //项目时间输入框
        binding.etProjectTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Applies the same lone-zero rule to the time field as to the price field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val time = s?.toString() ?: ""
                if (time.length == 1 && "0" == time) {
                    //第一位输入零
                    binding.etProjectTime.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Submitting is left to the presenter, which reads the form through this view's getters.
     */
    override fun rightTextOnClick() {
        //提交按钮
        activityPresenter.submitProject()
    }

    /**
     * Only a click on the project image view is handled. If storage permission is already granted,
     * the picker opens at once. Otherwise the settings launcher is passed along so the check can
     * run again when the user returns.
     */
    override fun onViewClick(viewId: Int?) {
        viewId?.let {
            if (it == R.id.riv_project_image) {
                //选择项目图片
                RequestPermissionUtil.requestStoragePermission(this, "new_project", selectProjectImageStartSettingsActivityForResult) {
                    //已经有权限
                    selectImage()
                }
            }
        }
    }

    /**
     * Allows at most five selected service efficacies. For example, with five already selected,
     * tapping an unselected item shows the limit dialog and changes nothing. Tapping a selected
     * item deselects it. With four selected, any tap toggles the item, so the count can reach
     * five.
     */
    override fun onServiceEfficacyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val listData = serviceEfficacyRecyclerViewAdapter.data
        val item = listData[position]
        val filter = listData.filter { it.selected }
        if (filter.size >= 5) {
            //已选满五个
            if (!item.selected) {
                //请最多选择五个服务功效
                DialogUtils.showErrorDialog(activity, resIdToString(R.string.service_efficacy_select_tips))
            } else {
                //取消选择
                item.selected = !item.selected
                serviceEfficacyRecyclerViewAdapter.notifyItemChanged(position)
            }
        } else {
            item.selected = !item.selected
            serviceEfficacyRecyclerViewAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Service articles have no selection limit, so each tap simply toggles the item.
     */
    override fun onServiceArticlesItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = serviceArticlesRecyclerViewAdapter.data[position]
        item.selected = !item.selected
        serviceArticlesRecyclerViewAdapter.notifyItemChanged(position)
    }

    /**
     * Uses the same five-item cap as service efficacy. The dialog names the suitable-candidate
     * limit.
     */
    override fun onSuitableCandidateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val listData = suitableCandidateRecyclerViewAdapter.data
        val item = listData[position]
        val filter = listData.filter { it.selected }
        if (filter.size >= 5) {
            //已选满五个
            if (!item.selected) {
                //请最多选择五个适合候选
                DialogUtils.showErrorDialog(activity, resIdToString(R.string.suitable_candidate_select_tips))
            } else {
                //取消选择
                item.selected = !item.selected
                suitableCandidateRecyclerViewAdapter.notifyItemChanged(position)
            }
        } else {
            item.selected = !item.selected
            suitableCandidateRecyclerViewAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Not-suitable candidates have no selection limit.
     */
    override fun onNotSuitableCandidateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = notSuitableCandidateRecyclerViewAdapter.data[position]
        item.selected = !item.selected
        notSuitableCandidateRecyclerViewAdapter.notifyItemChanged(position)
    }

    /**
     * Base title. initData sets the add or edit centre title after this.
     */
    override fun setTitle(): Int = R.string.app_name

    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    /**
     * setList replaces the adapter's whole list, so any earlier selections in that list are
     * dropped.
     */
    override fun setSuitableCandidateData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        suitableCandidateRecyclerViewAdapter.setList(list)
    }

    override fun setNotSuitableCandidateData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        notSuitableCandidateRecyclerViewAdapter.setList(list)
    }

    override fun setServiceEfficacyData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        serviceEfficacyRecyclerViewAdapter.setList(list)
    }

    override fun setServiceArticlesData(list: List<ProjectManagementOptionsBean.OptionsBean>) {
        serviceArticlesRecyclerViewAdapter.setList(list)
    }

    /**
     * Returns the raw launch type, "add" or "edit" when valid, for the presenter to branch on.
     */
    override fun getType(): String = launchType

    override fun getProjectType(): String = projectType

    override fun getProjectId(): String = projectId

    /**
     * Every text getter trims its field, so input that is only whitespace reads as empty.
     */
    override fun getProjectName(): String = binding.etProjectName.text.toString().trim()

    override fun setProjectName(projectName: String) {
        binding.etProjectName.setText(projectName)
    }

    override fun getProjectPrice(): String = binding.etProjectPrice.text.toString().trim()

    override fun setProjectPrice(projectPrice: String) {
        binding.etProjectPrice.setText(projectPrice)
    }

    override fun getProjectOriginalPrice(): String = binding.etProjectOriginalPrice.text.toString().trim()

    override fun setProjectOriginalPrice(projectOriginalPrice: String) {
        binding.etProjectOriginalPrice.setText(projectOriginalPrice)
    }

    override fun getProjectTime(): String = binding.etProjectTime.text.toString().trim()

    override fun setProjectTime(projectTime: String) {
        binding.etProjectTime.setText(projectTime)
    }

    /**
     * Reports whether a new picture was picked during this session, as opposed to an existing
     * image URL that was only displayed.
     */
    override fun isSetProjectImage(): Boolean = setProjectImage

    override fun setServiceProcess(serviceProcess: String) {
        binding.etServiceProcess.setText(serviceProcess)
    }

    override fun getServiceProcess(): String = binding.etServiceProcess.text.toString().trim()

    /**
     * Shows a remote image for an existing project without changing projectImagePath or the picked
     * flag.
     */
    override fun setProjectImage(imageUrl: String) {
        binding.rivProjectImage.loadImage(imageUrl)
    }

    /**
     * Empty until the picker returns a path.
     */
    override fun getProjectImagePath(): String = projectImagePath

    /**
     * Exposes the adapters so the presenter can read which option beans are selected.
     */
    override fun getSuitableCandidateAdapter(): ProjectManagementOptionsAdapter = suitableCandidateRecyclerViewAdapter

    override fun getNotSuitableCandidateAdapter(): ProjectManagementOptionsAdapter = notSuitableCandidateRecyclerViewAdapter

    override fun getServiceEfficacyAdapter(): ProjectManagementOptionsAdapter = serviceEfficacyRecyclerViewAdapter

    override fun getServiceArticlesAdapter(): ProjectManagementOptionsAdapter = serviceArticlesRecyclerViewAdapter

    /**
     * Sets RESULT_OK before closing, so the launching screen can tell that the submit succeeded.
     */
    override fun submitSucceed() {
        R.string.project_submit_succeed.showToast()
        setResult(RESULT_OK)
        back()
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts, which
     * registerForActivityResult requires. It ignores the result code and checks storage permission
     * again, because the user may have granted it in system settings.
     */
    private val selectProjectImageStartSettingsActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        //从设置页返回后再检查权限
        if (PermissionsUtil.isHaveStoragePermission(context)) {
            selectImage()
        }
    }

    /**
     * The picker callback stores the chosen path, marks the image as picked and previews the local
     * file. These are the only writes to the first two fields.
     */
    private fun selectImage() {
        PictureSelectorStyleUtils.pictureSelectorShow(context, resultPathListener = { s ->
            setProjectImage = true
            projectImagePath = s
            binding.rivProjectImage.loadImagePath(s)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the picture library's cache directory files when the page is destroyed, so
        // copies made by the picker are not left on the device.
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

}
