/*
 * Checks that the invoice list loads ten rows showing their data, and that scrolling to the last
 * row loads the other two. The twelve order numbers must match the backend's tools_invoice_list in
 * the same order.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.tools.activity.InvoiceDetailActivity
import com.zenrinex.merchant.ui.tools.adapter.InvoiceDetailAdapter
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvoiceDetailActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `invoices load page by page from the backend`() {
        Backend.login()
        val activity = launch(InvoiceDetailActivity::class.java).get()
        val adapter = activity.binding.rvInvoice.adapter as InvoiceDetailAdapter
        idleUntil { adapter.data.size == 10 }
        // The visible text is searched over the whole window, so it does not depend on which row
        // holds the name.
        assertTrue(visibleText(activity.window.decorView).contains("北京悦享健康科技有限公司"))
        activity.binding.rvInvoice.scrollToPosition(adapter.itemCount - 1)
        idleUntil { adapter.data.size == 12 }
        // Comparing the whole lists checks the order of both pages and that no row appears twice.
        assertEquals(backend.state().getAsJsonArray("tools_invoice_list").map { it.asJsonObject.get("order_sn").asString },
            adapter.data.map { it.order_sn })
    }
}
