package com.zenrinex.merchant.ui.order

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.settle
import com.zenrinex.merchant.event.OrderRefreshEvent
import com.zenrinex.merchant.event.OrderSwitchEvent
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.ui.order.fragment.OrderChildFragment
import com.zenrinex.merchant.ui.order.fragment.OrderFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

fun trace(block: () -> Unit): String {
    val before = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkExit(status: Int) { Throwable("EXIT").printStackTrace(System.out); throw SecurityException("exit") }
        override fun checkPermission(perm: java.security.Permission) {}
    })
    try { block(); return "none" } catch (e: Throwable) { e.printStackTrace(System.out); return e.toString() } finally { System.setSecurityManager(before) }
}

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    private val backend = Backend.fresh()

    @Test
    fun child() {
        Backend.login()
        val child = OrderChildFragment.newInstance("0", "0", "", "", "") as OrderChildFragment
        val outer = trace {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, child).setMaxLifecycle(child, Lifecycle.State.CREATED).commitNow()
            println("PROBE added=${child.isAdded} view=${child.view != null} state=${child.lifecycle.currentState}")
            child.initData()
            OrderRefreshEvent().sendMessageEvent()
            idleUntil { child.getOrderListAdapter().data.isNotEmpty() }
            println("PROBE data=" + child.getOrderListAdapter().data.map { it.order_id })
            child.onLoadMore()
            idleUntil { child.getOrderListAdapter().data.size > 10 }
            println("PROBE data=" + child.getOrderListAdapter().data.map { it.order_id })
            settle(500)
        }
        println("PROBE outer=$outer")
    }

    @Test
    fun tab() {
        Backend.login()
        val tab = OrderFragment()
        val outer = trace {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            println("PROBE state=${tab.lifecycle.currentState}")
            settle(2000)
            val tl = tab.view!!.findViewById<com.google.android.material.tabs.TabLayout>(com.zenrinex.merchant.R.id.tab_layout)
            println("PROBE tabs=" + (0 until tl.tabCount).map { tl.getTabAt(it)!!.text })
            OrderSwitchEvent(3).sendMessageEvent()
            settle(500)
            val vp = tab.view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(com.zenrinex.merchant.R.id.view_pager)
            println("PROBE current=" + vp.currentItem + " sel=" + tl.selectedTabPosition)
            println("PROBE children=" + tab.childFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.lifecycle.currentState })
        }
        println("PROBE outer=$outer")
    }
}
