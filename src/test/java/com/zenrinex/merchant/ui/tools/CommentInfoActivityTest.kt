/*
 * Tests the comment screen, whose view pager tabs each hold a comment list. The first tab pages
 * from 10 to 13 comments, and the second lists only comments 3, 6, 9 and 12. A search by massagist
 * narrows the first tab, and clicking a grade symbol reloads it. A blank reply is refused, while a
 * real one is saved on the comment at the backend and shown on the comment's row. The reply screen
 * without a comment id shows the data-error dialog.
 */
package com.zenrinex.merchant.ui.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrinex.merchant.Backend
import com.zenrinex.merchant.R
import com.zenrinex.merchant.awaitDialog
import com.zenrinex.merchant.awaitSize
import com.zenrinex.merchant.data
import com.zenrinex.merchant.idleUntil
import com.zenrinex.merchant.item
import com.zenrinex.merchant.lastToast
import com.zenrinex.merchant.launch
import com.zenrinex.merchant.pageList
import com.zenrinex.merchant.rowText
import com.zenrinex.merchant.rowView
import com.zenrinex.merchant.string
import com.zenrinex.merchant.ui.tools.activity.CommentInfoActivity
import com.zenrinex.merchant.ui.tools.activity.ReplyCommentActivity
import com.zenrinex.merchant.ui.tools.bean.CommentInfoBean
import com.zenrinex.merchant.ui.tools.fragment.CommentInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentInfoActivityTest {
    private val backend = Backend.fresh()

    init {
        Backend.login()
    }

    /**
     * Launched in a property initialiser, so the login in the init block above must come first.
     * Each test gets a new instance and so a new screen.
     */
    private val activity = launch(CommentInfoActivity::class.java).get()

    /**
     * Returns the comment list inside the pager page at that position.
     */
    private fun tab(position: Int) = pageList(activity, activity.binding.viewPager, position, R.id.rv_comment_info)

    private fun ids(rv: RecyclerView) = data(rv).map { (it as CommentInfoBean.ListBean).comment_id }

    @Test
    fun `the tabs list comments by grade, page, and a search by massagist narrows them`() {
        val all = tab(0)
        awaitSize(all, 10)
        (activity.supportFragmentManager.findFragmentByTag("f0") as CommentInfoFragment).onLoadMore()
        awaitSize(all, 13)
        val good = tab(1)
        awaitSize(good, 4)
        assertEquals(listOf("3", "6", "9", "12"), ids(good))
        // Switches back to the first tab so the search applies to it.
        activity.binding.viewPager.currentItem = 0
        activity.binding.etSearch.setText("李娜")
        activity.binding.tvSearch.performClick()
        // Only comments 2, 7 and 12 belong to that massagist.
        idleUntil { ids(all) == listOf("2", "7", "12") }
        activity.binding.ivCircleBadSymbol.performClick()
        // Clicking this symbol replaces the three search results with a full first page of ten.
        awaitSize(all, 10)
    }

    @Test
    fun `a reply needs text, is saved, and the list shows it`() {
        val all = tab(0)
        awaitSize(all, 10)
        // Row 0 has no reply button, while row 1's button opens the reply screen with comment id
        // 2.
        assertEquals(View.GONE, rowView<View>(all, 0, R.id.bnt_reply_comment).visibility)
        rowView<View>(all, 1, R.id.bnt_reply_comment).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReplyCommentActivity::class.java.name, started.component?.className)
        assertEquals("2", started.getBundleExtra("data")!!.getString("comment_id"))

        val reply = launch(ReplyCommentActivity::class.java, "comment_id" to "2").get()
        // Spaces alone count as blank and are refused.
        reply.binding.etReplyComment.setText("  ")
        reply.binding.btnSubmit.performClick()
        assertEquals(string(R.string.reply_comment_tips), lastToast())
        reply.binding.etReplyComment.setText("谢谢您的建议")
        reply.binding.btnSubmit.performClick()
        idleUntil { reply.isFinishing }
        assertEquals("谢谢您的建议", item("tools_manage.comments", "comment_id", "2")!!.get("supplier_reply").asString)
        // The list shows the reply after the reply screen closes, with no further action in the
        // test.
        idleUntil { rowView<View>(all, 1, R.id.tv_merchant_comment).visibility == View.VISIBLE }
        assertEquals(string(R.string.already_reply_colon) + "谢谢您的建议", rowText(all, 1, R.id.tv_merchant_comment))
    }

    @Test
    fun `a reply without a comment id is a data error`() {
        launch(ReplyCommentActivity::class.java)
        awaitDialog(string(R.string.data_error))
    }
}
