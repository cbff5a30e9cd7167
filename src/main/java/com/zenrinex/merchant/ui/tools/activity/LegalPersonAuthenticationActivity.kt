/*
 * Walks a legal person through identity checks in steps: an ID card upload read by OCR, a
 * comparison of the read name with the name on file, then face verification, ending on a success
 * panel. A presenter fetches the status and does the OCR, save and token requests. The activity
 * picks which layout groups are visible from the returned step and stores the on-file name and the
 * OCR name and card number, which the presenter reads back through the getters. Launchers
 * registered for the permission settings screens retry the OCR or token request on return, and
 * back() posts a home refresh event when the screen was opened from home.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.manager.PictureCacheManager
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityLegalPersonAuthenticationBinding
import com.zenrinex.merchant.event.HomeRefreshEvent
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.ui.tools.bean.LegalPersonAuthenticationInfoBean
import com.zenrinex.merchant.ui.tools.presenter.LegalPersonAuthenticationPresenter
import com.zenrinex.merchant.ui.tools.view.LegalPersonAuthenticationView
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.LogUtils
import com.zenrinex.merchant.utils.PermissionsUtil
import com.zenrinex.merchant.utils.RequestPermissionUtil
import com.zenrinex.merchant.widget.MultipleStatusView

class LegalPersonAuthenticationActivity : BaseMvpActivity<LegalPersonAuthenticationPresenter, ActivityLegalPersonAuthenticationBinding>(),
    LegalPersonAuthenticationView {

    /**
     * Keeps the notice dialog from reappearing in the numeric step branch after setData has shown
     * it once.
     */
    private var firstEnter = true
    private var legalPersonName = ""
    /**
     * Filled only by setLegalPersonIdentityCardInfo after OCR and compared with legalPersonName
     * when the user submits.
     */
    private var ocrLegalPersonName = ""
    private var ocrLegalPersonIdentityCardNum = ""
    /**
     * False only when the bundle type is launch_type_home; back() then posts HomeRefreshEvent
     * before leaving.
     */
    private var normalBack = true

    override fun getViewBinding(): ActivityLegalPersonAuthenticationBinding {
        return ActivityLegalPersonAuthenticationBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): LegalPersonAuthenticationPresenter {
        return LegalPersonAuthenticationPresenter().apply {
            setView(this@LegalPersonAuthenticationActivity)
        }
    }

    override fun initView() {

    }

    override fun initData() {
        intent.getBundleExtra("data")?.let {
            val type = it.getString("type", "")
            if ("launch_type_home" == type) {
                normalBack = false
            }
        }
        activityPresenter.getLegalPersonAuthenticationInfo()
    }

    override fun addListener() {
        // The spread array registers all three buttons with the same listener, and their clicks
        // arrive in onViewClick by view id.
        setOnClickListener(*arrayOf(binding.btnUpload, binding.btnSubmitSave, binding.btnLegalPersonFaceAuthentication), listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.btn_upload -> {
                // The launcher passed in is the one whose result callback checks storage
                // permission again and retries OCR.
                RequestPermissionUtil.requestStoragePermission(this@LegalPersonAuthenticationActivity, "legal_person_authentication", legalPersonIdentityUploadStartSettingsActivityForResult) {
                    activityPresenter.ocrLegalPersonIdentityInfo()
                }
            }
            R.id.btn_submit_save -> {
                // A mismatch between the on-file name and the OCR name resets the screen to the
                // upload state with the tips visible, so the user must upload again; only matching
                // names reach the save request.
                if (legalPersonName != ocrLegalPersonName) {
                    R.string.legal_person_info_upload_tips_4.showToast(Toast.LENGTH_LONG)
                    binding.llLegalPersonInfo.visible()
                    binding.llLegalPersonFaceAuthentication.gone()
                    binding.llLegalPersonAuthenticationSuccess.gone()
                    binding.llLegalPersonInfoUploadTips.visible()
                    binding.llLegalPersonIdentityInfo.gone()

                    binding.tvLegalPersonName.text = resIdToString(R.string.legal_person_name_colon) + legalPersonName
                } else {
                    activityPresenter.saveLegalPersonIdentityInfo()
                }
            }
            R.id.btn_legal_person_face_authentication -> {
                RequestPermissionUtil.requestCameraPermission(this@LegalPersonAuthenticationActivity, legalPersonFaceAuthenticationStartSettingsActivityForResult) {
                    activityPresenter.getAliVerifyToken()
                }
            }
        }
    }

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun setData(bean: LegalPersonAuthenticationInfoBean) {
        val supplierInfo = bean.supplierInfo
        val step = formatNullString(bean.step)
        supplierInfo?.let {
            try {
                // Shows the notice dialog once when the step is below 3, e.g. step "2" on the
                // first load but not on later reloads. A step that is not a number makes toInt
                // throw, and the catch shows the dialog without checking firstEnter.
                if (step.toInt() < 3 && firstEnter) {
                    firstEnter = false
                    showLegalPersonAuthenticationDialog(supplierInfo)
                }
            } catch (exception: Exception) {
                LogUtils.d("数字转换异常 = $exception")
                if (supplierInfo != null) {
                    firstEnter = false
                    showLegalPersonAuthenticationDialog(supplierInfo)
                }
            }
        }
        supplierInfo?.let {
            // Stored for the submit comparison with the OCR name.
            legalPersonName = formatNullString(it.contacts_name)
            // 1是上传身份证，2是人脸识别，3是成功
            when (step) {
                "1" -> {
                    binding.llLegalPersonInfo.visible()
                    binding.llLegalPersonFaceAuthentication.gone()
                    binding.llLegalPersonAuthenticationSuccess.gone()
                    binding.llLegalPersonInfoUploadTips.visible()
                    binding.llLegalPersonIdentityInfo.gone()

                    binding.tvLegalPersonName.text = resIdToString(R.string.legal_person_name_colon) + it.contacts_name.formatNullString()
                }
                "2" -> {
                    // Only the outer upload group is hidden here; its inner tips and OCR panels
                    // keep whatever visibility they had.
                    binding.llLegalPersonInfo.gone()
                    binding.llLegalPersonFaceAuthentication.visible()
                    binding.llLegalPersonAuthenticationSuccess.gone()
                    binding.tvLegalPersonName1.text = resIdToString(R.string.legal_person_name_colon) + it.contacts_name.formatNullString()
                    binding.tvLegalPersonIdentityCard1.text = resIdToString(R.string.legal_person_identity_card_colon) +  it.legal_id_card.formatNullString()
                }
                "3" -> {
                    binding.llLegalPersonInfo.gone()
                    binding.llLegalPersonFaceAuthentication.gone()
                    binding.llLegalPersonAuthenticationSuccess.visible()
                    binding.tvLegalPersonName2.text = resIdToString(R.string.legal_person_name_colon) + it.contacts_name.formatNullString()
                    binding.tvLegalPersonIdentityCard2.text = resIdToString(R.string.legal_person_identity_card_colon) + it.legal_id_card.formatNullString()
                }
            }
        }
    }

    /**
     * Called by the presenter with the OCR result. It stores the values for submit and swaps the
     * upload tips for a panel showing the name and card number that were read.
     */
    override fun setLegalPersonIdentityCardInfo(name: String, identityCardNum: String) {
        this.ocrLegalPersonName = name
        this.ocrLegalPersonIdentityCardNum = identityCardNum
        binding.llLegalPersonInfo.visible()
        binding.llLegalPersonFaceAuthentication.gone()
        binding.llLegalPersonAuthenticationSuccess.gone()
        binding.llLegalPersonInfoUploadTips.gone()
        binding.llLegalPersonIdentityInfo.visible()
        binding.tvOcrLegalPersonName.text = resIdToString(R.string.name_colon) + name
        binding.tvOcrLegalPersonIdentityCard.text = resIdToString(R.string.legal_person_identity_card_colon) + identityCardNum
    }

    override fun getLegalPersonName(): String {
        return legalPersonName
    }

    override fun getOCRLegalPersonName(): String {
        return ocrLegalPersonName
    }

    override fun getOCRLegalPersonIdentityCardNum(): String {
        return ocrLegalPersonIdentityCardNum
    }

    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity is started. On return from the settings screen, storage permission is checked again
     * and OCR runs only if it is now granted.
     */
    private val legalPersonIdentityUploadStartSettingsActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 存储权限
        if (PermissionsUtil.isHaveStoragePermission(context)) {
            activityPresenter.ocrLegalPersonIdentityInfo()
        }
    }

    /**
     * Same pattern as the storage launcher, but it checks camera permission and requests the face
     * verification token.
     */
    private val legalPersonFaceAuthenticationStartSettingsActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 相机权限
        if (PermissionsUtil.isHaveCameraPermission(context)) {
            activityPresenter.getAliVerifyToken()
        }
    }

    /**
     * Builds the notice text by placing bracketed names between five string resources: the license
     * name, the contact name, the license name again, then the supplier name. The dialog callback
     * calls back(), so the user leaves the screen.
     */
    private fun showLegalPersonAuthenticationDialog(infoBean: LegalPersonAuthenticationInfoBean.SupplierInfoBean) {
        val stringBuilder = StringBuilder()
        stringBuilder.append(resIdToString(R.string.legal_person_authentication_tips_1))
        stringBuilder.append("【" + infoBean.license_name + "】")
        stringBuilder.append(resIdToString(R.string.legal_person_authentication_tips_2))
        stringBuilder.append("【" + infoBean.contacts_name + "】")
        stringBuilder.append(resIdToString(R.string.legal_person_authentication_tips_3))
        stringBuilder.append("【" + infoBean.license_name + "】")
        stringBuilder.append(resIdToString(R.string.legal_person_authentication_tips_4))
        stringBuilder.append("【" + infoBean.supplier_name + "】")
        stringBuilder.append(resIdToString(R.string.legal_person_authentication_tips_5))
        DialogUtils.showLegalPersonAuthenticationDialog(context, stringBuilder.toString()) {
            back()
        }
    }

    override fun setTitle(): Int {
        return R.string.legal_person_authentication
    }

    /**
     * Posts HomeRefreshEvent first only for the home launch type, then leaves through the base
     * implementation.
     */
    override fun back() {
        if (!normalBack) {
            sendMessageEvent(HomeRefreshEvent())
        }
        super.back()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the picture library cache directories for this context when the screen is
        // destroyed.
        PictureCacheManager.deleteAllCacheDirFile(this)
    }
}
