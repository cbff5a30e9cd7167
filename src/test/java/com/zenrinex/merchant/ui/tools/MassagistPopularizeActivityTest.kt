/*
 * Tests the promotion screen, where each massagist row offers either an open or a close control.
 * Each change needs a confirm dialog, then shows a toast and is written to the backend's
 * promotion_type. The second test pages the list and checks that a search replaces it rather than
 * appending. It also shows and hides the refresh spinner back to back.
 */
package com.zenrinex.merchant.ui.tools

import android.os.Looper
import android.view.View
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.dialog
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.tapDialog
import com.zenrinex.merchant.ui.tools.activity.MassagistPopularizeActivity
import com.zenrinex.merchant.ui.tools.bean.MassagistPopularizeBean
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MassagistPopularizeActivityTest {
    private val backend = Backend.fresh()

    /**
     * Runs before the activity property below, so the screen is launched only after the login.
     */
    init {
        Backend.login()
    }

    private val activity = launch(MassagistPopularizeActivity::class.java).get()
    private val rv get() = activity.binding.rvPopularizeMassagist
    /**
     * Reads promotion_type of massagist id from the backend's popularize records; !! fails the
     * test if the id is missing.
     */
    private fun type(id: String) = item("tools_manage.popularize", "massage_id", id)!!.get("promotion_type").asString

    @Test
    fun `opening and closing a promotion is confirmed and saved`() {
        awaitSize(rv, 10)
        rowView<View>(rv, 0, R.id.cl_popularize_close_status_view).performClick()
        awaitDialog(string(R.string.open_popularize_tips))
        tapDialog()
        idleUntil { lastToast() == string(R.string.open_success) }
        // Opening moves promotion 1 to type "2", and closing below moves promotion 3 to "1".
        assertEquals("2", type("1"))
        // The row swaps its closed control for its open one once the list reflects the change.
        idleUntil { rowView<View>(rv, 0, R.id.cl_popularize_open_status_view).visibility == View.VISIBLE }

        rowView<View>(rv, 2, R.id.cl_popularize_open_status_view).performClick()
        awaitDialog(string(R.string.close_popularize_tips))
        tapDialog()
        idleUntil { lastToast() == string(R.string.close_success) }
        assertEquals("1", type("3"))

        activity.binding.tvPopularizeDescription.performClick()
        // The description text opens a dialog of its own.
        assertTrue(dialog()!!.isShowing)
    }

    @Test
    fun `the list pages, a search starts again from its first page, and a load that ends before the spinner shows leaves it stopped`() {
        awaitSize(rv, 10)
        activity.onLoadMore()
        awaitSize(rv, 12)
        activity.binding.etSearch.setText("温州")
        // Ten plus two rows were loaded, and the search yields 4, so the search started again from
        // its first page instead of adding to the 12.
        idleUntil { data(rv).size == 4 }
        assertTrue(data(rv).all { (it as MassagistPopularizeBean.ListBean).city_name == "温州市" })
        val swipe = activity.getSwipeRefreshLayout()
        SwipeRefreshLayoutUtils.showSwipeRefreshLayout(swipe)
        SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipe)
        // Idling the main looper runs any work the two calls posted, so the check sees the
        // spinner's final state.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(swipe.isRefreshing)
    }
}
