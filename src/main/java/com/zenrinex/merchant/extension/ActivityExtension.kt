/*
 * Extension functions that open another screen from an Activity or Fragment. Each builds an
 * explicit Intent, stores any Bundle under the extra key "data", closes the soft keyboard through
 * KeyboardUtils, then starts the target directly or through an ActivityResultLauncher, optionally
 * finishing the caller afterwards. The two settings variants instead open the system details page
 * for this app.
 */
package com.zenrinex.merchant.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.zenrinex.merchant.utils.KeyboardUtils

/**
 * activity 跳转
 */

/**
 * startActivity
 */
inline fun <reified A : Activity> Activity.startToActivity(bundle: Bundle? = null, finish: Boolean = false){
    val intent = Intent(this, A::class.java)
    // Receivers must read the bundle back under the key "data"; no extra is added when bundle is
    // null.
    bundle?.let { intent.putExtra("data", it) }

    // Closes the soft keyboard before leaving this screen.
    KeyboardUtils.closeKeyBoard(this)
    startActivity(intent)
    // finish runs after startActivity, so the new screen is already requested when this one
    // closes.
    if(finish){
        finish()
    }
}

/**
 * startActivity
 */
fun Activity.startToActivity(clazz: Class<*>, bundle: Bundle? = null, finish: Boolean = false){
    val intent = Intent(this, clazz)
    bundle?.let { intent.putExtra("data", it) }

    KeyboardUtils.closeKeyBoard(this)
    startActivity(intent)
    if(finish){
        finish()
    }
}

/**
 * startActivity
 */
inline fun <reified A : Activity> Fragment.startToActivity(bundle: Bundle? = null, finish: Boolean = false){
    val intent = Intent(context, A::class.java)
    bundle?.let { intent.putExtra("data", it) }

    KeyboardUtils.closeKeyBoard(activity)
    startActivity(intent)
    // A Fragment has no finish of its own, so the host activity is finished; nothing happens when
    // activity is null because the fragment is detached.
    activity?.run {if(finish){ finish() }}
}

/**
 * startActivity
 */
fun Fragment.startToActivity(clazz: Class<*>, bundle: Bundle? = null, finish: Boolean = false){
    val intent = Intent(context, clazz)
    bundle?.let { intent.putExtra("data", it) }

    KeyboardUtils.closeKeyBoard(activity)
    startActivity(intent)
    activity?.run {if(finish){ finish() }}
}

/**
 * startActivityForResult
 */
inline fun <reified A : Activity> Activity.startToActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    bundle: Bundle? = null,
    finish: Boolean = false
){
    val intent = Intent(this, A::class.java)
    bundle?.let { intent.putExtra("data", it) }

    KeyboardUtils.closeKeyBoard(this)
    // The result comes back in the callback the launcher was registered with, not in
    // onActivityResult.
    activityResultLauncher.launch(intent)
    if(finish){
        finish()
    }
}

/**
 * startActivityForResult
 */
inline fun <reified A : Activity> Fragment.startToActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    bundle: Bundle? = null,
    finish: Boolean = false
){
    val intent = Intent(context, A::class.java)
    bundle?.let { intent.putExtra("data", it) }

    KeyboardUtils.closeKeyBoard(activity)
    activityResultLauncher.launch(intent)
    activity?.run { if(finish){ finish() }}
}

/**
 * startActivityForResult
 */
fun Activity.startToSettingActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>
){
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The "package:" scheme plus this app's package name makes Settings show this app's details
    // page.
    intent.data = Uri.parse("package:" + packageName)
    activityResultLauncher.launch(intent)
}

/**
 * startActivityForResult
 */
fun Fragment.startToSettingActivityForResult(
    activityResultLauncher: ActivityResultLauncher<Intent>
){
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // If context is null here, string concatenation yields the text "package:null".
    intent.data = Uri.parse("package:" + context?.packageName)
    activityResultLauncher.launch(intent)
}
