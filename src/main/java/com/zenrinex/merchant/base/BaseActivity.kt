/*
 * Wraps each subclass's view-binding layout inside a shared title-bar layout and drives setup
 * through fixed hooks. onCreate inflates the base layout, registers the activity with
 * ActivityCollector and EventBus, puts the subclass binding into the container and applies
 * ImmersionBar. It then calls initView, initData and addListener in that order, and applies the
 * hide flags last. Title-bar clicks and the back key pass through onClick or onKeyDown to
 * overridable hooks. Font scale is held at 1.0, navigation helpers close the keyboard and slide
 * the screens, and onDestroy undoes both registrations.
 */
package com.zenrinex.merchant.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.ActivityCollector
import com.zenrinex.merchant.databinding.ActivityBaseBinding
import com.zenrinex.merchant.event.EventBusUtils
import com.zenrinex.merchant.event.MessageEvent
import com.zenrinex.merchant.extension.gone
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.visible
import com.zenrinex.merchant.utils.DialogUtils
import com.zenrinex.merchant.utils.KeyboardUtils
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @dec 布局基类
 */
abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), View.OnClickListener {


    protected var context: Context? = null

    lateinit var activity: Activity
        protected set

    /**
     * Stays null until getViewBinding runs in onCreate, so reading binding any earlier throws a
     * NullPointerException.
     */
    private var _binding: VB? = null

    /**
     * onDestroy passes this same reference to removeTask, so the collector's push and remove get
     * the identical object.
     */
    private lateinit var activityWeakReference: WeakReference<Activity>

    private var _baseBinding: ActivityBaseBinding? = null
    private val baseBinding get() = _baseBinding!!
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)

        context = this
        activity = this
        activityWeakReference = WeakReference(activity)
        //收集
        ActivityCollector.pushTask(activityWeakReference)

        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //注册事件监听
        EventBusUtils.registerEvent(this)

        baseBinding.titleBar.ivBack.setOnClickListener(this)
        // setTitle() is read before getViewBinding and initView, so an override must return a
        // string resource id without touching subclass views.
        baseBinding.titleBar.tvTitle.setText(setTitle().resIdToString())
        // This must be assigned before the next line reads binding; otherwise the getter throws.
        _binding = getViewBinding()
        baseBinding.clViewContainer.addView(
            binding.root, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )

        // Runs after the title bar is inflated because ImmersionBar is handed the toolbar view.
        initImmersionBar()

        baseBinding.titleBar.ivRightImage.setOnClickListener(this)
        baseBinding.titleBar.tvRightText.setOnClickListener(this)

        // initView runs before initData, so the data step can fill views that are already set up.
        initView()

        initData()

        addListener()

        //是否显示返回键
        if (isHideBackButton()) {
            // The hide flags are applied after every subclass hook, so they win over any visible()
            // call made in initView or initData.
            hideBackButton()
        }
        //是否显示标题栏
        if (isHideTitleBar()) {
            hideTitleBar()
        }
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
        KeyboardUtils.closeKeyBoard(activity)
        finish()
        activityExitAnimation()
    }

    /**
     * A non-null bundle is nested as one Bundle extra under the key "data", so the target reads it
     * with getBundleExtra("data"). A null bundle adds no extra.
     */
    fun startToActivity(cls: Class<*>, bundle: Bundle? = null) {
        val it = Intent(context, cls)
        if (bundle != null) {
            it.putExtra("data", bundle)
        }
        KeyboardUtils.closeKeyBoard(activity)
        startActivity(it)
        activityEnterAnimation()
    }

    /**
     * The enter animation and keyboard close come from startToActivity, and then this screen is
     * finished.
     */
    fun startToActivityAndFinish(cls: Class<*>, bundle: Bundle? = null) {
        startToActivity(cls, bundle)
        finish()
    }

    /**
     * The result is delivered to the callback that the caller registered with the launcher, not to
     * this class.
     */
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

    /**
     * 解决界面字体大小跟随系统的问题 重写Resources的fontScale
     */
    override fun getResources(): Resources {
        // Sets fontScale to 1.0 on every access, so the system font-size setting does not enlarge
        // sp-sized text.
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        configuration.fontScale = 1.0f
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    // 监听系统更改  主要监听字体大小更改   更改之后 更新fontScale
    override fun onConfigurationChanged(newConfig: Configuration) {
        // The getter is called only for its side effect of pinning fontScale back to 1.0, and the
        // returned value is discarded.
        if (newConfig.fontScale != 1.0f) resources
        super.onConfigurationChanged(newConfig)
    }

    // 重写该方法 在系统改变系统配置时  强制将fontScale 职位1.0
    override fun attachBaseContext(newBase: Context) {
        // The base context is swapped for one built with fontScale 1.0, so resources resolved from
        // the start use unscaled text.
        val configuration: Configuration = newBase.resources.configuration
        configuration.fontScale = 1.0f
        val createConfigurationContext: Context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(createConfigurationContext)
    }

    //进入动画
    open fun activityEnterAnimation() {
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
    }

    //退出动画
    open fun activityExitAnimation() {
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    /**
     * 和isHideBackButton，isHideTitleBar配置使用
     */
    open fun isHideBackButton() = false

    open fun isHideTitleBar() = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default back handling does not finish the
            // activity a second time. back() closes it with the exit animation.
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    protected fun getToolBar(): Toolbar = baseBinding.titleBar.toolBar

    open fun initImmersionBar() {

        // The toolbar is passed as the title bar so ImmersionBar can adjust it for the status bar.
        ImmersionBar.with(this, false)
            .titleBar(baseBinding.titleBar.toolBar)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).init()
    }

    //隐藏标题栏
    private fun hideTitleBar() {
        baseBinding.titleBar.toolBar.gone()
    }

    //隐藏返回键
    private fun hideBackButton() {
        baseBinding.titleBar.ivBack.gone()
    }


    //显示左侧标题
    protected fun showLeftTitle(resId: Int) {
        // The left title and the centered title are shown one at a time, so this hides the
        // centered one.
        baseBinding.titleBar.tvLeftTitle.visible()
        baseBinding.titleBar.tvTitle.gone()
        baseBinding.titleBar.tvLeftTitle.text = getString(resId)
    }

    //显示右侧按钮
    protected fun showRightBnt(resId: Int) {
        // The right image and the right text are shown one at a time, and each show method hides
        // the other.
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
    abstract fun setTitle(): Int

    protected fun setCenterTitle(resId: Int) {
        setCenterTitle(getString(resId))
    }

    //标题栏目
    protected fun setCenterTitle(title: String) {
        baseBinding.titleBar.tvTitle.text = title
    }

    protected fun showErrorTipsDialog(isExecuteDefaultConfirmOperation: Boolean = true) {
        DialogUtils.showErrorDialog(
            activity,
            R.string.data_error.resIdToString(),
            isExecuteDefaultConfirmOperation = isExecuteDefaultConfirmOperation
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        //移除
        ActivityCollector.removeTask(activityWeakReference)
        // Pairs with registerEvent in onCreate, so events stop reaching the destroyed activity.
        EventBusUtils.unregisterEvent(this)
    }


    /**
     * 子类可重写
     */
    override fun onClick(view: View?) {
        // onViewClick is called first for every click, including a null id for a null view, and
        // the matching title-bar hook follows.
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
