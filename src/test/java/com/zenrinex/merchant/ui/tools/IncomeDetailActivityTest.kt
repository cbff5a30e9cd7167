package com.zenrinex.merchant.ui.tools

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.order.activity.OrderLogActivity
import com.zenrinex.merchant.ui.tools.activity.IncomeDetailActivity
import com.zenrinex.merchant.ui.tools.adapter.IncomeDetailAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncomeDetailActivityTest {
    private val backend = Backend.fresh()
    private val activity = Backend.login().let { Money.open(IncomeDetailActivity::class.java) }
    private val adapter = activity.binding.rvIncomeInfo.adapter as IncomeDetailAdapter

    @After
    fun close() = Money.closeAll()

    @Test
    fun `pages load as the list scrolls, the type filter asks the backend and a deduction links to its order log`() {
        idleUntil { adapter.data.size == 10 }
        activity.binding.rvIncomeInfo.scrollToPosition(adapter.itemCount - 1)
        idleUntil { adapter.data.size == 12 }
        activity.binding.llIncomeType.performClick()
        Money.row(Money.popup().contentView.findViewById<RecyclerView>(R.id.rv_income_type), 5).performClick()
        idleUntil { adapter.data.size == 2 }
        assertTrue(adapter.data.all { it.income_type == "5" })
        Money.click(activity.binding.rvIncomeInfo, 0, R.id.tv_order_log)
        val log = shadowOf(activity).nextStartedActivity
        assertEquals(OrderLogActivity::class.java.name, log.component?.className)
        assertEquals(adapter.data[0].order_id, log.getBundleExtra("data")!!.getString("id"))
    }

    @Test
    fun `the search checks its dates in order and searches by order number`() {
        idleUntil { adapter.data.size == 10 }
        activity.binding.llSearch.performClick()
        val search = Money.popup().contentView
        val start = search.findViewById<TextView>(R.id.tv_search_start_date)
        val end = search.findViewById<TextView>(R.id.tv_search_end_date)
        fun pick(field: TextView, days: Int, tip: Int?) {
            field.performClick()
            Money.pickDate(days)
            if (tip != null) {
                assertEquals(string(tip), Money.dialog()!!.findViewById<TextView>(R.id.tv_tips_content).text.toString())
                Money.confirm()
            }
        }
        pick(start, 1, R.string.income_details_date_tips_3)
        pick(end, 1, R.string.income_details_date_tips_4)
        pick(end, -5, null)
        pick(start, -2, R.string.income_details_date_tips_1)
        assertEquals(Money.dayText(-5), end.text.toString())
        assertEquals("", start.text.toString())
        search.findViewById<android.view.View>(R.id.ll_search_search_bnt).performClick()
        assertEquals(string(R.string.start_date_tips), Money.dialog()!!.findViewById<TextView>(R.id.tv_tips_content).text.toString())
        Money.confirm()
        search.findViewById<android.view.View>(R.id.ll_search_reset).performClick()
        activity.binding.llSearch.performClick()
        pick(start, -2, null)
        pick(end, -3, R.string.income_details_date_tips_2)
        search.findViewById<android.view.View>(R.id.ll_search_search_bnt).performClick()
        assertEquals(string(R.string.end_date_tips), Money.dialog()!!.findViewById<TextView>(R.id.tv_tips_content).text.toString())
        Money.confirm()
        pick(end, 0, null)
        val orderSn = backend.state().getAsJsonArray("tools_income_list")[3].asJsonObject.get("order_sn").asString
        search.findViewById<EditText>(R.id.et_search_order_number).setText(orderSn)
        search.findViewById<android.view.View>(R.id.ll_search_search_bnt).performClick()
        idleUntil { adapter.data.size == 1 }
        assertEquals(orderSn, adapter.data[0].order_sn)
        assertEquals(Money.dayText(-2), activity.getStartDate())
    }
}
