/*
 * Collects a phone number for a city whose id and name come in the intent's "data" bundle, then
 * submits both to the server. initData shows an error dialog unless both id and name are present
 * and non-blank. The add button first checks the phone locally and then sends the encrypted
 * request. On success the screen returns RESULT_OK to its caller and closes.
 */
package com.zenrinex.merchant.ui.tools.activity

import android.app.Activity
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityAddCityPrincipalBinding
import com.zenrinex.merchant.extension.setOnClickListener
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading
import com.zenrinex.merchant.utils.DialogUtils

class AddCityPrincipalActivity : BaseActivity<ActivityAddCityPrincipalBinding>() {
    /**
     * This stays empty until initData reads it from the bundle; it is sent as city_id.
     */
    private var cityId = ""


    override fun getViewBinding(): ActivityAddCityPrincipalBinding =
        ActivityAddCityPrincipalBinding.inflate(layoutInflater)

    override fun initView() {}

    /**
     * Only the return below skips the error dialog. For example, id "5" with a blank name leaves
     * tvCity unset and falls through to showErrorTipsDialog.
     */
    override fun initData() {
        val bundle = intent.getBundleExtra("data")
        if (bundle != null) {
            cityId = bundle.getString("id", "")
            if (cityId.isNotBlank()) {
                bundle.getString("name", "").let {
                    if (it.isNotBlank()) {
                        binding.tvCity.text = it
                        return
                    }
                }
            }
        }
        showErrorTipsDialog()
    }

    override fun addListener() {
        setOnClickListener(binding.bntAdd, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.bnt_add -> addCityPrincipal()
            else -> {}
        }
    }

    private fun addCityPrincipal() {
        val phone = binding.etPhone.text.toString().trim()
        // The input is trimmed first, so a phone made only of spaces counts as blank.
        if (phone.isBlank()) {
            R.string.city_principal_phone_tips.showToast()
        } else if (phone.length != 11) {
            R.string.phone_right_tips.showToast()
        } else {
            // On failure the server message appears in an error dialog and the screen stays open,
            // so the user can try again.
            AppModel().addCityPrincipal(
                mutableMapOf(
                    "city_id" to cityId,
                    "phone" to phone
                ).encrypt(), this
            )
                .subscribeLoading(activity, onSuccess = {
                    R.string.add_succeed.showToast()
                    setResult(Activity.RESULT_OK)
                    back()
                }, onFailed = { _, msg ->
                    DialogUtils.showErrorDialog(activity, msg)
                })
        }
    }

    override fun setTitle(): Int = R.string.add_city_principal
}
