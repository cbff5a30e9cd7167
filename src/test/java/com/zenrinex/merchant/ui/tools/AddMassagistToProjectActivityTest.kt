/*
 * Tests the screen that assigns massagists to project 1. The list loads five massagists, and the
 * one the backend already holds starts checked. Submitting with nothing checked gives a toast. A
 * submitted choice is stored URL-encoded as a JSON array of ids, and those rows come back checked
 * on a fresh launch. A launch without an id shows the data-error dialog.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.AddMassagistToProjectActivity
import com.zenrinex.merchant.ui.tools.bean.ProjectMassagistBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class AddMassagistToProjectActivityTest {
    private val backend = Backend.fresh()

    /**
     * Login runs here, after the backend field above is initialised, because property initialisers
     * and init blocks run in declaration order.
     */
    init {
        Backend.login()
    }

    @Test
    fun `the checked massagists are saved to the project, and none checked is refused`() {
        val activity = launch(AddMassagistToProjectActivity::class.java, "id" to "1").get()
        val rv = activity.binding.rvMassagist
        awaitSize(rv, 5)
        val submit = activity.findViewById<View>(R.id.tv_right_text)
        row(rv, 0).performClick() // the one checked by the backend is unchecked
        submit.performClick()
        assertEquals(string(R.string.add_project_massagist_tips), lastToast())
        // Rows 1 and 3 hold massagists 2 and 4, so the saved array below is ["2","4"] and
        // positions 1 and 3 are checked on reload.
        row(rv, 1).performClick()
        row(rv, 3).performClick()
        submit.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(string(R.string.add_succeed), lastToast())
        val saved = item("tools_manage.project_massagists", "goods_id", "1")!!.get("massage_ids").asString
        // The backend stores the value URL-encoded, so it is decoded before the comparison.
        assertEquals("[\"2\",\"4\"]", URLDecoder.decode(saved, "UTF-8"))
        val again = launch(AddMassagistToProjectActivity::class.java, "id" to "1").get().binding.rvMassagist
        awaitSize(again, 5)
        assertEquals(listOf(false, true, false, true, false), data(again).map { (it as ProjectMassagistBean.ListBean).checked })
    }

    @Test
    fun `a project without an id is a data error`() {
        launch(AddMassagistToProjectActivity::class.java)
        awaitDialog(string(R.string.data_error))
    }
}
