/*
 * Copies a payment result from a key-value map into three string fields and formats them as
 * readable text.
 */
package com.zenrinex.merchant.ui.tools.bean

class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = ""
    var result: String? = ""
    var memo: String? = ""

    init {
        // A null map leaves all three fields as empty strings.
        if (rawResult != null) {
            // Unrecognised keys are ignored, and missing ones keep the empty default.
            rawResult.keys.forEach { key ->
                when (key) {
                    "resultStatus" -> {
                        resultStatus = rawResult[key]
                    }
                    "result" -> {
                        result = rawResult[key]
                    }
                    "memo" -> {
                        memo = rawResult[key]
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus = { " + resultStatus + " }; " +
                "memo = { " + memo + " }; " +
                "result = { " + result + " }"
    }
}
