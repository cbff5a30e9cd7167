/*
 * Every logging method here has an empty body, so calls produce no output.
 */
package com.zenrinex.merchant.utils

object LogUtils {

    fun d(str: String) {
    }

    fun v(str: String) {
    }

    fun i(str: String) {
    }

    fun w(str: String) {
    }

    fun e(str: String) {
    }

    fun json(json: String) {
    }
}
