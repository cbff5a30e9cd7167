/*
 * Stand-in for rxlifecycle-android-lifecycle-kotlin's bindUntilEvent extension, written from the
 * app's callers (network/model/AppModel.kt, utils/TimeUtils.kt, utils/PayUtils.kt), since that
 * Kotlin module is not served here. It is one call over the served rxlifecycle-android-lifecycle
 * 4.0.2 (package com.trello.lifecycle4): the stream completes when the owner reaches the event.
 */
package com.trello.rxlifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    this.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event))
