/*
 * Drives the project management screen against the stub backend: each test resets the backend,
 * logs in and launches the screen with platform "1" before its body runs. The tests change the
 * backend's state directly through item and state, then trigger a reload and read the rows.
 * Screens the taps open are checked through the next started activity, and dialogs through the
 * helpers that find the latest one showing.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.state
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AddAndEditProjectActivity
import com.zenrinex.merchant.ui.tools.activity.AddMassagistToProjectActivity
import com.zenrinex.merchant.ui.tools.activity.ProjectManagementActivity
import com.zenrinex.merchant.ui.tools.activity.SampleProjectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProjectManagementActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    /**
     * Initialised after the init block, so the screen's first request already carries the token;
     * launch arranges for it to close when the next test calls Backend.fresh.
     */
    private val activity = launch(ProjectManagementActivity::class.java, "platform" to "1").get()
    private val rv get() = activity.binding.rvProjectManagement

    @Test
    fun `projects load page by page, and a project created by the form reloads the list`() {
        // the first page's rows, once laid out with their pictures, may bind the last one, which asks for the next page itself
        idleUntil { data(rv).size >= 10 }
        // Exactly ten items means page 2 hasn't been asked for yet, so it is asked for here; with
        // twelve already loaded, the call is skipped.
        if (data(rv).size == 10) activity.onLoadMore()
        awaitSize(rv, 12)
        // laying the rows out binds the last one, which asks for the (empty) next page: let it end
        assertEquals("全身推拿1号", rowText(rv, 0, R.id.tv_project_name))
        settle()

        activity.binding.tvSeeSample.performClick()
        assertEquals(SampleProjectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.binding.tvCreationDiscountsService.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddAndEditProjectActivity::class.java.name, started.intent.component?.className)
        val bundle = started.intent.getBundleExtra("data")!!
        assertEquals("add" to "2", bundle.getString("type") to bundle.getString("service_type"))

        // the form answers RESULT_OK after a save: the list is read again from page 1
        item("tools_manage.projects", "goods_id", "1")!!.addProperty("post_status", "")
        // Project 1's post_status is cleared on the backend before the result arrives, so the
        // reload that the result starts shows the new status.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        awaitSize(rv, 10)
        // a project with no status yet awaits audit and can't be edited
        assertEquals(string(R.string.project_status_colon) + string(R.string.wait_audit), rowText(rv, 0, R.id.tv_project_status))
        assertEquals(View.GONE, rowView<View>(rv, 0, R.id.tv_edit_project).visibility)

        // with every project gone, a pull to refresh finds page 1 empty and empties the list
        state("tools_manage.projects").asJsonArray.apply { while (size() > 0) remove(0) }
        activity.onRefresh()
        // A size of 0 shows that the refresh replaced the list's data rather than adding to it.
        awaitSize(rv, 0)
    }

    @Test
    fun `a row's sort, massagists, delete and refusal reason act on that project`() {
        awaitSize(rv, 10)
        rowView<View>(rv, 0, R.id.ll_project_sort).performClick()
        // The field belongs to the dialog that the row's tap opened; it is emptied first to check
        // that a blank sort is refused with a toast.
        val sort = dialog()!!.findViewById<EditText>(R.id.et_project_sort)
        sort.setText("")
        tapDialog(R.id.tv_modification)
        assertEquals(string(R.string.project_sort_tips), lastToast())
        sort.setText("8")
        tapDialog(R.id.tv_modification)
        // The tap with "8" goes to the backend; once its success toast shows, both the backend's
        // sort_id and the row's text read 8.
        idleUntil { lastToast() == string(R.string.modification_succeed) }
        assertEquals("8", item("tools_manage.projects", "goods_id", "1")!!.get("sort_id").asString)
        assertEquals("8", rowText(rv, 0, R.id.tv_project_sort))

        rowView<View>(rv, 0, R.id.tv_add_massagist).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AddMassagistToProjectActivity::class.java.name, next.component?.className)
        // The massagist screen gets the row's project id: "1" for row 0.
        assertEquals("1", next.getBundleExtra("data")!!.getString("id"))

        // project 6 was refused: its reason is shown, and only online projects take massagists
        assertEquals(View.VISIBLE, rowView<View>(rv, 5, R.id.tv_refusal_reason).visibility)
        assertEquals(View.GONE, rowView<View>(rv, 5, R.id.tv_add_massagist).visibility)
        // The dialog that opens holds the refusal text from project 6's seed data.
        rowView<View>(rv, 5, R.id.tv_refusal_reason).performClick()
        awaitDialog("图片不清晰，请重新上传")

        rowView<View>(rv, 1, R.id.tv_delete_project).performClick()
        awaitDialog(string(R.string.delete_project_tips))
        tapDialog()
        // The delete goes through only after the confirm tap; afterwards project 2 is gone from
        // the backend and row 1 holds project 3.
        idleUntil { lastToast() == string(R.string.delete_succeed) }
        assertNull(item("tools_manage.projects", "goods_id", "2"))
        assertEquals("全身推拿3号", rowText(rv, 1, R.id.tv_project_name))
    }

    @Test
    fun `platform 3 has no discount service to create`() {
        // A second screen for platform "3" beside the class's platform "1" screen, so both are
        // compared in one test.
        val other = launch(ProjectManagementActivity::class.java, "platform" to "3").get()
        assertFalse(other.binding.tvCreationDiscountsService.isShown)
        assertTrue(activity.binding.tvCreationDiscountsService.isShown)
    }
}
