/*
 * Lets the merchant reply to a comment whose id arrives as `comment_id` in the "data" bundle.
 * `initData` keeps the id only if it is non-blank and otherwise shows an error tips dialog. On
 * submit, the trimmed reply is checked and sent with the id as an encrypted parameter map through
 * `AppModel` with a loading indicator. On success it shows a toast, posts
 * `CommentInfoRefreshEvent` so comment screens can refresh, and closes the screen.
 */
package com.zenrinex.merchant.ui.tools.activity

import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.databinding.ActivityReplyCommentBinding
import com.zenrinex.merchant.event.CommentInfoRefreshEvent
import com.zenrinex.merchant.extension.sendMessageEvent
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.model.AppModel
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.subscribe.subscribeLoading

/**
 *  @Description：评论回复
 */
class ReplyCommentActivity : BaseActivity<ActivityReplyCommentBinding>() {
    /**
     * Stays null when the bundle or id is missing. Submit then shows the error dialog instead of
     * sending a request.
     */
    private var commentId: String? = null

    override fun getViewBinding() = ActivityReplyCommentBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.reply_comment

    override fun initView() {}

    override fun initData() {
        val dataBundle = intent.getBundleExtra("data")
        if (dataBundle != null) {
            // The "" default makes a missing key fall into the same blank branch as an empty id.
            dataBundle.getString("comment_id", "").let {
                if (it.isNotBlank()) {
                    commentId = it
                } else {
                    showErrorTipsDialog()
                }
            }
        } else {
            showErrorTipsDialog()
        }
    }

    override fun addListener() {
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        viewId?.let {
            when (it) {
                R.id.btn_submit -> {
                    // Trimming means a whitespace-only reply counts as blank and only shows the
                    // tips toast.
                    val etReplyComment = binding.etReplyComment.text.toString().trim()
                    if (etReplyComment.isNotBlank()) {
                        commentId?.let {
                            merchantReplyComment(it, etReplyComment)
                        } ?: showErrorTipsDialog()
                    } else {
                        R.string.reply_comment_tips.showToast()
                    }
                }
            }
        }
    }

    /**
     * 商家回复评论
     */
    private fun merchantReplyComment(
        commentId: String,
        replyCommentText: String
    ) {
        // The request carries exactly the keys `comment_id` and `reply`, and `encrypt()` is
        // applied to the whole map.
        val paramsMap = mutableMapOf("comment_id" to commentId,
                                     "reply" to replyCommentText)
        // Only success is handled here. The toast and the refresh event happen before `back()`
        // closes the screen, so listeners are notified while it is still open.
        AppModel().merchantReplyComment(paramsMap.encrypt(), this).subscribeLoading(activity, onSuccess = {
            R.string.reply_succeed.showToast()
            //通知评论信息刷新
            sendMessageEvent(CommentInfoRefreshEvent())
            back()
        })
    }
}
