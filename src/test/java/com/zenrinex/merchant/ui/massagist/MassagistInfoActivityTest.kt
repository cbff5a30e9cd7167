/*
 * Exercises the massagist info screen in four ways. It loads a stored massagist's fields into the
 * view and saves a wheel-picked order city with trimmed skills text. It opens the certificate
 * screen, and it checks the order of validation messages when a new massagist with unset choices
 * is saved. The pick helper drives a picker dialog's LoopView and confirms it, while save taps the
 * title bar's right-hand text. Results are read from the backend's massagist_list through item and
 * from the last toast.
 */
package com.zenrinex.merchant.ui.massagist

import android.view.View
import com.weigan.loopview.LoopView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.massagist.activity.MassagistCertificateActivity
import com.zenrinex.merchant.ui.massagist.activity.MassagistInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MassagistInfoActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    /**
     * Finds the massagist_list entry whose massage_id matches; the !! fails the test if there is
     * none.
     */
    private fun massagist(id: String) = item("massagist_list", "massage_id", id)!!

    /** Opens a picker row, turns its wheel to [position] and confirms. */
    private fun pick(row: View, position: Int) {
        row.performClick()
        dialog()!!.findViewById<LoopView>(R.id.loop_view).setInitPosition(position)
        tapDialog()
    }

    /**
     * The save action is the title bar's tv_right_text, reached by id rather than through the
     * binding.
     */
    private fun save(activity: MassagistInfoActivity) = activity.findViewById<View>(R.id.tv_right_text).performClick()

    @Test
    fun `the loaded info is shown and a picked order city and new skills text are saved`() {
        val activity = launch(MassagistInfoActivity::class.java, "id" to "1").get()
        val b = activity.binding
        idleUntil { b.tvMassagistNickname.text.toString() == "王丽" && b.tvMassagistOrderCity.text.toString() == "杭州" }
        assertEquals("13900000001", b.tvMassagistAccountPhone.text.toString())
        assertEquals(string(R.string.one_fare), b.tvMassagistDaytimeFareType.text.toString())
        // For massagist 1, audit-failed icons 1 and 3 are visible while 2 and 4 are gone.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE),
            listOf(b.ivAuditFailedIcon1, b.ivAuditFailedIcon2, b.ivAuditFailedIcon3, b.ivAuditFailedIcon4).map { it.visibility })

        // Wheel position 1 shows the second city and is stored as city_id "2", as the assertions
        // below check.
        pick(b.clMassagistOrderCity, 1)
        assertEquals("宁波", b.tvMassagistOrderCity.text.toString())
        // The surrounding spaces are dropped before saving, as the stored desc shows.
        b.etIntroductionOfSkills.setText("  擅长泰式按摩  ")
        save(activity)
        idleUntil { lastToast() == string(R.string.save_succeed) }
        assertEquals("2", massagist("1").get("city_id").asString)
        assertEquals("擅长泰式按摩", massagist("1").get("desc").asString)

        b.clMassagistHealthCertificate.performClick()
        // Robolectric records the started intent instead of running the activity, so the intent
        // can be inspected here.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MassagistCertificateActivity::class.java.name, next.component?.className)
        // The certificate type travels as "type" inside the "data" bundle.
        assertEquals("health_cert", next.getBundleExtra("data")!!.getString("type"))
    }

    @Test
    fun `saving a new massagist stops at each unset choice, in order`() {
        // Massagist 12 has no choices set, so each picker row shows the not-set text.
        val activity = launch(MassagistInfoActivity::class.java, "id" to "12").get()
        val b = activity.binding
        idleUntil { b.tvMassagistOrderCity.text.toString() == string(R.string.not_set) }
        val steps = listOf(
            b.clMassagistOrderCity to R.string.select_order_city_tips,
            b.clMassagistOrderDistance to R.string.select_order_distance_tips,
            b.clMassagistDaytimeFareType to R.string.select_daytime_fare_type_tips,
            b.clMassagistVisitingServiceType to R.string.visiting_service_type_tips,
        )
        // Each save stops at the first unset row's tip. Picking position 0 on that row lets the
        // next save reach the following row, so the order of steps must match the screen's check
        // order.
        for ((row, tip) in steps) {
            save(activity)
            assertEquals(string(tip), lastToast())
            pick(row, 0)
        }
        // Text made only of spaces is refused with the skills tip, just like empty text.
        b.etIntroductionOfSkills.setText("   ")
        save(activity)
        assertEquals(string(R.string.introduction_of_skills_tips), lastToast())
        // All four choices are picked but nothing has been saved yet, so city_id is still empty.
        assertEquals("", massagist("12").get("city_id").asString)
        b.etIntroductionOfSkills.setText("刚入行")
        save(activity)
        idleUntil { lastToast() == string(R.string.save_succeed) }
        // Position 0 on each wheel is stored as "1" for city and distance, "0" for fare type and
        // "1" for service type.
        assertEquals(listOf("1", "1", "0", "1"),
            listOf("city_id", "max_order_distance", "traffic_type", "service_type").map { massagist("12").get(it).asString })
    }
}
