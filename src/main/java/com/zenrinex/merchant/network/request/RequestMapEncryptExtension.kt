/*
 * Adds a "sign" entry to request parameter maps and logs the result. Maps whose values are not all
 * strings are first converted to a new string map, with null becoming an empty string, and then go
 * through the same signing path as string maps. The sign value is built from a fixed device and
 * version text plus the current time in milliseconds. That text is encrypted with the RSA public
 * key held in NetworkConstant.PUBLIC_KEY and Base64-encoded.
 */
package com.zenrinex.merchant.network.request

import android.util.Base64

import com.zenrinex.merchant.app.NetworkConstant
import com.zenrinex.merchant.utils.LogUtils

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * 在map中加入 sign 字段（用RSA公钥加密的设备、版本和时间戳信息），并打印map内容
 */
fun MutableMap<String, String>.encrypt(): MutableMap<String, String> {

    // An existing "sign" key is overwritten, and the receiver map itself is changed and returned.
    this["sign"] = asymmetricEncrypt()
    LogUtils.d(mapToString(this))
    return this

}

/**
 * 值不全是String的map：值转成字符串（null为空串）后再加 sign
 */
@JvmName("encryptAny")
fun MutableMap<String, Any?>.encrypt(): MutableMap<String, String> = encrypt(this)

/**
 * Builds a new map rather than changing the argument. For example, {"page" to 1, "q" to null}
 * becomes {"page" to "1", "q" to ""} before it is signed.
 */
@JvmName("encryptMap")
fun encrypt(map: Map<String, *>): MutableMap<String, String> =
    map.mapValuesTo(mutableMapOf()) { it.value?.toString() ?: "" }.encrypt()

/**
 * 非对称
 */
private fun asymmetricEncrypt(): String {
    // The timestamp comes from the device clock, so every call produces a different payload.
    val current = System.currentTimeMillis().toString()
    val publicKey = getPublicKey()
    // PKCS#1 v1.5 padding is randomized, so even the same payload encrypts to different bytes on
    // each call.
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val payload = "device=android&version=v1&timestamp=$current"
    val encryptedData: ByteArray = cipher.doFinal(payload.toByteArray(charset("UTF-8")))
    // Base64.DEFAULT wraps long output with line breaks and ends it with a newline, and those
    // characters are part of the stored value.
    return Base64.encodeToString(encryptedData, Base64.DEFAULT)
}

/**
 * 解析内置的RSA公钥
 */
private fun getPublicKey(): RSAPublicKey {
    val publicKeyBase64 = NetworkConstant.PUBLIC_KEY
    // The constant must be a Base64 X.509 SubjectPublicKeyInfo. If the decoding or key parsing
    // fails, the exception propagates to the encrypt caller.
    val publicKeyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT)

    val keySpec = X509EncodedKeySpec(publicKeyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(keySpec) as RSAPublicKey
}

private fun mapToString(map: Map<String, String>): String {
    val sb = StringBuilder()
    for ((key, value) in map) {
        // Produces one "key：value" line per entry, used only for the debug log.
        sb.append("$key：$value\n")
    }
    return sb.toString()
}
