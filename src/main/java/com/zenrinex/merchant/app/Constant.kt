package com.zenrinex.merchant.app

/*
 * 常量
 */
object Constant {

    /** 大写字母 A-Z */
    val MAJUSCULE = ('A'..'Z').map { it.toString() }

    /** 小写字母 a-z */
    val LOWERCASE = ('a'..'z').map { it.toString() }

    /** 数字 0-9 */
    val ZERO2NINENUBER = ('0'..'9').map { it.toString() }
}
