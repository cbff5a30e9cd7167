/*
 * Runtime permission helpers. checkPermission asks PackageManager whether each named permission is
 * granted to this package. The two requestPermissions overloads pass a permission array to
 * PermissionX for an Activity or a Fragment, and report back only whether every permission was
 * granted. The storage and camera checks are fixed permission lists passed to checkPermission.
 */
package com.zenrinex.merchant.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * 权限申请工具类
 */
object PermissionsUtil {

    /**
     * 检测权限
     */
    fun checkPermission(context: Context?, vararg permissions: String): Boolean {
        context?.apply {
            // Keeps only the denied permissions. The result is true when none are denied, which
            // also holds for an empty permission list.
            val permissionList = permissions.filter { permission ->
                packageManager.checkPermission(
                    permission, packageName
                ) == PackageManager.PERMISSION_DENIED
            }
            if (permissionList.isEmpty()) {
                return true
            }
        }
        // Reached when the context is null or at least one permission is denied.
        return false
    }

    /**
     * 申请权限
     *
     * @param #activity         用PermissionX作为权限请求库，
     * @param #permissions      [String] 需要申请的权限集合
     * @param #authResultListener  权限回调监听器 [Boolean]
     */
    fun requestPermissions(
        activity: FragmentActivity?, /**Activity context*/
        permissions: Array<String>,
        authResultListener: ((authResult: Boolean) -> Unit)? = null
    ) {
        activity?.apply {
            // The denied-permission lists from PermissionX are ignored. A null activity means no
            // request is made and the listener is never called.
            PermissionX.init(this).permissions(permissions.toList())
                .request { allGranted, _, _ ->
                    authResultListener?.invoke(allGranted)
                }
        }
    }

    /**
     * 申请权限
     *
     * @param #fragment         PermissionX作为权限请求库，
     * @param #permissions      [String] 需要申请的权限集合
     * @param #authResultListener  权限回调监听器 [Boolean]
     */
    fun requestPermissions(
        fragment: Fragment? = null, /**Fragment */
        permissions: Array<String>,
        authResultListener: ((authResult: Boolean) -> Unit)? = null
    ) {
        // fragment defaults to null, so a call without a fragment does nothing and never calls the
        // listener.
        fragment?.apply {
            PermissionX.init(this).permissions(permissions.toList())
                .request { allGranted, _, _ ->
                    authResultListener?.invoke(allGranted)
                }
        }
    }

    /**
     * 是否拥有存储权限
     */
    fun isHaveStoragePermission(context: Context?): Boolean {
        // Both storage permissions must be granted for this to return true.
        return checkPermission(
            context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * 是否拥有使用摄像头权限
     */
    fun isHaveCameraPermission(context: Context?): Boolean {
        return checkPermission(context, Manifest.permission.CAMERA)
    }
}
