package com.zenrinex.merchant.ui.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.PostedEvents
import com.zenrinex.merchant.R
import com.zenrinex.merchant.closeLater
import com.zenrinex.merchant.event.OrderLoadNewDataEvent
import com.zenrinex.merchant.event.OrderSwitchEvent
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.popup
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.order.bean.OrderLoadNewDataEventBean
import com.zenrinex.merchant.ui.order.fragment.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The order tab. Its six pages are OrderChildFragments, whose initView runs the signing-certificate
 * check and ends the process here; so the tab is shown in a host whose window is not laid out, where
 * the ViewPager2 gets its adapter and tabs but never places a page (the pages are tested on their own).
 */
@RunWith(RobolectricTestRunner::class)
class OrderFragmentTest {
    private val backend = Backend.fresh()
    private val posted = PostedEvents().start()

    private fun open(): OrderFragment {
        Backend.login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().closeLater()
        val tab = OrderFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        settle()
        return tab
    }

    private fun filters() = posted.events.filterIsInstance<OrderLoadNewDataEvent>().map { it.bean }

    @Test
    fun `the cities come from the backend with all first, and a picked city goes to the lists`() {
        val tab = open()
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("全部", "待接单", "进行中", "待评价", "已完成", "已取消"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // tapped until the city list has come from the backend (before that the tap only tells there is none)
        idleUntil { tab.requireView().findViewById<View>(R.id.ll_order_city).performClick(); popup() != null }
        val cities = popup()!!.findViewById<RecyclerView>(R.id.rv_city)
        idleUntil { cities.childCount == 4 }
        assertEquals(listOf("全部", "深圳市", "广州市", "东莞市"), (0 until 4).map { (cities.getChildAt(it).findViewById<TextView>(R.id.tv_city_info)).text.toString() })
        cities.getChildAt(2).performClick()
        assertNull(popup())
        assertEquals(listOf(OrderLoadNewDataEventBean("102", "", "", "")), filters())
        // the home screen's shortcut to a status tab
        OrderSwitchEvent(3).sendMessageEvent()
        assertEquals(3, tab.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun `the search sends its trimmed fields, and with no city there is no city popup`() {
        backend.state().getAsJsonObject("order_city_list").add("lists", JsonArray())
        val tab = open()
        tab.requireView().findViewById<View>(R.id.ll_order_city).performClick()
        assertEquals(string(R.string.non_order_city_tips), lastToast())
        assertNull(popup())
        tab.requireView().findViewById<View>(R.id.ll_search_view).performClick()
        val search = popup()!!
        search.findViewById<EditText>(R.id.et_contacts).setText(" 钱女士 ")
        search.findViewById<EditText>(R.id.et_massagist_name).setText("李静 ")
        search.findViewById<EditText>(R.id.et_search_order_number).setText(" 1002")
        search.findViewById<View>(R.id.bnt_search).performClick()
        assertNull(popup())
        assertEquals(listOf(OrderLoadNewDataEventBean("0", "钱女士", "李静", "1002")), filters())
    }
}
