/*
 * Loads one massagist's profile through the presenter and shows it. It lets the user change order
 * city, order distance, daytime fare type and visiting service type through dialogs, and sends the
 * profile for saving from the right-hand title text. The presenter fills the screen through the
 * setter overrides, and the getter overrides hand the current selections back through the view
 * interface. The private id fields mirror each selection, so a save sees the latest dialog pick.
 * An "id" string in the intent's "data" bundle is required. Album and certificate screens open for
 * result, and a RESULT_OK return reloads the profile.
 */
package com.zenrinex.merchant.ui.massagist.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseMvpActivity
import com.zenrinex.merchant.databinding.ActivityMassagistInfoBinding
import com.zenrinex.merchant.extension.getTextString
import com.zenrinex.merchant.extension.loadImage
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.ui.massagist.bean.ServiceOpenCityBean
import com.zenrinex.merchant.ui.massagist.presenter.MassagistInfoPresenter
import com.zenrinex.merchant.ui.massagist.view.MassagistInfoView
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.previewimage.utils.PreviewImageUtil
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.JsonUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import com.zenrinex.merchant.widget.MultipleStatusView

class MassagistInfoActivity : BaseMvpActivity<MassagistInfoPresenter,
        ActivityMassagistInfoBinding>(), MassagistInfoView, View.OnLongClickListener {

    /**
     * Filled once in initData. If it is blank, no load is requested and an error dialog is shown
     * instead.
     */
    private var massagistId = "" //按摩师ID
    /**
     * These fields hold the selected ids or values rather than the displayed labels. The
     * presenter's setters fill them first, and later dialog picks overwrite them.
     */
    private var cityId = "" //接单城市ID
    private var orderDistance = "" //接单距离
    private var daytimeFareTypeId = "" //白天费用类型ID
    private var visitingServiceTypeId = "" //上门服务类型ID
    /**
     * Only the full-screen preview uses this. The avatar view itself loads the smaller URL passed
     * to setMassagistAvatar.
     */
    private var massagistAvatarBig = "" //按摩师头像的大图
    //刷新数据（Result）
    private val refreshDataForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed return leaves the current data in place. This reload passes 1000,
        // while the first load and the retry pass 2000.
        if (Activity.RESULT_OK == it.resultCode) {
            activityPresenter.getMassagistInfo(1000)
        }
    }

    override fun getViewBinding(): ActivityMassagistInfoBinding {
        return ActivityMassagistInfoBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MassagistInfoPresenter {
        // The presenter gets this activity as its view before any call, so it can reach the
        // setters and getters below.
        return MassagistInfoPresenter().also {
            it.view = this
        }
    }

    override fun initView() {
        // This right-hand text acts as the save button, and tapping it runs rightTextOnClick.
        showRightText(R.string.save)
    }

    override fun initData() {
        // A missing bundle triggers the elvis branch, and a blank id takes the else branch. Both
        // end in the same error dialog.
        intent.getBundleExtra("data")?.run {
            massagistId = getString("id", "")
            if (massagistId.isNotBlank()) {
                activityPresenter.getMassagistInfo(2000)
            } else {
                showErrorTipsDialog()
            }
        } ?: showErrorTipsDialog()
    }

    override fun addListener() {
        //错误重试
        binding.multipleStatusView.setOnRetryClickListener {
            activityPresenter.getMassagistInfo(2000)
        }
        // The eight rows share one listener that forwards the tapped view to onClick.
        setOnClickListener(binding.clMassagistAvatar, binding.clMassagistPhotoAlbum, binding.clMassagistMassageCertificate,
            binding.clMassagistHealthCertificate, binding.clMassagistOrderCity, binding.clMassagistOrderDistance,
            binding.clMassagistDaytimeFareType, binding.clMassagistVisitingServiceType) {
            onClick(it)
        }
        //复制手机号
        binding.tvMassagistAccountPhone.setOnLongClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.cl_massagist_avatar -> { //查看头像
                // Opens the preview with a single image built from the large avatar URL.
                PreviewImageUtil.startPreviewImage(this, arrayListOf(PreviewImageBean(massagistAvatarBig)))
            }
            R.id.cl_massagist_photo_album -> { //按摩手法相册
                startToActivityForResult(MassagistPhotoAlbumActivity::class.java, refreshDataForResult, Bundle().apply {
                    putString("id", massagistId)
                })
            }
            // Both certificate rows open the same activity. The "type" extra, "massage_cert" or
            // "health_cert", tells it which certificate to show.
            R.id.cl_massagist_massage_certificate -> { //按摩手法证书
                startToActivityForResult(MassagistCertificateActivity::class.java, refreshDataForResult, Bundle().apply {
                    putString("id", massagistId)
                    putString("type", "massage_cert")
                })
            }
            R.id.cl_massagist_health_certificate -> { //健康证
                startToActivityForResult(MassagistCertificateActivity::class.java, refreshDataForResult, Bundle().apply {
                    putString("id", massagistId)
                    putString("type", "health_cert")
                })
            }
            R.id.cl_massagist_order_city -> { //接单城市
                // The city list comes from cached JSON, not from a request. If the cache or its
                // list is empty, the tap silently does nothing.
                val dataJson = KVCacheUtils.serviceOpenCity
                if (dataJson.isNullOrEmpty()) return
                val cityList = JsonUtils.jsonToObj(dataJson, ServiceOpenCityBean::class.java).lists
                if (cityList.isNullOrEmpty()) return
                // The lambda's cityId shadows the field, which is why the assignment below needs
                // the qualified this.
                DialogUtils.showOrderCityDialog(context, cityId, cityList) { cityId, cityName ->
                    binding.tvMassagistOrderCity.text = cityName
                    // After a pick the label is set to gray, replacing whatever color the
                    // presenter supplied through setMassagistOrderCity.
                    binding.tvMassagistOrderCity.setTextColor(resIdToColorId(R.color.gray))
                    this@MassagistInfoActivity.cityId = cityId
                }
            }
            R.id.cl_massagist_order_distance -> {  //接单距离
                // The dialog opens on the current value. The callback updates both the label and
                // the field that getMassagistOrderDistance returns.
                DialogUtils.showOrderDistanceDialog(context, orderDistance) {
                    binding.tvMassagistOrderDistance.text = it
                    orderDistance = it
                }
            }
            R.id.cl_massagist_daytime_fare_type -> { //白天费用类型
                // The dialog returns an id and a label. Only the id is kept for saving, and the
                // label is only displayed.
                DialogUtils.showDaytimeFareTypeDialog(context, daytimeFareTypeId) { id, type ->
                    binding.tvMassagistDaytimeFareType.text = type
                    daytimeFareTypeId = id
                }
            }
            R.id.cl_massagist_visiting_service_type -> { //上门服务类型
                DialogUtils.showVisitingServiceTypeDialog(context, visitingServiceTypeId) { id, type ->
                    binding.tvMassagistVisitingServiceType.text = type
                    visitingServiceTypeId = id
                }
            }
        }
    }

    /**
     * Always returns true, so the long click counts as handled for any view. Only the phone number
     * view copies anything.
     */
    override fun onLongClick(view: View?): Boolean {
        when (view?.id) {
            R.id.tv_massagist_account_phone -> {
                GlobalUtils.copyToClip(context, binding.tvMassagistAccountPhone.getTextString())
            }
        }
        return true
    }

    /**
     * Saving is left entirely to the presenter, which can read the edited values through this
     * view's getters.
     */
    override fun rightTextOnClick() = activityPresenter.saveMassagistInfo()

    override fun getMultipleStatusView(): MultipleStatusView {
        return binding.multipleStatusView
    }

    override fun getMassagistId(): String {
        return massagistId
    }

    /**
     * Keeps the large URL for later preview and shows the small one immediately.
     */
    override fun setMassagistAvatar(massagistAvatar: String, massagistAvatarBig: String) {
        this.massagistAvatarBig = massagistAvatarBig
        binding.civMassagistAvatar.loadImage(massagistAvatar)
    }

    override fun setMassagistAccountPhone(massagistAccountPhone: String) {
        binding.tvMassagistAccountPhone.text = massagistAccountPhone
    }

    override fun setMassagistNickname(massagistNickname: String) {
        binding.tvMassagistNickname.text = massagistNickname
    }

    override fun setMassagistAge(massagistAge: String) {
        binding.tvMassagistAge.text = massagistAge
    }

    override fun setMassagistSex(massagistSex: String) {
        binding.tvMassagistSex.text = massagistSex
    }

    override fun setMassagistNativePlace(massagistNativePlace: String) {
        binding.tvMassagistNativePlace.text = massagistNativePlace
    }

    override fun setMassagistType(massagistType: String) {
        binding.tvMassagistType.text = massagistType
    }

    override fun setMassagistRealTimeAddress(massagistRealTimeAddress: String) {
        binding.tvMassagistRealTimeAddress.text = massagistRealTimeAddress
    }

    /**
     * The presenter supplies the text color together with the label and id. For example, it might
     * use one color for a placeholder and another for a real city.
     */
    override fun setMassagistOrderCity(massagistOrderCity: String, textColor: Int, cityId: String) {
        binding.tvMassagistOrderCity.text = massagistOrderCity
        binding.tvMassagistOrderCity.setTextColor(textColor)
        this.cityId = cityId
    }

    override fun getMassagistOrderCityId(): String {
        return cityId
    }

    /**
     * Keeps the shown text and the stored value identical, since the distance has no separate id.
     */
    override fun setMassagistOrderDistance(massagistOrderDistance: String) {
        binding.tvMassagistOrderDistance.text = massagistOrderDistance
        orderDistance = massagistOrderDistance
    }

    override fun getMassagistOrderDistance(): String {
        return orderDistance
    }

    override fun setMassagistDaytimeFareType(massagistDaytimeFareType: String, daytimeFareTypeId: String) {
        binding.tvMassagistDaytimeFareType.text = massagistDaytimeFareType
        this.daytimeFareTypeId = daytimeFareTypeId
    }

    override fun getMassagistDaytimeFareTypeId(): String {
        return daytimeFareTypeId
    }

    override fun setVisitingServiceType(visitingServiceType: String, visitingServiceTypeId: String) {
        binding.tvMassagistVisitingServiceType.text = visitingServiceType
        this.visitingServiceTypeId = visitingServiceTypeId
    }

    override fun getVisitingServiceTypeId(): String {
        return visitingServiceTypeId
    }

    override fun setIntroductionOfSkills(introductionOfSkills: String) {
        binding.etIntroductionOfSkills.setText(introductionOfSkills)
    }

    override fun getIntroductionOfSkills(): String {
        // The text is trimmed, so input made only of spaces is returned as an empty string.
        return binding.etIntroductionOfSkills.text.toString().trim()
    }

    override fun setAuditFailureIcons(
        isAvatarRefused: Boolean,
        isAlbumRefused: Boolean,
        isMassageCertRefused: Boolean,
        isHealthCertRefused: Boolean
    ) {
        // Each icon is shown only when its item was refused and hidden otherwise. Icons 1 to 4
        // follow the parameter order: avatar, album, massage certificate and health certificate.
        if (isAvatarRefused) binding.ivAuditFailedIcon1.visible() else binding.ivAuditFailedIcon1.gone()
        if (isAlbumRefused) binding.ivAuditFailedIcon2.visible() else binding.ivAuditFailedIcon2.gone()
        if (isMassageCertRefused) binding.ivAuditFailedIcon3.visible() else binding.ivAuditFailedIcon3.gone()
        if (isHealthCertRefused) binding.ivAuditFailedIcon4.visible() else binding.ivAuditFailedIcon4.gone()
    }

    /**
     * Gives the base activity the string resource to use as the page title.
     */
    override fun setTitle(): Int {
        return R.string.massagist_info
    }
}
