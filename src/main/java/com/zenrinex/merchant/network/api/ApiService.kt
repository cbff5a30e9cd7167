/*
 * Turns Kotlin function calls into HTTP requests against the server's apiv2 endpoints, and
 * Retrofit builds the implementation from the annotations at runtime. Nearly all calls post a
 * String-to-String map as a form body. Each returns an RxJava Observable that, once subscribed,
 * emits the reply parsed into HttpResponse around a typed payload. Four calls instead take a
 * caller-built RequestBody, and one downloads a raw stream from any URL with a fixed Referer
 * header. No state is held here: the base URL, the converter and the call adapter all come from
 * the Retrofit instance that creates the interface.
 */
package com.zenrinex.merchant.network.api

import com.zenrinex.merchant.bean.ArticleBean
import com.zenrinex.merchant.bean.ContactUsBean
import com.zenrinex.merchant.bean.FileUploadBean
import com.zenrinex.merchant.bean.TokenBean
import com.zenrinex.merchant.network.response.HttpResponse
import com.zenrinex.merchant.ui.home.bean.ChargebackRateBean
import com.zenrinex.merchant.ui.home.bean.ExclusiveAgencyCityBean
import com.zenrinex.merchant.ui.home.bean.HomeInfoBean
import com.zenrinex.merchant.ui.home.bean.HomeNotificationInfoBean
import com.zenrinex.merchant.ui.home.bean.MerchantAvatarInfoBean
import com.zenrinex.merchant.ui.home.bean.MerchantWithdrawBean
import com.zenrinex.merchant.ui.home.bean.UploadMerchantAvatarBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistAppointmentTimeBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistAvatarBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistCertificateBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistHealthRecordBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistInfoBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistListInfoBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistPhotoAlbumBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistProjectBean
import com.zenrinex.merchant.ui.massagist.bean.MassagistRealNameCountBean
import com.zenrinex.merchant.ui.massagist.bean.MerchantEnterCityBean
import com.zenrinex.merchant.ui.massagist.bean.ServiceOpenCityBean
import com.zenrinex.merchant.ui.mine.bean.MineInfoBean
import com.zenrinex.merchant.ui.order.bean.ChangeMassagistBean
import com.zenrinex.merchant.ui.order.bean.OrderCityListBean
import com.zenrinex.merchant.ui.order.bean.OrderDetailsBean
import com.zenrinex.merchant.ui.order.bean.OrderListBean
import com.zenrinex.merchant.ui.order.bean.OrderLogBean
import com.zenrinex.merchant.ui.order.bean.OrderReportBean
import com.zenrinex.merchant.ui.tools.bean.AccountBalanceBean
import com.zenrinex.merchant.ui.tools.bean.AliVerifyTokenBean
import com.zenrinex.merchant.ui.tools.bean.AnnualFeeBean
import com.zenrinex.merchant.ui.tools.bean.BatchOpenAndRenewalCityBean
import com.zenrinex.merchant.ui.tools.bean.BatchOpenAndRenewalCityPayBean
import com.zenrinex.merchant.ui.tools.bean.CanChangeCityBean
import com.zenrinex.merchant.ui.tools.bean.ChangeCityBean
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistBean
import com.zenrinex.merchant.ui.tools.bean.ChangeMerchantMassagistNumberBean
import com.zenrinex.merchant.ui.tools.bean.CityManageBean
import com.zenrinex.merchant.ui.tools.bean.CityStatusBean
import com.zenrinex.merchant.ui.tools.bean.CommentInfoBean
import com.zenrinex.merchant.ui.tools.bean.DBZCityBean
import com.zenrinex.merchant.ui.tools.bean.DBZMassagistBean
import com.zenrinex.merchant.ui.tools.bean.DBZStatisticsBean
import com.zenrinex.merchant.ui.tools.bean.DBZTipsBean
import com.zenrinex.merchant.ui.tools.bean.DeductMoneyRuleBean
import com.zenrinex.merchant.ui.tools.bean.DisbursementDetailBean
import com.zenrinex.merchant.ui.tools.bean.GuaranteeMoneyBean
import com.zenrinex.merchant.ui.tools.bean.ImportantToDoBean
import com.zenrinex.merchant.ui.tools.bean.IncomeDetailsBean
import com.zenrinex.merchant.ui.tools.bean.InvoiceDetailBean
import com.zenrinex.merchant.ui.tools.bean.LegalPersonAuthenticationInfoBean
import com.zenrinex.merchant.ui.tools.bean.LegalPersonIdentityInfoBean
import com.zenrinex.merchant.ui.tools.bean.MassagistCertificationListBean
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementBean
import com.zenrinex.merchant.ui.tools.bean.MassagistManagementTitleBean
import com.zenrinex.merchant.ui.tools.bean.MassagistPopularizeBean
import com.zenrinex.merchant.ui.tools.bean.MerchantCertificationBean
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterBean
import com.zenrinex.merchant.ui.tools.bean.NewMassagistEnterDetailsBean
import com.zenrinex.merchant.ui.tools.bean.OpenAndRenewalCityBean
import com.zenrinex.merchant.ui.tools.bean.OperationManualBean
import com.zenrinex.merchant.ui.tools.bean.OperationManualDetailsBean
import com.zenrinex.merchant.ui.tools.bean.OperationManualSearchAndAllBean
import com.zenrinex.merchant.ui.tools.bean.OrderComplaintBean
import com.zenrinex.merchant.ui.tools.bean.OrderRecordedBean
import com.zenrinex.merchant.ui.tools.bean.OrderRecordedDetailsBean
import com.zenrinex.merchant.ui.tools.bean.PaymentInfoBean
import com.zenrinex.merchant.ui.tools.bean.PlatformInformBean
import com.zenrinex.merchant.ui.tools.bean.PrivacyNumberBean
import com.zenrinex.merchant.ui.tools.bean.ProjectInfoBean
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementBean
import com.zenrinex.merchant.ui.tools.bean.ProjectManagementOptionsBean
import com.zenrinex.merchant.ui.tools.bean.ProjectMassagistBean
import com.zenrinex.merchant.ui.tools.bean.RecruitmentMassagistAttentionBean
import com.zenrinex.merchant.ui.tools.bean.RecruitmentMassagistBean
import com.zenrinex.merchant.ui.tools.bean.RefundDetailBean
import com.zenrinex.merchant.ui.tools.bean.RefundManagementBean
import com.zenrinex.merchant.ui.tools.bean.SignInfoBean
import com.zenrinex.merchant.ui.tools.bean.UserBlacklistBean
import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountBean
import com.zenrinex.merchant.ui.tools.bean.WithdrawAccountInfoBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit.create turns this interface into a proxy. The paths have no leading slash, so each is
 * appended to the base URL's path, and that path must end in '/'. For example, a base path of /x/
 * makes login resolve to /x/apiv2/supplier/login. Returning Observable needs an RxJava3 call
 * adapter factory on the Retrofit builder, and parsing HttpResponse needs a converter. Without
 * either, a method fails when it is first invoked, or at create time if eager validation is on.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("apiv2/supplier/get_verify_code")
    fun getVerificationCode(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>


    /**
     * The payload is parsed as TokenBean. No method in this interface takes a header parameter, so
     * any token sent on later requests must come from the backing HTTP client or from entries the
     * caller puts in each map.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/login")
    fun login(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<TokenBean>>

    /**
     * Like every form call here, this is a POST even though it only reads. The Observable is cold:
     * each subscription sends a fresh request, so subscribing twice sends two. With the RxJava3
     * adapter, a non-2xx status reaches onError as HttpException and a network failure as
     * IOException. A 2xx reply is parsed, emitted once, and then the stream completes.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/get_info")
    fun getMineInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MineInfoBean>>

    /**
     * The Kotlin type Map<String, String> keeps null keys and values out for Kotlin callers. Java
     * callers can still pass nulls, and Retrofit rejects a null key or value in a FieldMap with
     * IllegalArgumentException before any request is sent.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/update_pass")
    fun changePassword(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * The path is check_tx_captcha, not the get_verify_code path that getVerificationCode uses.
     * The server acts on the path, so go by it rather than by the function name.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/check_tx_captcha")
    fun changePasswordGetVerificationCode(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Writes under the same supplier prefix that getMineInfo reads from. The result is
     * HttpResponse<Any>, so success shows only in the wrapper and in the absence of an onError.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/update_info")
    fun submitMineInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier/update_backup")
    fun changeStandbyPhone(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * The DBZ reads are split across two prefixes. This one and getDBZTipsData sit under supplier,
     * while getDBZCityData and getDBZMassagistData sit under supplier_massage. Each of the four
     * has its own response type.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/get_attach_info")
    fun getDBZStatisticsData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<DBZStatisticsBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_specific_tips")
    fun getDBZTipsData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<DBZTipsBean>>

    /**
     * Despite the List in its name, the payload is a single DeductMoneyRuleBean object.
     * getChangeMassagistList is the only call here whose payload is typed as a Kotlin List.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/get_deduction_rules")
    fun getDeductMoneyRuleList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<DeductMoneyRuleBean>>

    /**
     * The path ends in a _v2 suffix, as do do_deposit_v2, add_black_user_v2 and get_album_v2. The
     * suffix is part of each literal path string, so moving to another server version means
     * editing every such path by hand.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/cut_state_v2")
    fun modificationShopStatus(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * The path update_real_arrive_type names something other than the function does. Renaming the
     * function changes nothing on the wire, but editing the path changes which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/update_real_arrive_type")
    fun switchoverDBZStatus(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Reads the list that addBlacklistUser and deleteBlacklistUser change, and all three sit under
     * the supplier prefix. Blocking a user from an order goes through orderBlockUser under
     * supplier_order instead.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/black_lists")
    fun getUserBlacklistList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<UserBlacklistBean>>

    /**
     * Posts to do_find_pass, while changePassword posts to update_pass. These are two separate
     * endpoints, and the function the caller picks decides which one is hit.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/do_find_pass")
    fun modificationPassword(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Posts to do_deposit_v2 and returns no typed payload. The related read,
     * getMerchantWithdrawData, fetches apply_deposit and is the one that yields
     * MerchantWithdrawBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/do_deposit_v2")
    fun merchantWithdraw(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier/apply_deposit")
    fun getMerchantWithdrawData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MerchantWithdrawBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_balance")
    fun getAccountBalanceData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<AccountBalanceBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_index")
    fun getHomeInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<HomeInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_notice")
    fun getNotificationInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<HomeNotificationInfoBean>>

    /**
     * Unlike the other supplier reads, this path starts with refresh_. Its payload is parsed as
     * ChargebackRateBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/refresh_refund_rate")
    fun refreshChargebackRate(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ChargebackRateBean>>

    /**
     * Sends a reply through reply_comment. The comment list itself comes from getCommentInfoList
     * at comment_lists as CommentInfoBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/reply_comment")
    fun merchantReplyComment(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * apply_annual_pay returns AnnualFeeBean. annualFeePay, under the same supplier_recharge
     * prefix, posts to do_annual_pay and returns PaymentInfoBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_recharge/apply_annual_pay")
    fun getAnnualFeeData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<AnnualFeeBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/comment_lists")
    fun getCommentInfoList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<CommentInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_notice_lists")
    fun getPlatformInformList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PlatformInformBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/contact_us")
    fun getContactUs(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ContactUsBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_article")
    fun getArticleInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ArticleBean>>

    /**
     * The massagist calls mostly sit under supplier_massage. The path city_lists appears under
     * three prefixes (supplier_massage, supplier_order and supplier_city), so the prefix alone
     * tells these endpoints apart.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/massage_lists")
    fun getMassagistListData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistListInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/city_lists")
    fun getOrderCityList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderCityListBean>>

    /**
     * This call, logoffMassagist and revokeLogoffMassagist all return HttpResponse<Any>. The
     * server's state change can only be confirmed by reading again, for example through
     * getMassagistListData.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/down_massage")
    fun undercarriageMassagist(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/destroy_massage")
    fun logoffMassagist(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/revoke_destroy")
    fun revokeLogoffMassagist(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/cut_status")
    fun changeMassagistOrderStatus(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @Headers("Referer:https://www.service.example/")
    @Streaming
    @GET
    fun downloadAddHeaders(@Url url: String): Observable<ResponseBody>

    /**
     * Reads a massagist record as MassagistInfoBean. saveMassagistInfo writes to update_massage
     * under the same prefix, taking the fields as strings in a form map.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/massage_info")
    fun getMassagistInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/update_massage")
    fun saveMassagistInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/city_lists")
    fun getMerchantEnterCity(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MerchantEnterCityBean>>

    /**
     * Both DBZ reads under supplier_massage carry get_specific_ in their paths. The matching tips
     * read under supplier uses get_specific_tips.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_specific_city_massage_count")
    fun getDBZCityData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<DBZCityBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_specific_massage_lists")
    fun getDBZMassagistData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<DBZMassagistBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_name_type_count")
    fun getMassagistRealNameCount(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistRealNameCountBean>>

    /**
     * The payload type MassagistAvatarBean is shared with uploadMassagistAvatar, so the read and
     * the upload reply have the same shape.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_avatar")
    fun getMassagistReviewAvatar(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistAvatarBean>>

    /**
     * Reads the work time as MassagistAppointmentTimeBean. submitMassagistAppointmentTime posts to
     * save_work_time as a form, so any time values must be flattened into string fields.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_work_time")
    fun getMassagistAppointmentTime(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistAppointmentTimeBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/update_join_status")
    fun updateNewMassagistEnterStatus(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Both recruit reads sit under supplier_massage but return different types. recruit_lists
     * yields RecruitmentMassagistBean and recruit_center yields RecruitmentMassagistAttentionBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/recruit_lists")
    fun getRecruitmentMassagistData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<RecruitmentMassagistBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/recruit_center")
    fun getRecruitmentMassagistAttentionData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<RecruitmentMassagistAttentionBean>>

    /**
     * The only call whose payload is typed as a List, here List<ChangeMassagistBean>. The change
     * itself is posted to change_massage_save through changeMassagist.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_order/change_massage")
    fun getChangeMassagistList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<List<ChangeMassagistBean>>>

    /**
     * Adding and deleting a city principal use two separate supplier_city paths, do_phone_add and
     * do_phone_del. Both return no typed payload.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_city/do_phone_add")
    fun addCityPrincipal(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/do_phone_del")
    fun deleteCityPrincipal(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * The join list, its details at join_info, and updateNewMassagistEnterStatus at
     * update_join_status all sit under supplier_massage, each with its own type or Any.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/join_lists")
    fun getNewMassagistEnterList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<NewMassagistEnterBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/sign_lists")
    fun getSignInfoList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<SignInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/join_info")
    fun getNewMassagistEnterDetailsInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<NewMassagistEnterDetailsBean>>

    /**
     * contactMassagist and the two bind_virtual calls under supplier_order all return
     * PrivacyNumberBean, although they hit three different paths.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/recruit_contact")
    fun contactMassagist(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PrivacyNumberBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/change_massage_save")
    fun changeMassagist(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Both transfer reads, get_transfer_lists and get_transfer_count, sit under supplier_massage
     * and return separate list and count types.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/account_lists")
    fun getMassagistManagementList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistManagementBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_transfer_lists")
    fun getChangeMerchantMassagistInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ChangeMerchantMassagistBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_transfer_count")
    fun getChangeMerchantMassagistNumber(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ChangeMerchantMassagistNumberBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/opened_lists")
    fun getServiceOpenCityList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ServiceOpenCityBean>>

    /**
     * Batch open and batch renewal hit different paths but share BatchOpenAndRenewalCityBean, so a
     * change to that type affects both replies.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_city/batch_open_lists")
    fun getBatchOpenCityData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<BatchOpenAndRenewalCityBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/batch_renewal_lists")
    fun getBatchRenewalCityData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<BatchOpenAndRenewalCityBean>>

    /**
     * A single apply_open_city path serves both opening and renewal, so the case has to be told
     * apart by the fields in the map.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_city/apply_open_city")
    fun getOpenAndRenewalCityData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OpenAndRenewalCityBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/do_agent_city")
    fun exclusiveAgencyCityOperation(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * annualFeePay, cityPay, batchCityPay and guaranteeMoneyPay all return PaymentInfoBean, though
     * they post to four different paths.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_recharge/do_annual_pay")
    fun annualFeePay(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PaymentInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/do_city_pay")
    fun cityPay(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PaymentInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/do_batch_pay")
    fun batchCityPay(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PaymentInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/get_agent_city")
    fun getExclusiveAgencyCityData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ExclusiveAgencyCityBean>>

    /**
     * The batch pay details come from apply_batch_pay as BatchOpenAndRenewalCityPayBean.
     * batchCityPay posts to do_batch_pay, the other batch path under supplier_city.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_city/apply_batch_pay")
    fun getBatchOpenAndRenewalCityPayData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<BatchOpenAndRenewalCityPayBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/add_black_user_v2")
    fun addBlacklistUser(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier/delete_black_user")
    fun deleteBlacklistUser(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_logo")
    fun getMerchantAvatarInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MerchantAvatarInfoBean>>

    @POST("apiv2/supplier/logo_save")
    fun uploadMerchantAvatar(
        @Body body: RequestBody
    ): Observable<HttpResponse<UploadMerchantAvatarBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_album_v2")
    fun getMassagistPhotoAlbum(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistPhotoAlbumBean>>

    /**
     * The album save takes a String-to-String form map rather than a RequestBody, so any image
     * data or reference must arrive as string values.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/album_save")
    fun uploadMassagistPhotoAlbum(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Sends a caller-built body and gets MassagistAvatarBean back. cancelUploadMassagistAvatar
     * posts a plain form to avatar_del instead.
     */
    @POST("apiv2/supplier_massage/avatar_save")
    fun uploadMassagistAvatar(
        @Body body: RequestBody
    ): Observable<HttpResponse<MassagistAvatarBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/avatar_del")
    fun cancelUploadMassagistAvatar(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/save_work_time")
    fun submitMassagistAppointmentTime(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * get_account_count returns MassagistManagementTitleBean, while the list at account_lists
     * returns MassagistManagementBean. The counts and the rows arrive in separate requests.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_account_count")
    fun getMassagistManagementNumber(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistManagementTitleBean>>

    /**
     * The massagist-to-project link is reachable from both sides. This read and
     * submitMassagistProject work from the massagist under supplier_massage, while
     * getProjectMassagistList and saveProjectMassagistList work from the project under
     * supplier_goods.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_massage_goods")
    fun getMassagistProjectList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistProjectBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/save_massage_goods")
    fun submitMassagistProject(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_goods/goods_massage")
    fun getProjectMassagistList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ProjectMassagistBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_goods/goods_massage_save")
    fun saveProjectMassagistList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Reads the health record at massage_health. submitMassagistHealthRecord writes it back to
     * massage_health_save as form fields.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/massage_health")
    fun getMassagistHealthRecordInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistHealthRecordBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/massage_health_save")
    fun submitMassagistHealthRecord(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * The health certificate and the massage certificate use separate save and get paths but share
     * MassagistCertificateBean for their reads.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/health_cert_save")
    fun uploadMassagistHealthCertificate(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_health_cert")
    fun getMassagistHealthCertificate(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistCertificateBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/cert_save")
    fun uploadMassagistMassageCertificate(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_cert")
    fun getMassagistMassageCertificate(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistCertificateBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/promotion_lists")
    fun getMassagistPopularizeData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistPopularizeBean>>

    /**
     * Changes the promotion state through do_promotion_update. The list from promotion_lists comes
     * back as MassagistPopularizeBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/do_promotion_update")
    fun changeMassagistPopularizeStatus(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Shares MassagistManagementBean with getMassagistManagementList, so a search result and the
     * plain list arrive in the same shape.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_search_lists")
    fun searchMassagistManagementList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistManagementBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/lists")
    fun getOrderList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderListBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/info")
    fun getOrderDetails(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderDetailsBean>>

    /**
     * The refund details, refund list and refund audit all sit under supplier_order, and only the
     * two reads have typed payloads.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_order/refund_info")
    fun getOrderRefundDetails(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<RefundDetailBean>>

    /**
     * Complaints sit under the supplier prefix, while reports are listed and added under
     * supplier_order through report_lists and report_add.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/complaint_lists")
    fun getOrderComplaintList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderComplaintBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/report_lists")
    fun getOrderReportList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderReportBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/order_log")
    fun getOrderLog(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderLogBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/bind_virtual_by_order")
    fun orderDetailsContactCustomer(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PrivacyNumberBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/bind_virtual_by_back")
    fun contactCustomer(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PrivacyNumberBean>>

    /**
     * Blocks a user through supplier_order. This is a separate endpoint from addBlacklistUser, so
     * an entry made here is not created through that call.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_order/block_user")
    fun orderBlockUser(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/to_service")
    fun massagistStartOff(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * The annotations are in the opposite order from the neighbouring methods, but Retrofit reads
     * them regardless of order, so the request is built the same way. One path serves both
     * refusing and agreeing, so the choice must be in the map.
     */
    @POST("apiv2/supplier_order/conduct_user_order")
    @FormUrlEncoded
    fun refuseOrAgreeOrder(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/report_add")
    fun addOrderReport(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/refund_lists")
    fun getOrderRefundList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<RefundManagementBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_order/refund_audit")
    fun refundOperation(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * apply_change_city reads ChangeCityBean, and do_change_city performs the change.
     * get_change_city_lists returns the candidates as CanChangeCityBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_city/apply_change_city")
    fun getChangeCityData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ChangeCityBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/do_change_city")
    fun changeCity(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/lists")
    fun getCityManageData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<CityManageBean>>

    /**
     * Reads check_status as CityStatusBean, separately from the city list that getCityManageData
     * reads from lists.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_city/check_status")
    fun getCityStatusData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<CityStatusBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_city/get_change_city_lists")
    fun getCanChangeCityData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<CanChangeCityBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_massage/get_skill_info")
    fun getMassagistCertificationList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MassagistCertificationListBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_goods/lists")
    fun getProjectManagementList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ProjectManagementBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_goods/option_info")
    fun getProjectManagementOptionsList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ProjectManagementOptionsBean>>

    /**
     * Adding a project is offered only as a caller-built RequestBody. editProject has both a form
     * variant and a body variant.
     */
    @POST("apiv2/supplier_goods/add")
    fun addProject(
        @Body body: RequestBody
    ): Observable<HttpResponse<Any>>

    /**
     * The two editProject overloads post to the same supplier_goods/save path. Kotlin picks one by
     * argument type: a Map gives a form body, and a RequestBody gives a caller-built body.
     * Removing either overload breaks the callers that pass that type.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_goods/save")
    fun editProject(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @POST("apiv2/supplier_goods/save")
    fun editProject(
        @Body body: RequestBody
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_goods/del")
    fun deleteProject(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    /**
     * Changing the sort order posts to update_sort and returns no payload. The new order shows
     * only on a later getProjectManagementList.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_goods/update_sort")
    fun changeProjectSort(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_goods/info")
    fun getProjectInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ProjectInfoBean>>

    /**
     * The list comes back as WithdrawAccountBean, and a single account from info comes back as
     * WithdrawAccountInfoBean. Add, edit and delete all share the supplier_cash_account prefix.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_cash_account/lists")
    fun getProceedsAccountList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<WithdrawAccountBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_cash_account/add")
    fun addWithdrawAccount(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_cash_account/edit")
    fun modificationWithdrawAccountInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_cash_account/del")
    fun deleteWithdrawAccount(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier_cash_account/info")
    fun getWithdrawAccountInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<WithdrawAccountInfoBean>>

    /**
     * Income and expense lists share the supplier_income prefix but differ in path and type.
     * Invoices come from supplier_invoice.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_income/lists")
    fun getIncomeDetailsData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<IncomeDetailsBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_income/expense_lists")
    fun getDisbursementDetailData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<DisbursementDetailBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_invoice/lists")
    fun getInvoiceDetailData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<InvoiceDetailBean>>

    /**
     * Returns FileUploadBean from get_upload_auth. No method here sends a file's bytes itself
     * except the four that take a RequestBody.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/get_upload_auth")
    fun getUploadData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<FileUploadBean>>

    /**
     * do_recharge returns PaymentInfoBean, while apply_recharge, read by getGuaranteeMoneyData,
     * returns GuaranteeMoneyBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_recharge/do_recharge")
    fun guaranteeMoneyPay(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<PaymentInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_recharge/apply_recharge")
    fun getGuaranteeMoneyData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<GuaranteeMoneyBean>>

    /**
     * The legal-person OCR, save and verify reads sit under supplier. The getAliVerifyToken and
     * getAliVerifyResult calls sit under supplier_legal.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier/get_ocr_info")
    fun ocrLegalPersonIdentityInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<LegalPersonIdentityInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/do_legal_save")
    fun saveLegalPersonIdentityInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_legal_verify")
    fun getLegalPersonAuthenticationInfo(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<LegalPersonAuthenticationInfoBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_legal/get_auth_certify")
    fun getAliVerifyToken(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<AliVerifyTokenBean>>

    /**
     * The result read returns HttpResponse<Any>, so no typed result is parsed here, unlike
     * getAliVerifyToken, whose payload is AliVerifyTokenBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_legal/get_auth_describe")
    fun getAliVerifyResult(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("apiv2/supplier/get_certificate")
    fun getMerchantCertification(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<MerchantCertificationBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier/todo_lists")
    fun getImportantToDoData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<ImportantToDoBean>>

    /**
     * The operation manual has three reads under supplier_question: index for the overview, lists
     * for search or all entries, and info for one entry, each with its own type.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_question/index")
    fun getOperationManualList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OperationManualBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_question/lists")
    fun getOperationManualSearchAndAllList(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OperationManualSearchAndAllBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_question/info")
    fun getOperationManualDetails(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OperationManualDetailsBean>>

    /**
     * Bill list and bill details both sit under supplier_bill and are parsed as OrderRecordedBean
     * and OrderRecordedDetailsBean.
     */
    @FormUrlEncoded
    @POST("apiv2/supplier_bill/lists")
    fun getOrderRecordedData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderRecordedBean>>

    @FormUrlEncoded
    @POST("apiv2/supplier_bill/info")
    fun getOrderRecordedDetailsData(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<OrderRecordedDetailsBean>>
}
