/*
 * Plain-function forms of this package's extension functions, so callers can write
 * resIdToString(id) instead of id.resIdToString(). Each one passes its arguments unchanged to the
 * matching receiver-style extension and returns that result.
 */
package com.zenrinex.merchant.extension

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.zenrinex.merchant.event.MessageEvent

/**
 * 扩展函数的函数调用形式，各自交给对应的扩展函数
 */
fun resIdToString(id: Int) = id.resIdToString()

fun resIdToColorId(id: Int) = id.resIdToColorId()

fun dimenResToInt(id: Int) = id.dimenResToInt()

fun dimenResToFloat(id: Int) = id.dimenResToFloat()

fun formatNullString(s: String?) = s.formatNullString()

fun showToast(resId: Int) = resId.showToast()

fun showToast(msg: String) = msg.showToast()

fun sendMessageEvent(event: MessageEvent) = event.sendMessageEvent()

fun ml(str: String, context: Context) = str.ml(context)

/**
 * The first argument becomes the receiver; text and color are passed on in the same order.
 */
fun richTextColor(cs: CharSequence, text: String, color: Int) = cs.richTextColor(text, color)

fun getTextString(tv: TextView) = tv.getTextString()

fun loadImage(iv: ImageView, url: String?) = iv.loadImage(url)
