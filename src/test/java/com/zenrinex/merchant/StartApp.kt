package com.zenrinex.merchant

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.security.Permission
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric against the stand-in backend and prints the visible text of the
 * screen it opens (see README): -Dscreen=<class under com.zenrinex.merchant> (the launcher by
 * default), -Dextras=key=value,... for its "data" bundle, -Dlogin=true to begin logged in. A
 * fragment is shown in a plain host activity. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val name = System.getProperty("screen", "ui.launch.LaunchActivity")
        val cls = Class.forName(if (name.startsWith("com.")) name else "com.zenrinex.merchant.$name")
        val extras = System.getProperty("extras", "").split(",").filter { "=" in it }
            .map { it.substringBefore("=") to it.substringAfter("=") }
        Backend.server
        if (System.getProperty("login") == "true") Backend.login()
        println("== $name against ${Backend.server.baseUrl()}")
        val exited = endsProcess {
            val root = if (Fragment::class.java.isAssignableFrom(cls)) {
                val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                host.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, cls.getDeclaredConstructor().newInstance() as Fragment).commitNow()
                host.window.decorView
            } else {
                @Suppress("UNCHECKED_CAST")
                launch(cls as Class<Activity>, *extras.toTypedArray()).get().window.decorView
            }
            settle(3_000)
            println(visibleText(root))
        }
        if (exited != null) println("(the app ended its process with status $exited)")
    }
}

/** Runs [block]; when the app calls exitProcess inside it, answers the exit status instead of ending the VM. */
fun endsProcess(block: () -> Unit): Int? {
    class Exit(val status: Int) : SecurityException()
    val before = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkExit(status: Int) = throw Exit(status)
        override fun checkPermission(perm: Permission) {}
    })
    try {
        block()
        return null
    } catch (e: Throwable) {
        var cause: Throwable? = e
        while (cause != null && cause !is Exit) cause = cause.cause
        return (cause as? Exit)?.status ?: throw e
    } finally {
        System.setSecurityManager(before)
    }
}
