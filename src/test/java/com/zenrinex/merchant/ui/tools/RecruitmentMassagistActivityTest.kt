/*
 * Checks the massagist recruitment list: the one-time notice on a first entry, paging, the city
 * search, and the contact dialog. The contact dialog checks the merchant's phone before the
 * activity dials a number or shows the massagist's refusal. The init block forces the KV flag to a
 * first entry, and the activity is declared after it, so it launches only then, because Kotlin
 * runs property initializers and init blocks in order.
 */
package com.zenrinex.merchant.ui.tools

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.RecruitmentMassagistActivity
import com.zenrinex.merchant.ui.tools.bean.RecruitmentMassagistBean
import com.zenrinex.merchant.utils.KVCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecruitmentMassagistActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
        KVCacheUtils.isFirstEntryRecruitmentMassagist = true // a first entry (the store outlives one test)
    }

    private val activity = launch(RecruitmentMassagistActivity::class.java).get()
    private val rv get() = activity.binding.rvRecruitmentMassagist

    @Test
    fun `the first entry shows the notices once, and the list pages and searches by city`() {
        awaitDialog("请勿向技师收取任何费用。")
        tapDialog()
        // Dismissing the notice turns the first-entry flag off.
        assertFalse(KVCacheUtils.isFirstEntryRecruitmentMassagist)
        // 20 rows come on the first page, and the second page adds the last 2.
        awaitSize(rv, 20)
        activity.onLoadMore()
        awaitSize(rv, 22)
        activity.binding.etSearch.setText("宁波")
        activity.binding.tvSearch.performClick()
        // The search text 宁波 matches 8 entries, all of city 宁波市.
        idleUntil { data(rv).size == 8 }
        assertEquals(setOf("宁波市"), data(rv).map { (it as RecruitmentMassagistBean.ListBean).city_name }.toSet())
    }

    private fun contact(position: Int, phone: String) {
        rowView<View>(rv, position, R.id.ll_contact_massagist).performClick()
        dialog()!!.findViewById<EditText>(R.id.et_user_phone).setText(phone)
        tapDialog(R.id.tv_call_now)
    }

    @Test
    fun `contacting a massagist checks the phone, then dials the privacy number or shows the refusal`() {
        awaitSize(rv, 20)
        awaitDialog("请勿向技师收取任何费用。")
        tapDialog()
        contact(0, "")
        assertEquals(string(R.string.phone_tips), lastToast())
        contact(0, "1390000")
        assertEquals(string(R.string.phone_right_tips), lastToast())
        tapDialog(R.id.tv_cancel)
        contact(0, "13900001111")
        // peekNextStartedActivity leaves the intent queued while polling, and nextStartedActivity
        // then takes it. The number dialed is the privacy number, not the phone typed in.
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        assertEquals("tel:17000000001", shadowOf(activity).nextStartedActivity.data.toString())

        // Row 1 answers with a refusal instead of a number, and its contact button is hidden
        // afterwards.
        contact(1, "13900001111")
        awaitDialog("该技师暂不接受联系")
        assertFalse(rowView<View>(rv, 1, R.id.ll_contact_massagist).isShown)
    }
}
