/*
 * Checks the read-only sample project. Its four option lists load with the sample's own picks
 * marked, the project name cannot be edited, and the service efficacy list still keeps its cap of
 * five. selected() turns a list's options into the positions whose selected flag is set.
 */
package com.zenrinex.merchant.ui.tools

import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.row
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.SampleProjectActivity
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SampleProjectActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    private fun selected(rv: RecyclerView) =
        data(rv).map { it as ProjectManagementOptionsBean.OptionsBean }.mapIndexedNotNull { i, o -> if (o.selected) i else null }

    @Test
    fun `the sample shows the options with its own choices, read only, and keeps the five-efficacy cap`() {
        val activity = launch(SampleProjectActivity::class.java).get()
        awaitSize(activity.binding.rvSuitableCandidate, 9)
        // The suitable list holds 9 options, and rows 0 to 3 and 8 are the sample's picks.
        assertEquals(listOf(0, 1, 2, 3, 8), selected(activity.binding.rvSuitableCandidate))
        assertEquals(listOf(4, 5, 6, 7), selected(activity.binding.rvNotSuitableCandidate))
        assertEquals(listOf(0, 2, 6, 7), selected(activity.binding.rvServiceArticles))
        assertEquals(listOf(0, 1, 2), selected(activity.binding.rvServiceEfficacy))
        assertEquals("全身推拿", activity.binding.etProjectName.text.toString())
        assertFalse(activity.binding.etProjectName.isEnabled)

        val efficacy = activity.binding.rvServiceEfficacy
        // Three efficacies start out chosen, and rows 3 and 4 bring the count to five. Row 5 would
        // be a sixth, so it is refused with the tips dialog and the selection stays at rows 0 to
        // 4.
        row(efficacy, 3).performClick()
        row(efficacy, 4).performClick()
        row(efficacy, 5).performClick()
        awaitDialog(string(R.string.service_efficacy_select_tips))
        assertEquals(listOf(0, 1, 2, 3, 4), selected(efficacy))
    }
}
