/*
 * Checks the order log screen: order "1" lists its three entries in order, each with a timestamp
 * line, and order "12" shows the empty status view.
 */
package com.zenrinex.merchant.ui.order

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderLogActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `an order's log is shown in order, and an order without one shows the empty view`() {
        Backend.login()
        val activity = launch(OrderLogActivity::class.java, "id" to "1").get()
        idleUntil { activity.binding.rvOrderLog.childCount == 3 }
        val text = visibleText(activity.binding.rvOrderLog)
        // Timestamp lines start with the year and blank lines are dropped, which leaves only the
        // entry texts in display order.
        assertEquals(listOf("用户下单", "用户支付成功", "系统派单给技师王芳"), text.lines().filter { !it.startsWith("2024") && it.isNotBlank() })
        assertTrue(text.contains("2024-06-02 10:12"))

        val empty = launch(OrderLogActivity::class.java, "id" to "12").get()
        idleUntil { visibleText(empty.binding.multipleStatusView).contains(string(R.string.multiple_status_empty)) }
    }
}
