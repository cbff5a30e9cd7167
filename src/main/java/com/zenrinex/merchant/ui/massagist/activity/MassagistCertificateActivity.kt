/*
 * Shows one massagist certificate, either the massage or the health kind as chosen by the type
 * extra, and lets the user pick a new image and submit it. initData reads the id and type from the
 * data bundle and asks the presenter to fetch the certificate. The presenter answers through
 * setCertificateImage, which stores the URLs and the edit flag and switches the views. Picking an
 * image first asks for storage permission and then opens the picture selector. A picked file marks
 * the page as edited, so submit uploads it; the presenter reads the id, type and path back through
 * the view getters.
 */
package com.zenrinex.merchant.ui.massagist.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.manager.PictureCacheManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistCertificateBinding
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.loadImagePath
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.massagist.presenter.MassagistCertificatePresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistCertificateView
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.previewimage.utils.PreviewImageUtil
import com.zenrinex.merchant.utils.PermissionsUtil
import com.zenrinex.merchant.utils.RequestPermissionUtil
import com.zenrinex.merchant.utils.pictureselector.PictureSelectorStyleUtils
import com.zenrinex.merchant.widget.MultipleStatusView

/**
 * 资质证书页面
 */
class MassagistCertificateActivity : BaseMvpActivity<MassagistCertificatePresenter, ActivityMassagistCertificateBinding>(),
    MassagistCertificateView {

    /** 是否已修改过图片 */
    private var editStatus = false

    /** 哪位按摩师 */
    private var massagistId = ""

    /** 按摩师业务证书类型 */
    private var certType = ""

    /** 图片路径 */
    private var certImagePath = ""

    /** 图片Url */
    private var certImageUrl = ""

    /** 大图Url */
    private var certImageUrlBig = ""

    /** 是否可以编辑 */
    private var canEdit = true

    /**
     * The app name is only the starting title; initData replaces it for the two known certificate
     * types and keeps it for any other type.
     */
    override fun setTitle(): Int {
        return R.string.app_name
    }

    override fun getViewBinding(): ActivityMassagistCertificateBinding {
        return ActivityMassagistCertificateBinding.inflate(layoutInflater)
    }

    /**
     * The view is attached before the presenter is returned, so its callbacks reach this activity.
     */
    override fun getPresenter(): MassagistCertificatePresenter {
        return MassagistCertificatePresenter().apply {
            setView(this@MassagistCertificateActivity)
        }
    }

    override fun initView() {

    }

    /**
     * If the bundle is missing or the id is blank (for example an id of ""), control falls through
     * to the error dialog.
     */
    override fun initData() {
        intent.getBundleExtra("data")?.let {
            massagistId = it.getString("id", "")
            certType = it.getString("type", "")

            when(certType) {
                "massage_cert" -> {
                    setCenterTitle(R.string.massagist_massage_certificate)
                }
                "health_cert" -> {
                    setCenterTitle(R.string.massagist_health_certificate)
                }
            }

            // The return is what skips showErrorTipsDialog once a fetch has been started.
            if (!massagistId.isBlank()) {
                activityPresenter.getMassagistCertificate()
                return
            }
        }
        showErrorTipsDialog()
    }

    override fun addListener() {
        // A retry fetches again with the same id and type, which are read from this activity's
        // getters.
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getMassagistCertificate()
        }
        setOnClickListener(
            binding.rivCertificateImage,
            binding.tvSelectTipsText,
            binding.rivCertificateImageAlreadyPassed,
            binding.btnSubmit,
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when(viewId) {
            R.id.riv_certificate_image, R.id.tv_select_tips_text -> {
                // The permission key maps "massage_cert" to "massagist_cert", and every other type
                // to "health_cert". The launcher passed in is the one declared at the bottom,
                // whose callback checks the permission again.
                RequestPermissionUtil.requestStoragePermission(
                    this,
                    when (certType) {
                        "massage_cert" -> "massagist_cert"
                        "health_cert" -> "health_cert"
                        else -> "health_cert"
                    },
                    certificateStartSettingsActivityForResult
                ) {
                    selectImage()
                }
            }
            R.id.riv_certificate_image_already_passed -> {
                // The preview uses the large URL saved by the last setCertificateImage call.
                PreviewImageUtil.startPreviewImage(this, arrayListOf(PreviewImageBean(certImageUrlBig)))
            }
            R.id.btn_submit -> {
                // The order of checks matters: editStatus comes first, so a newly picked image is
                // uploaded even though picking cleared certImageUrl. With no pick and no existing
                // image, a type-specific toast is shown. With an unchanged existing image, the
                // no-modification toast is shown.
                when {
                    editStatus -> activityPresenter.uploadMassagistCertificate()
                    certImageUrl.isBlank() -> {
                        when (certType) {
                            "massage_cert" -> showToast(R.string.select_massage_certificate_tips)
                            "health_cert" -> showToast(R.string.select_health_certificate_tips)
                        }
                    }
                    else -> showToast(R.string.no_modification_operation)
                }
            }
        }
    }

    private fun selectImage() {
        // canEdit comes from the server response, so while the certificate is locked nothing
        // opens.
        if (canEdit) {
            // A new pick replaces the earlier refusal, so the audit-failed views are hidden.
            // Clearing certImageUrl leaves editStatus as the only thing that lets submit upload.
            PictureSelectorStyleUtils.pictureSelectorShow(context, resultPathListener = { fileName ->
                binding.rivCertificateImage.loadImagePath(fileName)
                editStatus = true
                certImageUrl = ""
                certImagePath = fileName
                binding.clAuditFailedResult.gone()
                binding.tvAuditFailed.gone()
            })
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    /**
     * The presenter reads this id, together with the type and path getters, when it fetches or
     * uploads.
     */
    override fun getMassagistId() = massagistId

    override fun getCertType() = certType

    override fun setCertificateImage(
        isCanEdit: Boolean,
        certificateImage: String,
        certificateImageUrlBig: String,
        certificateReviewImage: String,
        refuseReason: String
    ) {
        // These values are saved before the views change. canEdit later decides whether
        // selectImage does anything.
        certImageUrl = certificateImage
        certImageUrlBig = certificateImageUrlBig
        canEdit = isCanEdit

        // 可以编辑按摩师证书
        if (isCanEdit) {
            // An existing image is shown in the separate already-passed view, and the tip text
            // changes to the update wording. Without one, the select wording is used.
            if (certificateImage.isNotBlank()) {
                binding.rivCertificateImageAlreadyPassed.visible()
                binding.rivCertificateImageAlreadyPassed.loadImage(certificateImage)

                when (certType) {
                    "massage_cert" -> {
                        binding.tvSelectTipsText.text = resIdToString(R.string.click_update_massage_certificate)
                    }
                    "health_cert" -> {
                        binding.tvSelectTipsText.text = resIdToString(R.string.click_update_massagist_health_certificate)
                    }
                }
            } else {
                binding.rivCertificateImageAlreadyPassed.gone()
                when(certType) {
                    "massage_cert" -> {
                        binding.tvSelectTipsText.text = resIdToString(R.string.click_select_massage_certificate)
                    }
                    "health_cert" -> {
                        binding.tvSelectTipsText.text = resIdToString(R.string.click_select_massagist_health_certificate)
                    }
                }
            }

            // A pending review image goes into the main image view. Otherwise that view shows the
            // add icon as the place to tap.
            if (certificateReviewImage.isNotBlank()) {
                binding.rivCertificateImage.visible()
                binding.rivCertificateImage.loadImage(certificateReviewImage)
            } else {
                binding.rivCertificateImage.setImageResource(R.mipmap.ic_add)
            }

            // The refusal text is shown with the reason label in front; a blank reason hides both
            // audit-failed views.
            if (refuseReason.isNotBlank()) {
                binding.clAuditFailedResult.visible()
                binding.tvAuditFailedReason.text = resIdToString(R.string.reason_colon) + refuseReason
                binding.tvAuditFailed.visible()
            } else {
                binding.clAuditFailedResult.gone()
                binding.tvAuditFailed.gone()
            }

            binding.tvUnderReview.gone()
            binding.btnSubmit.visible()
        } else { // 不可编辑按摩师证书
            // When editing is locked, the main view shows the current certificate, the
            // under-review text appears and submit is hidden.
            binding.rivCertificateImage.loadImage(certificateImage)
            binding.tvSelectTipsText.gone()
            binding.tvUnderReview.visible()
            binding.tvAuditFailed.gone()
            binding.btnSubmit.gone()
        }
    }

    override fun getCertImagePath() = certImagePath

    override fun onDestroy() {
        super.onDestroy()
        // The picture selector's cache folders are deleted when the screen is destroyed.
        PictureCacheManager.deleteAllCacheDirFile(this)
    }

    /**
     * The launcher is registered while the activity is being constructed, as
     * registerForActivityResult requires before the activity starts. Its callback ignores the
     * result code and only checks whether storage permission is now granted.
     */
    private val certificateStartSettingsActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (PermissionsUtil.isHaveStoragePermission(context)) {
            selectImage()
        }
    }
}
