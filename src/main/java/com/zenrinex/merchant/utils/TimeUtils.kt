/*
 * Holds two unrelated time helpers that share no state. delay runs a callback on the main thread
 * once a timer fires, and can be cancelled when a lifecycle owner is destroyed. isEditProjectTime
 * checks whether the current moment falls outside today's 01:50 to 09:00 window.
 */
package com.zenrinex.merchant.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/*
 * 时间工具
 */
object TimeUtils {

    /**
     * 延迟更新
     */
    fun delay(owner: LifecycleOwner? = null, delayTime: Long = 300, delayListener: (() -> Unit)? = null
    ) {
        // Emits once after delayTime milliseconds, 300 by default; the last observeOn is the one
        // that puts the callback on the main thread.
        Observable.timer(delayTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                // With an owner, the subscription is disposed at ON_DESTROY, so the callback is
                // skipped once the owner is destroyed; without one it runs when the timer fires.
                if (owner != null) {
                    it.bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
                } else {
                    it
                }
            }
            .subscribe {
                delayListener?.invoke()
            }
    }

    /*
     * 获取当前时间是否是修改项目的时间
     */
    fun isEditProjectTime(): Boolean {

        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dauFormat = SimpleDateFormat("yyyy-MM-dd")

        // 今天的日期
        val todayDate = dauFormat.format(Date())

        val beginTime: Date = timeFormat.parse("$todayDate 01:50:00")!!
        val beginTimeLong = beginTime.time

        // 01:50 - 09:00不允许修改数据
        val endTime: Date = timeFormat.parse("$todayDate 09:00:00")!!
        val endTimeLong = endTime.time

        val currentTime = System.currentTimeMillis()

        val isEdit = when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY -> {
                // Editing is allowed unless now lies strictly between the two bounds: 05:00 gives
                // false, while exactly 01:50:00 or 09:00:00 gives true.
                !(currentTime > beginTimeLong && currentTime < endTimeLong)
            }

            else -> false
        }

        return isEdit
    }

}
