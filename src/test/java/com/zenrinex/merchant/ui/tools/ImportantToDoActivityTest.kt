/*
 * Checks the important to-do list. Of the three rows, the first opens the account balance screen,
 * while the third shows a dialog asking for the guarantee fee to be settled first. The backend's
 * tools_todo object is then given a single city fee row and supplier type 2. A PaySucceedEvent
 * sent on the event bus makes the screen reload, and the one remaining row must open the exclusive
 * agency city screen.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.google.gson.JsonParser
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.PaySucceedEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AccountBalanceActivity
import com.zenrinex.merchant.ui.tools.activity.ExclusiveAgencyCityManageActivity
import com.zenrinex.merchant.ui.tools.activity.ImportantToDoActivity
import com.zenrinex.merchant.ui.tools.adapter.ImportantToDoAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportantToDoActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `the first to-do opens its screen, a later one asks to finish the first, and a payment reloads them`() {
        Backend.login()
        val activity = launch(ImportantToDoActivity::class.java).get()
        val adapter = activity.binding.rvImportantToDo.adapter as ImportantToDoAdapter
        idleUntil { adapter.data.size == 3 }
        rowView<View>(activity.binding.rvImportantToDo, 0, R.id.tv_to_finish).performClick()
        assertEquals(AccountBalanceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The third row opens no screen. It shows the guarantee fee tip instead.
        rowView<View>(activity.binding.rvImportantToDo, 2, R.id.tv_to_finish).performClick()
        assertEquals(string(R.string.important_to_do_guarantee_fee_tips), dialogTip())
        tapDialog()

        val todo = backend.state().getAsJsonObject("tools_todo")
        // The backend state is edited before the event is sent, so the reload reads the new list.
        todo.add("lists", JsonParser.parseString("[{\"id\":\"3\",\"name\":\"城市开通费待缴纳\",\"type\":\"cityFee\"}]"))
        todo.getAsJsonObject("supplierInfo").addProperty("supplier_type", "2")
        // In this test the event is the only trigger for a reload. A size of 1 shows that the
        // edited list was fetched.
        EventBusUtils.sendEvent(PaySucceedEvent())
        idleUntil { adapter.data.size == 1 }
        rowView<View>(activity.binding.rvImportantToDo, 0, R.id.tv_to_finish).performClick()
        assertEquals(ExclusiveAgencyCityManageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
