/*
 * Hosts the mine fragment after login and checks that the merchant's stored info appears in its
 * view. It checks that changing the order-taking radio group reveals a title-bar submit, which
 * stores the new setting and then hides again. It also checks that a standby phone changed on its
 * own screen is shown once that screen's result comes back. open waits until the merchant name is
 * filled, so each test starts from a loaded view.
 */
package com.zenrinex.merchant.ui.mine

import android.view.View
import android.widget.TextView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.host
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.requestCode
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.mine.activity.ChangeStandbyPhoneActivity
import com.zenrinex.merchant.ui.mine.fragment.MineFragment
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val backend = Backend.fresh()
    /**
     * A getter, so each read sees mine_info as the backend holds it after a submit.
     */
    private val mine get() = backend.state().getAsJsonObject("mine_info")

    private fun open(): MineFragment {
        // Login is done here, just before hosting, rather than in an init block.
        Backend.login()
        val fragment = host(MineFragment())
        idleUntil { fragment.requireView().findViewById<TextView>(R.id.tv_merchant_name).text.isNotEmpty() }
        return fragment
    }

    @Test
    fun `the merchant's info is shown and a changed order type is submitted`() {
        val fragment = open()
        val text = visibleText(fragment.requireView())
        listOf("悦享到家旗舰店", "王敏", "13800138000", "13900139000", "北京市朝阳区望京街道阜通东大街 6 号", "持证技师")
            .forEach { assertTrue(it, text.contains(it)) }
        val group = fragment.getMassagistOrderRadioGroup()
        assertEquals(R.id.rb_allow_order, group.checkedRadioButtonId)
        // The title-bar submit stays hidden while the selection matches the loaded one.
        assertEquals(View.GONE, fragment.getTitleRightTextView().visibility)
        group.check(R.id.rb_not_allow_order)
        assertEquals(View.VISIBLE, fragment.getTitleRightTextView().visibility)
        fragment.getTitleRightTextView().performClick()
        // Not allowing orders is stored as "0" in authorization_receive_order.
        idleUntil { mine.get("authorization_receive_order").asString == "0" }
        idleUntil { lastToast() == string(R.string.submit_succeed) }
        // After a successful submit, the title-bar action hides again.
        assertEquals(View.GONE, fragment.getTitleRightTextView().visibility)
    }

    @Test
    fun `a standby phone changed on its screen is shown on return`() {
        val fragment = open()
        val host = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.cl_standby_phone).performClick()
        // The host activity starts the phone screen for a result, with the current standby phone
        // under "phone" in the data bundle.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ChangeStandbyPhoneActivity::class.java.name, started.intent.component?.className)
        assertEquals("13900139000", started.intent.getBundleExtra("data")!!.getString("phone"))

        // Launches the phone screen from the recorded intent so it gets the same extras.
        val screen = launch(ChangeStandbyPhoneActivity::class.java, started.intent).get()
        screen.binding.etStandbyPhone.setText("13700137000")
        // Requests the code 135790, which is typed next, so the change passes.
        requestCode(screen, screen.binding.tvGetVerificationCode, "135790")
        screen.binding.etVerificationCode.setText("135790")
        screen.binding.btnChangePhone.performClick()
        idleUntil { screen.isFinishing }
        assertEquals(string(R.string.change_succeed), lastToast())

        // Hands the finished screen's result code and intent to the host as the answer to the
        // recorded request; the fragment then shows the new phone.
        shadowOf(host).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idleUntil { visibleText(fragment.requireView()).contains("13700137000") }
    }
}
