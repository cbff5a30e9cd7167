/*
 * Checks the platform notices screen against a logged-in backend at its seed data: it shows ten
 * notices a page, with each row's text and date, and takes two more on load more.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.PlatformInformActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformInformActivityTest {
    /**
     * Runs before the init block's login, so the token is issued by a backend already reset to its
     * seed data.
     */
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    @Test
    fun `platform notices page`() {
        val activity = launch(PlatformInformActivity::class.java).get()
        val rv = activity.binding.rvPlatformInform
        awaitSize(rv, 10)
        assertEquals("平台通知第1期：请及时更新技师资料", rowText(rv, 0, R.id.tv_inform_text))
        assertEquals(string(R.string.inform_time_colon) + "2024-06-01", rowText(rv, 0, R.id.tv_inform_time))
        activity.onLoadMore()
        awaitSize(rv, 12)
    }
}
