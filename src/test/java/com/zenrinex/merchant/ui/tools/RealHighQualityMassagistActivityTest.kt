/*
 * Drives the real high-quality massagist screen in both states it can be opened in, and reads the
 * backend's state to check what each action saved. Opened off, it lists the description rows, and
 * a confirmed open writes the new type under tools_manage and home_info. Opened on, it pages the
 * massagists, filters them by city through a popup, shows the order count and saves a close.
 */
package com.zenrinex.merchant.ui.tools

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.popup
import com.zenrinex.merchant.row
import com.zenrinex.merchant.state
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.RealHighQualityMassagistActivity
import com.zenrinex.merchant.ui.tools.bean.DBZMassagistBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealHighQualityMassagistActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    /** Opened as home opens it: a boolean open_dbz_status in the "data" bundle. */
    private fun open(on: Boolean) = launch(RealHighQualityMassagistActivity::class.java,
        Intent().putExtra("data", Bundle().apply { putBoolean("open_dbz_status", on) })).get()

    @Test
    fun `when off the tips are shown and opening is confirmed and saved`() {
        // Sets the stored type to 1 first, so the 2 asserted below can only be the value the
        // confirmed open writes.
        backend.state().getAsJsonObject("tools_manage").getAsJsonObject("dbz").addProperty("real_arrive_type", "1")
        val activity = open(false)
        awaitSize(activity.binding.rvDbzDescription, 3)
        activity.binding.btnOpenDbz.performClick()
        awaitDialog(string(R.string.open_dbz_tips))
        tapDialog()
        idleUntil { activity.isFinishing }
        assertEquals(string(R.string.open_success), lastToast())
        // The save shows up in two places of the state: the tool's own record and the supplier
        // info.
        assertEquals("2", state("tools_manage.dbz.real_arrive_type").asString)
        assertEquals("2", state("home_info.supplier_info.real_arrive_type").asString)
    }

    @Test
    fun `when on the massagists page and filter by city, statistics show, and closing is saved`() {
        val activity = open(true)
        val rv = activity.binding.rvDbzMassagist
        // The first page gives 10 rows and the load-more call adds 4, so the list holds 14
        // massagists before any filter.
        awaitSize(rv, 10)
        activity.onLoadMore()
        awaitSize(rv, 14)

        activity.binding.llDbzCityFiltrate.performClick()
        idleUntil { popup() != null } // the cities may still be on their way
        val cities = popup()!!.findViewById<RecyclerView>(R.id.rv_dbz_city)
        row(cities, 3).performClick() // 温州市
        // Picking the city reloads the list with the 5 massagists of that city, and every row's
        // city_name is then that city.
        idleUntil { data(rv).size == 5 }
        assertEquals(setOf("温州市"), data(rv).map { (it as DBZMassagistBean.MassagistBean).city_name }.toSet())

        activity.binding.tvDbzOrderStatistics.performClick()
        awaitDialog("11" + string(R.string.dan)) // the paid real-arrival orders of the seed
        tapDialog(R.id.btn_confirm)

        activity.binding.btnCloseDbz.performClick()
        awaitDialog(string(R.string.close_dbz_tips))
        tapDialog()
        idleUntil { activity.isFinishing }
        // Closing writes 1 back into the supplier info.
        assertEquals("1", state("home_info.supplier_info.real_arrive_type").asString)
    }

    @Test
    fun `opened without its bundle it is a data error`() {
        launch(RealHighQualityMassagistActivity::class.java)
        awaitDialog(string(R.string.data_error))
    }
}
