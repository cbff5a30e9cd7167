package com.zenrinex.merchant

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.zenrinex.merchant.base.BaseFragment
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.network.HttpManager
import com.zenrinex.merchant.stub.StubBackend
import com.zenrinex.merchant.ui.login.activity.SafetyVerificationActivity
import com.zenrinex.merchant.utils.KVCacheUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The stand-in backend of this test run; the app reaches it through the merchant.base.url setting. */
object Backend {
    val server: StubBackend by lazy {
        StubBackend().also { System.setProperty(HttpManager.BASE_URL_PROPERTY, it.start()) }
    }

    /** A backend back at its seed data, for a test that starts afresh (what the test before opened is closed first). */
    fun fresh(): StubBackend {
        leftovers.reversed().forEach { runCatching(it) }
        leftovers.clear()
        return server.also { it.reset() }
    }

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

/** What a test opened (screens, hosts, event recorders), closed when the next test starts afresh. */
private val leftovers = mutableListOf<() -> Unit>()

/** Closes this screen when the next test starts afresh, so that none of it outlives its test (e.g. hearing its events). */
fun <T : Activity> ActivityController<T>.closeLater(): ActivityController<T> = also { leftovers += { it.pause().stop().destroy() } }

/** Starts [cls] as the app does: its bundle travels under the key "data". */
fun <T : Activity> launch(cls: Class<T>, vararg extras: Pair<String, String>): ActivityController<T> {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    if (extras.isNotEmpty()) intent.putExtra("data", Bundle().apply { extras.forEach { putString(it.first, it.second) } })
    return launch(cls, intent)
}

/** Starts [cls] with the extras of [intent], e.g. one that a screen of the app built. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent): ActivityController<T> {
    Backend.server
    return Robolectric.buildActivity(cls, Intent(intent).setClass(RuntimeEnvironment.getApplication(), cls)).setup().closeLater()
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
    val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
    host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    host.closeLater() // not a host whose fragment ended the process: closing it would run the fragment again
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

/** Adds [fragment] to a plain host activity with its lifecycle held at CREATED: it has no view, and its initView doesn't run. */
fun <F : androidx.fragment.app.Fragment> heldAtCreated(fragment: F): F {
    Backend.server
    val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().closeLater().get()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
        .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
    return fragment
}

/**
 * Begins [fragment]'s job behind the signing-certificate check that its initView runs first (it stays in force): the
 * fragment in a plain host held at CREATED, its view made by onCreateView in the host's content, onViewCreated ending
 * the process at the check (status 0), then what BaseFragment runs after initView: initData and addListener.
 * initView's own setup after the check (layout managers, the lists' adapters) is not made.
 */
fun <F : BaseFragment<*>> behindCheck(fragment: F): F {
    val content = heldAtCreated(fragment).requireActivity().findViewById<ViewGroup>(android.R.id.content)
    val view = fragment.onCreateView(fragment.layoutInflater, content, null).also { content.addView(it) }
    assertEquals(0, endsProcess { fragment.onViewCreated(view, null) })
    fragment.initData()
    fragment.addListener()
    return fragment
}

/** A value of the backend's state by its dotted path, e.g. "tools_manage.refunds". */
fun state(path: String): JsonElement = path.split(".").fold(Backend.server.state() as JsonElement) { e, key -> e.asJsonObject.get(key) }

/** The item of the state's list at [list] whose [field] is [value], or null. */
fun item(list: String, field: String, value: String): JsonObject? =
    state(list).asJsonArray.map { it.asJsonObject }.firstOrNull { it.get(field)?.asString == value }

/** The dialog shown last, while it shows. */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The visible text of the dialog that shows. */
fun dialogText(): String = dialog()?.window?.decorView?.let { visibleText(it) }.orEmpty()

/** The tip (tv_tips_content) of the dialog that shows. */
fun dialogTip(): String? = dialog()?.findViewById<TextView>(R.id.tv_tips_content)?.text?.toString()

/** Waits until a dialog shows [text]. */
fun awaitDialog(text: String) = idleUntil { dialogText().contains(text) }

/** Taps a view of the dialog that shows (its confirm button by default). */
fun tapDialog(id: Int = R.id.tv_confirm) {
    dialog()!!.findViewById<View>(id).performClick()
}

/** The content of the popup window shown last, while it shows. */
fun popup(): View? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView

/** The items of a list's adapter. */
fun data(rv: RecyclerView): List<*> = (rv.adapter as BaseQuickAdapter<*, *>).data

/** Waits until a list holds [size] items. */
fun awaitSize(rv: RecyclerView, size: Int) = idleUntil { data(rv).size == size }

/**
 * The row at [position]; a row not bound yet (below the screen, or in a list not laid out) is bound by laying out the
 * whole list first. A bound row is left as it is: laying out the whole list binds its last row, which loads the next page.
 */
fun row(rv: RecyclerView, position: Int): View {
    if (rv.findViewHolderForAdapterPosition(position) == null) {
        rv.requestLayout()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
    }
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/** A view of the row at [position]. */
fun <V : View> rowView(rv: RecyclerView, position: Int, id: Int): V = row(rv, position).findViewById(id)

fun rowText(rv: RecyclerView, position: Int, id: Int): String = rowView<TextView>(rv, position, id).text.toString()

/** The list [listId] on the page at [position] of a ViewPager2 (its fragment tagged "f<position>"), once that page shows. */
fun pageList(activity: FragmentActivity, pager: ViewPager2, position: Int, listId: Int): RecyclerView {
    pager.currentItem = position
    idleUntil { activity.supportFragmentManager.findFragmentByTag("f$position")?.isResumed == true }
    return activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(listId)
}

/** The text on the clipboard. */
fun clipboardText(): String = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    .primaryClip!!.getItemAt(0).text.toString()

/** Puts a PNG on the backend's file service under [key], as the platform keeps its files there, and answers its URL. */
fun publishFile(key: String, png: ByteArray): String {
    val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", key)
        .addFormDataPart("file", key, png.toRequestBody("image/png".toMediaType())).build()
    OkHttpClient().newCall(Request.Builder().url(Backend.server.baseUrl()).post(body).build()).execute().close()
    return Backend.server.baseUrl() + "files/" + key
}

/** The events the app posts on its EventBus from start() on, until the next test starts afresh. */
class PostedEvents {
    val events = mutableListOf<MessageEvent>()

    @Subscribe
    fun on(event: MessageEvent) {
        events += event
    }

    fun start() = apply {
        EventBus.getDefault().register(this)
        leftovers += { EventBus.getDefault().unregister(this) }
    }
}

/**
 * Taps [button], which asks for a code through the verification page (SafetyVerificationActivity, opened for a result),
 * and answers as the page does once the backend has sent [code] (null: the code the backend holds). Returns the page's Intent.
 */
fun requestCode(from: Activity, button: View, code: String? = null): Intent {
    button.performClick()
    val started = shadowOf(from).nextStartedActivityForResult
    assertEquals(SafetyVerificationActivity::class.java.name, started.intent.component?.className)
    if (code != null) Backend.server.state().getAsJsonObject("verify").addProperty("code", code)
    shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, Intent())
    return started.intent
}

/** The storage permission that the screens ask before they open the picture selector, as granted. */
fun grantStorage() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/** A small file in the app's cache folder, standing for a picture or video on the phone. */
fun localFile(name: String): File =
    File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(name.toByteArray()) }

/**
 * Taps [view], which opens the picture selector, and answers the selector as if [file] (of [mimeType], which the phone
 * knows its extension by) had been chosen there. The selector ignores a tap within 600 ms of its last one, by a clock
 * that starts afresh in each test while its record of the last tap stays from the test before, so that record is cleared first.
 */
fun choose(view: View, file: File, mimeType: String = "image/jpeg", durationMs: Long = 0) {
    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(file.extension, mimeType)
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
    view.performClick()
    val media = LocalMedia().apply {
        path = file.path
        sandboxPath = file.path
        this.mimeType = mimeType
        duration = durationMs
    }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
}
