package com.zenrinex.merchant.ui.order

import android.view.View
import com.zenrinex.merchant.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** The events the app posts while a test runs, as a subscriber of the app's EventBus sees them. */
class PostedEvents {
    val events = mutableListOf<MessageEvent>()

    @Subscribe
    fun on(event: MessageEvent) {
        events += event
    }

    fun start() = apply { EventBus.getDefault().register(this) }

    fun stop() = EventBus.getDefault().unregister(this)
}

/** The shown popup window whose content holds [id] (a PopupWindow adds its content as a window of its own). */
fun popupWith(id: Int): View? {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    return roots.lastOrNull { it.isShown && it.findViewById<View>(id) != null }
}
