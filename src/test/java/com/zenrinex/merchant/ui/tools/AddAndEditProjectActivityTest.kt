/*
 * Checks the add and edit project screen against the backend's tools_manage.projects and
 * tools_manage.project_infos. The screen opens with a type of add or edit, a service_type and, for
 * edits, an id, and is ready once its service articles list holds eight options. Fields are set
 * through fill, option lists are toggled by tapping rows, and submit taps the toolbar's right
 * text. A passing submit asks for confirmation and then finishes the screen with RESULT_OK. A
 * failing check shows a toast, and the backend's project count stays the same.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.choose
import com.zenrinex.merchant.data
import com.zenrinex.merchant.grantStorage
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.localFile
import com.zenrinex.merchant.row
import com.zenrinex.merchant.state
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AddAndEditProjectActivity
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddAndEditProjectActivityTest {
    private val backend = Backend.fresh()

    /**
     * Logs in once per test instance, before any screen opens, so every launch below is signed in.
     */
    init {
        Backend.login()
    }

    /**
     * The wait for eight service articles makes sure the option lists are filled before any row is
     * tapped.
     */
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

    /**
     * Names of the options whose selected flag is set, in list order.
     */
    private fun selected(rv: RecyclerView) =
        data(rv)
            .filter { (it as ProjectManagementOptionsBean.OptionsBean).selected }
            .map { (it as ProjectManagementOptionsBean.OptionsBean).name }

    /**
     * The submit action is the toolbar's right text, so it is found on the activity rather than
     * through the binding.
     */
    private fun AddAndEditProjectActivity.submit() = findViewById<View>(R.id.tv_right_text).performClick()

    @Test
    fun `a new normal project with its image is sent as multipart and lands in the project list`() {
        // With service_type "1" the original price may be left empty and the project is still
        // accepted.
        val activity = open("type" to "add", "service_type" to "1")
        activity.fill("肩颈调理", "298", "", "90", "热敷后推拿")
        listOf(activity.binding.rvServiceEfficacy, activity.binding.rvServiceArticles,
            activity.binding.rvSuitableCandidate, activity.binding.rvNotSuitableCandidate).forEach { row(it, 0).performClick(); row(it, 1).performClick() }
        grantStorage()
        // Storage is granted first, and then the local png is chosen for the project image view.
        choose(activity.binding.rivProjectImage, localFile("project.png"), "image/png")
        activity.submit()
        awaitDialog(string(R.string.submit_tips))
        tapDialog()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val added = item("tools_manage.projects", "goods_name", "肩颈调理")!!
        // The new project gets goods_id "13", one past the twelve projects the backend starts
        // with, along with goods_type "1" matching service_type and post_status "0".
        assertEquals(listOf("13", "298", "90", "1", "0"),
            listOf("goods_id", "price", "service_time", "goods_type", "post_status").map { added.get(it).asString })
        // The chosen image is uploaded, so service_image is an upload url under the backend's base
        // url.
        assertTrue(added.get("service_image").asString.startsWith(backend.baseUrl() + "files/upload/image-"))
        // The service process is stored in the separate project_infos entry keyed by the same
        // goods_id.
        assertEquals("热敷后推拿", item("tools_manage.project_infos", "goods_id", "13")!!.get("service_process").asString)
    }

    @Test
    fun `the submit checks run in order, each with its own tip`() {
        val activity = open("type" to "add", "service_type" to "2")
        fun expect(tip: Int) {
            activity.submit()
            assertEquals(string(tip), lastToast())
        }
        // Each row changes one field from the passing values 218, 398 and 70, so only that field's
        // tip shows. A price of 197 is under the minimum and 249 over the maximum; an original
        // price of 601 is over its maximum and a time of 81 over its maximum. The last row passes
        // every field check and fails on the efficacies.
        val fields = listOf(
            listOf("", "218", "398", "70", "流程") to R.string.project_name_tips,
            listOf("优惠推拿", "", "398", "70", "流程") to R.string.project_price_tips,
            listOf("优惠推拿", "21a", "398", "70", "流程") to R.string.project_price_error_tips,
            listOf("优惠推拿", "197", "398", "70", "流程") to R.string.discounts_project_price_minimum_tips,
            listOf("优惠推拿", "249", "398", "70", "流程") to R.string.discounts_project_price_maximum_tips,
            listOf("优惠推拿", "218", "", "70", "流程") to R.string.project_original_price_error_tips,
            listOf("优惠推拿", "218", "601", "70", "流程") to R.string.discounts_original_project_price_maximum_tips,
            listOf("优惠推拿", "218", "398", "81", "流程") to R.string.discounts_project_time_maximum_tips,
            listOf("优惠推拿", "218", "398", "70", "流程") to R.string.service_efficacy_tips,
        )
        for ((values, tip) in fields) {
            activity.fill(values[0], values[1], values[2], values[3], values[4])
            expect(tip)
        }
        // at most five efficacies: a sixth is refused with a dialog
        (0..5).forEach { row(activity.binding.rvServiceEfficacy, it).performClick() }
        awaitDialog(string(R.string.service_efficacy_select_tips))
        // The sixth tap is refused, so exactly five options stay selected.
        assertEquals(5, selected(activity.binding.rvServiceEfficacy).size)
        // The remaining checks follow in this order: articles, suitable candidates, unsuitable
        // candidates, a blank process, and then the image.
        expect(R.string.service_articles_tips)
        row(activity.binding.rvServiceArticles, 0).performClick()
        expect(R.string.suitable_candidate_tips)
        row(activity.binding.rvSuitableCandidate, 0).performClick()
        expect(R.string.not_suitable_candidate_tips)
        row(activity.binding.rvNotSuitableCandidate, 0).performClick()
        // A process made of a single space counts as empty.
        activity.fill("优惠推拿", "218", "398", "70", " ")
        expect(R.string.service_process_tips)
        activity.fill("优惠推拿", "218", "398", "70", "流程")
        expect(R.string.project_image_tips)
        // None of the refused submits reached the backend, which still holds its twelve projects.
        assertEquals(12, state("tools_manage.projects").asJsonArray.size())
    }

    @Test
    fun `editing prefills the project and saves the change, as a form without a new image`() {
        // Edit prefills from project "2"; the wait is on the name field, which holds the stored
        // name once the project has loaded.
        val activity = open("type" to "edit", "service_type" to "2", "id" to "2")
        idleUntil { activity.binding.etProjectName.text.toString() == "全身推拿2号" }
        assertEquals(listOf("218", "398", "70"), listOf(activity.binding.etProjectPrice, activity.binding.etProjectOriginalPrice,
            activity.binding.etProjectTime).map { it.text.toString() })
        assertEquals(listOf("缓解疲劳", "舒筋活络"), selected(activity.binding.rvServiceEfficacy))
        assertEquals(listOf("孕妇"), selected(activity.binding.rvNotSuitableCandidate))
        activity.binding.etProjectName.setText("全身推拿2号（升级）")
        activity.binding.etProjectPrice.setText("228")
        // Row 2 adds a third efficacy to the two already selected.
        row(activity.binding.rvServiceEfficacy, 2).performClick()
        activity.submit()
        tapDialog()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // With no new image chosen, service_image keeps its stored relative path instead of an
        // upload url.
        assertEquals(listOf("全身推拿2号（升级）", "228", "files/project-2.png"),
            listOf("goods_name", "price", "service_image").map { item("tools_manage.projects", "goods_id", "2")!!.get(it).asString })
        // The new price is written to project_infos as well as to the project list.
        assertEquals("228", item("tools_manage.project_infos", "goods_id", "2")!!.get("price").asString)
        // Reopening shows the edit is read back from the backend: the added efficacy comes third,
        // after the two earlier ones.
        val again = open("type" to "edit", "service_type" to "2", "id" to "2")
        idleUntil { again.binding.etProjectName.text.toString() == "全身推拿2号（升级）" }
        assertEquals(listOf("缓解疲劳", "舒筋活络", "改善睡眠"), selected(again.binding.rvServiceEfficacy))
        assertEquals(listOf("孕妇"), selected(again.binding.rvNotSuitableCandidate))
    }

    @Test
    fun `an edit without a project id is a data error`() {
        // An edit launched without an id shows the data error dialog.
        launch(AddAndEditProjectActivity::class.java, "type" to "edit", "service_type" to "1")
        awaitDialog(string(R.string.data_error))
    }
}
