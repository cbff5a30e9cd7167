/*
 * Checks the image preview screen when it is opened as other screens open it. PreviewImageUtil
 * starts it from a launched activity, and the intent it started is replayed to launch the preview.
 * The page counter and the selected indicator dot must follow the current page. A single image
 * shows neither.
 */
package com.zenrinex.merchant.ui.previewimage

import androidx.appcompat.app.AppCompatActivity
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.ui.previewimage.activity.PreviewImageActivity
import com.zenrinex.merchant.ui.previewimage.bean.PreviewImageBean
import com.zenrinex.merchant.ui.previewimage.utils.PreviewImageUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviewImageActivityTest {
    private val backend = Backend.fresh()

    /** Opens the preview as the app's screens do, through PreviewImageUtil from a showing activity. */
    private fun preview(images: List<String>, index: Int): PreviewImageActivity {
        val from = launch(AppCompatActivity::class.java).get()
        // Each url is the backend's base url plus a relative path.
        PreviewImageUtil.startPreviewImage(from, ArrayList(images.map { PreviewImageBean(url = backend.baseUrl() + it) }), index)
        // nextStartedActivity takes the intent that the first activity started, which carries the
        // image list and the starting index.
        return launch(PreviewImageActivity::class.java, shadowOf(from).nextStartedActivity).get()
    }

    /**
     * Gives -1 when no dot is selected.
     */
    private fun selectedDot(activity: PreviewImageActivity) = activity.indicatorAdapter.data.indexOfFirst { it.selected }

    @Test
    fun `the preview opens at the given image and its indicator follows the pages`() {
        val activity = preview(listOf("files/a.png", "files/b.png", "files/c.png"), 1)
        with(activity.binding) {
            assertEquals(1, viewPager.currentItem)
            // The counter is one-based, so index 1 of 3 reads "2 / 3".
            assertEquals("2 / 3", tvIndicator.text.toString())
            assertEquals(1, selectedDot(activity))
            viewPager.setCurrentItem(2, false)
            assertEquals("3 / 3", tvIndicator.text.toString())
            assertEquals(2, selectedDot(activity))
        }
        val single = preview(listOf("files/a.png"), 0)
        assertEquals("", single.binding.tvIndicator.text.toString())
        assertEquals(0, single.indicatorAdapter.data.size)
    }
}
