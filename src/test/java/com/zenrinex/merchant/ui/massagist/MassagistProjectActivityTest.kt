/*
 * Checks the project screen: which of the four projects start ticked, and that ticking one more
 * and submitting stores every ticked goods id. It also checks that a relaunch shows the stored
 * ticks, and that unticking everything is refused. The activity is launched in a property, so a
 * fresh screen opens after the init login for every test. submit taps the title bar's
 * tv_right_text.
 */
package com.zenrinex.merchant.ui.massagist

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.massagist.activity.MassagistProjectActivity
import com.zenrinex.merchant.ui.massagist.adapter.MassagistProjectAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MassagistProjectActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    /**
     * Property initialisers and init run in declaration order, so the login above happens before
     * this launch.
     */
    private val activity = launch(MassagistProjectActivity::class.java, "id" to "1").get()
    private val list = activity.binding.rvMassagistProject
    /**
     * Read on each use rather than stored when the test instance is built.
     */
    private val adapter get() = list.adapter as MassagistProjectAdapter

    /**
     * Taps the whole row at position, which toggles that project's tick.
     */
    private fun tapRow(position: Int) = row(list, position).performClick()

    private fun submit() = activity.findViewById<android.view.View>(R.id.tv_right_text).performClick()

    @Test
    fun `ticking a project and submitting sends every ticked project`() {
        idleUntil { adapter.data.size == 4 }
        // The first two projects start ticked.
        assertEquals(listOf(true, true, false, false), adapter.data.map { it.check })
        tapRow(2)
        submit()
        idleUntil { lastToast() == string(R.string.submit_succeed) }
        // goods_ids is stored URL-encoded in the first massagist_goods entry.
        assertEquals("%5B%221%22%2C%222%22%2C%223%22%5D",
            backend.state().getAsJsonArray("massagist_goods")[0].asJsonObject.get("goods_ids").asString)
        idleUntil { activity.isFinishing }
        // A second launch reads the saved ticks back, so the third project now shows ticked too.
        val again = launch(MassagistProjectActivity::class.java, "id" to "1").get().binding.rvMassagistProject.adapter as MassagistProjectAdapter
        idleUntil { again.data.size == 4 }
        assertEquals(listOf(true, true, true, false), again.data.map { it.check })
    }

    @Test
    fun `with nothing ticked the submit is refused`() {
        idleUntil { adapter.data.size == 4 }
        // Unticking both starting ticks leaves nothing ticked.
        tapRow(0)
        tapRow(1)
        submit()
        assertEquals(string(R.string.massagist_project_tips), lastToast())
        assertFalse(activity.isFinishing)
        // The refused submit never reached the backend, so goods_ids is absent.
        assertFalse(backend.state().getAsJsonArray("massagist_goods")[0].asJsonObject.has("goods_ids"))
    }
}
