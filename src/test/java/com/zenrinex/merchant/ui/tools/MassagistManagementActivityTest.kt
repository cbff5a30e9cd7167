/*
 * Tests the massagist management screen against a fresh fake backend. The status tabs show counts,
 * and a tab click replaces the list with that tab's massagists. Row buttons open the qualification
 * screens or change a massagist's status; each change is checked in the backend record and in the
 * reloaded lists. Typing in the search field swaps the tabbed list for a separate result list.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.MassagistCertificationListActivity
import com.zenrinex.merchant.ui.tools.activity.MassagistManagementActivity
import com.zenrinex.merchant.ui.tools.activity.MerchantCertificationActivity
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MassagistManagementActivityTest {
    private val backend = Backend.fresh()

    /**
     * Properties and init blocks run in declaration order, so the backend is reset and the login
     * done before the activity property launches the screen; moving the launch above this block
     * would open it logged out.
     */
    init {
        Backend.login()
    }

    private val activity = launch(MassagistManagementActivity::class.java).get()
    private val titles get() = activity.binding.rvMassagistManagementTitle
    private val rv get() = activity.binding.rvMassagistManagement
    /**
     * Reads the massagist whose massage_id is id from the backend state and returns its
     * active_state as text; the !! fails the test if no such record exists.
     */
    private fun activeState(id: String) = item("tools_manage.massagists", "massage_id", id)!!.get("active_state").asString

    @Test
    fun `status tabs show their counts and each tab pages its own massagists`() {
        awaitSize(rv, 10)
        assertEquals(listOf("服务中", "11"), listOf(rowText(titles, 0, R.id.tv_title), rowText(titles, 0, R.id.tv_number)))
        assertEquals("待上线", rowText(titles, 2, R.id.tv_title))
        // The first tab counts 11 while its first page holds 10 rows, so one load-more brings the
        // list to exactly 11.
        activity.onLoadMore()
        awaitSize(rv, 11)
        row(titles, 1).performClick()
        // Tab 1 holds a single massagist, so the list must be fully replaced rather than appended
        // to.
        idleUntil { data(rv).map { (it as MassagistManagementBean.ListBean).name } == listOf("孙悦") }
    }

    @Test
    fun `a row opens the qualifications and moves, logs off and revokes its massagist`() {
        awaitSize(rv, 10)
        rowView<View>(rv, 0, R.id.ll_merchant_qualification_view).performClick()
        // nextStartedActivity hands back and drops the oldest started intent, so each click's
        // intent must be read before the next click.
        assertEquals(MerchantCertificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        rowView<View>(rv, 1, R.id.ll_qualification_auth_view).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MassagistCertificationListActivity::class.java.name, next.component?.className)
        // Row 1 is massagist 2, which the intent's data bundle carries as its id.
        assertEquals("2", next.getBundleExtra("data")!!.getString("id"))

        act(R.id.tv_logoff_massagist, "1", R.string.logoff_massagist_tips)
        idleUntil { lastToast() == string(R.string.logoff_massagist_succeed) }
        // Logging off massagist 1 leaves active_state "4" in the backend, then the tab counts move
        // by one: tab 0 from 11 to 10 and tab 3 to 2.
        assertEquals("4", activeState("1"))
        idleUntil { rowText(titles, 0, R.id.tv_number) == "10" && rowText(titles, 3, R.id.tv_number) == "2" }
        // a serving massagist has no logoff to revoke: the backend refuses and she keeps serving
        rowView<View>(rv, data(rv).indexOfFirst { (it as MassagistManagementBean.ListBean).massage_id == "2" }, R.id.tv_revoke_logoff_massagist).performClick()
        awaitDialog(string(R.string.revoke_logoff_massagist_tips))
        tapDialog()
        awaitDialog("该技师未申请注销")
        tapDialog()
        // The refused revoke leaves massagist 2's active_state at "1".
        assertEquals("1", activeState("2"))
        // Massagist 1 now appears under tab 3, which is where her revoke button is reached.
        row(titles, 3).performClick()
        idleUntil { data(rv).any { (it as MassagistManagementBean.ListBean).massage_id == "1" } }
        act(R.id.tv_revoke_logoff_massagist, "1", R.string.revoke_logoff_massagist_tips)
        assertEquals("3", activeState("1"))
        row(titles, 0).performClick()
        idleUntil { data(rv).any { (it as MassagistManagementBean.ListBean).massage_id == "3" } }
        act(R.id.tv_undercarriage_massagist, "3", R.string.undercarriage_massagist_tips)
        assertEquals(string(R.string.undercarriage_massagist_succeed), lastToast())
        // Taking massagist 3 off the serving tab leaves her active_state at "3", the same code a
        // revoked logoff left for massagist 1.
        assertEquals("3", activeState("3"))
    }

    /** Acts on massagist [id]'s row after confirming; the serving tab is read again and the massagist has left it. */
    private fun act(button: Int, id: String, tips: Int) {
        // Finds the row by massage_id in the current list; an id not on screen gives -1, and the
        // rowView call below then fails.
        val position = data(rv).indexOfFirst { (it as MassagistManagementBean.ListBean).massage_id == id }
        rowView<View>(rv, position, button).performClick()
        awaitDialog(string(tips))
        tapDialog()
        // Waiting until the id is gone shows that the list was read again after the change, not
        // only that the dialog closed.
        idleUntil { data(rv).none { (it as MassagistManagementBean.ListBean).massage_id == id } }
    }

    @Test
    fun `typing searches all massagists, and clearing brings the tabs back`() {
        awaitSize(rv, 10)
        // Setting the text is enough to start the search; no button is pressed.
        activity.binding.etSearch.setText("王")
        val found = activity.binding.rvSearchMassagistManagement
        idleUntil { data(found).size == 1 && found.isShown }
        assertEquals("王丽", rowText(found, 0, R.id.tv_massagist_name))
        // While results show, the tabbed layout is hidden.
        assertTrue(!activity.binding.llMassagistManagement.isShown)
        activity.binding.etSearch.setText("无此人")
        idleUntil { activity.binding.tvNonSearchResult.isShown }
        // The clear icon ends the search and brings the tabbed layout back.
        activity.binding.ivCircleBadSymbol.performClick()
        assertTrue(activity.binding.llMassagistManagement.isShown)
    }
}
