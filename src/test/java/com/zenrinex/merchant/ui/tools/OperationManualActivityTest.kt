/*
 * Tests the operation manual: categories list their questions, with links to a category's full
 * list and to single questions. Typing swaps the category list for search results or a no-result
 * text. A question's details load their image from the backend's file service and keep a copy in
 * the image cache.
 */
package com.zenrinex.merchant.ui.tools

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.publishFile
import com.zenrinex.merchant.row
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.ui.tools.activity.OperationManualActivity
import com.zenrinex.merchant.ui.tools.activity.OperationManualAllActivity
import com.zenrinex.merchant.ui.tools.activity.OperationManualDetailsActivity
import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean
import com.zenrinex.merchant.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OperationManualActivityTest {
    private val backend = Backend.fresh()

    init {
        // Runs before any test body, so each launch below is logged in.
        Backend.login()
    }

    /**
     * Casts each row to the search-and-all bean, so this suits only lists that hold that type.
     */
    private fun titles(rv: RecyclerView) = data(rv).map { (it as OperationManualSearchAndAllBean.ListBean).title }

    @Test
    fun `categories show their questions and open all of a category or one question`() {
        val activity = launch(OperationManualActivity::class.java).get()
        val rv = activity.binding.rvOperationManual
        awaitSize(rv, 3)
        assertEquals("订单处理", rowText(rv, 1, R.id.tv_title))
        rowView<View>(rv, 1, R.id.ll_see_all).performClick()
        val all = shadowOf(activity).nextStartedActivity
        assertEquals(OperationManualAllActivity::class.java.name, all.component?.className)
        // "See all" passes both the category id and its title.
        assertEquals("2" to "订单处理", all.getBundleExtra("data")!!.let { it.getString("cate_id") to it.getString("title") })
        // Each category row holds its own question list, which is read through the row.
        val questions = rowView<RecyclerView>(rv, 1, R.id.rv_operation_manual_list)
        assertEquals("如何联系顾客", rowText(questions, 1, R.id.tv_title))
        row(questions, 1).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(OperationManualDetailsActivity::class.java.name, details.component?.className)
        // Question row 1 of category 2 is question 5.
        assertEquals("5", details.getBundleExtra("data")!!.getString("id"))

        val allOfCategory = launch(OperationManualAllActivity::class.java, "cate_id" to "2", "title" to "订单处理").get()
        // The full category screen lists four questions, in this order.
        idleUntil { titles(allOfCategory.binding.rvOperationManualAll) == listOf("如何处理退款", "如何联系顾客", "如何查看订单日志", "如何更换技师") }
    }

    @Test
    fun `typing searches the questions and says when nothing matches`() {
        val activity = launch(OperationManualActivity::class.java).get()
        awaitSize(activity.binding.rvOperationManual, 3)
        activity.binding.etSearch.setText("提现")
        val found = activity.binding.rvOperationManualSearchResult
        idleUntil { titles(found) == listOf("如何提现") }
        // The results replace the category list rather than showing beside it.
        assertTrue(found.isShown && !activity.binding.rvOperationManual.isShown)
        row(found, 0).performClick()
        assertEquals("8", shadowOf(activity).nextStartedActivity.getBundleExtra("data")!!.getString("id"))
        activity.binding.etSearch.setText("发票")
        idleUntil { activity.binding.tvNotResult.isShown }
        // The clear icon brings the category list back.
        activity.binding.ivCircleBadSymbol.performClick()
        assertTrue(activity.binding.rvOperationManual.isShown)
    }

    @Test
    fun `a question shows its steps and its image, which is kept in the cache`() {
        // the image the backend names (files/manual-1.png) is on the backend's file service
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        publishFile("manual-1.png", png)

        val activity = launch(OperationManualDetailsActivity::class.java, "id" to "1").get()
        idleUntil { (activity.binding.ivImage.drawable as? BitmapDrawable)?.bitmap != null }
        assertEquals(6, (activity.binding.ivImage.drawable as BitmapDrawable).bitmap.width)
        assertEquals("如何添加技师", activity.binding.tvOperationTitle.text.toString())
        assertEquals(2, activity.binding.rvOperationManualContent.adapter!!.itemCount)
        // The cache file must exist and not be empty once the image is shown.
        assertTrue(File(FileUtils.getOperationImageFile(activity), "manual-1.png").length() > 0)
    }
}
