/*
 * Subscribes RxJava Observables with shared result handling and ties each request to one kind of
 * loading UI: none, a loading dialog, a titled loading dialog, a MultipleStatusView, a
 * SwipeRefreshLayout or an adapter's load-more module. Every variant passes each emitted value to
 * onSuccess, and most variants wait for TimeUtils.delay first so the loading state stays on
 * screen. Every variant sends errors through the same decision. With no network it reports
 * ErrorCode.NO_NETWORK and the no_network string. With an UNAUTHORIZED or UNAUTHORIZED_RELOGIN
 * code it logs out. Otherwise it hands the server code and message to onFailed, or shows the
 * message as a toast. Variants that show a loading state do so before subscribing, and each result
 * branch takes the UI out of that state before any callback runs.
 */
package com.zenrinex.merchant.network.subscribe

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.NetworkConstant.ErrorCode
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.network.exception.ResponseThrowable
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.GlobalUtils
import com.zenrinex.merchant.utils.NetworkUtils
import com.zenrinex.merchant.utils.SwipeRefreshLayoutUtils
import com.zenrinex.merchant.utils.TimeUtils
import com.zenrinex.merchant.widget.MultipleStatusView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 默认请求结果处理，不处理刷新组件等
 *
 * @param activity [Activity] 上下文[Activity]
 * @param onSuccess [Function1] 成功回调
 * @param onFailed [Function2] 失败回调
 */
fun <T> Observable<T>.subscribeDefault(
    activity: Activity,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable =
    subscribe(
        {
            // Runs once per emitted value, with no delay and no UI change, so an Observable that
            // emits several items calls onSuccess several times; completion has no callback of its
            // own.
            onSuccess(it)
        },
        {
            // The cast also smart-casts it to ResponseThrowable, so it.code and it.msg below read
            // from the same object.
            val code = (it as ResponseThrowable).code
            val msg = it.msg

            // Connectivity is checked when the error arrives, not when the request started;
            // without a connection the error's own code is ignored and NO_NETWORK is reported
            // instead.
            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        // Both unauthorized codes end in logout alone: neither onFailed nor a
                        // toast runs, so a caller's failure handler never receives these two
                        // codes.
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // A non-null onFailed replaces the toast entirely, so the caller
                            // decides how the message reaches the user.
                            if (onFailed != null) {
                                onFailed(it.code, it.msg)
                            } else {
                                msg.showToast()
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    if (onFailed != null) {
                        // Example: any error while offline reaches onFailed as
                        // ErrorCode.NO_NETWORK with the no_network text, whatever code the
                        // ResponseThrowable carried.
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )

/**
 * 显示加载对话框，处理请求结果
 * @param activity Activity 上下文
 * @param delayTime Long 延迟时间
 * @param colorResId Int 对话框进度条的颜色
 * @param onSuccess [Function1]
 * @param onFailed [Function2]
 */
fun <T> Observable<T>.subscribeLoading(
    activity: Activity,
    delayTime: Long = 300L,
    @ColorRes colorResId: Int = R.color.main_color,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable {
    // 加载对话框
    val loadingDialog = DialogUtils.loadingDialog(activity, colorResId = colorResId)
    // 显示对话框
    loadingDialog?.show()

    // loadingDialog is nullable, so every show and dismiss is a safe call; with a null dialog the
    // UI steps are skipped and the callbacks still run.
    return subscribe(
        {
            // Each value waits delayTime, 300 by default, before the dialog is dismissed and
            // onSuccess runs, so even a fast response shows the dialog briefly.
            TimeUtils.delay(delayTime = delayTime) {
                loadingDialog?.dismiss()
                onSuccess(it)
            }
        },
        {
            // Dismissed at once for every error, before the branch is chosen, so logout and the
            // no-network report both happen with no dialog on screen.
            loadingDialog?.dismiss()

            val code = (it as ResponseThrowable).code
            val msg = it.msg

            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // Only ordinary server failures are delayed; the no-network branch
                            // below reports immediately.
                            TimeUtils.delay(delayTime = delayTime) {
                                loadingDialog?.dismiss()
                                if (onFailed != null) {
                                    onFailed(it.code, it.msg)
                                } else {
                                    msg.showToast()
                                }
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    if (onFailed != null) {
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )
}


/**
 * 显示加载对话框，由外部传入，处理请求结果
 * @param activity Activity 上下文
 * @param delayTime Long 延迟时间
 * @param colorResId Int 对话框进度条的颜色
 * @param titleId Int 对话框进度条标题
 * @param onSuccess [Function1]
 * @param onFailed [Function2]
 */
fun <T> Observable<T>.subscribeLoadingTitle(
    activity: Activity,
    delayTime: Long = 300L,
    @ColorRes colorResId: Int = R.color.main_color,
    @StringRes titleId: Int = R.string.loading,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable {
    // 加载对话框
    val loadingDialog = DialogUtils.loadingTitleDialog(activity, colorResId = colorResId, titleId = titleId)
    // 显示对话框
    loadingDialog?.show()

    // Same flow as subscribeLoading; only the dialog differs, being built by loadingTitleDialog
    // with titleId, which defaults to R.string.loading.
    return subscribe(
        {
            TimeUtils.delay(delayTime = delayTime) {
                loadingDialog?.dismiss()
                onSuccess(it)
            }
        },
        {
            // As in subscribeLoading, the dialog is dismissed before any error branch runs.
            loadingDialog?.dismiss()

            val code = (it as ResponseThrowable).code
            val msg = it.msg

            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // Delayed by delayTime like the success path, so a failure and a
                            // success with the same timing report after the same wait.
                            TimeUtils.delay(delayTime = delayTime) {
                                loadingDialog?.dismiss()
                                if (onFailed != null) {
                                    onFailed(it.code, it.msg)
                                } else {
                                    msg.showToast()
                                }
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    if (onFailed != null) {
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )
}

/**
 * 处理[MultipleStatusView]的逻辑
 *
 * @param activity Activity 上下文
 * @param multipleStatusView MultipleStatusView 传入的布局中的控件变量
 * @param delayTime Long 延迟时间
 * @param onSuccess [Function1]
 * @param onFailed [Function2]
 */
fun <T> Observable<T>.subscribeMultipleStatusViewIntact(
    activity: Activity,
    multipleStatusView: MultipleStatusView,
    delayTime: Long = 300L,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable {
    // 默认显示加载中
    multipleStatusView.showLoading()

    // The view stays in the loading state set by showLoading above until one of the branches below
    // switches it.
    return subscribe(
        {
            // 控件延迟执行
            TimeUtils.delay(delayTime = delayTime) {
                // 请求成功显示内容
                multipleStatusView.showContent()
                // onSuccess runs after showContent, so a state the callback sets on the view is
                // not overwritten by this handler.
                onSuccess(it)
            }
        },
        {
            val code = (it as ResponseThrowable).code
            val msg = it.msg

            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            multipleStatusView.showContent()
                            // Logout follows a switch to content, without the delay and without
                            // showing the error screen.
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // 控件延迟执行
                            TimeUtils.delay(delayTime = delayTime) {
                                // 请求失败显示失败界面
                                multipleStatusView.showError()
                                // The error screen is shown before onFailed or the toast; this is
                                // the only branch that leaves the view in its error state.
                                if (onFailed != null) {
                                    onFailed(it.code, it.msg)
                                } else {
                                    msg.showToast()
                                }
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    // 显示无网络界面
                    multipleStatusView.showNoNetwork()
                    // The no-network screen appears at once, with no delay, and NO_NETWORK is
                    // reported with it.
                    if (onFailed != null) {
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )
}

/**
 * 处理[MultipleStatusView]的逻辑
 *
 * @param activity Activity 上下文
 * @param multipleStatusView MultipleStatusView 传入的布局中的控件变量
 * @param delayTime Long 延迟时间
 * @param onSuccess [Function1]
 * @param onFailed [Function2]
 */
fun <T> Observable<T>.subscribeMultipleStatusViewFirst(
    activity: Activity,
    multipleStatusView: MultipleStatusView,
    delayTime: Long = 300L,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable {
    // 默认显示加载中
    multipleStatusView.showLoading()

    // Matches subscribeMultipleStatusViewIntact on success; on failure every path returns the view
    // to its content state instead of an error or no-network screen.
    return subscribe(
        {
            TimeUtils.delay(delayTime = delayTime) {
                // 请求成功显示内容
                multipleStatusView.showContent()
                onSuccess(it)
            }
        },
        {
            val code = (it as ResponseThrowable).code
            val msg = it.msg

            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            multipleStatusView.showContent()
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // 控件延迟执行
                            TimeUtils.delay(delayTime = delayTime) {
                                // 请求失败显示内容
                                multipleStatusView.showContent()
                                // Content is shown even though the request failed, so only
                                // onFailed or the toast tells the user about the failure.
                                if (onFailed != null) {
                                    onFailed(it.code, it.msg)
                                } else {
                                    msg.showToast()
                                }
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    // 请求失败显示内容
                    multipleStatusView.showContent()
                    // Not delayed: content is restored and NO_NETWORK is reported at once.
                    if (onFailed != null) {
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )
}

/**
 * 处理SwipeRefreshLayout组件，第一次进入界面事件
 *
 * @param activity Activity 上下文
 * @param swipeRefreshLayout SwipeRefreshLayout 传入的布局中的控件变量
 * @param delayTime Long 延迟时间
 * @param onSuccess [Function1]
 * @param onFailed [Function2]
 */
fun <T> Observable<T>.subscribeSwipeRefreshLayoutFirst(
    activity: Activity,
    swipeRefreshLayout: SwipeRefreshLayout,
    delayTime: Long = 650L,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable {
    // 默认显示加载中
    SwipeRefreshLayoutUtils.showSwipeRefreshLayout(swipeRefreshLayout)

    // The indicator shown above is hidden on every path; the default delay of 650 keeps it visible
    // that long after each value or ordinary failure arrives.
    return subscribe(
        {
            TimeUtils.delay(delayTime = delayTime) {
                // 隐藏加载中
                SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                onSuccess(it)
            }
        },
        {
            val code = (it as ResponseThrowable).code
            val msg = it.msg

            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                            // Hidden immediately before logout rather than after delayTime, so the
                            // indicator does not outlast the logout call.
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // 控件延迟执行
                            TimeUtils.delay(delayTime = delayTime) {
                                // 隐藏加载中
                                SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                                // Runs after the indicator is hidden, matching the order used on
                                // the success path.
                                if (onFailed != null) {
                                    onFailed(
                                        it.code,
                                        it.msg
                                    )
                                } else {
                                    msg.showToast()
                                }
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    // 隐藏加载中
                    SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                    // Not delayed: the indicator is hidden and NO_NETWORK reported as soon as the
                    // error arrives.
                    if (onFailed != null) {
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )
}

/**
 * 处理[SwipeRefreshLayout]的刷新界面逻辑
 *
 * @param activity Activity 上下文
 * @param swipeRefreshLayout SwipeRefreshLayout 传入的布局中的控件变量
 * @param delayTime Long 延迟时间
 * @param onSuccess [Function1]
 * @param onFailed [Function2]
 */
fun <T> Observable<T>.subscribeSwipeRefreshLayoutRefresh(
    activity: Activity,
    swipeRefreshLayout: SwipeRefreshLayout,
    delayTime: Long = 350L,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable {
    // Unlike subscribeSwipeRefreshLayoutFirst, nothing is shown before subscribing; this variant
    // only hides the indicator, after a default delay of 350 on success and on ordinary failures.
    return subscribe(
        {
            TimeUtils.delay(delayTime = delayTime) {
                // 隐藏加载中
                SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                onSuccess(it)
            }
        },
        {
            val code = (it as ResponseThrowable).code
            val msg = it.msg

            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // 控件延迟执行
                            TimeUtils.delay(delayTime = delayTime) {
                                // The indicator is hidden before onFailed or the toast, the same
                                // order as on success.
                                SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                                if (onFailed != null) {
                                    onFailed(
                                        it.code,
                                        it.msg
                                    )
                                } else {
                                    msg.showToast()
                                }
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    // Hidden with no delay, unlike the success and ordinary failure paths.
                    SwipeRefreshLayoutUtils.hideSwipeRefreshLayout(swipeRefreshLayout)
                    if (onFailed != null) {
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )
}

/**
 * 处理上拉加载更多事件
 *
 * @param activity Activity 上下文
 * @param adapter BaseQuickAdapter<*, *> 传入的适配器
 * @param onSuccess [Function1]
 * @param onFailed [Function2]
 */
fun <T> Observable<T>.subscribeLoadMore(
    activity: Activity,
    adapter: BaseQuickAdapter<*, *>,
    onSuccess: (T) -> Unit,
    onFailed: ((Int, String) -> Unit)? = null
): Disposable {
    // No path here waits on TimeUtils.delay; the load-more state is settled directly inside each
    // event handler.
    return subscribe(
        {
            // loadMoreComplete is called before onSuccess, so any loadMoreModule call the callback
            // makes comes after it.
            adapter.loadMoreModule.loadMoreComplete()
            onSuccess(it)
        },
        {
            val code = (it as ResponseThrowable).code
            val msg = it.msg

            when (NetworkUtils.isNetworkConnect(activity)) {
                // 有网络
                true -> {
                    when (code) {
                        ErrorCode.UNAUTHORIZED,
                        ErrorCode.UNAUTHORIZED_RELOGIN -> {
                            // 注销登录
                            adapter.loadMoreModule.loadMoreComplete()
                            // Unauthorized counts as complete rather than failed, so the load-more
                            // module is not left in its failed state while logging out.
                            GlobalUtils.logout(activity)
                        }
                        else -> {
                            // 加载失败
                            adapter.loadMoreModule.loadMoreFail()
                            // loadMoreFail has already been called at this point, in this branch
                            // and in the no-network branch, before onFailed or the toast.
                            if (onFailed != null) {
                                onFailed(it.code, it.msg)
                            } else {
                                msg.showToast()
                            }
                        }
                    }
                }
                // 无网络
                false -> {
                    // 加载失败
                    adapter.loadMoreModule.loadMoreFail()
                    if (onFailed != null) {
                        onFailed(
                            ErrorCode.NO_NETWORK,
                            R.string.no_network.resIdToString()
                        )
                    } else {
                        R.string.no_network.showToast()
                    }
                }
            }
        }
    )
}
