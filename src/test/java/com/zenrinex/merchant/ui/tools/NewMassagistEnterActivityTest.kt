/*
 * Tests the new massagist application screen, a ViewPager whose tabs each list applications of one
 * status. A row can copy its WeChat number or phone, dial after a confirm, and open its details.
 * In the details, marking an application contacted saves the status to the backend and updates the
 * list, which stays open. Details launched without an id show a data error.
 */
package com.zenrinex.merchant.ui.tools

import android.content.Intent
import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.clipboardText
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.pageList
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.NewMassagistEnterActivity
import com.zenrinex.merchant.ui.tools.activity.NewMassagistEnterDetailActivity
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterBean
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterDetailsItemBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewMassagistEnterActivityTest {
    private val backend = Backend.fresh()

    init {
        // Runs before the activity property, so the screen opens logged in.
        Backend.login()
    }

    private val activity = launch(NewMassagistEnterActivity::class.java).get()

    /** The list of the tab at [position], once the tab is shown. */
    private fun tab(position: Int) = pageList(activity, activity.binding.viewPager, position, R.id.rv_new_massagist_enter)

    @Test
    fun `the tabs list the applications by status, and a row dials, copies and opens its details`() {
        val all = tab(0)
        awaitSize(all, 10)
        val contacted = tab(2)
        awaitSize(contacted, 3)
        // Every row on tab 2 has status "2".
        assertEquals(setOf("2"), data(contacted).map { (it as NewMassagistEnterBean.ListBean).status }.toSet())
        // Going back to the first tab, so the rows clicked below are on the page that is shown.
        activity.binding.viewPager.currentItem = 0

        rowView<View>(all, 1, R.id.tv_wechat_number).performLongClick()
        // A long click copies the text to the clipboard and shows a toast; both are compared as
        // one pair.
        assertEquals("wx_new_02" to string(R.string.copy_wechat_succeed), clipboardText() to lastToast())
        rowView<View>(all, 1, R.id.tv_phone).performLongClick()
        assertEquals("13900000002" to string(R.string.copy_phone_succeed), clipboardText() to lastToast())
        rowView<View>(all, 1, R.id.tv_phone).performClick()
        awaitDialog("李娜")
        // Confirming the dialog that names the applicant starts the dial intent with the row's
        // number.
        tapDialog()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:13900000002", dial.action to dial.data.toString())
        rowView<View>(all, 1, R.id.bnt_see_details_info).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(NewMassagistEnterDetailActivity::class.java.name, details.component?.className)
        // Row 1 is application 2.
        assertEquals("2", details.getBundleExtra("data")!!.getString("id"))
    }

    @Test
    fun `marking an application contacted is saved and the list is read again`() {
        val all = tab(0)
        awaitSize(all, 10)
        assertEquals(string(R.string.not_contacted), rowText(all, 0, R.id.tv_if_connection))
        val details = launch(NewMassagistEnterDetailActivity::class.java, "id" to "1").get()
        idleUntil { details.binding.btnHaveToContact.isShown }
        // Row 1 of the details lists the phone of application 1.
        assertEquals("13900000001", rowText(details.binding.rvDetailsInfo, 1, R.id.tv_text))
        details.binding.btnHaveToContact.performClick()
        awaitDialog(string(R.string.update_new_massagist_enter_status_tips))
        tapDialog()
        // The backend records status "2" for application 1 once the confirm is tapped.
        idleUntil { item("tools_manage.new_massagists", "id", "1")!!.get("status").asString == "2" }
        // The list screen was never relaunched, so the new label shows that it read its data again
        // after the change.
        idleUntil { rowText(all, 0, R.id.tv_if_connection) == string(R.string.already_contacted) }
        // opened again, the details say so and no longer offer to mark it
        val again = launch(NewMassagistEnterDetailActivity::class.java, "id" to "1").get()
        idleUntil { data(again.binding.rvDetailsInfo).isNotEmpty() }
        // The details' last entry carries the contacted text.
        assertEquals(string(R.string.already_contacted), (data(again.binding.rvDetailsInfo).last() as NewMassagistEnterDetailsItemBean).text)
        assertEquals(false, again.binding.btnHaveToContact.isShown)
    }

    @Test
    fun `details without an id are a data error`() {
        launch(NewMassagistEnterDetailActivity::class.java)
        // Without an id extra, only the error dialog is expected.
        awaitDialog(string(R.string.data_error))
    }
}
