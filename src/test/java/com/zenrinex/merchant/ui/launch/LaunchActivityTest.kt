/*
 * Checks that launching LaunchActivity ends the process when the app is not signed with the
 * expected certificate, expecting endsProcess to report 0.
 */
package com.zenrinex.merchant.ui.launch

import com.zenrinex.merchant.endsProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun `the signing-certificate check ends the process of an app not signed with its certificate`() {
        assertEquals(0, endsProcess { Robolectric.buildActivity(LaunchActivity::class.java).setup() })
    }
}
