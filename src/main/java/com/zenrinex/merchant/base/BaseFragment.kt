/*
 * Fragment counterpart of the base activity. onCreateView inflates the shared title-bar layout,
 * and onViewCreated attaches the subclass binding and runs initView, initData and addListener
 * before the hide flags. EventBus registration spans onCreate to onDestroy, which is the
 * fragment's lifetime, not its view's. Navigation, back and animation helpers act on the host
 * activity, so back() finishes the whole activity. onResume calls loadDataOnce the first time the
 * fragment resumes while not hidden, and hasLoadedData records that it has run.
 */
package com.zenrinex.merchant.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zenrinex.merchant.R
import com.zenrinex.merchant.databinding.FragmentBaseBinding
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToColorId
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.trello.rxlifecycle4.components.support.RxFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @dec BaseFragment
 */
abstract class BaseFragment<VB : ViewBinding> : RxFragment(), View.OnClickListener {

    private var _binding: VB? = null
    /**
     * Throws until onViewCreated assigns _binding, so it cannot be used in onCreate or
     * onCreateView.
     */
    protected val binding get() = _binding!!

    private var _baseBinding: FragmentBaseBinding? = null
    private val baseBinding get() = _baseBinding!!

    /**
     * Protected and mutable, so a subclass can reset it to false and have loadDataOnce run again
     * at the next qualifying resume.
     */
    protected var hasLoadedData = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding.titleBar.ivBack.setOnClickListener(this)
        // The default setTitle() gives R.string.app_name, so any fragment that does not override
        // it shows the app name.
        baseBinding.titleBar.tvTitle.text = getString(setTitle())
        _binding = getViewBinding()
        // MATCH_PARENT for both sizes makes the subclass layout fill the container.
        baseBinding.clViewContainer.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        initImmersionBar()
        baseBinding.titleBar.ivRightImage.setOnClickListener(this)
        baseBinding.titleBar.tvRightText.setOnClickListener(this)
        initView()

        initData()

        addListener()

        //是否显示返回键
        if (isHideBackButton()) {
            hideBackButton()
        }
        //是否显示标题栏
        if (isHideTitleBar()) {
            hideTitleBar()
        }
    }

    /**
     * Registration happens before any view exists, so an onMessageEvent override that reads
     * binding throws if an event arrives before onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册事件监听
        EventBusUtils.registerEvent(this)
    }

    /**
     * 1.绑定view
     */
    abstract fun getViewBinding(): VB

    /**
     * 2.初始化View
     */
    abstract fun initView()

    /**
     * 3.初始化数据
     */
    abstract fun initData()

    /**
     * 4.添加事件
     */
    open fun addListener() {}

    /**
     * 返回
     */
    open fun back() {
        // This finishes the host activity rather than popping the fragment. If the fragment is
        // detached, finish and the animation are skipped through the null activity.
        KeyboardUtils.closeKeyBoard(activity)
        activity?.finish()
        activityExitAnimation()
    }

    open fun initImmersionBar() {
        // The navigation bar color is written straight to the host window before ImmersionBar
        // applies the same white.
        activity?.window?.navigationBarColor = R.color.white.resIdToColorId()
        ImmersionBar.with(this, false)
            .titleBar(baseBinding.titleBar.toolBar)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).init()
    }

    fun startToActivity(cls: Class<*>, bundle: Bundle? = null) {
        val it = Intent(context, cls)
        if (bundle != null) {
            it.putExtra("data", bundle)
        }
        KeyboardUtils.closeKeyBoard(activity)
        startActivity(it)
        activityEnterAnimation()
    }

    fun startToActivityAndFinish(cls: Class<*>, bundle: Bundle? = null) {
        startToActivity(cls, bundle)
        // Finishes the host activity, not only this fragment, after the new screen is started.
        activity?.finish()
    }


    fun startToActivityForResult(
        cls: Class<*>, activityResultLauncher: ActivityResultLauncher<Intent>, bundle: Bundle? = null
    ) {
        val it = Intent(context, cls)
        if (bundle != null) {
            it.putExtra("data", bundle)
        }
        KeyboardUtils.closeKeyBoard(activity)
        activityResultLauncher.launch(it)
        activityEnterAnimation()
    }

    //进入动画
    open fun activityEnterAnimation() {
        activity?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
    }

    //退出动画
    open fun activityExitAnimation() {
        activity?.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    //和isHideBackButton，isHideTitleBar配置使用
    open fun isHideBackButton() = false

    open fun isHideTitleBar() = false

    private fun hideTitleBar() {
        baseBinding.titleBar.toolBar.gone()
    }

    /**
     * Makes the toolbar visible again, which undoes hideTitleBar.
     */
    protected fun hideTitleBarVisible() {
        baseBinding.titleBar.toolBar.visible()
    }

    fun getToolBar(): Toolbar = baseBinding.titleBar.toolBar

    private fun hideBackButton() {
        baseBinding.titleBar.ivBack.gone()
    }

    protected fun showLeftTitle(resId: Int) {
        baseBinding.titleBar.tvLeftTitle.visible()
        baseBinding.titleBar.tvTitle.gone()
        baseBinding.titleBar.tvLeftTitle.text = getString(resId)
    }

    //显示右侧按钮
    protected fun showRightBnt(resId: Int) {
        baseBinding.titleBar.ivRightImage.visible()
        baseBinding.titleBar.tvRightText.gone()
        baseBinding.titleBar.ivRightImage.setImageResource(resId)
    }

    //显示右侧文字
    protected fun showRightText(resId: Int) {
        baseBinding.titleBar.tvRightText.visible()
        baseBinding.titleBar.ivRightImage.gone()
        baseBinding.titleBar.tvRightText.text = getString(resId)
    }

    protected fun getRightTextView(): TextView = baseBinding.titleBar.tvRightText

    /**
     * 设置标题
     */
    open fun setTitle() = R.string.app_name

    protected fun showErrorTipsDialog(isExecuteDefaultConfirmOperation: Boolean = true) {
        DialogUtils.showErrorDialog(
            activity,
            R.string.data_error.resIdToString(),
            isExecuteDefaultConfirmOperation = isExecuteDefaultConfirmOperation
        )
    }

    /**
     * 只有第一次显示才会执行
     */
    open fun loadDataOnce() {

    }

    override fun onResume() {
        super.onResume()
        // Example: a fragment added hidden is skipped at its first resume. Showing it later calls
        // onHiddenChanged, not onResume, so loadDataOnce waits for the next resume. isResumed is
        // already true after super.onResume.
        if (!hasLoadedData && !isHidden && isResumed) {
            loadDataOnce()
            hasLoadedData = true
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregisterEvent(this)
    }

    override fun onClick(view: View?) {

        // Every click reaches onViewClick first, and then the back, right-image or right-text hook
        // runs according to the view id.
        onViewClick(view?.id)
        when (view?.id) {
            R.id.iv_back -> back()
            R.id.iv_right_image -> rightBntOnClick()
            R.id.tv_right_text -> rightTextOnClick()
        }
    }

    open fun onViewClick(viewId: Int?) {

    }

    open fun rightBntOnClick() {

    }

    open fun rightTextOnClick() {

    }
}
