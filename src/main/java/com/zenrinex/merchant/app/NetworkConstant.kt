/*
 * Compile-time network constants for the merchant app: the host and referrer values, fixed request
 * values, an encoded public key, the exact text of request parameter keys, relative endpoint paths
 * and numeric error codes. Nothing here has behaviour or mutable state; callers combine the
 * pieces, for example by appending a RequestUrl path to BASE_URL and filling a request keyed by
 * RequestParameter names. Every member is a const val, so its value is inlined into each use at
 * compile time. A change therefore reaches dependent code only when that code is recompiled, and
 * any of these values may be used as an annotation argument.
 */
package com.zenrinex.merchant.app

/**
 * A Kotlin object holding only const members, so it needs no initialization order and cannot
 * change at run time. The nested objects group constants by role, and some names repeat across
 * them with different meanings, so a reference must resolve to the intended object.
 */
object NetworkConstant {


    /**
     * Ends with a slash, while every RequestUrl path starts without one, so plain string
     * concatenation yields exactly one separator. For example, BASE_URL + RequestUrl.LOGIN gives
     * the host followed by apiv2/supplier/login. Adding a leading slash to a path, or dropping
     * this trailing one, would produce a doubled or missing separator under concatenation.
     */
    const val BASE_URL = "https://www.merchant.example/"
    /**
     * Currently the same text as BASE_URL but declared as its own constant, so the value paired
     * with the Referer key (RequestParameter.REFERRER) can be changed without moving the host.
     */
    const val REFERRER_URL = "https://www.merchant.example/"
    /**
     * Stored as text, so it can go straight into a string-valued parameter set. It has no
     * connection to the _v2 suffix that some RequestUrl paths carry in their own text.
     */
    const val VERSION = "v1"
    /**
     * Held as the string "10" rather than an Int, so it fits a string-valued request directly. It
     * must be parsed before any arithmetic: PAGE_SIZE.toInt() gives 10, so page 3 starts after (3
     * - 1) * 10 = 20 items.
     */
    const val PAGE_SIZE = "10"
    /**
     * This is the value "android". The key it is sent under comes from RequestParameter, where
     * both DEVICE_TYPE and DEVICE hold the text "device".
     */
    const val DEVICE_TYPE = "android"
    /**
     * Shared tag string for log output; any log line that uses it can be filtered by this one
     * value.
     */
    const val DEBUG_TAG = "Merchant"

    /**
     * Base64 key text broken into lines by embedded \n characters, with no header or footer lines.
     * Kotlin joins the pieces at compile time, so the constant is a single string that still
     * contains those newlines. A strict Base64 decoder, such as java.util.Base64.getDecoder(),
     * rejects newline characters. The line breaks must therefore be removed first, or a
     * line-tolerant decoder such as the MIME decoder used.
     */
    const val  PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA7TDtffQtuOqBiDos0TaR\n" +
            "jDaEQwsvdyeLtLqyoEvAlUo6VmrkLdMZYscjpl3rW2AD119toI96BU/NKQd9DYKa\n" +
            "62V5jpGIcCJfUeIWaAaG6spZfW5Iinhjh3XC5CTspHbYu7AOyLGeHbsOvaLkZlQs\n" +
            "gw8bg6HFH/JKbMyBXo1ipma5so3B0lrTeYEK5BmYrvalR2EwTRDd1s/7htxrmFN0\n" +
            "lU4OrqU/87HvovlY1U2EgB+Bsq6ZSJIXDeVDlwiRrXkYPz9A7cSYr1NMBEH/XwNp\n" +
            "WEGk/Lw+9DpSLeQEiEdzrAb3xNxXbJUZBWGskaHiowxfWF3IqUr4AXozoFQPcpBh\n" +
            "jQIDAQAB"

    /**
     * Exact key names the server expects in requests. The text must match exactly, which is why
     * snake_case keys sit beside camelCase ones. Separate constants can share one key text:
     * DEVICE_TYPE and DEVICE are both "device". If both are put into one map, they resolve to a
     * single entry, and the later put wins.
     */
    object RequestParameter {

        /**
         * Shadows the outer NetworkConstant.DEVICE_TYPE. Inside this object, the unqualified name
         * means the key "device", while the outer one is the value "android". The same holds for
         * VERSION on the next line, which is the key "version" here but the value "v1" outside.
         */
        const val DEVICE_TYPE = "device"
        const val VERSION = "version"
        const val TIMESTAMP = "timestamp"
        const val SIGN = "sign"
        const val TOKEN = "token"
        /**
         * Same identifier as RequestUrl.REFRESH_TOKEN but with different text. This one is a
         * parameter key, while that one is an endpoint path, so references should name the
         * enclosing object to avoid using one in place of the other.
         */
        const val REFRESH_TOKEN = "refresh_token"
        /**
         * Spelled with a single r to match the standard HTTP Referer header name, not the
         * dictionary word. It is also the only capitalised key in this object.
         */
        const val REFERRER = "Referer"
        const val DEVICE = "device"

        /**
         * "verify_code" here and "v_code" on the next line are two distinct keys, so the one
         * matching the target endpoint must be used; they are not interchangeable.
         */
        const val VERIFY_CODE = "verify_code"
        const val V_CODE = "v_code"
        /**
         * "phone" and MOBILE's "mobile" are different keys, as are BACKUP_PHONE and MASSAGE_MOBILE
         * further down. Each carries a phone number under its own name, so swapping them sends the
         * number under a key the endpoint may not read.
         */
        const val PHONE = "phone"
        /**
         * "password" and PASS_WORD's "pass_word" on the next line are separate keys that differ
         * only by an underscore, so a typo between them changes which parameter is sent.
         */
        const val PASSWORD = "password"
        const val PASS_WORD = "pass_word"
        const val CONFIRM_PASSWORD = "confirm_password"

        const val MOBILE = "mobile"

        const val TYPE_ID = "type_id"
        const val ARTICLE_ID = "article_id"
        const val CATE_ID = "cate_id"
        const val KEYWORD = "keyword"
        const val CODE_STATUS = "code_status"

        /**
         * Paired with the nested PAGE_SIZE key "page_size" below. Inside this object, an
         * unqualified PAGE_SIZE means that key, while NetworkConstant.PAGE_SIZE is the value "10".
         */
        const val PAGE = "page"
        const val PAGE_SIZE = "page_size"
        const val AMOUNT = "amount"
        const val ACCOUNT_ID = "account_id"
        const val ORDER_SN = "order_sn"
        const val GOODS_ID = "goods_id"
        const val ORDER_ID = "order_id"
        const val REPLY = "reply"
        const val VIDEO = "video"
        const val IMAGE = "image"
        const val IMAGE_CHANGE = "image_change"
        const val IMAGE_STR = "image_str"

        const val REMARK = "remark"
        const val STATE = "state"
        const val REAL_ARRIVE_TYPE = "real_arrive_type"
        const val ID = "id"
        const val COMMENT_ID = "comment_id"

        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val TYPE = "type"
        const val BACKUP_PHONE = "backup_phone"
        const val STATUS = "status"
        const val BACK_ID = "back_id"
        const val AVATAR = "avatar"
        const val CERTIFY_ID = "certify_id"
        const val RANDSTR = "randstr"
        const val TICKET = "ticket"
        const val STATUS_REFUND = "status_refund"
        const val REJECT_TYPE = "reject_type"
        const val REFUND_MONEY = "refund_money"
        const val REFUND_DESC = "refund_desc"
        const val GOODS_PRICE = "goods_price"
        const val ORIGINAL_PRICE = "original_price"
        const val SERVICE_PROCESS = "service_process"
        const val SERVICE_EFFICACY = "service_efficacy"
        const val SERVICE_TIME = "service_time"
        const val ACCOUNT_TYPE = "account_type"
        const val ACCOUNT_NAME = "account_name"
        const val ACCOUNT_NO = "account_no"
        const val NAME_TYPE = "name_type"
        const val NAME = "name"
        const val SHOW_DEVICE = "show_device"
        const val SHOW_NOTICE = "show_notice"
        const val APPLY_GROUP = "apply_group"

        const val CITY_ID = "city_id"
        const val MASSAGE_ID = "massage_id"
        const val INCOME_TYPE = "income_type"
        const val DESC = "desc"
        const val FILE = "file"
        /**
         * metaInfo here and imageBase64 on the next line are camelCase, unlike the snake_case keys
         * around them. The text must stay as written; converting them to snake_case would send
         * keys with different names.
         */
        const val META_INFO = "metaInfo"
        const val IMAGEBASE64 = "imageBase64"
        const val CONTACT_TYPE = "contact_type"
        const val MASSAGE_MOBILE = "massage_mobile"
        const val MASSAGE_NAME = "massage_name"
        const val APPLY_AMOUNT = "apply_amount"
        const val PAY_TYPE = "pay_type"
        const val REPORT_CONTENT = "report_content"
        const val OLD_MASSAGE_ID = "old_massage_id"
        const val CHANGE_MASSAGE_ID = "change_massage_id"
        const val GOODS_NAME = "goods_name"
        const val SERVICE_TOOL = "service_tool"
        const val GOODS_TYPE = "goods_type"
        const val ORDER_TYPE = "order_type"
        const val SORT_ID = "sort_id"
        const val SERVICE_TYPE = "service_type"
        const val MASSAGE_TYPE = "massage_type"
        const val MASSAGE_KEYWORD = "massage_keyword"
        const val MASSAGE_IDS = "massage_ids"
        const val PROMOTION_TYPE = "promotion_type"
        const val CONTACT_STATUS = "contact_status"
        const val FILE_KEY = "file_key"
        const val GOODS_IDS = "goods_ids"
        const val VIDEO_KEY = "video_key"
        const val UNFAVORABLE_GROUP = "unfavorable_group"
        const val CITY_NAME = "city_name"
        const val NEW_CITY_ID = "new_city_id"
        const val NUM = "num"
        const val TEMP = "temp"
        const val VIDEO_COVER = "video_cover"
        const val VIDEO_COVER_KEY = "video_cover_key"

        //派单
        const val AUTHORIZATION_RECEIVE_ORDER = "authorization_receive_order"

        //接单距离
        const val MAX_ORDER_DISTANCE = "max_order_distance"

        const val NAV_TYPE = "nav_type"
        const val TRAFFIC_TYPE = "traffic_type"
        const val ID_CARD = "id_card"
    }

    /**
     * Endpoint paths relative to BASE_URL, each without a leading slash. Every path begins with
     * apiv2/ followed by a module segment such as supplier, supplier_order, supplier_massage,
     * supplier_city or supplier_goods. The second segment, not the constant's name, shows which
     * module a call reaches. A suffix such as _v2 is literal path text and is not built from
     * VERSION.
     */
    object RequestUrl {

        //        登录
        const val LOGIN = "apiv2/supplier/login"

        //        刷新token
        const val REFRESH_TOKEN = "apiv2/supplier/refresh_token"

        //        获取忘记密码验证码
        const val FORGET_PASSWORD_GET_CODE = "apiv2/supplier/get_verify_code"

        //        忘记密码
        const val FORGET_PASSWORD = "apiv2/supplier/do_find_pass"

        //        修改密码通过腾讯验证码，获取真实验证码
        const val CHANGE_PASSWORD_GET_VERIFICATION_CODE = "apiv2/supplier/check_tx_captcha"

        //        修改密码
        const val CHANGE_PASSWORD = "apiv2/supplier/update_pass"

        //        身份信息验证
        const val GET_ALI_VERIFY_TOKEN = "apiv2/supplier_legal/get_auth_certify"

        //        获取人脸核验结果
        const val GET_ALI_VERIFY_RESULT = "apiv2/supplier_legal/get_auth_describe"

        const val GET_ARTICLE = "apiv2/supplier/get_article"
        const val REFRESH_CHARGEBACK_RATE = "apiv2/supplier/refresh_refund_rate"
        const val SWITCHOVER_DBZ_STATUS = "apiv2/supplier/update_real_arrive_type"
        const val GET_CONTACT_US = "apiv2/supplier/contact_us"
        const val CONTACT_MASSAGIST = "apiv2/supplier_massage/recruit_contact"

        //                获取上传cos的权限
        const val GET_UPLOAD_DATA = "apiv2/supplier/get_upload_auth"

        const val GET_MERCHANT_AVATAR_INFO = "apiv2/supplier/get_logo"
        const val UPLOAD_MERCHANT_AVATAR = "apiv2/supplier/logo_save"

        //        商户认证信息
        const val GET_MERCHANT_CERTIFICATION = "apiv2/supplier/get_certificate"
        const val GET_MERCHANT_ENTER_CITY = "apiv2/supplier_massage/city_lists"
        const val GET_NEW_MASSAGIST_ENTER_LIST = "apiv2/supplier_massage/join_lists"
        const val GET_NEW_MASSAGIST_ENTER_DETAILS_INFO = "apiv2/supplier_massage/join_info"
        const val UPDATE_NEW_MASSAGIST_ENTER_STATUS = "apiv2/supplier_massage/update_join_status"
        const val GET_CHANGE_MERCHANT_MASSAGIST_INFO = "apiv2/supplier_massage/get_transfer_lists"
        const val GET_CHANGE_MERCHANT_MASSAGIST_NUMBER = "apiv2/supplier_massage/get_transfer_count"

        //        获取首页信息
        const val GET_HOME_INFO = "apiv2/supplier/get_index"
        const val GET_NOTIFICATION_INFO = "apiv2/supplier/get_notice"

        //        修改店铺状态
        const val MODIFICATION_SHOP_STATUS = "apiv2/supplier/cut_state_v2"

        //        获取待办事项
        const val GET_IMPORTANT_TO_DO_DATA = "apiv2/supplier/todo_lists"

        //        获取平台通知列表
        const val GET_PLATFORM_INFORM_LIST = "apiv2/supplier/get_notice_lists"

        const val GET_SIGN_INFO_LIST = "apiv2/supplier_massage/sign_lists"

        const val GET_RECRUITMENT_MASSAGIST_ATTENTION_DATA = "apiv2/supplier_massage/recruit_center"
        const val GET_RECRUITMENT_MASSAGIST_DATA = "apiv2/supplier_massage/recruit_lists"

        //        获取商家订单列表
        const val GET_ORDER_LIST = "apiv2/supplier_order/lists"
        const val GET_ORDER_DETAILS = "apiv2/supplier_order/info"

        //        同意或拒绝订单
        const val REFUSE_OR_AGREE_ORDER = "apiv2/supplier_order/conduct_user_order"
        const val GET_ORDER_LOG = "apiv2/supplier_order/order_log"

        //获取订单取消列表
        const val GET_ORDER_REFUND_LIST = "apiv2/supplier_order/refund_lists"
        const val GET_ORDER_REFUND_DETAILS = "apiv2/supplier_order/refund_info"

        //        退款操作
        const val REFUND_OPERATION = "apiv2/supplier_order/refund_audit"
        const val GET_CHANGE_MASSAGIST_LIST = "apiv2/supplier_order/change_massage"

        //        修改派出技师
        const val CHANGE_MASSAGIST = "apiv2/supplier_order/change_massage_save"

        //提醒技师开/关始单
        const val MASSAGIST_START_OFF = "apiv2/supplier_order/to_service"
        const val GET_ORDER_REPORT_LIST = "apiv2/supplier_order/report_lists"

        //  添加技师客诉
        const val ADD_ORDER_REPORT = "apiv2/supplier_order/report_add"
        /**
         * Despite ORDER in its name, this path sits in the supplier module, not in supplier_order
         * like the order endpoints above it.
         */
        const val GET_ORDER_COMPLAINT_LIST = "apiv2/supplier/complaint_lists"

        //        回复技师评论
        const val MERCHANT_REPLY_COMMENT = "apiv2/supplier/reply_comment"

        //        获取商家评论内容列表
        const val GET_COMMENT_INFO_LIST = "apiv2/supplier/comment_lists"

        //        获取流水列表
        const val GET_INCOME_DETAILS_DATA = "apiv2/supplier_income/lists"

        //获取开票开票记录
        const val GET_INVOICE_DETAIL_DATA = "apiv2/supplier_invoice/lists"

        //        获取入账账单列表及详情
        const val GET_ORDER_RECORDED_DATA = "apiv2/supplier_bill/lists"
        const val GET_ORDER_RECORDED_DETAILS_DATA = "apiv2/supplier_bill/info"

        //        获取商家账户余额信息
        const val GET_ACCOUNT_BALANCE_DATA = "apiv2/supplier/get_balance"

        //获取支出明细
        const val GET_DISBURSEMENT_DETAIL_DATA = "apiv2/supplier_income/expense_lists"

        //        获取收益账户列表
        const val PROCEEDS_ACCOUNT_LIST = "apiv2/supplier_cash_account/lists"
        const val GET_WITHDRAW_ACCOUNT_INFO = "apiv2/supplier_cash_account/info"

        //        删除提现账户
        const val DELETE_WITHDRAW_ACCOUNT = "apiv2/supplier_cash_account/del"

        //        添加提现账户
        const val ADD_WITHDRAW_ACCOUNT = "apiv2/supplier_cash_account/add"

        //        修改提现账户
        const val MODIFICATION_WITHDRAW_ACCOUNT_INFO = "apiv2/supplier_cash_account/edit"

        //        商户提现前提现信息
        const val GET_MERCHANT_WITHDRAW_DATA = "apiv2/supplier/apply_deposit"

        //        商户提现
        const val MERCHANT_WITHDRAW = "apiv2/supplier/do_deposit_v2"

        //        获取保证金信息
        const val GET_GUARANTEE_MONEY_DATA = "apiv2/supplier_recharge/apply_recharge"

        //        保证金支付
        const val GUARANTEE_MONEY_PAY = "apiv2/supplier_recharge/do_recharge"

        //        获取城市维护信息
        const val GET_CITY_MANAGE_DATA = "apiv2/supplier_city/lists"

        //        获取城市状态信息
        const val GET_CITY_STATUS_DATA = "apiv2/supplier_city/check_status"

        //        获取已开通服务的城市列表
        const val GET_SERVICE_OPEN_CITY_LIST = "apiv2/supplier_city/opened_lists"

        //        获取城市批量开城信息
        const val GET_BATCH_OPEN_CITY_DATA = "apiv2/supplier_city/batch_open_lists"

        //        获取城市批量续签信息
        const val GET_BATCH_RENEWAL_CITY_DATA = "apiv2/supplier_city/batch_renewal_lists"

        //        开城、续签、换城数据
        const val GET_OPEN_AND_RENEWAL_CITY_DATA = "apiv2/supplier_city/apply_open_city"
        const val GET_BATCH_OPEN_AND_RENEWAL_CITY_PAY_DATA = "apiv2/supplier_city/apply_batch_pay"
        const val GET_DBZ_TIPS_DATA = "apiv2/supplier/get_specific_tips"
        const val GET_DBZ_STATISTICS_DATA = "apiv2/supplier/get_attach_info"
        const val GET_DBZ_CITY_DATA = "apiv2/supplier_massage/get_specific_city_massage_count"
        const val GET_DBZ_MASSAGIST_DATA = "apiv2/supplier_massage/get_specific_massage_lists"
        const val GET_CAN_CHANGE_CITY_DATA = "apiv2/supplier_city/get_change_city_lists"
        const val GET_CHANGE_CITY_DATA = "apiv2/supplier_city/apply_change_city"

        //批量开城
        const val BATCH_CITY_PAY = "apiv2/supplier_city/do_batch_pay"
//        开城支付
        const val CITY_PAY = "apiv2/supplier_city/do_city_pay"
//        市场专员增量
        const val ADD_CITY_PRINCIPAL = "apiv2/supplier_city/do_phone_add"
//      市场专员删除
        const val DELETE_CITY_PRINCIPAL_NEW = "apiv2/supplier_city/do_phone_del"

        //        换城
        const val CHANGE_CITY = "apiv2/supplier_city/do_change_city"

        //        获取独家专营城市信息
        const val GET_EXCLUSIVE_AGENCY_CITY_DATA = "apiv2/supplier_city/get_agent_city"

        //        独家专营申请
        const val EXCLUSIVE_AGENCY_CITY_OPERATION = "apiv2/supplier_city/do_agent_city"

        //        获取个人信息
        const val GET_MINE_INFO = "apiv2/supplier/get_info"

        //        更新个人信息
        const val SUBMIT_MINE_INFO = "apiv2/supplier/update_info"

        //        获取项目列表
        const val GET_PROJECT_MANAGEMENT_LIST = "apiv2/supplier_goods/lists"

        //        修改项目排序
        const val CHANGE_PROJECT_SORT = "apiv2/supplier_goods/update_sort"

        //        获取项目选项列表
        const val GET_PROJECT_MANAGEMENT_OPTIONS_LIST = "apiv2/supplier_goods/option_info"

        //        获取项目信息
        const val GET_PROJECT_INFO = "apiv2/supplier_goods/info"

        //        保存项目信息
        const val EDIT_PROJECT = "apiv2/supplier_goods/save"

        //        添加项目
        const val ADD_PROJECT = "apiv2/supplier_goods/add"

        //        删除项目
        const val DELETE_PROJECT = "apiv2/supplier_goods/del"

        //        获取项目绑定列表
        const val GET_PROJECT_MASSAGIST_LIST = "apiv2/supplier_goods/goods_massage"

        //        保存项目绑定技师列表
        const val SAVE_PROJECT_MASSAGIST_LIST = "apiv2/supplier_goods/goods_massage_save"

        //        获取技师列表
        const val GET_MASSAGIST_MANAGEMENT_LIST = "apiv2/supplier_massage/account_lists"

        //搜寻技师列表
        const val SEARCH_MASSAGIST_MANAGEMENT_LIST = "apiv2/supplier_massage/get_search_lists"

        //        获取技师列表总数
        const val GET_MASSAGIST_MANAGEMENT_NUMBER = "apiv2/supplier_massage/get_account_count"

        //      上架技师
        const val GET_MASSAGIST_LIST_DATA = "apiv2/supplier_massage/massage_lists"

        //        技师详细信息
        const val GET_MASSAGIST_INFO = "apiv2/supplier_massage/massage_info"

        //        保存技师资料
        const val SAVE_MASSAGIST_INFO = "apiv2/supplier_massage/update_massage"

        //        获取技师证书
        const val GET_MASSAGIST_MASSAGE_CERTIFICATE = "apiv2/supplier_massage/get_cert"

        //        上传技师证书
        const val UPLOAD_MASSAGIST_MASSAGE_CERTIFICATE = "apiv2/supplier_massage/cert_save"

        //        获取技师相册
        const val GET_MASSAGIST_PHOTO_ALBUM = "apiv2/supplier_massage/get_album_v2"

        //        上传技师相册
        const val UPLOAD_MASSAGIST_PHOTO_ALBUM = "apiv2/supplier_massage/album_save"

        //        获取技师项目列表
        const val GET_MASSAGIST_PROJECT_LIST = "apiv2/supplier_massage/get_massage_goods"

        //        保存技师项目列表
        const val SUBMIT_MASSAGIST_PROJECT = "apiv2/supplier_massage/save_massage_goods"

        //        获取技师预约时间信息
        const val GET_MASSAGIST_APPOINTMENT_TIME = "apiv2/supplier_massage/get_work_time"

        //        提交技师预约时间信息
        const val SUBMIT_MASSAGIST_APPOINTMENT_TIME = "apiv2/supplier_massage/save_work_time"

        //        获取推广技师列表
        const val GET_MASSAGIST_POPULARIZE_DATA = "apiv2/supplier_massage/promotion_lists"

        //        更改技师推广状态
        const val CHANGE_MASSAGIST_POPULARIZE_STATUS = "apiv2/supplier_massage/do_promotion_update"

        //        转为待上线
        const val UNDERCARRIAGE_MASSAGIST = "apiv2/supplier_massage/down_massage"

        //        销毁技师账号
        const val LOGOFF_MASSAGIST = "apiv2/supplier_massage/destroy_massage"

        //        撤销销毁技师账号
        const val REVOKE_LOGOFF_MASSAGIST = "apiv2/supplier_massage/revoke_destroy"

        //        技师联系客户
        const val CONTACT_CUSTOMER = "apiv2/supplier_order/bind_virtual_by_back"

        //        订单详情联系客户
        const val ORDER_DETAILS_CONTACT_CUSTOMER = "apiv2/supplier_order/bind_virtual_by_order"

        const val GET_MASSAGIST_CERTIFICATION_LIST = "apiv2/supplier_massage/get_skill_info"

        //        获取技师健康信息
        const val GET_MASSAGIST_HEALTH_RECORD_INFO = "apiv2/supplier_massage/massage_health"

        //        获取技师健康替换图片
        const val GET_MASSAGIST_HEALTH_CERTIFICATE = "apiv2/supplier_massage/get_health_cert"

        //        上传技师健康图片
        const val UPLOAD_MASSAGIST_HEALTH_CERTIFICATE = "apiv2/supplier_massage/health_cert_save"

        //        提交技师健康信息
        const val SUBMIT_MASSAGIST_HEALTH_RECORD = "apiv2/supplier_massage/massage_health_save"

        const val GET_DEDUCT_MONEY_RULE_LIST = "apiv2/supplier/get_deduction_rules"

        //        获取运营手册列表
        const val GET_OPERATION_MANUAL_LIST = "apiv2/supplier_question/index"

        //        获取运营、体验、服务、技师运营、管理运营列表，全部列表，搜索列表
        const val GET_OPERATION_MANUAL_SEARCH_AND_ALL_LIST = "apiv2/supplier_question/lists"

        const val GET_OPERATION_MANUAL_DETAILS = "apiv2/supplier_question/info"

        //        获取有权派单的城市
        const val GET_ORDER_CITY_LIST = "apiv2/supplier_order/city_lists"

        /**
         * The annual fee pair uses the apply_/do_ naming also seen in apply_recharge/do_recharge
         * and apply_deposit/do_deposit_v2, whose comments above mark apply_ as fetching
         * information and do_ as the payment or withdrawal. Here the do_ path is declared first,
         * but declaration order has no effect.
         */
        const val ANNUAL_FEE_PAY = "apiv2/supplier_recharge/do_annual_pay"
        const val GET_ANNUAL_FEE_DATA = "apiv2/supplier_recharge/apply_annual_pay"

        const val CHANGE_STANDBY_PHONE = "apiv2/supplier/update_backup"

        //        订单拉黑用户
        const val ORDER_BLOCK_USER = "apiv2/supplier_order/block_user"

        //        未绑定订单用户手机号拉黑
        const val ADD_BLACKLIST_USER = "apiv2/supplier/add_black_user_v2"

        //        删除用户拉黑
        const val DELETE_BLACKLIST_USER = "apiv2/supplier/delete_black_user"

        //        获取顾客拉黑列表
        const val GET_USER_BLACKLIST_LIST = "apiv2/supplier/black_lists"

        /**
         * Despite ORDER in its name, this path lives in the supplier_massage module as cut_status,
         * not in supplier_order.
         */
        const val CHANGE_MASSAGIST_ORDER_STATUS = "apiv2/supplier_massage/cut_status"

        //        商户实名制
        const val GET_LEGAL_PERSON_AUTHENTICATION_INFO = "apiv2/supplier/get_legal_verify"
        const val OCR_LEGAL_PERSON_IDENTITY_INFO = "apiv2/supplier/get_ocr_info"
        const val SAVE_LEGAL_PERSON_IDENTITY_INFO = "apiv2/supplier/do_legal_save"

        //        取消上传技师头像
        const val CANCEL_UPLOAD_MASSAGIST_AVATAR = "apiv2/supplier_massage/avatar_del"

        //       获取技师的审图信息
        const val GET_MASSAGIST_REVIEW_AVATAR = "apiv2/supplier_massage/get_avatar"

        //        上传技师头像
        const val UPLOAD_MASSAGIST_AVATAR = "apiv2/supplier_massage/avatar_save"

        //        获取技术的实名制人数
        const val GET_MASSAGIST_REAL_NAME_COUNT = "apiv2/supplier_massage/get_name_type_count"
    }


    /**
     * Integer codes for failure cases. 401 and 504 equal the standard HTTP status numbers for
     * unauthorized and gateway timeout, so they can be compared with a raw HTTP status; 402 is
     * kept distinct from 401 so the two states can branch separately. The local codes 6000 to 6006
     * have four digits, outside the three-digit HTTP range, so none can equal a real HTTP status.
     * They form a contiguous run, with SYSTEM_BUSY the lowest even though it is declared after
     * 6003, so the next free local code is 6007.
     */
    object ErrorCode {
        // 状态码未认证
        const val UNAUTHORIZED = 401

        // 状态码过期重新登录

        const val UNAUTHORIZED_RELOGIN = 402

        // 状态码网关超时
        const val GATEWAY_TIMEOUT = 504

        // 解析异常
        const val PARSING_EXCEPTION = 6001

        //signException ssl异常
        const val SSL_EXCEPTION = 6002

        // 连接超时
        const val CONNECTION_TIMEOUT = 6003

        // 系统繁忙
        const val SYSTEM_BUSY = 6000

        // 无网络
        const val NO_NETWORK = 6004

        // 未知异常
        const val UNKNOWN_EXCEPTION = 6005

        // 上传失败
        const val UPLOAD_FAILED = 6006
    }

}
