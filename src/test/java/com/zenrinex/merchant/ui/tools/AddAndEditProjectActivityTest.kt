package com.zenrinex.merchant.ui.tools

import android.content.pm.PackageInfo
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.ManageUi.awaitDialog
import com.zenrinex.merchant.ui.tools.ManageUi.item
import com.zenrinex.merchant.ui.tools.ManageUi.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AddAndEditProjectActivity
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddAndEditProjectActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    private fun open(vararg extras: Pair<String, String>) = launch(AddAndEditProjectActivity::class.java, *extras).get().also {
        idleUntil { it.binding.rvServiceArticles.adapter!!.itemCount == 8 }
    }

    private fun AddAndEditProjectActivity.fill(name: String, price: String, original: String, time: String, process: String) {
        binding.etProjectName.setText(name)
        binding.etProjectPrice.setText(price)
        binding.etProjectOriginalPrice.setText(original)
        binding.etProjectTime.setText(time)
        binding.etServiceProcess.setText(process)
    }

    private fun tap(rv: RecyclerView, position: Int) = ManageUi.row(rv, position).performClick()

    private fun selected(rv: RecyclerView) =
        (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .filter { (it as ProjectManagementOptionsBean.OptionsBean).selected }
            .map { (it as ProjectManagementOptionsBean.OptionsBean).name }

    private fun AddAndEditProjectActivity.submit() = findViewById<View>(R.id.tv_right_text).performClick()

    /** Picks a PNG through the picture selector, as its result reaches the screen. */
    private fun AddAndEditProjectActivity.pickImage(): File {
        val app = RuntimeEnvironment.getApplication()
        // the user has granted storage (PermissionsUtil asks the package manager)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).run {
            if (requestedPermissionsFlags == null) requestedPermissionsFlags = IntArray(requestedPermissions.size)
            requestedPermissions.forEachIndexed { i, p ->
                if (p.endsWith("_EXTERNAL_STORAGE")) requestedPermissionsFlags[i] = requestedPermissionsFlags[i] or PackageInfo.REQUESTED_PERMISSION_GRANTED
            }
        }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val file = File(app.cacheDir, "project.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the selector ignores taps within 600 ms of the clock's start (its double-tap guard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.rivProjectImage.performClick()
        val media = LocalMedia().apply {
            isCompressed = true
            compressPath = file.path
            mimeType = "image/png"
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        return file
    }

    @Test
    fun `a new normal project with its image is sent as multipart and lands in the project list`() {
        val activity = open("type" to "add", "service_type" to "1")
        activity.fill("肩颈调理", "298", "", "90", "热敷后推拿")
        listOf(activity.binding.rvServiceEfficacy, activity.binding.rvServiceArticles,
            activity.binding.rvSuitableCandidate, activity.binding.rvNotSuitableCandidate).forEach { tap(it, 0); tap(it, 1) }
        activity.pickImage()
        activity.submit()
        awaitDialog(string(R.string.submit_tips))
        tapDialog()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val added = item("projects", "goods_name", "肩颈调理")!!
        assertEquals(listOf("13", "298", "90", "1", "0"),
            listOf("goods_id", "price", "service_time", "goods_type", "post_status").map { added.get(it).asString })
        assertTrue(added.get("service_image").asString.startsWith(backend.baseUrl() + "files/upload/image-"))
        assertEquals("热敷后推拿", item("project_infos", "goods_id", "13")!!.get("service_process").asString)
    }

    @Test
    fun `the submit checks run in order, each with its own tip`() {
        val activity = open("type" to "add", "service_type" to "2")
        fun expect(tip: Int) {
            activity.submit()
            assertEquals(string(tip), lastToast())
        }
        activity.fill("", "218", "398", "70", "流程")
        expect(R.string.project_name_tips)
        activity.fill("优惠推拿", "", "398", "70", "流程")
        expect(R.string.project_price_tips)
        activity.fill("优惠推拿", "21a", "398", "70", "流程")
        expect(R.string.project_price_error_tips)
        activity.fill("优惠推拿", "197", "398", "70", "流程")
        expect(R.string.discounts_project_price_minimum_tips)
        activity.fill("优惠推拿", "249", "398", "70", "流程")
        expect(R.string.discounts_project_price_maximum_tips)
        activity.fill("优惠推拿", "218", "", "70", "流程")
        expect(R.string.project_original_price_error_tips)
        activity.fill("优惠推拿", "218", "601", "70", "流程")
        expect(R.string.discounts_original_project_price_maximum_tips)
        activity.fill("优惠推拿", "218", "398", "81", "流程")
        expect(R.string.discounts_project_time_maximum_tips)
        activity.fill("优惠推拿", "218", "398", "70", "流程")
        expect(R.string.service_efficacy_tips)
        // at most five efficacies: a sixth is refused with a dialog
        (0..5).forEach { tap(activity.binding.rvServiceEfficacy, it) }
        awaitDialog(string(R.string.service_efficacy_select_tips))
        assertEquals(5, selected(activity.binding.rvServiceEfficacy).size)
        expect(R.string.service_articles_tips)
        tap(activity.binding.rvServiceArticles, 0)
        expect(R.string.suitable_candidate_tips)
        tap(activity.binding.rvSuitableCandidate, 0)
        expect(R.string.not_suitable_candidate_tips)
        tap(activity.binding.rvNotSuitableCandidate, 0)
        activity.fill("优惠推拿", "218", "398", "70", " ")
        expect(R.string.service_process_tips)
        activity.fill("优惠推拿", "218", "398", "70", "流程")
        expect(R.string.project_image_tips)
        assertEquals(12, ManageUi.list("projects").size())
    }

    @Test
    fun `editing prefills the project and saves the change, as a form without a new image`() {
        val activity = open("type" to "edit", "service_type" to "2", "id" to "2")
        idleUntil { activity.binding.etProjectName.text.toString() == "全身推拿2号" }
        assertEquals(listOf("218", "398", "70"), listOf(activity.binding.etProjectPrice, activity.binding.etProjectOriginalPrice,
            activity.binding.etProjectTime).map { it.text.toString() })
        assertEquals(listOf("缓解疲劳", "舒筋活络"), selected(activity.binding.rvServiceEfficacy))
        assertEquals(listOf("孕妇"), selected(activity.binding.rvNotSuitableCandidate))
        activity.binding.etProjectName.setText("全身推拿2号（升级）")
        activity.binding.etProjectPrice.setText("228")
        activity.submit()
        tapDialog()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("全身推拿2号（升级）", "228", "files/project-2.png"),
            listOf("goods_name", "price", "service_image").map { item("projects", "goods_id", "2")!!.get(it).asString })
        assertEquals("228", item("project_infos", "goods_id", "2")!!.get("price").asString)
    }

    @Test
    fun `an edit without a project id is a data error`() {
        launch(AddAndEditProjectActivity::class.java, "type" to "edit", "service_type" to "1")
        awaitDialog(string(R.string.data_error))
    }
}
