/*
 * Loads the merchant's certifications on start and again on retry, turns the response into a list
 * of titled images and shows it. Tapping an image opens a preview of all of them.
 * getMerchantCertification is called from initData and from the status view's retry button, and
 * each successful response replaces the adapter's list through setList. The click handler relies
 * on the adapter holding one item per image in display order, so the tapped position is also the
 * start index of the preview.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityMerchantCertificationBinding
import com.zenrinex.merchant.extension.formatNullString
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.subscribe.subscribeMultipleStatusViewIntact
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.previewimage.utils.PreviewImageUtil
import com.zenrinex.merchant.ui.tools.adapter.MerchantCertificationAdapter
import com.zenrinex.merchant.ui.tools.bean.MerchantCertificationItemBean
import com.zenrinex.merchant.widget.decoration.NormalLinearDecoration

class MerchantCertificationActivity : BaseActivity<ActivityMerchantCertificationBinding>(), OnItemChildClickListener {

    private val merchantCertificationAdapter by lazy {
        MerchantCertificationAdapter()
    }

    override fun getViewBinding(): ActivityMerchantCertificationBinding {
        return ActivityMerchantCertificationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvMerchantCertification.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8
                )
            )
            adapter = merchantCertificationAdapter
        }
    }

    override fun initData() {
        getMerchantCertification()
    }

    override fun addListener() {
        // 加载失败点击重试
        binding.multipleStatusView.setOnRetryClickListener {
            getMerchantCertification()
        }

        merchantCertificationAdapter.setOnItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Read at click time, so the preview reflects whatever list the last successful load set.
        val adapterData = merchantCertificationAdapter.data
        when(view.id) {
            R.id.iv_certification_image -> {
                val previewImageList = arrayListOf<PreviewImageBean>()
                adapterData.forEach {  bean ->
                    previewImageList.add(
                        PreviewImageBean(
                            formatNullString(bean.certificationImage)
                        )
                    )
                }
                // This works because previewImageList has exactly one entry per adapter item, in
                // the same order. With three items, tapping position 2 opens the third image.
                PreviewImageUtil.startPreviewImage(this, previewImageList, position)
            }
        }
    }

    private fun getMerchantCertification() {
        // The multiple status view is handed to the subscription helper. The list is touched only
        // inside onSuccess, and null data leaves the current list as it is.
        AppModel().getMerchantCertification(this).subscribeMultipleStatusViewIntact(activity, binding.multipleStatusView,onSuccess = { data ->
            if (null != data) {
                // Items are added in a fixed order: licence, skill, supplier. A skipped entry
                // moves the later ones up, so with no skill image the supplier item lands at
                // position 1.
                val list = arrayListOf<MerchantCertificationItemBean>()
                // 1.营业执照
                if (!data.license.isNullOrBlank()) {
                    list.add(MerchantCertificationItemBean(resIdToString(R.string.business_license),formatNullString(data.license)))
                }
                //2.技能认证
                if ("1" == data.skill_ident) {
                    // Only the flag value "1" counts, and the entry also needs both a name and an
                    // image; otherwise it is left out.
                    if (!data.skill_ident_name.isNullOrBlank() && !data.skill_img.isNullOrBlank()) {
                        list.add(MerchantCertificationItemBean(formatNullString(data.skill_ident_name),formatNullString(data.skill_img)))
                    }
                }
                //3.服务商认证
                if ("1" == data.supplier_ident) {
                    if (!data.supplier_ident_name.isNullOrBlank() && !data.supplier_img.isNullOrBlank()) {
                        list.add(MerchantCertificationItemBean(formatNullString(data.supplier_ident_name),formatNullString(data.supplier_img)))
                    }
                }

                // 4.设置数据
                merchantCertificationAdapter.setList(list)
            }
        })
    }

    override fun setTitle() = R.string.merchant_certification
}
