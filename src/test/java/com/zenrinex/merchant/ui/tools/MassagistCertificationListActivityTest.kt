/*
 * Checks that the massagist certification list for id 2 shows two certificates, and that a tap is
 * routed by whether the certificate has an image. The first row has no image and opens the
 * certificate upload screen with the id and its type. The second row has an image and opens the
 * image preview holding only that image.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.ui.massagist.activity.MassagistCertificateActivity
import com.zenrinex.merchant.ui.previewimage.activity.PreviewImageActivity
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.tools.activity.MassagistCertificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MassagistCertificationListActivityTest {
    private val backend = Backend.fresh()

    /**
     * Login runs as each instance is built, after the backend field, because property initialisers
     * and init blocks run in the order written.
     */
    init {
        Backend.login()
    }

    @Test
    fun `a blank certificate opens its upload, a present one opens the preview at its own image`() {
        val activity = launch(MassagistCertificationListActivity::class.java, "id" to "2").get()
        val rv = activity.binding.rvMassagistCertification
        awaitSize(rv, 2)
        assertEquals("按摩师证", rowText(rv, 0, R.id.tv_certification_name))

        rowView<View>(rv, 0, R.id.iv_certification_image).performClick()
        val upload = shadowOf(activity).nextStartedActivity
        assertEquals(MassagistCertificateActivity::class.java.name, upload.component?.className)
        // The upload screen gets the massagist id and the certificate type in the data bundle.
        assertEquals("2" to "massage_cert", upload.getBundleExtra("data")!!.let { it.getString("id") to it.getString("type") })

        rowView<View>(rv, 1, R.id.iv_certification_image).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewImageActivity::class.java.name, preview.component?.className)
        val data = preview.getBundleExtra("data")!!
        val images = data.getParcelableArrayList<PreviewImageBean>("preview_image_data")!!
        // only the health certificate has an image: the preview holds it alone and opens at it
        assertEquals(listOf(Backend.server.baseUrl() + "files/health-2.png"), images.map { it.url })
        // The select index points into the preview's own list, not at the row's place in the
        // certificate list.
        assertEquals(0, data.getInt("preview_image_select_index"))
    }
}
