/*
 * Tests the work-time screen's confirm flow against the stored massagist_work_time entry. It
 * covers the start and end times shown on load, and the confirm text chosen for a same-day,
 * overnight or equal span. It also covers the save of a picked end time and the refusal of a blank
 * start. The submit helper taps submit, returns the confirm dialog's text and then answers with
 * the given button. Answering with cancel therefore leaves the stored times untouched.
 */
package com.zenrinex.merchant.ui.massagist

import android.view.View
import com.weigan.loopview.LoopView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.massagist.activity.MassagistOrderTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MassagistOrderTimeActivityTest {
    private val backend = Backend.fresh()
    /**
     * A getter, so each read and write goes to the current first massagist_work_time entry.
     */
    private val time get() = backend.state().getAsJsonArray("massagist_work_time")[0].asJsonObject

    init {
        Backend.login()
    }

    /** The text of the confirm dialog that submit opens, which is then answered with [button]. */
    private fun submit(activity: MassagistOrderTimeActivity, button: Int): String {
        activity.binding.btnSubmit.performClick()
        // The dialog text is read first and the button tapped afterwards; the test fails here if
        // submit opened no dialog.
        return dialogTip()!!.also { tapDialog(button) }
    }

    /**
     * Sets loop_view_start_time to hour and loop_view_end_time to minute in the time dialog, then
     * confirms.
     */
    private fun pickTime(field: View, hour: Int, minute: Int) {
        field.performClick()
        dialog()!!.findViewById<LoopView>(R.id.loop_view_start_time).setInitPosition(hour)
        dialog()!!.findViewById<LoopView>(R.id.loop_view_end_time).setInitPosition(minute)
        tapDialog()
    }

    @Test
    fun `a picked end time is confirmed and saved`() {
        val activity = launch(MassagistOrderTimeActivity::class.java, "id" to "1").get()
        val b = activity.binding
        idleUntil { b.tvStartTime.text.toString() == "09:00" }
        assertEquals("22:00", b.tvBottomEndTime.text.toString())
        // Hour index 21 with minute index 6 yields 21:30, as the next assertion checks.
        pickTime(b.tvEndTime, 21, 6)
        assertEquals("21:30", b.tvEndTime.text.toString())
        // A same-day span, 09:00 to 21:30, gets order_time_setting_tips_1.
        assertEquals(string(R.string.order_time_setting_tips_1), submit(activity, R.id.tv_confirm))
        idleUntil { lastToast() == string(R.string.submit_succeed) }
        // Confirming stores both times; the start keeps the loaded 09:00.
        assertEquals("09:00" to "21:30", time.get("work_start_time").asString to time.get("work_end_time").asString)
        idleUntil { activity.isFinishing }
    }

    @Test
    fun `overnight and equal times get their own confirm text, and a blank time is refused`() {
        // A start later than the end makes an overnight span, so the bottom end time gets the
        // next-day prefix.
        time.addProperty("work_start_time", "22:00")
        time.addProperty("work_end_time", "06:00")
        val activity = launch(MassagistOrderTimeActivity::class.java, "id" to "1").get()
        val b = activity.binding
        idleUntil { b.tvBottomEndTime.text.toString() == string(R.string.next_day) + "06:00" }
        // The overnight confirm text is built from tips 3, 4 and 5 around the two times, and it is
        // answered with cancel.
        assertEquals(
            string(R.string.order_time_setting_tips_3) + "22:00 " + string(R.string.order_time_setting_tips_4) + "06:00" +
                string(R.string.order_time_setting_tips_5),
            submit(activity, R.id.tv_cancel)
        )
        // Moving the start to 06:00 makes it equal to the end, which gets
        // order_time_setting_tips_2.
        pickTime(b.tvStartTime, 6, 0)
        assertEquals(string(R.string.order_time_setting_tips_2), submit(activity, R.id.tv_cancel))
        // Both dialogs were cancelled, so the stored start is still 22:00.
        assertEquals("22:00", time.get("work_start_time").asString)

        // A second launch reads the blanked start, and its submit is refused with the
        // start_time_tips toast.
        time.addProperty("work_start_time", "")
        val blank = launch(MassagistOrderTimeActivity::class.java, "id" to "1").get()
        idleUntil { blank.binding.tvEndTime.text.toString() == "06:00" }
        blank.binding.btnSubmit.performClick()
        assertEquals(string(R.string.start_time_tips), lastToast())
    }
}
