/*
 * Keeps weak references to activities in a stack so callers can finish all of them, or those of
 * given classes, without keeping them alive. Callers must remove the same WeakReference object
 * they pushed, since removal compares references by identity.
 */
package com.zenrinex.merchant.app

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

/*
 * Activity收集器
 */
object ActivityCollector {

    /**
     * 所有Activity任务栈（弱引用）
     */
    private val activityStack: Stack<WeakReference<Activity>>

    init {
        activityStack = Stack()
    }

    /**
     * 添加到栈
     */
    fun pushTask(task: WeakReference<Activity>) {
        activityStack.push(task)
    }

    /**
     * 移除栈中
     */
    fun removeTask(task: WeakReference<Activity>) {
        activityStack.remove(task)
    }

    /**
     * 删除所有
     */
    fun removeTaskAll(activity: Activity? = null) {
        for (ref in activityStack) {
            val stackedActivity = ref.get()
            // Skips cleared references, activities already finishing and the one to keep; when
            // activity is null, every live activity is finished.
            if (!(stackedActivity == null || stackedActivity.isFinishing || stackedActivity == activity)) {
                stackedActivity.finish()
            }
        }
    }

    /**
     * 根据class关闭Activity
     */
    fun removeTaskForActivity(vararg activityClass: Class<*>) {
        if (activityClass.isEmpty()) return
        for (ref in activityStack) {
            // Cleared references are skipped but stay in the stack.
            val activity = ref.get() ?: continue
            for (cls in activityClass) {
                if (cls == activity.javaClass) {
                    if (!activity.isFinishing) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
