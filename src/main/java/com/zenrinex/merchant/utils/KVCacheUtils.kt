/*
 * Persists app flags and merchant values in the default MMKV store, each as a property whose
 * getter decodes and whose setter encodes under its own key constant. Every read goes straight to
 * MMKV, so a write is visible to the next read with no in-memory copy here. Missing Boolean keys
 * read as true for the first-time flags and false for isD; missing String keys read as "".
 */
package com.zenrinex.merchant.utils

import com.tencent.mmkv.MMKV

object KVCacheUtils {

    /**
     * Fetched when the object is first used, so MMKV must already be initialised by then or
     * defaultMMKV fails.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    private const val IS_FIRST_ENTRY_APP = "is_first_entry_app"

    /**
     * 是否第一次进入App
     */
    var isFirstEntryApp: Boolean
        get() = kv.decodeBool(IS_FIRST_ENTRY_APP, true)
        set(value) {
            kv.encode(IS_FIRST_ENTRY_APP, value)
        }

    private const val TOKEN = "token"

    /**
     * TOKEN
     */
    var token: String?
        get() = kv.decodeString(TOKEN, "")
        set(value) {
            kv.encode(TOKEN, value)
        }

    private const val NOTIFICATION_TIME = "notification_time"

    /**
     * 消息时间
     */
    var notificationTime: String?
        get() = kv.decodeString(NOTIFICATION_TIME, "")
        set(value) {
            kv.encode(NOTIFICATION_TIME, value)
        }

    private const val MERCHANT_SHARE_CODE_NAME_LOGO = "merchant_share_code_name_logo"

    /**
     * 商家分享码（按摩师信息码）人物有Logo
     */
    var merchantShareCodeNameLogo: String?
        get() = kv.decodeString(MERCHANT_SHARE_CODE_NAME_LOGO, "")
        set(value) {
            kv.encode(MERCHANT_SHARE_CODE_NAME_LOGO, value)
        }

    private const val MERCHANT_SHARE_CODE_NAME_NOT_LOGO = "merchant_share_code_name_not_logo"

    /**
     * 商家入驻码（按摩师信息码）人物无Logo
     */
    var merchantShareCodeNameNotLogo: String?
        get() = kv.decodeString(MERCHANT_SHARE_CODE_NAME_NOT_LOGO, "")
        set(value) {
            kv.encode(MERCHANT_SHARE_CODE_NAME_NOT_LOGO, value)
        }

    private const val MERCHANT_WECHAT_APP_CODE = "merchant_wechat_app_code"

    /**
     * 商家入住码（微信小程序码）
     */
    var merchantWechatAppCode: String?
        get() = kv.decodeString(MERCHANT_WECHAT_APP_CODE, "")
        set(value) {
            kv.encode(MERCHANT_WECHAT_APP_CODE, value)
        }

    private const val SERVICE_OPEN_CITY = "service_open_city"

    /**
     * 开通城市
     */
    var serviceOpenCity: String?
        get() = kv.decodeString(SERVICE_OPEN_CITY, "")
        set(value) {
            kv.encode(SERVICE_OPEN_CITY, value)
        }

    /**
     * Key stored literally as "isD"; changing it loses values saved under the old key.
     */
    private const val IS_D = "isD"

    /**
     * 是否为D
     */
    var isD: Boolean
        get() = kv.decodeBool(IS_D, false)
        set(value) {
            kv.encode(IS_D, value)
        }

    private const val MERCHANT_ID = "merchant_id"

    /**
     * 商家ID
     */
    var merchantId: String?
        get() = kv.decodeString(MERCHANT_ID, "")
        set(value) {
            kv.encode(MERCHANT_ID, value)
        }

    private const val MERCHANT_NAME = "merchant_name"

    /**
     * 商家名称
     */
    var merchantName: String?
        get() = kv.decodeString(MERCHANT_NAME, "")
        set(value) {
            kv.encode(MERCHANT_NAME, value)
        }

    private const val RECRUITMENT_MASSAGIST = "recruitment_massagist"

    /**
     * 是否第一次进入 招聘按摩师的提示窗口
     */
    var isFirstEntryRecruitmentMassagist: Boolean
        get() = kv.decodeBool(RECRUITMENT_MASSAGIST, true)
        set(value) {
            kv.encode(RECRUITMENT_MASSAGIST, value)
        }

    private const val IS_FIRST_REQUEST_STORAGE_PERMISSION = "is_first_request_storage_permission"

    /**
     * 是否是第一次请求储存权限
     */
    var isFirstRequestStoragePermission: Boolean
        get() = kv.decodeBool(IS_FIRST_REQUEST_STORAGE_PERMISSION, true)
        set(value) {
            kv.encode(IS_FIRST_REQUEST_STORAGE_PERMISSION, value)
        }

    private const val IS_FIRST_REQUEST_CAMERA_PERMISSION = "is_first_request_camera_permission"

    /**
     * 是否是第一次请求相机权限
     */
    var isFirstRequestCameraPermission: Boolean
        get() = kv.decodeBool(IS_FIRST_REQUEST_CAMERA_PERMISSION, true)
        set(value) {
            kv.encode(IS_FIRST_REQUEST_CAMERA_PERMISSION, value)
        }

    private const val POPULARIZE_MASSAGIST_DIALOG_SHOW_TIME = "popularize_massagist_dialog_show_time"

    /**
     * 推广按摩师弹窗显示次数
     */
    var popularizeMassagistDialogShowTime: String?
        get() = kv.decodeString(POPULARIZE_MASSAGIST_DIALOG_SHOW_TIME, "")
        set(value) {
            kv.encode(POPULARIZE_MASSAGIST_DIALOG_SHOW_TIME, value)
        }
}
