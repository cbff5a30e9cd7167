/*
 * Shows the user-protocol dialog over the login screen and checks its links and its confirm
 * button. Each clickable span of the content must start the web page screen with an article id.
 * Confirming must run the confirm callback and close the dialog.
 */
package com.zenrinex.merchant.utils

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zenrinex.merchant.R
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-entry protocol dialog that LaunchActivity shows behind its signing check, shown here over another screen. */
@RunWith(RobolectricTestRunner::class)
class UserProtocolDialogTest {
    @Test
    fun `its links open the articles and its buttons answer the launch screen`() {
        val activity = launch(LoginActivity::class.java).get()
        // Starts empty and is set by whichever callback runs, so a wrong button would show up as
        // "cancel".
        var answer = ""
        DialogUtils.showUserProtocolDialog(activity, WebViewActivity::class.java, { answer = "cancel" }, { answer = "confirm" })
        val dialog = dialog()!!
        val content = dialog.findViewById<TextView>(R.id.tv_content)!!
        val text = content.text as Spanned
        // Each span is clicked in the order getSpans returns them, and the article id of the
        // screen it starts is collected.
        val ids = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(content)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component?.className)
            next.getBundleExtra("data")!!.getString("article_id")
        }
        // Exactly two links: articles 4 then 14.
        assertEquals(listOf("4", "14"), ids)
        dialog.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertEquals("confirm", answer)
        assertTrue(!dialog.isShowing)
    }
}
