/*
 * Checks the app's own signing certificates against one fixed value: the character strings of all
 * signers are joined in array order, hashed with String.hashCode, and e compares that hash as a
 * decimal string. Moly.y calls e as its last check, and only after the SHA-1 fingerprint has
 * already matched.
 */
package com.zenrinex.merchant.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

object Mlye {

    /**
     * 获取签名hash
     */
    private fun computeSignatureHash(context: Context): Int {
        val packageManager = context.packageManager
        val builder = StringBuilder()
        try {
            val signaturesArray: Array<Signature>?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {  //ANDROID P以上版本
                val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                signaturesArray = packageInfo?.signingInfo?.apkContentsSigners
            } else {  //ANDROID P以下版本
                val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                signaturesArray = packageInfo?.signatures
            }
            if (signaturesArray != null) {
                // Signers are appended in array order, so the same certificates in a different
                // order would give a different hash.
                for (signature in signaturesArray) {
                    builder.append(signature.toCharsString())
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return builder.toString().hashCode()
    }

    fun e(context: Context): Boolean {
        val hash = computeSignatureHash(context)
        // Int.toString keeps a leading minus for a negative hash, so the sign is part of the
        // comparison.
        return hash.toString() == "1307000283"
    }
}
