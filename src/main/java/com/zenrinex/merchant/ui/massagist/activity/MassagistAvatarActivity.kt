/*
 * Shows a technician's avatar review state and lets the user pick and upload a new avatar.
 * initData reads the technician ID from the "data" bundle and asks the presenter to load the
 * review state. That state comes back through setMassagistReviewAvatar, which sets the layout and
 * decides whether editing is allowed. A tap on the avatar opens the picture selector only when
 * canEdit is true; the picked path is stored and editStatus is set, and only then does the upload
 * button ask the presenter to upload. The presenter reads the ID and the path back through
 * getMassagistId and getMassagistAvatar, and resetAvatar clears the path.
 */
package com.zenrinex.merchant.ui.massagist.activity

import com.luck.picture.lib.manager.PictureCacheManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistAvatarBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.loadImagePath
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.massagist.presenter.MassagistAvatarPresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistAvatarView
import com.zenrinex.merchant.utils.pictureselector.PictureSelectorStyleUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * 技师头像页面
 *
 */
class MassagistAvatarActivity :
    BaseMvpActivity<MassagistAvatarPresenter, ActivityMassagistAvatarBinding>(),
    MassagistAvatarView {

    /** 技师ID */
    private var massagistId = ""

    /** 技师头像路径 */
    private var massagistAvatarPath = ""

    /** 是否可以编辑 */
    private var canEdit = true

    /** 头像不合格返回的url */
    private var refuseUrl = ""

    /** 编辑状态 */
    private var editStatus = false


    override fun getViewBinding(): ActivityMassagistAvatarBinding =
        ActivityMassagistAvatarBinding.inflate(layoutInflater)

    override fun getPresenter(): MassagistAvatarPresenter =
        MassagistAvatarPresenter().also {
            // The presenter is given this activity as its view before use, so its callbacks can
            // reach the getters and setters below.
            it.setView(this)
        }


    override fun initView() {

    }

    override fun initData() {
        // A missing bundle or a blank "id" shows the error dialog and never loads the review;
        // otherwise the ID kept here is what getMassagistId later returns to the presenter.
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            massagistId = bundle.getString("id", "")
            if (massagistId.isNotBlank()) {
                getActivityPresenter().getMassagistReviewAvatar()
            } else {
                showErrorTipsDialog()
            }
        } else {
            showErrorTipsDialog()
        }
    }


    override fun addListener() {

        // Retry from the status view repeats the same review load that initData starts.
        binding.multipleStatusView.setOnRetryClickListener {
            getActivityPresenter().getMassagistReviewAvatar()
        }


        // Taps on both the avatar and the upload button are sent to onViewClick through this
        // activity as the listener.
        setOnClickListener(
            binding.civMassagistAvatar,
            binding.bntUpload,
            listener = this
        )

    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.civ_massagist_avatar -> {
                // canEdit is false while an avatar is under review, and then a tap does nothing.
                if (canEdit) {
                    // When an image is picked and compressed, its path is kept for upload and
                    // shown in place, editStatus marks a new pick, and both refusal views are
                    // hidden.
                    PictureSelectorStyleUtils.pictureSelectorShow(
                        context = context,
                        isCompress = true,
                        resultPathListener = { path ->
                            massagistAvatarPath = path
                            binding.civMassagistAvatar.loadImagePath(path)
                            editStatus = true
                            binding.clAuditFailedResult.gone()
                            binding.tvAuditFailed.gone()
                        }
                    )
                }
            }

            R.id.bnt_upload -> {
                // Upload runs only after a new pick. Without one, a shown refused image or an
                // earlier picked path gives the no-modification toast; otherwise, for example with
                // refuseUrl and the path both blank, the user is asked to select an avatar.
                if (editStatus) {
                    getActivityPresenter().uploadMassagistAvatar()
                } else {
                    if (refuseUrl.isNotBlank()){
                        R.string.no_modification_operation.showToast()
                    } else{
                        if (massagistAvatarPath.isNotBlank()){
                            R.string.no_modification_operation.showToast()
                        } else{
                            R.string.select_avatar_tips.showToast()
                        }
                    }
                }
            }
        }
    }


    override fun getMultipleStatusView(): MultipleStatusView = binding.multipleStatusView

    override fun getMassagistId(): String = massagistId

    /**
     * A non-blank avatar means one is under review: it is shown, and picking and uploading are
     * disabled. A blank avatar with a blank refusal URL and reason gives the empty state with the
     * upload placeholder. Any other input is the refused case.
     */
    override fun setMassagistReviewAvatar(avatar: String, refuseUrl: String, refuseReason: String) {
        // Stored before branching so that the upload button can tell a refused image is on screen.
        this.refuseUrl = refuseUrl
        if (avatar.isNotBlank()) {
            binding.civMassagistAvatar.loadImage(avatar)
            binding.tvUnderReview.visible()
            binding.tvSelectTipsText.gone()
            binding.bntUpload.gone()
            binding.civMassagistAvatar.isEnabled = false
            binding.clAuditFailedResult.gone()
            binding.tvAuditFailed.gone()
            canEdit = false
        } else {
            canEdit = true
            if (refuseUrl.isBlank() && refuseReason.isBlank()) {
                binding.civMassagistAvatar.setImageResource(R.mipmap.ic_upload_avatar)
                binding.tvUnderReview.gone()
                binding.tvSelectTipsText.visible()
                binding.tvSelectTipsText.text = resIdToString(R.string.select_avatar_tips)
                binding.bntUpload.visible()
                binding.civMassagistAvatar.isEnabled = true
                binding.clAuditFailedResult.gone()
                binding.tvAuditFailed.gone()
            } else {
                // In the refused case, a refusal URL shows that image with a change-avatar tip,
                // otherwise the placeholder with the select tip. The reason panel shows only for a
                // non-blank reason, but the failed label shows either way; for example, a blank
                // URL with a non-blank reason shows the placeholder, the reason after the colon
                // prefix and the label.
                if (refuseUrl.isNotBlank()) {
                    binding.civMassagistAvatar.loadImage(refuseUrl)
                    binding.tvSelectTipsText.text =
                        resIdToString(R.string.click_change_avatar)
                } else {
                    binding.civMassagistAvatar.setImageResource(R.mipmap.ic_upload_avatar)
                    binding.tvSelectTipsText.text = resIdToString(R.string.select_avatar_tips)
                }

                if (refuseReason.isNotBlank()) {
                    binding.clAuditFailedResult.visible()
                    binding.tvAuditFailedReason.text =
                        "${resIdToString(R.string.reason_colon)}$refuseReason"
                } else {
                    binding.clAuditFailedResult.gone()
                }

                binding.tvAuditFailed.visible()
                binding.tvUnderReview.gone()
                binding.tvSelectTipsText.visible()
                binding.bntUpload.visible()
                binding.civMassagistAvatar.isEnabled = true
            }
        }
    }

    override fun getMassagistAvatar(): String = massagistAvatarPath

    /**
     * Clears the picked path and shows the placeholder again; editStatus and canEdit keep their
     * values.
     */
    override fun resetAvatar() {
        massagistAvatarPath = ""
        binding.civMassagistAvatar.setImageResource(R.mipmap.ic_upload_avatar)
        binding.clAuditFailedResult.gone()
        binding.tvAuditFailed.gone()
    }

    override fun onDestroy() {
        super.onDestroy()
        //删除图片选择/压缩/裁剪/Selector 缓存
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

    override fun setTitle(): Int = R.string.massagist_avatar

}
