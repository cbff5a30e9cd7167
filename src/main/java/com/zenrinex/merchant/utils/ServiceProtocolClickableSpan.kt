/*
 * Clickable text span that opens the given activity class with a fixed article id and the service
 * protocol title, drawn in link colour with no underline.
 */
package com.zenrinex.merchant.utils

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zenrinex.merchant.R
import com.zenrinex.merchant.base.BaseActivity
import com.zenrinex.merchant.extension.resIdToString

class ServiceProtocolClickableSpan(private val activity: BaseActivity<*>, private val cls: Class<*>) : ClickableSpan() {
    //重写父类点击事件
    override fun onClick(widget: View) {
        val bundle = Bundle()
        // Uses the same Bundle keys as the privacy policy span, with a different article id, so
        // both can open the same activity class.
        bundle.putString("article_id", "4")
        bundle.putString("title", R.string.service_protocol.resIdToString())
        activity.startToActivity(cls, bundle)
    }

    //重写父类updateDrawState方法  我们可以给TextView设置字体颜色,背景颜色等等...
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super already applies link colour and underline; only the underline is removed here.
        ds.color = ds.linkColor
        ds.isUnderlineText = false //去除超链接的下划线
    }
}
