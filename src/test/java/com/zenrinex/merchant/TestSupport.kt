package com.zenrinex.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zenrinex.merchant.stub.StubBackend
import com.zenrinex.merchant.utils.KVCacheUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The stand-in backend of this test run; the app reaches it through the merchant.base.url setting. */
object Backend {
    val server: StubBackend by lazy {
        StubBackend().also { System.setProperty("merchant.base.url", it.start()) }
    }

    /** A backend back at its seed data, for a test that starts afresh. */
    fun fresh(): StubBackend = server.also { it.reset() }

    /** Logs the merchant in as LoginPresenter does: the token bean's JSON is kept in KVCacheUtils.token. */
    fun login() {
        KVCacheUtils.token = server.issueToken().toString()
    }
}

/** Runs the main looper until [done] holds, while requests go to the backend on other threads. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Lets pending requests and delays (up to [ms] of real time) run out. */
fun settle(ms: Long = 1_500) {
    val end = System.currentTimeMillis() + ms
    idleUntil(ms + 1_000) { System.currentTimeMillis() >= end }
}

/** Starts [cls] as the app does: its bundle travels under the key "data". */
fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, String>): ActivityController<T> {
    Backend.server
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    if (extras.isNotEmpty()) intent.putExtra("data", Bundle().apply { extras.forEach { putString(it.first, it.second) } })
    return Robolectric.buildActivity(cls, intent).setup()
}

/** The text of every shown TextView below [view], one per line. */
fun visibleText(view: View): String = buildString {
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) appendLine(v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
}

/** The text of the latest toast (the app's toasts carry their own view with tv_content). */
fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/**
 * Shows [fragment] in a plain host activity, as a tab of MainActivity would be shown behind its
 * signing-certificate check (which stays in force and ends the process here).
 */
fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
    Backend.server
    val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}
