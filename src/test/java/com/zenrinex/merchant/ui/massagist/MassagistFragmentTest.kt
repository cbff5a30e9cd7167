/*
 * Tests the massagist list tab against a fresh fake backend. The fragment is hosted once per test
 * after login. The tests drive it through its adapter, its load-more and refresh calls, the filter
 * popups and the row controls. They wait on the adapter's data after each step because the loads
 * answer later. One test covers paging and opening screens from rows, one shows that the filters
 * combine, and one takes a massagist off the schedule.
 */
package com.zenrinex.merchant.ui.massagist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialogTip
import com.zenrinex.merchant.host
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.popup
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.massagist.activity.MassagistInfoActivity
import com.zenrinex.merchant.ui.massagist.fragment.MassagistFragment
import com.zenrinex.merchant.ui.tools.activity.MassagistCertificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MassagistFragmentTest {
    private val backend = Backend.fresh()
    /**
     * Read anew on each access, so edits made to the backend list are seen.
     */
    private val massagists get() = backend.state().getAsJsonArray("massagist_list")

    /**
     * Runs after the backend field and before the fragment field, so the fragment is hosted while
     * logged in.
     */
    init {
        Backend.login()
    }

    private val fragment = host(MassagistFragment())
    /**
     * Getters, so each read sees the adapter's current data.
     */
    private val adapter get() = fragment.getMassagistAdapter()
    private val names get() = adapter.data.map { it.name }

    /**
     * Returns the child view with this id in the row at this position of the list.
     */
    private fun rowChild(position: Int, id: Int): View = rowView(fragment.requireView().findViewById(R.id.rv_massagist), position, id)

    @Test
    fun `the list pages from the backend, refreshes and its rows open their screens`() {
        // The first page holds 10 entries.
        idleUntil { adapter.data.size == 10 }
        assertEquals("王丽", names[0])
        // A second page adds the last 2, giving 12.
        fragment.onLoadMore()
        idleUntil { adapter.data.size == 12 }
        assertEquals("孙悦", names[11])
        massagists[0].asJsonObject.addProperty("name", "王丽丽")
        // A refresh goes back to the first page of 10 and shows the name changed in the backend.
        fragment.onRefresh()
        idleUntil { names.size == 10 && names[0] == "王丽丽" }

        // The row at position 0 opens its info screen with id 1.
        rowChild(0, R.id.tv_massagist_info).performClick()
        val info = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(MassagistInfoActivity::class.java.name, info.component?.className)
        assertEquals("1", info.getBundleExtra("data")!!.getString("id"))
        // The second row's qualification view opens the certification list with id 2.
        rowChild(1, R.id.ll_qualification_auth_view).performClick()
        val auth = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(MassagistCertificationListActivity::class.java.name, auth.component?.className)
        assertEquals("2", auth.getBundleExtra("data")!!.getString("id"))
    }

    @Test
    fun `city, search and real-name filters combine`() {
        idleUntil { adapter.data.size == 10 }
        // The city popup exists once its own request has answered; until then the tap does nothing.
        idleUntil {
            fragment.requireView().findViewById<View>(R.id.ll_already_enter_city_view).performClick()
            popup() != null
        }
        val cities = popup()!!.findViewById<RecyclerView>(R.id.rv_massagist_city)
        idleUntil { cities.childCount == 3 }
        // The first city entry covers all 10 massagists.
        assertEquals("全部(10)", (cities.getChildAt(0).findViewById<TextView>(R.id.tv_city_info)).text.toString())
        // The third entry picks a city with four massagists.
        cities.getChildAt(2).performClick()
        idleUntil { names == listOf("黄婷", "周洁", "吴倩", "徐燕") }

        fragment.requireView().findViewById<View>(R.id.ll_real_name_exhibition_view).performClick()
        // the real-name counts are the chosen city's
        val counts = listOf(R.id.tv_real_name, R.id.tv_not_real_name).map { popup()!!.findViewById<TextView>(it) }
        // Waits for the chosen city's counts: 3 real-name and 1 not.
        idleUntil { counts.map { it.text.toString() } == listOf(string(R.string.real_name_exhibition) + "3" + string(R.string.people), string(R.string.not_real_name_exhibition) + "1" + string(R.string.people)) }
        popup()!!.findViewById<View>(R.id.tv_not_real_name).performClick()
        // The not-real-name filter keeps the city's one such massagist.
        idleUntil { names == listOf("周洁") }

        fragment.requireView().findViewById<View>(R.id.ll_search_view).performClick()
        popup()!!.findViewById<TextView>(R.id.et_massagist_name).text = "黄"
        popup()!!.findViewById<View>(R.id.bnt_search).performClick()
        // The search text matches a massagist of the chosen city who is real-name, so with the
        // other filters still on nothing is left.
        idleUntil { adapter.data.isEmpty() }
    }

    @Test
    fun `taking a massagist off the schedule asks first, then updates the row and the backend`() {
        idleUntil { adapter.data.size == 10 }
        // The first massagist starts with status 5.
        assertEquals("5", adapter.data[0].status)
        rowChild(0, R.id.iv_massagist_order_status).performClick()
        // The confirmation names the massagist in brackets between two tips.
        assertEquals(string(R.string.confirm_offline) + "【王丽】" + string(R.string.massagist_confirm_tops), dialogTip())
        tapDialog()
        idleUntil { lastToast() == string(R.string.offline_offline) }
        // After confirming, status 4 is set both in the row and in the backend.
        assertEquals("4", adapter.data[0].status)
        assertEquals("4", massagists[0].asJsonObject.get("status").asString)
    }
}
