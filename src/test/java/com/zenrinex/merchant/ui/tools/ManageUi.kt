package com.zenrinex.merchant.ui.tools

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.visibleText
import org.robolectric.shadows.ShadowDialog

/** Small helpers shared by the tests of the projects / massagist management / refunds / comments / manual screens. */
internal object ManageUi {
    /** The dialog shown last. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /** The visible text of the dialog shown last, once it is showing. */
    fun dialogText(): String = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleText(it.window!!.decorView) } ?: ""

    /** Clicks a view of the dialog shown last (its confirm button by default). */
    fun tapDialog(id: Int = com.zenrinex.merchant.R.id.tv_confirm) {
        dialog().findViewById<View>(id).performClick()
    }

    /** Waits until the dialog shown last is showing and holds [text]. */
    fun awaitDialog(text: String) = idleUntil { dialogText().contains(text) }

    /** The items of a list screen's adapter. */
    fun data(rv: RecyclerView): List<*> = (rv.adapter as BaseQuickAdapter<*, *>).data

    /** Waits until a list holds [size] items. */
    fun awaitSize(rv: RecyclerView, size: Int) = idleUntil { data(rv).size == size }

    /** The row at [position], with the whole list laid out so that every row is bound. */
    fun row(rv: RecyclerView, position: Int): View {
        rv.requestLayout()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A view of the row at [position]. */
    fun <V : View> rowView(rv: RecyclerView, position: Int, id: Int): V = row(rv, position).findViewById(id)

    fun rowText(rv: RecyclerView, position: Int, id: Int): String = rowView<TextView>(rv, position, id).text.toString()

    /** A list of this area's backend state, e.g. "refunds". */
    fun list(key: String): JsonArray = Backend.server.state().getAsJsonObject("tools_manage").getAsJsonArray(key)

    /** The item of [key] whose [field] is [value], or null. */
    fun item(key: String, field: String, value: String): JsonObject? =
        list(key).map { it.asJsonObject }.firstOrNull { it.get(field)?.asString == value }
}
