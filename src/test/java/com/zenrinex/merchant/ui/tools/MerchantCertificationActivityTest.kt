/*
 * Tests the merchant certification screen: the certificates the backend returns are listed in
 * order, and tapping an image opens the preview. The preview intent carries every image and the
 * tapped index. The backend state is then changed and a second launch lists fewer certificates.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.ui.previewimage.activity.PreviewImageActivity
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.tools.activity.MerchantCertificationActivity
import com.zenrinex.merchant.ui.tools.adapter.MerchantCertificationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MerchantCertificationActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `licence, skill and supplier certificates are listed and an image opens the preview at its place`() {
        // Login precedes the launch here.
        Backend.login()
        val activity = launch(MerchantCertificationActivity::class.java).get()
        val adapter = activity.binding.rvMerchantCertification.adapter as MerchantCertificationAdapter
        idleUntil { adapter.data.size == 3 }
        assertEquals(listOf("营业执照", "技师培训资质", "卫生许可证"), adapter.data.map { it.certificationName })
        rowView<View>(activity.binding.rvMerchantCertification, 2, R.id.iv_certification_image).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewImageActivity::class.java.name, preview.component?.className)
        val data = preview.getBundleExtra("data")!!
        // Row 2 was tapped, so the preview starts at index 2, and its entry in the image list
        // carries the full URL built from the backend's base URL.
        assertEquals(2, data.getInt("preview_image_select_index"))
        assertEquals(backend.baseUrl() + "files/cert/supplier.jpg",
            data.getParcelableArrayList<PreviewImageBean>("preview_image_data")!![2].url)

        // Editing the backend state only affects screens launched afterwards, so the check uses a
        // new launch.
        backend.state().getAsJsonObject("tools_certificate").addProperty("skill_ident", "0")
        val again = launch(MerchantCertificationActivity::class.java).get()
        val shown = again.binding.rvMerchantCertification.adapter as MerchantCertificationAdapter
        idleUntil { shown.data.size == 2 }
        // With skill_ident set to "0", the skill certificate is left out while the other two keep
        // their order.
        assertEquals(listOf("营业执照", "卫生许可证"), shown.data.map { it.certificationName })
    }
}
