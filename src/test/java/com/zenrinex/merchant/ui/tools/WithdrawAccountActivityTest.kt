/*
 * Drives the withdraw-account screen against the stub backend. The test launches it logged in and
 * waits for the two seeded accounts, then checks the keys the add and edit screens are started
 * with. It deletes an account through the confirmation dialog, then changes the backend's list
 * directly and checks that the screen reloads. Assertions read both the adapter and the backend's
 * live data, so each step checks what the screen shows and what the server kept.
 */
package com.zenrinex.merchant.ui.tools

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogText
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.AddWithdrawAccountActivity
import com.zenrinex.merchant.ui.tools.activity.EditWithdrawAccountActivity
import com.zenrinex.merchant.ui.tools.activity.WithdrawAccountActivity
import com.zenrinex.merchant.ui.tools.adapter.WithdrawAccountAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawAccountActivityTest {
    private val backend = Backend.fresh()
    /**
     * A getter, so each use reads the account list of the backend's current state rather than a
     * copy taken once; adding to it below changes what the server answers.
     */
    private val accounts get() = backend.state().getAsJsonObject("home_withdraw").getAsJsonArray("account_lists")

    @Test
    fun `accounts are listed, add and edit open with their keys, delete asks first and the list follows the backend`() {
        Backend.login()
        val activity = launch(WithdrawAccountActivity::class.java).get()
        val adapter = activity.binding.rvProceedsAccount.adapter as WithdrawAccountAdapter
        // The list loads asynchronously, so the test waits for both accounts before touching any
        // row.
        idleUntil { adapter.data.size == 2 }
        assertTrue(activity.binding.llAddWithdrawAccount.isShown)
        activity.binding.llAddWithdrawAccount.performClick()
        // Started for result, so this same intent is handed back at the end through receiveResult
        // to make the screen reload.
        val add = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AddWithdrawAccountActivity::class.java.name, add.component?.className)
        // Both sides are parsed as JSON, so only the ids and their order count, not spacing or
        // quoting; the add screen gets the ids 3 and 4 in its data bundle.
        assertEquals(JsonParser.parseString("[\"3\",\"4\"]"), JsonParser.parseString(add.getBundleExtra("data")!!.getString("id_list")))
        // Row 1 is the second account; its edit screen receives that account's id, "2".
        rowView<View>(activity.binding.rvProceedsAccount, 1, R.id.iv_edit).performClick()
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(EditWithdrawAccountActivity::class.java.name, edit.component?.className)
        assertEquals("2", edit.getBundleExtra("data")!!.getString("id"))

        rowView<View>(activity.binding.rvProceedsAccount, 1, R.id.iv_delete).performClick()
        assertTrue(dialogText().contains(string(R.string.delete_proceeds_account_tips)))
        tapDialog(R.id.tv_cancel)
        // Cancelling must leave the server's own list at two accounts.
        assertEquals(2, accounts.size())
        rowView<View>(activity.binding.rvProceedsAccount, 1, R.id.iv_delete).performClick()
        tapDialog()
        // Confirming deletes the second account, and the screen refetches down to one row.
        idleUntil { adapter.data.size == 1 }
        assertEquals(string(R.string.delete_succeed), lastToast())
        // Only account "1" remains on the server, so the removed one is the row that was tapped.
        assertEquals(listOf("1"), accounts.map { it.asJsonObject.get("account_id").asString })

        // an account added elsewhere shows once the add screen answers RESULT_OK; at three the add entry hides
        accounts.add(accounts[0].deepCopy().apply { asJsonObject.addProperty("account_id", "7"); asJsonObject.addProperty("account_type", "2") })
        // Each copy takes the first account's fields with a new id and type, making three accounts
        // in all.
        accounts.add(accounts[0].deepCopy().apply { asJsonObject.addProperty("account_id", "8"); asJsonObject.addProperty("account_type", "4") })
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, Intent())
        idleUntil { adapter.data.size == 3 }
        // With three accounts the add entry must no longer be shown.
        assertFalse(activity.binding.llAddWithdrawAccount.isShown)
    }
}
