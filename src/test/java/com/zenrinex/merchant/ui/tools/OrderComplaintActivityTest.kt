/*
 * Tests the order complaint list: its first page holds ten complaints. Each row's status is shown
 * after a colon label, and loading more adds the last two.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.OrderComplaintActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderComplaintActivityTest {
    private val backend = Backend.fresh()

    init {
        // Runs before each launch, so the list opens logged in.
        Backend.login()
    }

    @Test
    fun `complaints page and show their status`() {
        val activity = launch(OrderComplaintActivity::class.java).get()
        val rv = activity.binding.rvOrderComplaint
        awaitSize(rv, 10)
        assertEquals("技师服务态度不好1", rowText(rv, 0, R.id.tv_complaint_content))
        assertEquals(
            listOf(R.string.already_consideration, R.string.already_revocation, R.string.under_consideration)
                .map { string(R.string.status_colon) + string(it) },
            (0..2).map { rowText(rv, it, R.id.tv_complaint_status) }
        )
        activity.onLoadMore()
        // The second page adds two rows, making 12.
        awaitSize(rv, 12)
    }
}
