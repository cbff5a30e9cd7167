/*
 * Collects app-wide helpers: logout, app and device info, screen and navigation-bar measurements,
 * unit conversion, random id building, clipboard and dialer shortcuts, and fixed option lists for
 * pickers. The object holds no state of its own; package and metadata lookups go through the
 * application context from AppApplication, while window and display helpers read from the Activity
 * or Context passed in. The screen helpers build on one another: getContentHeight takes
 * getScreenHeight and subtracts getCurrentNavigationBarHeight, which in turn requires
 * checkDeviceHasNavigationBar and isNavigationBarVisible to agree. Ids come from generateId, which
 * joins builderRandomNumber with getCurrentTimeRandomNum.
 */
package com.zenrinex.merchant.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenrinex.merchant.R
import com.zenrinex.merchant.app.ActivityCollector
import com.zenrinex.merchant.app.AppApplication
import com.zenrinex.merchant.app.Constant
import com.zenrinex.merchant.extension.resIdToString
import com.zenrinex.merchant.extension.showToast
import com.zenrinex.merchant.ui.login.activity.LoginActivity
import com.zenrinex.merchant.ui.massagist.bean.DaytimeFareTypeBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistTemperatureBean
import com.zenrinex.merchant.ui.massagist.bean.VisitingServiceTypeBean
import com.zenrinex.merchant.ui.tools.bean.IncomeTypeItemBean
import com.zenrinex.merchant.ui.tools.bean.ProceedsAccountItemBean

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Random

/**
 * 全局单例类
 */
object GlobalUtils {

    /**
     * 退出登录
     */
    fun logout(activity: Activity?) {
        // A null activity makes the whole call a no-op, so nothing is cleared and no login screen
        // opens.
        if (activity != null) {
            // Cached credentials and share codes are blanked before the login screen starts.
            KVCacheUtils.token=""
            KVCacheUtils.merchantId=""
            KVCacheUtils.merchantShareCodeNameLogo = ""
            KVCacheUtils.merchantShareCodeNameNotLogo = ""
            // The path getters must return non-null, or the !! throws here before the activity
            // stack is cleared.
            FileUtils.deleteDirAllFile(File(FileUtils.getMerchantInviteCodePath(activity)!!))
            KVCacheUtils.merchantWechatAppCode=""
            FileUtils.deleteDirAllFile(File(FileUtils.getMerchantWechatAppCodePath(activity)!!))
            //销毁其他Activity
            ActivityCollector.removeTaskAll(activity)
            //重新打开登录页面
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            // Must follow startActivity so the slide animation applies to this transition.
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
            // Closes the calling activity last, after the login screen has been launched from it.
            activity.finish()
        }
    }

    /**
     * Read from the application context on every access, so it works without any Activity.
     */
    val appPackage: String
        get() {
            return AppApplication.appContext.packageName
        }


    fun getAppName(): String {
        // Resolves the manifest label through its resource id, which the label must have for the
        // lookup to succeed.
        return AppApplication.appContext.resources.getString(AppApplication.appContext.applicationInfo.labelRes)
    }

    /**
     * 获取应用版本名称
     */
    fun getAppVersionName(): String {
        // 获取包管理器
        val pm = AppApplication.appContext.packageManager
        // 获取包信息
        val pi: PackageInfo = pm.getPackageInfo(appPackage, 0)
        // 获取版本名称
        return pi.versionName
    }

    /**
     * 获取应用版本号
     */
    fun getAppVersionCode(): Long {
        // 获取包管理器
        val pm = AppApplication.appContext.packageManager
        // 获取包信息
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the long code is used; older releases only have the int versionCode,
            // widened to Long in the else branch.
            pm.getPackageInfo(appPackage, 0).longVersionCode
        } else {
            pm.getPackageInfo(appPackage, 0).versionCode.toLong()
        }
    }


    /**
     * 获取设备型号
     */
    fun getDeviceModel(): String {
        // The elvis fallback gives a non-null String even though the Java field is a platform
        // type.
        return Build.MODEL ?: "unknown"
    }

    /**
     * 获取设备品牌
     */
    fun getDeviceBrand(): String {
        return Build.BRAND ?: "unknown"
    }

    /**
     * Returns false for null; otherwise true only when the context, or the base context of a
     * ContextWrapper, is an Activity that is finishing or destroyed. Only one level of wrapping is
     * unwrapped, so a wrapper around a wrapper reads as false.
     */
    fun assertValidContext(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        var destroy = false
        // Any other kind of context, such as the application context, counts as false.
        destroy = if (context is Activity) {
            isDestroy(context)
        } else if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is Activity) {
                isDestroy(baseContext)
            } else {
                false
            }
        } else {
            false
        }
        return destroy
    }

    private fun isDestroy(activity: Activity?): Boolean {
        // An activity counts if it is null, finishing, or already destroyed; either flag alone is
        // enough.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * 获取设备制造商
     */
    fun getDeviceManufacturer(): String {
        // Blank or missing manufacturer falls to "others" without lowercasing.
        val oemName: String = if (!Build.MANUFACTURER.isNullOrBlank()) {
            // Locale.ROOT keeps the match independent of the device language. Example: "HUAWEI"
            // becomes "huawei" and matches, while "Samsung" becomes "samsung" and maps to
            // "others".
            when (Build.MANUFACTURER.lowercase(Locale.ROOT)) { // 使用 lowercase 替代 toLowerCase
                "huawei" -> "huawei"
                "xiaomi" -> "xiaomi"
                "oppo" -> "oppo"
                "vivo" -> "vivo"
                else -> "others"
            }
        } else {
            "others"
        }
        return oemName
    }

    /**
     * Answers whether the package manager can resolve the given package name.
     */
    fun isInstalled(packageName: String): Boolean {
        val packageManager: PackageManager = AppApplication.appContext.packageManager
        var packageInfo: PackageInfo? = null
        try {
            // On Android 11 and later this lookup only sees packages the app is allowed to query,
            // so a package hidden from it also reads as not installed.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // A swallowed NameNotFoundException leaves packageInfo null, which becomes false.
        return if (packageInfo == null) {
            false;
        } else {
            true;
        }
    }

    fun isWechatInstalled(): Boolean {
        // Delegates to isInstalled with the fixed package id shown.
        return isInstalled("com.tencent.mm")
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(context: Activity?): Int {
        // Null activity yields 0, so getContentHeight then returns minus the navigation bar
        // height.
        if (context == null) {
            return 0
        }
        val display = context.windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        // Real metrics cover the full physical display, including areas taken by system bars.
        display.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * 判断虚拟导航栏是否显示
     */
    private fun isNavigationBarVisible(activity: Activity): Boolean {
        //横屏比较内容宽度，竖屏比较可见区域底部，与屏幕真实尺寸不一致时视为显示
        var isVisible = false
        val display = activity.window.windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        val decorView = activity.window.decorView
        val rect = Rect()
        val configuration = activity.resources.configuration
        if (Configuration.ORIENTATION_LANDSCAPE == configuration.orientation) {
            val contentView = decorView.findViewById<View>(android.R.id.content)
            // In landscape the bar sits at the side, so a content width narrower than the real
            // width means it is shown. Before layout the content width is 0, which also reads as
            // visible.
            isVisible = point.x != contentView.width
        } else {
            decorView.getWindowVisibleDisplayFrame(rect)
            // Example: portrait with real height 2400 and a visible frame bottom of 2280 gives
            // true.
            isVisible = rect.bottom != point.y
        }
        return isVisible
    }

    /**
     * 此方法直接返回手机是否有NavigationBar
     *
     * @param activity Activity
     * @return true|false
     */
    private fun checkDeviceHasNavigationBar(activity: Activity): Boolean {
        // A positive gap between the real and the app-usable size in either direction, e.g. 2400
        // real vs 2280 usable, counts as a navigation bar.
        var hasNavigationBar = false
        //屏幕真实尺寸大于应用可用尺寸时认为有navigation bar
        val windowManager = activity.getWindowManager()
        val display = windowManager.getDefaultDisplay()
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels
        val appDisplayMetrics = DisplayMetrics()
        // getMetrics reports the app-usable size, which excludes system decorations, unlike
        // getRealMetrics above.
        display.getMetrics(appDisplayMetrics)
        val appHeight = appDisplayMetrics.heightPixels
        val appWidth = appDisplayMetrics.widthPixels
        hasNavigationBar =
            realWidth - appWidth > 0 || realHeight - appHeight > 0
        return hasNavigationBar
    }

    /**
     * 获取当前Activity 的底部navigationBar 的高度
     */
    fun getCurrentNavigationBarHeight(activity: Activity): Int {
        val resources = activity.resources
        // Picks the portrait or landscape system dimen by current orientation; getIdentifier
        // returns 0 when the name is not defined.
        val resourceId = resources.getIdentifier(
            if (isPortrait(activity))
                "navigation_bar_height" else "navigation_bar_height_landscape", "dimen", "android"
        )
        var height = 0
        // All three conditions must hold: the dimen exists, the real size exceeds the usable size,
        // and the bar is visible in the current layout; otherwise the height is 0.
        height = if (resourceId > 0 && checkDeviceHasNavigationBar(activity)
            && isNavigationBarVisible(activity)
        ) {
            //获取NavigationBar的高度
            resources.getDimensionPixelSize(resourceId)
        } else 0
        return height
    }

    /**
     * 判断横竖屏
     */
    fun isPortrait(context: Context): Boolean {
        // Square or undefined orientation counts as not portrait.
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * 获取内容高度
     */
    fun getContentHeight(context: Activity): Int {
        // Example: real height 2400 with a visible 120 px bar gives 2280. The status bar is not
        // subtracted.
        return getScreenHeight(context) - GlobalUtils.getCurrentNavigationBarHeight(context)
    }

    /**
     * Builds a string of the given length; zero or a negative length gives an empty string.
     */
    fun builderRandomNumber(length: Int): String {
        val stringBuilder = StringBuilder()
        val random = Random()
        for (i in 0 until length) {
            // Each character first picks one of three groups with equal odds, then a member inside
            // that group, so each group supplies about a third of the characters whatever the
            // group sizes are.
            val randomGroup = randomNumZero2Two()
            if (randomGroup == 0) {
                val randomNum: Int = random.nextInt(Constant.MAJUSCULE.size)
                stringBuilder.append(Constant.MAJUSCULE[randomNum])
            } else if (randomGroup == 1) {
                val randomNum: Int = random.nextInt(Constant.LOWERCASE.size)
                stringBuilder.append(Constant.LOWERCASE[randomNum])
            } else if (randomGroup == 2) {
                val randomNum: Int = random.nextInt(Constant.ZERO2NINENUBER.size)
                stringBuilder.append(Constant.ZERO2NINENUBER[randomNum])
            }
        }
        return stringBuilder.toString()
    }



    fun randomNumZero2Two(): Int {
        val random = Random()
        // Returns 0, 1 or 2 from a fresh Random.
        return random.nextInt(3)
    }

    fun randomNumZero2One(): Int {
        val random = Random()
        // Returns 0 or 1 from a fresh Random.
        return random.nextInt(2)
    }

    /**
     * Splits the millisecond timestamp digits by position and returns one half at random.
     */
    fun getCurrentTimeRandomNum(): String {
        val timeStamp = System.currentTimeMillis()
        val evenStringBuilder = StringBuilder()
        val oddStringBuilder = StringBuilder()
        // Example: "1234567890123" gives even-index digits "1357913" and odd-index digits
        // "246802"; with 13 digits the even half has 7 characters and the odd half 6.
        timeStamp.toString().toCharArray().forEachIndexed { index, c ->
            if (index % 2 == 0) {
                evenStringBuilder.append(c)
            } else {
                oddStringBuilder.append(c)
            }
        }
        val res = if (randomNumZero2One() == 0) {
            evenStringBuilder.toString()
        } else {
            oddStringBuilder.toString()
        }
        return res
    }

    /**
     * 获取文件后缀名
     */
    fun getFileSuffixName(fileName:String):String{
        // Keeps the dot: "a.b.png" gives ".png", taken from the last dot.
        return fileName.substring(fileName.lastIndexOf("."))
    }

    fun generateId(prefix:String=""):String{
        val currentTimeRandomNum = getCurrentTimeRandomNum()
        // Result is the prefix, 18 random letters or digits, then 6 or 7 timestamp digits; with
        // the default empty prefix that is 24 or 25 characters.
        return prefix+ builderRandomNumber(18) + currentTimeRandomNum
    }

    /**
     * 打开拨号界面
     */
    fun startToDial(context: Context?, tel: String) {
        if (context != null) {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            // The number is inserted into the tel: URI as given, without encoding.
            val data: Uri = Uri.parse("tel:$tel")
            intent.data = data
            context.startActivity(intent)
        }

    }

    /**
     * Copies text as plain clip data and shows the copyTips string as a toast; a null context does
     * nothing.
     */
    fun copyToClip(context: Context?, text: String, copyTips: Int = R.string.copy_succeed) {
        if (context != null) {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is fixed and is not shown as the copied content.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text))
            copyTips.showToast()
        }
    }

    fun addHeadRedStar(context: Context?, text: String, textView: TextView) {
        if (context != null) {
            // Prepends "*" to the text: "Name" becomes "*Name" with only the star colored red.
            val spannableString = SpannableStringBuilder("*$text")
            // Span covers index 0 to 1, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // from taking the red color.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

    /**
     * Returns a new mutable list on each call with 30 entries from 36.1 to 39 in steps of 0.1;
     * whole degrees are written without a decimal, such as "37" rather than "37.0".
     */
    fun getTemperatureList(): List<MassagistTemperatureBean> {
        return mutableListOf<MassagistTemperatureBean>().apply {
            this.add(MassagistTemperatureBean(temperatureName = "36.1℃", temperatureValue = "36.1"))
            this.add(MassagistTemperatureBean(temperatureName = "36.2℃", temperatureValue = "36.2"))
            this.add(MassagistTemperatureBean(temperatureName = "36.3℃", temperatureValue = "36.3"))
            this.add(MassagistTemperatureBean(temperatureName = "36.4℃", temperatureValue = "36.4"))
            this.add(MassagistTemperatureBean(temperatureName = "36.5℃", temperatureValue = "36.5"))
            this.add(MassagistTemperatureBean(temperatureName = "36.6℃", temperatureValue = "36.6"))
            this.add(MassagistTemperatureBean(temperatureName = "36.7℃", temperatureValue = "36.7"))
            this.add(MassagistTemperatureBean(temperatureName = "36.8℃", temperatureValue = "36.8"))
            this.add(MassagistTemperatureBean(temperatureName = "36.9℃", temperatureValue = "36.9"))
            this.add(MassagistTemperatureBean(temperatureName = "37℃", temperatureValue = "37"))
            this.add(MassagistTemperatureBean(temperatureName = "37.1℃", temperatureValue = "37.1"))
            this.add(MassagistTemperatureBean(temperatureName = "37.2℃", temperatureValue = "37.2"))
            this.add(MassagistTemperatureBean(temperatureName = "37.3℃", temperatureValue = "37.3"))
            this.add(MassagistTemperatureBean(temperatureName = "37.4℃", temperatureValue = "37.4"))
            this.add(MassagistTemperatureBean(temperatureName = "37.5℃", temperatureValue = "37.5"))
            this.add(MassagistTemperatureBean(temperatureName = "37.6℃", temperatureValue = "37.6"))
            this.add(MassagistTemperatureBean(temperatureName = "37.7℃", temperatureValue = "37.7"))
            this.add(MassagistTemperatureBean(temperatureName = "37.8℃", temperatureValue = "37.8"))
            this.add(MassagistTemperatureBean(temperatureName = "37.9℃", temperatureValue = "37.9"))
            this.add(MassagistTemperatureBean(temperatureName = "38℃", temperatureValue = "38"))
            this.add(MassagistTemperatureBean(temperatureName = "38.1℃", temperatureValue = "38.1"))
            this.add(MassagistTemperatureBean(temperatureName = "38.2℃", temperatureValue = "38.2"))
            this.add(MassagistTemperatureBean(temperatureName = "38.3℃", temperatureValue = "38.3"))
            this.add(MassagistTemperatureBean(temperatureName = "38.4℃", temperatureValue = "38.4"))
            this.add(MassagistTemperatureBean(temperatureName = "38.5℃", temperatureValue = "38.5"))
            this.add(MassagistTemperatureBean(temperatureName = "38.6℃", temperatureValue = "38.6"))
            this.add(MassagistTemperatureBean(temperatureName = "38.7℃", temperatureValue = "38.7"))
            this.add(MassagistTemperatureBean(temperatureName = "38.8℃", temperatureValue = "38.8"))
            this.add(MassagistTemperatureBean(temperatureName = "38.9℃", temperatureValue = "38.9"))
            this.add(MassagistTemperatureBean(temperatureName = "39℃", temperatureValue = "39"))
        }
    }

    /**
     * Holds the same 30 labels in the same order as temperatureName in getTemperatureList, so a
     * picker index in one list selects the matching entry in the other.
     */
    fun getTemperatureStringList(): List<String> {
        return mutableListOf<String>().apply {
            this.add("36.1℃")
            this.add("36.2℃")
            this.add("36.3℃")
            this.add("36.4℃")
            this.add("36.5℃")
            this.add("36.6℃")
            this.add("36.7℃")
            this.add("36.8℃")
            this.add("36.9℃")
            this.add("37℃")
            this.add("37.1℃")
            this.add("37.2℃")
            this.add("37.3℃")
            this.add("37.4℃")
            this.add("37.5℃")
            this.add("37.6℃")
            this.add("37.7℃")
            this.add("37.8℃")
            this.add("37.9℃")
            this.add("38℃")
            this.add("38.1℃")
            this.add("38.2℃")
            this.add("38.3℃")
            this.add("38.4℃")
            this.add("38.5℃")
            this.add("38.6℃")
            this.add("38.7℃")
            this.add("38.8℃")
            this.add("38.9℃")
            this.add("39℃")
        }
    }

    /**
     * Twenty-four zero-padded hours, "00" through "23".
     */
    fun getCanAppointmentTimeHourList(): List<String> {
        return mutableListOf<String>().apply {
            this.add("00")
            this.add("01")
            this.add("02")
            this.add("03")
            this.add("04")
            this.add("05")
            this.add("06")
            this.add("07")
            this.add("08")
            this.add("09")
            this.add("10")
            this.add("11")
            this.add("12")
            this.add("13")
            this.add("14")
            this.add("15")
            this.add("16")
            this.add("17")
            this.add("18")
            this.add("19")
            this.add("20")
            this.add("21")
            this.add("22")
            this.add("23")
        }
    }

    /**
     * Twelve zero-padded minutes in five-minute steps, "00" through "55".
     */
    fun getCanAppointmentTimeMinuteList(): List<String> {
        return mutableListOf<String>().apply {
            this.add("00")
            this.add("05")
            this.add("10")
            this.add("15")
            this.add("20")
            this.add("25")
            this.add("30")
            this.add("35")
            this.add("40")
            this.add("45")
            this.add("50")
            this.add("55")
        }
    }

    /**
     * Values "1" through "50" inclusive, as strings.
     */
    fun getOrderDistanceList(): List<String> {
        return mutableListOf<String>().apply {
            for (i in 1..50) {
                this.add(i.toString())
            }

        }
    }
    /**
     * Codes "0", "1" and "2" are paired with their localized labels, resolved at call time.
     */
    fun getDaytimeFareTypeList(): List<DaytimeFareTypeBean>{
        return mutableListOf(
            DaytimeFareTypeBean("0",resIdToString(R.string.free_fare)),
            DaytimeFareTypeBean("1",resIdToString(R.string.one_fare)),
            DaytimeFareTypeBean("2",resIdToString(R.string.double_fare))
        )
    }
    /**
     * Codes "1" to "3" with their localized labels, in that order.
     */
    fun getVisitingServiceTypeList():List<VisitingServiceTypeBean>{
        return mutableListOf(
            VisitingServiceTypeBean("1",resIdToString(R.string.visiting_service_type_1)),
            VisitingServiceTypeBean("2",resIdToString(R.string.visiting_service_type_2)),
            VisitingServiceTypeBean("3",resIdToString(R.string.visiting_service_type_3)),
        )
    }
        /**
     * 获取屏幕真实宽度（像素）
     */
    fun getScreenRealWidth(context: Context):Int{
        // From API 30 the size comes from the current window bounds, which in split-screen or
        // freeform mode can be smaller than the display size that the older getRealSize path
        // reports.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // The Point is filled only on the pre-API-30 branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.width()
        } else {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(point)
            point.x
        }
    }

    /**
     * 获取屏幕真实高度（像素）
     */
    fun getScreenRealHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wm.currentWindowMetrics.bounds.height()
        } else {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealSize(point)
            point.y
        }
    }

    /**
     * dp 转 px
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds a positive result to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        val density = context.resources.displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * px 转 dp
     */
    fun px2dp(context: Context, pxValue: Float): Int {
        val density = context.resources.displayMetrics.density
        // Example: 100 px at density 2.75 gives 36.36 + 0.5, truncated to 36.
        return (pxValue / density + 0.5f).toInt()
    }

    /**
     * sp 转 px
     */
    fun sp2px(context: Context, spValue: Float): Int {
        // scaledDensity follows the user font-size setting, so the same sp value can map to more
        // pixels than dp would.
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt()
    }

    /**
     * px 转 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (pxValue / scaledDensity + 0.5f).toInt()
    }

    /**
     * Returns a multi-line summary of screen metrics, or an empty string for a null activity.
     */
    fun printScreenInfo(activity: Activity?): String {
        activity?.let {
            // 获取屏幕像素密度
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Size comes from the real-size helpers, while density values come from getMetrics
            // above.
            val heightPixels: Int = getScreenRealHeight(activity)
            val widthPixels: Int = getScreenRealWidth(activity)
            val xdpi: Float = displayMetrics.xdpi
            val ydpi: Float = displayMetrics.ydpi
            val densityDpi = displayMetrics.densityDpi
            val screenDensity: Float = displayMetrics.density
            val scaledDensity: Float = displayMetrics.scaledDensity

            val heightDP = heightPixels / screenDensity
            val widthDP = widthPixels / screenDensity
            // Smaller of the two dp sizes: 1080 x 2400 px at density 2.75 gives about 392.7 dp.
            val smallestWidth = if (widthDP < heightDP) widthDP else heightDP

            val infoStr = StringBuilder()

            infoStr.append("=== screen params ===\n")
                .append("heightPixels：").append(heightPixels).append("px")
                .append("\nwidthPixels：").append(widthPixels).append("px")
                .append("\nxdpi：").append(xdpi).append("dpi")
                .append("\nydpi：").append(ydpi).append("dpi")
                .append("\ndensityDpi：").append(densityDpi).append("dpi")
                .append("\ndensity：").append(screenDensity)
                .append("\nscaledDensity：").append(scaledDensity)
                .append("\nheightDP：").append(heightDP).append("dp")
                .append("\nwidthDP：").append(widthDP).append("dp")
                .append("\nsmallestWidthDP：").append(smallestWidth).append("dp")

            return infoStr.toString()
        }
        return ""
    }

    fun getIncomeTypeList(): List<IncomeTypeItemBean> {
        // Codes are not in numeric order and skip some values; the list order is the display
        // order, with "0" for all types first.
        return mutableListOf<IncomeTypeItemBean>(
            IncomeTypeItemBean("0", R.mipmap.ic_id_all, resIdToString(R.string.all)),
            IncomeTypeItemBean("1", R.mipmap.ic_id_order_income, resIdToString(R.string.order_income)),
            IncomeTypeItemBean("2", R.mipmap.ic_id_refund_subsidy, resIdToString(R.string.refund_subsidies)),
            IncomeTypeItemBean("3", R.mipmap.ic_dd_merchant_withdraw, resIdToString(R.string.merchant_withdrawal)),
            IncomeTypeItemBean("4", R.mipmap.ic_id_add_clock_income, resIdToString(R.string.add_clock_income)),
            IncomeTypeItemBean("5", R.mipmap.ic_dd_order_deduction, resIdToString(R.string.order_deduction)),
            IncomeTypeItemBean("6", R.mipmap.ic_id_platform_rewards, resIdToString(R.string.platform_reward)),
            IncomeTypeItemBean("8", R.mipmap.ic_id_top_up, resIdToString(R.string.merchant_top_up)),
            IncomeTypeItemBean("15", R.mipmap.ic_id_order_money, resIdToString(R.string.order_money)),
            IncomeTypeItemBean("16", R.mipmap.ic_id_add_clock_money, resIdToString(R.string.add_clock_money)),
            IncomeTypeItemBean("13", R.mipmap.ic_dd_platform_commission, resIdToString(R.string.platform_commission)),
            IncomeTypeItemBean("11", R.mipmap.ic_dd_city, resIdToString(R.string.city_open_renewal)),
            IncomeTypeItemBean("17", R.mipmap.ic_dd_order_division_account, resIdToString(R.string.order_division_account)),
            IncomeTypeItemBean("9", R.mipmap.ic_dd_annual_fee, resIdToString(R.string.annual_technical_service_fee)),
        )
    }

    fun getProceedsAccountType():List<ProceedsAccountItemBean> {
        // Codes "3", "4", "2" in that display order.
        return mutableListOf(
            ProceedsAccountItemBean("3", resIdToString(R.string.legal_person_wechat)),
            ProceedsAccountItemBean("4", resIdToString(R.string.legal_person_alipay)),
            ProceedsAccountItemBean("2", resIdToString(R.string.company_alipay)),
        )
    }

    /**
     * 图片转base64
     */
    fun imageToBase64(path: String?): String? {
        // A null path returns null without touching the file system.
        if (path == null) {
            return null
        }
        var ins: InputStream? = null
        var base64: String? = null
        try {
            ins = FileInputStream(path)
            // The buffer is sized from available() and filled by a single read call.
            val data = ByteArray(ins.available())
            ins.read(data)
            // 将字节数组进行Base64编码，并转换为字符串类型的base64编码
            base64 = Base64.encodeToString(data, Base64.NO_CLOSE)
        } catch (e: Exception) {
           // Any failure leaves base64 null, so callers get null for a missing or unreadable file.
           e.printStackTrace()
        } finally {
            // 关闭输入流
            if (ins != null) {
                try {
                    // The stream is closed in finally whether encoding succeeded or not.
                    ins.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        return base64
    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 设置屏幕背景是原来灰暗度的百分比,显示的颜色0f-1f
     */
    fun setBackgroundAlpha(activity: Activity?, bgAlpha: Float) {
        // A null activity leaves the window unchanged.
        if (activity != null) {
            val lp = activity.window.attributes
            // 0f makes the whole window fully transparent and 1f fully opaque.
            lp.alpha = bgAlpha
            // Assigning the attributes back is what applies the changed alpha to the window.
            activity.window.attributes = lp
        }

    }

    fun getChannelName(): String {
        var channelName = ""
        try {
            val packageManager = AppApplication.appContext.packageManager
            //注意此处为ApplicationInfo
            val applicationInfo = packageManager.getApplicationInfo(appPackage,PackageManager.GET_META_DATA)
            // If the application has no meta-data bundle, the resulting exception is caught below
            // and the empty string is returned.
            channelName = applicationInfo.metaData.getString("UMENG_CHANNEL") ?:""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return channelName
    }

    fun isXiaomiChannel():Boolean{
        // True only when the channel string equals the literal shown; an empty channel from a
        // failed lookup gives false.
        return "service" == getChannelName()
    }

}
