package com.zenrinex.merchant.ui.main

import com.zenrinex.merchant.endsProcess
import com.zenrinex.merchant.host
import com.zenrinex.merchant.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity checks its signing certificate in initView, before initData builds the tabs, and the
 * home tab checks it first in its own initView: both end the process of an app not signed with the
 * certificate, so neither the tabs, switchBottomBar, double back nor the home tab run here.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun `the main screen and the home tab end the process of an app not signed with its certificate`() {
        assertEquals(0, endsProcess { Robolectric.buildActivity(MainActivity::class.java).setup() })
        assertEquals(0, endsProcess { host(HomeFragment()) })
    }
}
