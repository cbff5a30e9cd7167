/*
 * Tests the user blacklist: adding an entry through the bottom dialog, with its checks in the app
 * and in the backend, and showing and deleting a row's remark. The activity is declared after
 * init, so it launches after login. add() fills the dialog that is on screen and taps add.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import android.widget.EditText
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.UserBlacklistActivity
import com.zenrinex.merchant.ui.tools.bean.UserBlacklistBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserBlacklistActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    private val activity = launch(UserBlacklistActivity::class.java).get()
    private val rv get() = activity.binding.rvUserBlacklist

    private fun add(phone: String, remark: String) {
        val sheet = dialog()!!
        sheet.findViewById<EditText>(R.id.et_phone).setText(phone)
        sheet.findViewById<EditText>(R.id.et_remark).setText(remark)
        sheet.findViewById<View>(R.id.tv_add).performClick()
    }

    @Test
    fun `adding checks the phone and remark, the backend refuses a wrong phone, and a good one is listed`() {
        awaitSize(rv, 20)
        activity.findViewById<View>(R.id.tv_right_text).performClick()
        val addDialog = dialog()!!
        // The app's own checks come first, each with its own toast: an empty phone, a phone too
        // short, and a blank remark.
        add("", "恶意差评")
        assertEquals(string(R.string.add_user_blacklist_tips_1), lastToast())
        add("1360000", "恶意差评")
        assertEquals(string(R.string.phone_right_tips), lastToast())
        add("13600000099", " ")
        assertEquals(string(R.string.add_user_blacklist_tips_2), lastToast())
        // A phone that passes the app's checks can still be refused by the backend, and that
        // refusal shows as a dialog.
        add("12345678901", "恶意差评")
        awaitDialog("手机号格式不正确")
        tapDialog()
        // The header button brings back the same dialog instance.
        activity.findViewById<View>(R.id.tv_right_text).performClick()
        assertTrue(dialog() === addDialog)
        // A good entry closes the dialog and is stored with its remark in the backend's blacklist.
        add("13600000099", "恶意差评")
        idleUntil { !addDialog.isShowing }
        assertEquals("恶意差评", item("tools_manage.blacklist", "mobile", "13600000099")!!.get("remark").asString)
        // The new entry is looked for only after loading more, since it need not be in the first
        // page of 20.
        activity.onLoadMore()
        idleUntil { data(rv).any { (it as UserBlacklistBean.ListBean).mobile == "13600000099" } }
    }

    @Test
    fun `a row shows its remark and is deleted after confirming`() {
        awaitSize(rv, 20)
        // Row 0's remark opens in a dialog.
        rowView<View>(rv, 0, R.id.cl_remark).performClick()
        awaitDialog("多次恶意退款1")
        tapDialog()
        rowView<View>(rv, 0, R.id.cl_delete).performClick()
        awaitDialog(string(R.string.user_blacklist_delete_tips))
        tapDialog()
        idleUntil { lastToast() == string(R.string.delete_succeed) }
        // Entry 1 is gone from the backend and from the list, where row 0 now shows the next
        // phone.
        assertNull(item("tools_manage.blacklist", "id", "1"))
        assertEquals("13600000002", rowText(rv, 0, R.id.tv_phone))
    }
}
