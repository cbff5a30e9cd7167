/*
 * Shows and edits the merchant avatar. initData asks the presenter for the avatar info, and the
 * presenter answers through setAvatar, setEditStatus and setAuditFailedReason. When editing is
 * allowed, tapping the avatar requests storage permission and then opens the picture selector. The
 * chosen path goes into merchantAvatarPath and sets editStatus, and the upload button needs both
 * before it calls the presenter, which reads the path through getAvatarPath. A return from the
 * system settings screen re-checks permission and opens the selector, and the picker's cache files
 * are deleted on destroy.
 */
package com.zenrinex.merchant.ui.home.activity

import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMerchantAvatarBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.loadImagePath
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.home.presenter.MerchantAvatarPresenter
import com.zenrinex.merchant.ui.home.view.MerchantAvatarView
import com.zenrinex.merchant.utils.PermissionsUtil
import com.zenrinex.merchant.utils.RequestPermissionUtil
import com.zenrinex.merchant.utils.pictureselector.PictureSelectorStyleUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * @FileName: MerchantAvatarActivity
 * @Description: 商家头像页面
 */
class MerchantAvatarActivity : BaseMvpActivity<MerchantAvatarPresenter, ActivityMerchantAvatarBinding>()
    , MerchantAvatarView {

    /**
     * 商家头像是否修改过
     */
    private var editStatus: Boolean = false

    /**
     * 当前是否可编辑
     */
    private var canEdit: Boolean = true

    /**
     * 选择的商家头像地址
     */
    private var merchantAvatarPath: String = ""

    override fun getViewBinding(): ActivityMerchantAvatarBinding {
        return ActivityMerchantAvatarBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MerchantAvatarPresenter {
        return MerchantAvatarPresenter().apply { setView(this@MerchantAvatarActivity) }
    }

    override fun setTitle() = R.string.merchant_avatar

    override fun initView() {}

    override fun initData() {
        // 获取商家头像
        activityPresenter.getMerchantAvatarInfo()
    }

    override fun addListener() {
        // 重试按钮
        binding.multipleStatusView.setOnRetryClickListener { activityPresenter.getMerchantAvatarInfo() }
        // 选择头像
        binding.civMerchantAvatar.setOnClickListener {
            if (canEdit) {
                // selectPhoto runs as the callback once permission is granted. The launcher is
                // passed along so that a trip to the system settings can finish in
                // avatarStartSettingsActivityForResult.
                RequestPermissionUtil.requestStoragePermission(this, "massagist_avatar", avatarStartSettingsActivityForResult) { selectPhoto() }
            }
        }
        // 上传头像
        binding.bntUpload.setOnClickListener {
            // editStatus turns true only inside the selector callback, so an upload without a new
            // pick stops here.
            if (!editStatus) {
                R.string.no_modification_operation.showToast()
                return@setOnClickListener
            }
            if (merchantAvatarPath.isBlank()) {
                R.string.select_avatar_tips.showToast()
                return@setOnClickListener
            }
            // 上传商家头像
            activityPresenter.uploadMerchantAvatar()
        }
    }

    /**
     * 开启进入系统权限设置页面函数
     */
    private val avatarStartSettingsActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 判断权限
            if (PermissionsUtil.isHaveStoragePermission(context)) {
                // This runs for any result code, because only the current storage permission
                // decides whether the selector opens.
                selectPhoto()
            }
        }

    /**
     * This is the same status view whose retry listener reloads the avatar info.
     */
    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    /**
     * 设置商家头像
     */
    override fun setAvatar(avatarUrl: String) {
        // A blank URL means there is no avatar yet, so the placeholder image and the select prompt
        // are shown instead of the change prompt.
        if (avatarUrl.isBlank()) {
            binding.civMerchantAvatar.setImageResource(R.mipmap.ic_upload_avatar)
            binding.tvSelectTipsText.text = R.string.click_select_avatar.resIdToString()
            return
        }
        binding.civMerchantAvatar.loadImage(avatarUrl)
        binding.tvSelectTipsText.text = R.string.click_change_avatar.resIdToString()
    }

    /**
     * 设置编辑状态字段
     */
    override fun setEditStatus(isCanEdit: Boolean) {
        // canEdit also gates the avatar click listener, on top of the disabled image view set
        // below.
        canEdit = isCanEdit
        if (isCanEdit) {
            binding.tvUnderReview.gone()
            binding.tvSelectTipsText.visible()
            binding.bntUpload.visible()
            binding.civMerchantAvatar.isEnabled = true
            return
        }
        binding.tvUnderReview.visible()
        binding.tvSelectTipsText.gone()
        binding.bntUpload.gone()
        binding.civMerchantAvatar.isEnabled = false
    }

    /**
     * 设置审核失败原因
     */
    override fun setAuditFailedReason(reason: String) {
        // A blank reason hides both failure views, and a non-blank reason shows them with the
        // localized prefix put in front.
        if (reason.isBlank()) {
            binding.clAuditFailedResult.gone()
            binding.tvAuditFailed.gone()
            return
        }
        binding.clAuditFailedResult.visible()
        binding.tvAuditFailedReason.text = R.string.reason_colon.resIdToString() + reason
        binding.tvAuditFailed.visible()
    }

    override fun getAvatarPath(): String {
        return merchantAvatarPath
    }

    /**
     * 选择头像
     */
    private fun selectPhoto() {
        // The lambda parameter has the same name as the field, so `this.` is needed to store the
        // path. Picking a new image also hides any earlier audit-failure message.
        PictureSelectorStyleUtils.pictureSelectorShow(
            context = context,
            selectionMode = SelectModeConfig.MULTIPLE,
            resultPathListener = { merchantAvatarPath ->
                this.merchantAvatarPath = merchantAvatarPath
                editStatus = true
                binding.civMerchantAvatar.loadImagePath(merchantAvatarPath)
                binding.clAuditFailedResult.gone()
                binding.tvAuditFailed.gone()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放时清除图片缓存
        PictureCacheManager.deleteAllCacheDirFile(this)
    }
}
