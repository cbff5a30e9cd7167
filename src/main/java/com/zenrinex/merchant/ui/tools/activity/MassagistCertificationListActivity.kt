/*
 * Shows a massagist's two certificates, a massage certificate first and a health certificate
 * second, as a vertical list. The massagist id comes from the "data" bundle. With an id, the list
 * is loaded through AppModel while the multiple status view shows progress and failure and retries
 * on tap. Without one, an error tips dialog appears instead. Tapping a row's image opens
 * MassagistCertificateActivity for that certificate type when the row has no image, and otherwise
 * previews every row that has an image.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityMassagistCertificationListBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.massagist.activity.MassagistCertificateActivity
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.previewimage.utils.PreviewImageUtil
import com.zenrinex.merchant.ui.tools.adapter.MassagistCertificationListAdapter
import com.zenrinex.merchant.ui.tools.bean.MassagistCertificationListItemBean
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration
import kotlin.collections.ArrayList

class MassagistCertificationListActivity : BaseActivity<ActivityMassagistCertificationListBinding>(),
    OnItemChildClickListener {

    private val certificationListAdapter by lazy { MassagistCertificationListAdapter() }

    /**
     * Empty until initData reads it from the intent; both the request body and the bundle sent to
     * MassagistCertificateActivity use this value.
     */
    private var massagistId: String = ""

    override fun getViewBinding(): ActivityMassagistCertificationListBinding =
        ActivityMassagistCertificationListBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rvMassagistCertification.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, isShowLastLine = false))
            adapter = certificationListAdapter
        }
    }

    override fun initData() {
        intent.getBundleExtra("data")?.let {
            massagistId = it.getString("id", "")
            // A blank id is handled like a missing bundle: no request is made and only the error
            // dialog is shown.
            if (massagistId.isNotBlank()) getMassagistCertification() else showErrorTipsDialog()
        } ?: run {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        binding.multipleStatusView.apply {
            setOnRetryClickListener {
                getMassagistCertification()
            }
        }
        certificationListAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Assumes position is within the adapter's current data, since items[position] is read before
     * the clicked view is checked.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val items = certificationListAdapter.data
        val item = items[position]
        when (view.id) {
            R.id.iv_certification_image -> {
                if (item.certificationImage.isNullOrBlank()) {
                    // Row order is fixed by getMassagistCertification, where position 0 is the
                    // massage certificate and position 1 is the health certificate. Each position
                    // therefore maps to its own type string, and any other position does nothing.
                    when (position) {
                        0 -> {
                            startToActivity(MassagistCertificateActivity::class.java, Bundle().apply {
                                putString("id", massagistId)
                                putString("type", "massage_cert")
                            })
                        }
                        1 -> {
                            startToActivity(MassagistCertificateActivity::class.java, Bundle().apply {
                                putString("id", massagistId)
                                putString("type", "health_cert")
                            })
                        }
                    }
                } else {
                    // Only rows with a non-blank image go into the preview list, so the preview opens
                    // at the tapped row's place among them.
                    val list = ArrayList<PreviewImageBean>()
                    items.forEach {
                        if (!it.certificationImage.isNullOrBlank()){
                            list.add(PreviewImageBean(formatNullString(it.certificationImage)))
                        }
                    }
                    // Example: rows [blank, image, image] tapped at position 2 give a preview list
                    // of two images. The start index is the count of non-blank rows among the
                    // first two, which is 1, so the second preview image opens.
                    PreviewImageUtil.startPreviewImage(this, list, items.take(position).count { !it.certificationImage.isNullOrBlank() })
                }
            }
        }
    }

    override fun setTitle(): Int = R.string.massagist_certification


    /**
     * 获取技师证书列表
     */
    private fun getMassagistCertification() {
        // The whole map goes through encrypt before it is sent, and massagistId is sent under the
        // key massage_id.
        val requestData = mutableMapOf<String, Any?>(
            "massage_id" to massagistId
        ).encrypt()
        AppModel().getMassagistCertificationList(requestData, this).subscribeMultipleStatusViewIntact(
            activity,
            binding.multipleStatusView,
            onSuccess = {
                it?.massageInfo?.let { certificationInfo ->
                    val list = mutableListOf<MassagistCertificationListItemBean>()
                    // The server's name is used only when both cert_name and cert are non-blank.
                    // For example, cert_name "A" with a blank cert still shows the default massage
                    // certification title.
                    val massageCertificationTitle =
                        if (certificationInfo.cert_name.isNullOrBlank() || certificationInfo.cert.isNullOrBlank()) {
                            resIdToString(R.string.massage_certification)
                        } else {
                            formatNullString(certificationInfo.cert_name)
                        }
                    list.add(
                        MassagistCertificationListItemBean(
                            massageCertificationTitle,
                            formatNullString(certificationInfo.cert)
                        )
                    )
                    // The health row is always added second, even when health has no image, so
                    // tapping it opens the health_cert screen.
                    list.add(
                        MassagistCertificationListItemBean(
                            resIdToString(R.string.health_certification),
                            formatNullString(certificationInfo.health)
                        )
                    )
                    // Reached only when massageInfo is non-null; otherwise the adapter keeps
                    // whatever rows it already had.
                    certificationListAdapter.setList(list)
                }
            }
        )
    }
}
