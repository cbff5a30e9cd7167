/*
 * Checks the sign-in list: a first page of 10 led by 王丽 and a second page bringing 12. A name
 * search for 孙 leaves only 孙悦, and the clear icon drops the search and reloads the first page of
 * 10.
 */
package com.zenrinex.merchant.ui.tools

import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.ui.tools.activity.SignInfoActivity
import com.zenrinex.merchant.ui.tools.bean.SignInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInfoActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    @Test
    fun `sign-ins page, a name search narrows them and clearing it lists all again`() {
        val activity = launch(SignInfoActivity::class.java).get()
        val rv = activity.binding.rvSignInfo
        awaitSize(rv, 10)
        assertTrue(rowText(rv, 0, R.id.tv_massagist_name).contains("王丽"))
        activity.onLoadMore()
        awaitSize(rv, 12)
        activity.binding.etSearch.setText("孙")
        activity.binding.tvSearch.performClick()
        idleUntil { data(rv).size == 1 }
        assertEquals("孙悦", (data(rv).single() as SignInfoBean.ListBean).name)
        // With the search text gone, the list is no longer filtered by name, so the first page is
        // full again.
        activity.binding.ivCircleBadSymbol.performClick()
        awaitSize(rv, 10)
    }
}
