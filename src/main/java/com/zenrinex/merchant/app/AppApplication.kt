/*
 * Sets up process-wide state at startup. It installs MultiDex, exposes the application as a static
 * context, initializes MMKV storage and a pretty logger tagged "Merchant", and starts the Baidu
 * map SDK and face verification only when isFirstEntryApp is false. The companion object holds
 * values shared across the app.
 */
package com.zenrinex.merchant.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alipay.face.api.ZIMFacade
import com.baidu.mapapi.SDKInitializer
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.zenrinex.merchant.utils.KVCacheUtils
import java.util.ArrayList

class AppApplication : Application() {


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        // MMKV must be initialized before any MMKV read, so this runs ahead of the isFirstEntryApp
        // check.
        MMKV.initialize(this)
        initLog()
        if (!KVCacheUtils.isFirstEntryApp) {
            //第一次进入app时不初始化百度地图sdk
            SDKInitializer.initialize(this)
            //人脸识别
            ZIMFacade.install(applicationContext)
        }
    }

    private fun initLog() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag("Merchant")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    companion object{
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appContext:Context
        var contactUsList:List<String> = ArrayList()
        var contactUsPhone=""
    }
}
