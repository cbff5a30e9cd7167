/*
 * Startup screen that decides whether the app continues and where to send the user. On the first
 * launch it shows the user protocol dialog: declining exits the process, while accepting clears
 * the first-entry flag, installs the face and map SDKs and waits 2000 ms before routing. Later
 * launches go straight to routing, which reads the cached token, waits at least 1000 ms, and then
 * opens login when the token is null or blank or the main screen otherwise, finishing this
 * activity.
 */
package com.zenrinex.merchant.ui.launch

import android.view.KeyEvent
import com.alipay.face.api.ZIMFacade
import com.baidu.mapapi.SDKInitializer
import com.gyf.immersionbar.ktx.hideStatusBar
import com.gyf.immersionbar.ktx.immersionBar
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.ActivityCollector
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityLaunchBinding
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.main.MainActivity
import com.zenrinex.merchant.ui.webview.WebViewActivity
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.KVCacheUtils
import com.zenrinex.merchant.utils.Mlye
import com.zenrinex.merchant.utils.TimeUtils
import kotlin.system.exitProcess

/**
 * <pre>
 *     des   : 启动页面
 * </pre>
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun getViewBinding(): ActivityLaunchBinding {
        return ActivityLaunchBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.app_name
    }

    override fun initView() {
        // When this check returns false, every tracked activity is removed and the process ends
        // with status 0.
        if (!Mlye.e(AppApplication.appContext)) {
            ActivityCollector.removeTaskAll()
            exitProcess(0)
        }
    }

    override fun initImmersionBar() {
        immersionBar {
            titleBar(getToolBar())
            navigationBarColor(R.color.launch_end_color)
            hideStatusBar()
        }
    }

    override fun initData() {
        //判断是否是首次进入app
        if (KVCacheUtils.isFirstEntryApp) {
            DialogUtils.showUserProtocolDialog(
                this,
                WebViewActivity::class.java,
                {
                    exitProcess(0)
                },
                {
                    // The flag is cleared before SDK setup, so the dialog appears only once even
                    // if the app is killed during the 2000 ms wait.
                    KVCacheUtils.isFirstEntryApp = false
                    initSDK()
                })
        } else {
            //非第一次进入,执行启动初始化
            startLaunchInit()
        }
    }

    /**
     * 第一次进入遍
     * 初始化各种sdk
     */
    private fun initSDK() {
        ZIMFacade.install(applicationContext)
        // 在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(AppApplication.appContext)
        //为了隐私同意施行延时
        TimeUtils.delay(this, 2000) {
            startLaunchInit()
        }
    }

    /**
     * 启动页初始化
     */
    private fun startLaunchInit() {
        // The token is read once, before the delay, so a change made during the 1000 ms wait does
        // not affect the routing below.
        val token = KVCacheUtils.token
        //至少执行1秒
        TimeUtils.delay(this, 1000) {
            if (token.isNullOrBlank()) {
                startToActivityAndFinish(LoginActivity::class.java)
            } else {
                startToActivityAndFinish(MainActivity::class.java)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming KEYCODE_BACK keeps the user from leaving while routing is pending; other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //启动页禁用返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
