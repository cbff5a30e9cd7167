/*
 * Drives the health-record screen under Robolectric against a fresh fake backend. It checks that
 * the stored record is shown, and that a wheel-picked temperature and two tapped status rows are
 * written back to the backend's record. It also checks that a blank stored temperature blocks the
 * submit. Each test launches the activity with id 1 and waits for the load with idleUntil. It then
 * acts on the binding's views and reads the outcome from the backend state or the last toast.
 */
package com.zenrinex.merchant.ui.massagist

import com.weigan.loopview.LoopView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.massagist.activity.MassagistHealthRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MassagistHealthRecordActivityTest {
    /**
     * Made per test instance, so each test starts from the backend's fresh state, and the record
     * getter below reads through it.
     */
    private val backend = Backend.fresh()
    /**
     * A getter rather than a stored value, so each read sees the first massagist_health entry as
     * it is now, after the screen has written to it.
     */
    private val record get() = backend.state().getAsJsonArray("massagist_health")[0].asJsonObject

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this login runs
     * after backend has been created.
     */
    init {
        Backend.login()
    }

    @Test
    fun `a picked temperature and the chosen statuses are submitted`() {
        val activity = launch(MassagistHealthRecordActivity::class.java, "id" to "1").get()
        val b = activity.binding
        idleUntil { b.tvTemperature.text.toString() == "36.5℃" }
        assertEquals("2024-05-06 09:30", b.tvUpdateTime.text.toString())
        b.tvTemperature.performClick()
        // Turning the wheel to position 10 before confirming is what moves the shown value from
        // 36.5℃ to 37.1℃, as the next assertion checks.
        dialog()!!.findViewById<LoopView>(R.id.loop_view).setInitPosition(10)
        tapDialog()
        assertEquals("37.1℃", b.tvTemperature.text.toString())
        // After these two taps, the submitted code_status and contact_status are both "2".
        b.clHealthCodeAbnormal.performClick()
        b.clContactWith.performClick()
        b.btnSubmit.performClick()
        idleUntil { lastToast() == string(R.string.submit_succeed) }
        // The temperature is stored without the ℃ suffix that the screen shows.
        assertEquals(listOf("37.1", "2", "2"), listOf("temp", "code_status", "contact_status").map { record.get(it).asString })
        // A successful submit closes the screen.
        idleUntil { activity.isFinishing }
    }

    @Test
    fun `without a temperature the submit is refused`() {
        // Blanking the stored temperature before launch makes the screen show the
        // select-temperature hint in its place.
        record.addProperty("temp", "")
        val activity = launch(MassagistHealthRecordActivity::class.java, "id" to "1").get()
        idleUntil { activity.binding.tvTemperature.text.toString() == string(R.string.select_temperature_tips) }
        activity.binding.btnSubmit.performClick()
        // The refusal toast repeats the same hint text, and the screen stays open.
        assertEquals(string(R.string.select_temperature_tips), lastToast())
        assertFalse(activity.isFinishing)
    }
}
