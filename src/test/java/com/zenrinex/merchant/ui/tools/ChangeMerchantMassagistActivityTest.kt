/*
 * Tests the massagist transfer screen. The tab titles show counts taken from the backend's
 * transfer list. The first tab loads 10 rows and pages to 11. The third tab lists only its own
 * transfer, with the phone hidden on its row.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.state
import com.zenrinex.merchant.ui.tools.activity.ChangeMerchantMassagistActivity
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeMerchantMassagistActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    @Test
    fun `the transfer tabs show their counts and each pages its own massagists`() {
        // the counts are the backend's data: one more transfer in shows in its tab's count
        state("tools_manage.transfers").asJsonArray.add(item("tools_manage.transfers", "id", "12")!!.deepCopy().apply { addProperty("id", "14") })
        val activity = launch(ChangeMerchantMassagistActivity::class.java).get()
        val titles = activity.binding.rvTitle
        val rv = activity.binding.rvChangeMerchantMassagist
        awaitSize(rv, 10)
        idleUntil { rowText(titles, 0, R.id.tv_number) == "11" }
        assertEquals(listOf("2", "1"), listOf(rowText(titles, 1, R.id.tv_number), rowText(titles, 2, R.id.tv_number)))
        assertEquals("13700000001", rowText(rv, 0, R.id.tv_phone))
        // onLoadMore is called directly to fetch the next page, which brings the first tab from 10
        // to 11 rows.
        activity.onLoadMore()
        awaitSize(rv, 11)

        // Clicking the third title reloads the list with only that tab's transfers.
        row(titles, 2).performClick()
        idleUntil { data(rv).map { (it as ChangeMerchantMassagistBean.ListBean).massage_name } == listOf("马瑶") }
        // a finished transfer has no application time nor phone
        assertEquals(View.GONE, rowView<View>(rv, 0, R.id.tv_phone).visibility)
    }
}
