/*
 * Checks that the app is signed with an expected certificate. The first signer's certificate is
 * parsed as X.509, its encoded form is digested with SHA-1, and the digest is written as
 * colon-separated uppercase hex. y accepts the app only when that fingerprint equals sha1RealCer
 * and Mlye.e, which hashes every signer, also passes.
 */
package com.zenrinex.merchant.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

object Moly {
    //type类型  SHA1  MD5
    private const val type = "SHA1"

    /**
     * 获取签名证书的SHA1指纹
     */
    private fun getCertificateSHA1Fingerprint(context: Context): String {
        val packageManager = context.packageManager
        var hexString = ""
        try {
            var signaturesArray: Array<Signature>? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                signaturesArray = packageInfo?.signingInfo?.apkContentsSigners
            } else {
                val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                signaturesArray = packageInfo.signatures
            }
            // Only the first signer is fingerprinted here; Mlye.e is the check that covers all of
            // them.
            val cert: ByteArray? = signaturesArray?.get(0)?.toByteArray()
            val input: InputStream = ByteArrayInputStream(cert)
            val cf: CertificateFactory = CertificateFactory.getInstance("X509")
            val c: X509Certificate = cf.generateCertificate(input) as X509Certificate
            val md = MessageDigest.getInstance("SHA1")
            // The digest covers the whole encoded certificate, not just its key.
            val publicKey = md.digest(c.encoded)
            hexString = byte2HexFormatted(publicKey)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: CertificateEncodingException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hexString.trim { it <= ' ' }
    }

    /**
     * Formats each byte as two uppercase hex digits joined by colons. For example, [0x0A, 0xFF]
     * becomes "0A:FF", and a 20-byte SHA-1 digest gives 59 characters.
     */
    private fun byte2HexFormatted(arr: ByteArray): String {
        val str: StringBuilder = StringBuilder(arr.size * 2)
        for (i1 in arr.indices) {
            // A negative byte is sign-extended: -1 becomes "ffffffff".
            var h = Integer.toHexString(arr[i1].toInt())
            val l = h.length
            // A single digit is padded, so 10 becomes "a" and then "0a".
            if (l == 1) {
                h = "0$h"
            }
            // Only the last two digits are kept, so "ffffffff" becomes "ff".
            if (l > 2) {
                h = h.substring(l - 2, l)
            }
            h = h.uppercase(Locale.ROOT)
            str.append(h)
            // A colon goes between bytes but not after the last one.
            if (i1 < (arr.size - 1)) {
                str.append(':')
            }
        }
        return str.toString()
    }

    /**
     * 验证签名，判断是否是正确的签名
     */
    fun y(context: Context): Boolean {
        val sha1 = getCertificateSHA1Fingerprint(context)
        var isValid = false
        if (TextUtils.equals(type, "SHA1")
            && sha1 == sha1RealCer
        ) {
            isValid = true
        } else if (TextUtils.equals(type, "MD5")
            && sha1 == md5RealCer
        ) {
            isValid = true
        }
        // Whatever branch ran above, the result can only be true when the fingerprint equals
        // sha1RealCer.
        isValid = isValid && (sha1 == sha1RealCer)
        // Because && short-circuits, Mlye.e runs only after the fingerprint has matched.
        isValid = isValid && Mlye.e(context)
        return isValid
    }

    private const val sha1RealCer: String = "49:89:D2:87:72:B1:1F:EF:37:F1:B9:36:87:F6:78:7D:F6:61:90:1A"
    private const val md5RealCer: String = "7B:0F:24:E0:85:AE:49:2F:9F:A0:62:96:DB:2A:84:5A"

}
