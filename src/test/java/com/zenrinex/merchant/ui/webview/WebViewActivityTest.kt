/*
 * Checks how the web page screen picks its content from its extras. An article id is fetched from
 * the stub backend and rendered as HTML data under an h3 title, and a url is loaded directly. A
 * launch with neither gives the data_error toast.
 */
package com.zenrinex.merchant.ui.webview

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.string
import com.zenrinex.merchant.visibleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val backend = Backend.fresh()

    @Test
    fun `an article is fetched from the backend and shown under its title`() {
        val activity = launch(WebViewActivity::class.java, "article_id" to "14", "title" to "隐私政策").get()
        val web = shadowOf(activity.binding.webView)
        // The article arrives asynchronously, so the test waits until HTML data has been handed to
        // the WebView.
        idleUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<h3>隐私政策</h3>"))
        assertTrue(visibleText(activity.window.decorView).contains("隐私政策"))
        // an article the backend doesn't have is its error, and the page stays blank
        val missing = launch(WebViewActivity::class.java, "article_id" to "99", "title" to "帮助").get()
        idleUntil { lastToast() == "文章不存在" }
        // No HTML is ever loaded for the missing article.
        assertEquals(null, shadowOf(missing.binding.webView).lastLoadDataWithBaseURL)
    }

    @Test
    fun `a url is loaded as it is, and no url nor article is a data error`() {
        val activity = launch(WebViewActivity::class.java, "url" to "https://example.org/help", "title" to "帮助").get()
        // Read right after launch with no waiting, so the url has been loaded by the time launch
        // returns.
        assertEquals("https://example.org/help", shadowOf(activity.binding.webView).lastLoadedUrl)
        launch(WebViewActivity::class.java, "title" to "帮助")
        // This launch has neither a url nor an article_id.
        assertEquals(string(R.string.data_error), lastToast())
    }
}
