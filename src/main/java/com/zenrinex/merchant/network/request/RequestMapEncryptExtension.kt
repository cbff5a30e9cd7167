package com.zenrinex.merchant.network.request

import android.util.Base64

import com.zenrinex.merchant.utils.LogUtils

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * 在map中加入 sign 字段（用RSA公钥加密的设备、版本和时间戳信息），并打印map内容
 */
fun MutableMap<String, String>.encrypt(): Map<String, String> {

    // Overwrites any existing "sign" entry and returns the same map, so the logged contents
    // include the sign.
    this["sign"] = asymmetricEncrypt()
    LogUtils.d(mapToString(this))
    return this

}

/**
 * 非对称
 */
private fun asymmetricEncrypt(): String {
    // Milliseconds since epoch, so the encrypted payload changes on every call.
    val current = System.currentTimeMillis().toString()
    val publicKey = getPublicKey()
    // PKCS#1 v1.5 padding is randomized, and the payload must stay at least 11 bytes shorter than
    // the key modulus.
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val payload = "device=android&version=v1&timestamp=$current"
    val encryptedData: ByteArray = cipher.doFinal(payload.toByteArray(charset("UTF-8")))
    return Base64.encodeToString(encryptedData, Base64.DEFAULT)
}

/**
 * 解析内置的RSA公钥
 */
private fun getPublicKey(): RSAPublicKey {
    val privateKeyBase64 = "MIIBKpYFAvxnvimB4t9TWIUVWKYVOI6TQRAKXzJEALNY0TTuqsPdhGrTcEzt9SfR\n" +
            "jDaEQwsvdyeLtLqyoEvAlUo6VmrkLdMZYscjpl3rW2AD119toI96BU/NKQd9DYKa\n" +
            "62V5jpGIcCJfUeIWaAaG6spZfW5Iinhjh3XC5CTspHbYu7AOyLGeHbsOvaLkZlQs\n" +
            "gw8bg6HFH/JKbMyBXo1ipma5so3B0lrTeYEK5BmYrvalR2EwTRDd1s/7htxrmFN0\n" +
            "lU4OrqU/87HvovlY1U2EgB+Bsq6ZSJIXDeVDlwiRrXkYPz9A7cSYr1NMBEH/XwNp\n" +
            "WEGk/Lw+9DpSLeQEiEdzrAb3xNxXbJUZBWGskaHiowxfWF3IqUr4AXozoFQPcpBh\n" +
            "jQIDAQAB"
    // Base64.DEFAULT accepts the embedded line breaks in the key string.
    val privateKeyByte = Base64.decode(privateKeyBase64, Base64.DEFAULT)

    val keySpec = X509EncodedKeySpec(privateKeyByte)
    val keyFactory = KeyFactory.getInstance("RSA")
    // The cast holds because an RSA KeyFactory produces RSA public keys.
    return keyFactory.generatePublic(keySpec) as RSAPublicKey
}

private fun mapToString(map: Map<String, String>): String {
    val sb = StringBuilder()
    for ((key, value) in map) {
        sb.append("$key：$value\n")
    }
    return sb.toString()
}
