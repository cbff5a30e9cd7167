/*
 * Gates storage and camera features behind runtime permissions in three branches. If the
 * permission is already held, the success callback runs at once. On the first request, as tracked
 * by a flag in KVCacheUtils, an explanatory dialog is shown that can lead to the system permission
 * prompt. On any later request, a dialog only offers to open this app's settings page. The flag is
 * cleared as soon as the explanatory dialog is shown, so this path reaches the system prompt at
 * most once per flag. Settings is opened through the caller's ActivityResultLauncher, so the
 * caller's registered callback receives the return from that screen.
 */
package com.zenrinex.merchant.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.zenrinex.merchant.R
import com.zenrinex.merchant.extension.resIdToString

object RequestPermissionUtil {
    /**
     * 请求存储权限
     */
    fun requestStoragePermission(
        activity: FragmentActivity?,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        authorizationSuccessListener: () -> Unit,
    ) {
        // A null activity makes the call a no-op, and the success callback does not run.
        activity?.let {
            if (PermissionsUtil.isHaveStoragePermission(it)) {
                authorizationSuccessListener.invoke()
            } else if (KVCacheUtils.isFirstRequestStoragePermission) {
                // 显示权限介绍提示框
                DialogUtils.showRequestPermissionDialog(
                    it,
                    R.string.storage_permission_title.resIdToString(),
                    R.string.storage_permission_tips.resIdToString(),
                    {
                        // The first lambda goes straight to the settings dialog without asking the
                        // system. The trailing lambda requests both storage permissions.
                        showStoragePermissionOpenDialog(
                            it,
                            permissionRequestSource,
                            activityResultLauncher,
                        )
                    },
                ) {
                    PermissionsUtil.requestPermissions(
                        it,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ),
                    ) { isAllGranted ->
                        if (isAllGranted) {
                            authorizationSuccessListener.invoke()
                        } else {
                            showStoragePermissionOpenDialog(
                                it,
                                permissionRequestSource,
                                activityResultLauncher,
                            )
                        }
                    }
                }
                // Cleared right after the dialog is shown, not after the user answers it. The
                // first request therefore counts as used even if the dialog is dismissed or the
                // app is closed while it is open.
                KVCacheUtils.isFirstRequestStoragePermission = false
            } else {
                // Later requests never show the system prompt again; they only offer the settings
                // page.
                showStoragePermissionOpenDialog(it, permissionRequestSource, activityResultLauncher)
            }
        }
    }

    /**
     * 显示打开存储权限dialog
     */
    private fun showStoragePermissionOpenDialog(
        context: Context,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // The source string picks the message. Any value that is not one of these exact strings
        // gets the default text: "photo_album" gets its own text, while "avatar" falls to
        // default_storage_permission_tips.
        var title = when (permissionRequestSource) {
            "health_cert" -> {
                R.string.health_cert_storage_permission_tips.resIdToString()
            }

            "photo_album" -> {
                R.string.photo_album_storage_permission_tips.resIdToString()
            }

            "massagist_cert" -> {
                R.string.massagist_cert_storage_permission_tips.resIdToString()
            }

            "legal_person_authentication" -> {
                R.string.legal_person_authentication_storage_permission_tips.resIdToString()
            }
            "new_project" -> {
                R.string.new_project_storage_permission_tips.resIdToString()
            }
            "massagist_avatar" -> {
                R.string.massagist_avatar_storage_permission_tips.resIdToString()
            }

            else -> {
                R.string.default_storage_permission_tips.resIdToString()
            }
        }

        DialogUtils.showNormalDialog(
            context,
            title,
            confirmText = R.string.go_open.resIdToString(),
            confirmListener = {
                activityResultLauncher.launch(
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package:" URI makes the settings action open this app's own details
                        // screen.
                        data = Uri.parse("package:" + context.packageName)
                    },
                )
            },
        )
    }

    /**
     * 请求相机权限
     */
    fun requestCameraPermission(
        activity: FragmentActivity? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        authorizationSuccessListener: () -> Unit,
    ) {
        // Follows the same three branches as the storage request, but with the single CAMERA
        // permission and its own first-request flag.
        activity?.let {
            if (PermissionsUtil.isHaveCameraPermission(it)) {
                authorizationSuccessListener.invoke()
            } else if (KVCacheUtils.isFirstRequestCameraPermission) {
                // 显示权限介绍提示框
                DialogUtils.showRequestPermissionDialog(
                    it,
                    R.string.camera_permission_title.resIdToString(),
                    R.string.camera_permission_tips.resIdToString(),
                    {
                        showCameraPermissionOpenDialog(
                            it,
                            activityResultLauncher,
                        )
                    },
                ) {
                    PermissionsUtil.requestPermissions(
                        it,
                        arrayOf(
                            Manifest.permission.CAMERA,
                        ),
                    ) { isAllGranted ->
                        if (isAllGranted) {
                            authorizationSuccessListener.invoke()
                        } else {
                            showCameraPermissionOpenDialog(
                                it,
                                activityResultLauncher,
                            )
                        }
                    }
                }
                // Cleared at the same point as the storage flag, so a dismissed explanatory dialog
                // still uses up the camera's first request.
                KVCacheUtils.isFirstRequestCameraPermission = false
            } else {
                showCameraPermissionOpenDialog(it, activityResultLauncher)
            }
        }
    }

    /**
     * 显示打开相机权限dialog
     */
    private fun showCameraPermissionOpenDialog(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // Unlike the storage dialog, the message is fixed and does not depend on where the request
        // came from.
        DialogUtils.showNormalDialog(
            context,
            R.string.default_camera_permission_tips.resIdToString(),
            confirmText = R.string.go_open.resIdToString(),
            confirmListener = {
                activityResultLauncher.launch(
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:" + context.packageName)
                    },
                )
            },
        )
    }
}
