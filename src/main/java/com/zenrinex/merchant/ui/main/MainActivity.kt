/*
 * Hosts four fragments behind a bottom navigation bar and switches between them by hiding the one
 * shown and showing the chosen one in a single transaction. initData builds the menu ID list and
 * the fragment list in the same order, so index i in one matches index i in the other. The item
 * listener and switchBottomBar both end in setFragmentPosition, and lastIndex is the only
 * selection state they share. The back key has to be pressed twice within 2000 ms to close the
 * app.
 */
package com.zenrinex.merchant.ui.main

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.ActivityCollector
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityMainBinding
import com.zenrinex.merchant.extension.ml
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.home.fragment.HomeFragment
import com.zenrinex.merchant.ui.massagist.fragment.MassagistFragment
import com.zenrinex.merchant.ui.mine.fragment.MineFragment
import com.zenrinex.merchant.ui.order.fragment.OrderFragment
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.LogUtils
import kotlin.system.exitProcess

/**
 * 主页面
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Index into fragmentList of the fragment now shown; it starts at 0, so the first
     * setFragmentPosition(0) hides and then shows the same home fragment.
     */
    private var lastIndex = 0
    /**
     * Time in milliseconds of the last back press that showed the exit tip; at 0 the first press
     * always counts as more than 2000 ms ago and shows the tip.
     */
    private var exitTime: Long = 0


    /** 点击不同按钮呈现的fragment */
    private lateinit var fragmentList: List<Fragment>

    /** 底部菜单ID */
    private lateinit var bottomBarMenuIdList: List<Int>

    override fun setTitle(): Int = R.string.app_name

    override fun getViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun isHideTitleBar(): Boolean = true

    override fun initView() {
        //校验失败则退出应用
        if (!ml("1307000283", AppApplication.appContext)) {
            // When ml returns false, every tracked activity is removed before the process exits
            // with status 0.
            ActivityCollector.removeTaskAll()
            exitProcess(0)
        }
    }

    override fun initData() {
        bottomBarMenuIdList = arrayListOf(
            R.id.bottom_bar_home,
            R.id.bottom_bar_massagist,
            R.id.bottom_bar_order,
            R.id.bottom_bar_mine
        )

        // 初始化各页面
        fragmentList = arrayListOf(
            HomeFragment.newInstance(),
            MassagistFragment.newInstance(),
            OrderFragment.newInstance(),
            MineFragment.newInstance()
        )

        // Both lists must be assigned before these three calls, since each of them looks entries
        // up by index or iterates them.
        clearBottomNavigationBarLongClickListener()
        setFragmentPosition(0)
        addBottomNavigationBarListener()

        //获取手机的屏幕信息
        LogUtils.d(GlobalUtils.printScreenInfo(activity))
    }


    /**
     * 底部导航栏事件监听
     */
    private fun addBottomNavigationBarListener() {
        binding.bottomNavigationBar.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_bar_home -> setFragmentPosition(0)
                R.id.bottom_bar_massagist -> setFragmentPosition(1)
                R.id.bottom_bar_order -> setFragmentPosition(2)
                R.id.bottom_bar_mine -> setFragmentPosition(3)
            }
            // Returning true lets the bar mark the tapped item as selected; an ID outside the four
            // cases changes no fragment but is still accepted.
            true
        }
    }

    /**
     * 设置 fragment 位置
     */
    private fun setFragmentPosition(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val currentFragment = fragmentList[position]
        val lastFragment = fragmentList[lastIndex]
        // Updated before the commit so that the next call hides this fragment.
        lastIndex = position
        ft.hide(lastFragment)
        // A fragment not yet added is first removed in its own committed transaction, then added
        // to fragment_container in ft; hide runs before show, so when position equals lastIndex
        // the fragment still ends up visible.
        if (!currentFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(currentFragment).commit()
            ft.add(R.id.fragment_container, currentFragment)
        }
        ft.show(currentFragment)
        // Lets the switch go through even after the activity state has been saved, at the cost of
        // the change possibly not being restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * 切换底部Bar
     */
    fun switchBottomBar(toWhere: Int) {
        // Setting selectedItemId fires the item listener, which calls setFragmentPosition; toWhere
        // must be 0 to 3, or the list lookup throws IndexOutOfBoundsException.
        binding.bottomNavigationBar.selectedItemId = bottomBarMenuIdList[toWhere]
    }

    /**
     * 清除底部导航栏长按事件
     */
    private fun clearBottomNavigationBarLongClickListener() {
        for (menuId in bottomBarMenuIdList) {
            // Child 0 of the bar holds the item views, each found by its menu ID; a listener that
            // returns true consumes the long press, so the default long-press behaviour never
            // runs.
            val view = binding.bottomNavigationBar.getChildAt(0).findViewById<View>(menuId)
            view.setOnLongClickListener { true }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t with exitTime 0 shows the tip and sets exitTime to t; a second
            // press before t + 2000 closes the app, and a later one shows the tip again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                R.string.exit_tips.showToast()
                exitTime = System.currentTimeMillis()
            } else {
                ActivityCollector.removeTaskAll()
                finish()
            }
            // Returning false skips super.onKeyDown, so default back handling never runs; the
            // screen closes only through finish() on the second press.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
