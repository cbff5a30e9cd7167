/*
 * Wraps each request on the service returned by HttpManager.getService in a method that hands back
 * an RxJava Observable bound to a caller's lifecycle. Nearly every method takes the same path: it
 * calls the service method of the same or a near-identical name with the caller's map or
 * RequestBody, or with an encrypted empty map when it takes no arguments, runs the result through
 * DefaultTransformer, then binds it to the owner until ON_DESTROY. downloadAddHeaders is the one
 * method that skips DefaultTransformer and sets its own io and main-thread schedulers. The class
 * shares no state between calls, so it imposes no call order; any value one request needs from
 * another must be carried by the caller.
 */
package com.zenrinex.merchant.network.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zenrinex.merchant.bean.ArticleBean
import com.zenrinex.merchant.bean.ContactUsBean
import com.zenrinex.merchant.bean.FileUploadBean
import com.zenrinex.merchant.bean.TokenBean
import com.zenrinex.merchant.network.HttpManager
import com.zenrinex.merchant.network.request.encrypt
import com.zenrinex.merchant.network.transformer.DefaultTransformer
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
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The class holds no per-request state: each call builds its request only from its own arguments,
 * so one instance can serve many screens at once. Its only field is the lifecycle event that every
 * method binds to.
 */
class AppModel {
    /**
     * Every method ends its stream at this event. Changing it here moves the cut-off point for all
     * requests at once, for example to ON_STOP, which would drop results for screens that are only
     * in the background.
     */
    private val defaultBindLifecycleEvent = Lifecycle.Event.ON_DESTROY

    /**
     * 获取文章
     */
    fun getArticleInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<ArticleBean> {
        // Passes false to getService instead of using the default argument. Only this method,
        // downloadAddHeaders and login do so. The caller's map is forwarded as given; this class
        // does not call encrypt on it.
        val result = HttpManager.getService(false).getArticleInfo(map).compose(
            DefaultTransformer()
        )
        // Example: if the owner is an activity that is destroyed while the article request is
        // running, ON_DESTROY ends the stream and the subscriber's onNext is never called for that
        // request.
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 下载文件
     */
    fun downloadAddHeaders(url: String, owner: LifecycleOwner): Observable<ResponseBody> {
        // This is the only method whose result skips DefaultTransformer. The raw ResponseBody is
        // subscribed on the io scheduler and observed on the Android main thread. The body reaches
        // the caller unparsed, and the caller must read its content.
        val result = HttpManager.getService(false).downloadAddHeaders(
            url
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The download is bound like every other request, so if the owner is destroyed before the
        // body arrives, it is not delivered.
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取 联系我们 信息
     */
    fun getContactUs(owner: LifecycleOwner): Observable<ContactUsBean> {
        // Each call builds a fresh empty map because this endpoint takes no caller input. The map
        // still goes through encrypt, like the maps of every other no-argument method here, so
        // these requests share that step.
        val params: MutableMap<String, String> = mutableMapOf()
        // The default getService argument is used here, so this request takes the same service
        // variant as most methods, not the one that getArticleInfo and login ask for.
        val result = HttpManager.getService().getContactUs(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取上传文件所需参数
     */
    fun getUploadData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<FileUploadBean> {
        // The map is sent exactly as the caller built it. The FileUploadBean it yields is handed
        // to the subscriber and is not kept by this class for later uploads.
        val result = HttpManager.getService().getUploadData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 用户登录
     */
    fun login(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<TokenBean> {
        // login also passes false to getService. The TokenBean it emits goes only to the
        // subscriber, and nothing here stores it for later requests.
        val result = HttpManager.getService(false).login(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取 手机验证码
     */
    fun getVerificationCode(
        map: MutableMap<String, String>,
        owner: LifecycleOwner

    ): Observable<Any> {
        // Observable<Any> marks calls whose result carries no typed data. The subscriber gets
        // whatever DefaultTransformer emits, typed as Any, so the caller should treat the emission
        // only as success.
        val result = HttpManager.getService().getVerificationCode(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改密码
     */
    fun modificationPassword(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Nothing is added to or removed from the caller's map, so every field the password change
        // needs must already be set before this call.
        val result = HttpManager.getService().modificationPassword(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取首页信息
     */
    fun getHomeInfo(owner: LifecycleOwner): Observable<HomeInfoBean> {
        // No caller input exists for home data. The only map sent is the result of encrypt on an
        // empty map, and each call makes a new request, with nothing cached here.
        val params: MutableMap<String, String> = mutableMapOf()
        val result = HttpManager.getService().getHomeInfo(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取通知信息
     */
    fun getNotificationInfo(owner: LifecycleOwner): Observable<HomeNotificationInfoBean> {
        // This uses the same empty-map pattern as getHomeInfo but emits HomeNotificationInfoBean.
        // The two requests are independent, so they can be issued in either order or together.
        val params: MutableMap<String, String> = mutableMapOf()
        val result = HttpManager.getService().getNotificationInfo(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改店铺状态
     */
    fun modificationShopStatus(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The shop status change emits Any, so the caller learns only that the request completed.
        // To see the new status, the related data must be fetched again.
        val result = HttpManager.getService().modificationShopStatus(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取商家开通城市列表
     */
    fun getServiceOpenCityList(owner: LifecycleOwner): Observable<ServiceOpenCityBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The opened-city list takes no paging or filter argument at this layer. Any narrowing of
        // the list is left to the caller after the bean arrives.
        val result = HttpManager.getService().getServiceOpenCityList(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 忘记密码重置密码 获取验证码
     */
    fun changePasswordGetVerificationCode(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // This is a separate endpoint from getVerificationCode, even though both take a map and
        // emit Any. The reset code and the other code therefore come from different service calls.
        val result =
            HttpManager.getService().changePasswordGetVerificationCode(map).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 忘记密码重置密码
     */
    fun changePassword(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> {
        // This pairs with changePasswordGetVerificationCode. Because this class keeps nothing
        // between the two calls, any value from the first call must be put in this map by the
        // caller.
        val result = HttpManager.getService().changePassword(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取商户提现所需数据
     */
    fun getMerchantWithdrawData(owner: LifecycleOwner): Observable<MerchantWithdrawBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // This loads the data shown before a withdrawal, with no caller input. merchantWithdraw
        // does not read this result, so the caller carries any needed values into that call's map.
        val result = HttpManager.getService().getMerchantWithdrawData(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 商户提现
     */
    fun merchantWithdraw(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The withdrawal emits Any and no new MerchantWithdrawBean. Figures shown afterwards must
        // be reloaded, for example with getMerchantWithdrawData.
        val result = HttpManager.getService().merchantWithdraw(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取商家头像信息
     */
    fun getMerchantAvatarInfo(owner: LifecycleOwner): Observable<MerchantAvatarInfoBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // Avatar info needs no input. Its MerchantAvatarInfoBean is a different type from the
        // UploadMerchantAvatarBean that uploadMerchantAvatar emits.
        val result =
            HttpManager.getService().getMerchantAvatarInfo(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 上传商家头像
     */
    fun uploadMerchantAvatar(
        body: RequestBody,
        owner: LifecycleOwner
    ): Observable<UploadMerchantAvatarBean> {
        // This takes a prebuilt RequestBody instead of a map, so the caller assembles the whole
        // request content. No encrypt step is applied to a body anywhere in this class.
        val result =
            HttpManager.getService().uploadMerchantAvatar(body).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    // 刷新店铺退单率
    fun refreshChargebackRate(owner: LifecycleOwner): Observable<ChargebackRateBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The refresh is a plain fetch with an encrypted empty map. Each call sends a new request,
        // so calling it twice issues two requests, and nothing is reused.
        val result = HttpManager.getService().refreshChargebackRate(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取店铺开通大众赚页面提示信息
     */
    fun getDBZTipsData(owner: LifecycleOwner): Observable<DBZTipsBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The DBZ tips data is fetched without input and emitted as DBZTipsBean. It does not
        // depend on the DBZ status calls below.
        val result = HttpManager.getService().getDBZTipsData(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * This method has no doc comment. It sends the caller's map to the service's
     * switchoverDBZStatus and emits Any, so the caller gets no status value back from this call.
     */
    fun switchoverDBZStatus(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        val result = HttpManager.getService().switchoverDBZStatus(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取店铺开通大众赚模式技师信息
     */
    fun getDBZMassagistData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<DBZMassagistBean> {
        // This is filtered only by what the caller's map holds. DBZMassagistBean is a different
        // type from the MassagistPopularizeBean that getMassagistPopularizeData returns.
        val result = HttpManager.getService().getDBZMassagistData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取店铺大众赚模式可开通城市
     */
    fun getDBZCityData(owner: LifecycleOwner): Observable<DBZCityBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The DBZ city options arrive as DBZCityBean, separate from the ServiceOpenCityBean of
        // getServiceOpenCityList. The two lists come from different requests.
        val result = HttpManager.getService().getDBZCityData(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取大众赚模式统计数据
     */
    fun getDBZStatisticsData(owner: LifecycleOwner): Observable<DBZStatisticsBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The statistics request carries no input, so this method cannot send any period or filter
        // choice; the server decides the scope.
        val result = HttpManager.getService().getDBZStatisticsData(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取大众赚模式推广技师数据
     */
    fun getMassagistPopularizeData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistPopularizeBean> {
        // This pairs by name with changeMassagistPopularizeStatus. That method emits only Any, so
        // this list has to be requested again to show a changed status.
        val result = HttpManager.getService().getMassagistPopularizeData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 邀请技师 修改状态
     */
    fun changeMassagistPopularizeStatus(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The record to change must be named in the caller's map, because this method adds no
        // identifier. The result is Any.
        val result = HttpManager.getService().changeMassagistPopularizeStatus(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师列表数据
     */
    fun getMassagistListData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistListInfoBean> {
        // The caller's map is used as given. MassagistListInfoBean is a different type from the
        // MassagistManagementBean of the management list methods further down.
        val result = HttpManager.getService().getMassagistListData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取商家工作城市
     */
    fun getMerchantEnterCity(owner: LifecycleOwner): Observable<MerchantEnterCityBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The merchant's work cities are fetched with an encrypted empty map and emitted as
        // MerchantEnterCityBean. No city filter can be passed.
        val result = HttpManager.getService().getMerchantEnterCity(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师在每一个实名状态下的数量
     */
    fun getMassagistRealNameCount(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistRealNameCountBean> {
        // One MassagistRealNameCountBean holds the counts for every real-name status. Any scope
        // for those counts comes only from the caller's map.
        val result = HttpManager.getService().getMassagistRealNameCount(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改技师接单状态
     */
    fun changeMassagistOrderStatus(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // This emits Any, so a list from getMassagistListData shows the new order-taking state
        // only after it is requested again.
        val result = HttpManager.getService().changeMassagistOrderStatus(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师项目
     */
    fun getMassagistProjectList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistProjectBean> {
        // This is the read half of a pair with submitMassagistProject. The two calls take separate
        // maps, and nothing here carries values from one to the other.
        val result = HttpManager.getService().getMassagistProjectList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 提交技师项目
     */
    fun submitMassagistProject(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The submitted project selection is not echoed back, because the result is Any. Calling
        // getMassagistProjectList again confirms what was saved.
        val result = HttpManager.getService().submitMassagistProject(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师健康经络
     */
    fun getMassagistHealthRecordInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistHealthRecordBean> {
        // The health record is fetched with the caller's map as its only input and emitted as
        // MassagistHealthRecordBean.
        val result = HttpManager.getService().getMassagistHealthRecordInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 技师保存健康经络
     */
    fun submitMassagistHealthRecord(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The save path for the same record takes fields only as String values. Any structured
        // data must be flattened or serialized into strings by the caller.
        val result = HttpManager.getService().submitMassagistHealthRecord(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师预约时间
     */
    fun getMassagistAppointmentTime(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistAppointmentTimeBean> {
        // The map is the only input, since no defaults are added here. The times come back as
        // MassagistAppointmentTimeBean.
        val result = HttpManager.getService().getMassagistAppointmentTime(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 提交技师预约时间
     */
    fun submitMassagistAppointmentTime(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Submitting also uses a String-to-String map, so a set of time slots must be encoded into
        // string values before the call.
        val result = HttpManager.getService().submitMassagistAppointmentTime(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师信息
     */
    fun getMassagistInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistInfoBean> {
        // Any identifying key has to come from the caller's map, because this method adds none.
        // The profile arrives as MassagistInfoBean.
        val result = HttpManager.getService().getMassagistInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 技师保存信息
     */
    fun saveMassagistInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // This emits Any instead of an updated MassagistInfoBean, so a screen that shows the
        // profile reloads it with getMassagistInfo.
        val result = HttpManager.getService().saveMassagistInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师头像
     */
    fun getMassagistReviewAvatar(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistAvatarBean> {
        // This returns MassagistAvatarBean, the same type that uploadMassagistAvatar emits, so
        // both results can feed one avatar view.
        val result = HttpManager.getService().getMassagistReviewAvatar(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 上传技师头像
     */
    fun uploadMassagistAvatar(
        body: RequestBody,
        owner: LifecycleOwner
    ): Observable<MassagistAvatarBean> {
        // This upload takes a RequestBody, unlike the certificate and album uploads below, which
        // send only string maps. The caller builds the body.
        val result = HttpManager.getService().uploadMassagistAvatar(body).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 撤销上传技师头像
     */
    fun cancelUploadMassagistAvatar(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Cancelling goes through a map, not a body, and emits Any. The avatar state afterwards is
        // read back with getMassagistReviewAvatar.
        val result = HttpManager.getService().cancelUploadMassagistAvatar(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取按摩证
     */
    fun getMassagistMassageCertificate(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistCertificateBean> {
        // The massage certificate and the health certificate are fetched by separate methods but
        // share MassagistCertificateBean, so one parsing path can handle both.
        val result = HttpManager.getService().getMassagistMassageCertificate(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取健康证
     */
    fun getMassagistHealthCertificate(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistCertificateBean> {
        // This is the health counterpart of getMassagistMassageCertificate; only the service
        // method called differs.
        val result = HttpManager.getService().getMassagistHealthCertificate(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 上传按摩证
     */
    fun uploadMassagistMassageCertificate(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Despite the upload name, no RequestBody is involved. File content is not sent by this
        // method; only the string values in the map go out.
        val result = HttpManager.getService().uploadMassagistMassageCertificate(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 上传健康证
     */
    fun uploadMassagistHealthCertificate(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The health certificate upload is also map-only and emits Any, matching
        // uploadMassagistMassageCertificate.
        val result = HttpManager.getService().uploadMassagistHealthCertificate(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师相册
     */
    fun getMassagistPhotoAlbum(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistPhotoAlbumBean> {
        // The album arrives as MassagistPhotoAlbumBean. Whatever keys the service needs must be in
        // the caller's map.
        val result = HttpManager.getService().getMassagistPhotoAlbum(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 上传技师相册
     */
    fun uploadMassagistPhotoAlbum(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The album upload is map-only as well, so the album is sent as string values. The emitted
        // Any carries no updated album; call getMassagistPhotoAlbum to see it.
        val result = HttpManager.getService().uploadMassagistPhotoAlbum(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单管理城市列表
     */
    fun getOrderCityList(owner: LifecycleOwner): Observable<OrderCityListBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The order city list needs no input. OrderCityListBean is a different type from the
        // OrderListBean of getOrderList, and the two requests are not linked here.
        val result = HttpManager.getService().getOrderCityList(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单管理城市页面订单列表
     */
    fun getOrderList(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<OrderListBean> {
        // Paging and filter keys, if any, come only from the caller's map. This method adds no
        // defaults such as a first page.
        val result = HttpManager.getService().getOrderList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单详情 沟通日志信息
     */
    fun getOrderLog(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<OrderLogBean> {
        // The communication log for an order is a separate request from getOrderDetails, so the
        // log and the details load independently and can fail independently.
        val result = HttpManager.getService().getOrderLog(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetails(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderDetailsBean> {
        // The order details arrive as OrderDetailsBean. The order to load must be identified in
        // the caller's map.
        val result = HttpManager.getService().getOrderDetails(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 联系客户
     */
    fun orderDetailsContactCustomer(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PrivacyNumberBean> {
        // This emits PrivacyNumberBean, the same type as contactCustomer and contactMassagist, so
        // one handler can consume all three results.
        val result = HttpManager.getService().orderDetailsContactCustomer(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 订单标记为黑名单用户
     */
    fun orderBlockUser(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Marking a blocked user emits Any. To see the blacklist afterwards, getUserBlacklistList
        // has to be called again, as nothing is cached here.
        val result = HttpManager.getService().orderBlockUser(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 订单同意/拒绝 操作
     */
    fun refuseOrAgreeOrder(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // One method serves both agree and refuse, so the decision has to be a value in the map.
        // This class adds no flag of its own.
        val result = HttpManager.getService().refuseOrAgreeOrder(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 开始服务
     */
    fun massagistStartOff(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Starting the service emits only Any. The updated order state is read through
        // getOrderDetails.
        val result = HttpManager.getService().massagistStartOff(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取换技师列表
     */
    fun getChangeMassagistList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<List<ChangeMassagistBean>> {
        // This is the only method here whose result is a List, List<ChangeMassagistBean>, rather
        // than a single bean.
        val result = HttpManager.getService().getChangeMassagistList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 换技师操作
     */
    fun changeMassagist(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The candidates come from getChangeMassagistList, but the chosen one reaches this call
        // only if the caller puts it into this map.
        val result = HttpManager.getService().changeMassagist(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取我的页面信息
     */
    fun getMineInfo(owner: LifecycleOwner): Observable<MineInfoBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The data for the Mine page is requested with an encrypted empty map and emitted as
        // MineInfoBean.
        val result = HttpManager.getService().getMineInfo(params.encrypt()).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 提交个人信息
     */
    fun submitMineInfo(map: MutableMap<String, String>, owner: LifecycleOwner): Observable<Any> {
        // The personal details travel as strings in the caller's map. The result is Any, so the
        // saved values are not returned.
        val result = HttpManager.getService().submitMineInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 更换备用手机号
     */
    fun changeStandbyPhone(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // This emits Any and adds nothing to the map, so every field the endpoint requires must be
        // set by the caller.
        val result = HttpManager.getService().changeStandbyPhone(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取平台通知消息
     */
    fun getPlatformInformList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PlatformInformBean> {
        // The platform notices are selected only by whatever keys the caller's map holds, and are
        // emitted as PlatformInformBean.
        val result = HttpManager.getService().getPlatformInformList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取新入驻技师列表
     */
    fun getNewMassagistEnterList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<NewMassagistEnterBean> {
        // The new entrant list arrives as NewMassagistEnterBean. Its entries are opened in detail
        // through getNewMassagistEnterDetailsInfo with a separate map.
        val result = HttpManager.getService().getNewMassagistEnterList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取新入驻技师详情
     */
    fun getNewMassagistEnterDetailsInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<NewMassagistEnterDetailsBean> {
        // The details arrive as NewMassagistEnterDetailsBean, a different type from the list
        // entries, so the list and the details are parsed separately.
        val result = HttpManager.getService().getNewMassagistEnterDetailsInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改新入驻技师审核状态
     */
    fun updateNewMassagistEnterStatus(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The review decision emits Any. The entrant list reflects the change only after
        // getNewMassagistEnterList runs again.
        val result = HttpManager.getService().updateNewMassagistEnterStatus(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取月度/年度/总收益
     */
    fun getIncomeDetailsData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<IncomeDetailsBean> {
        // One method serves every income period, so the period choice must travel in the caller's
        // map.
        val result = HttpManager.getService().getIncomeDetailsData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取商家认证信息
     */
    fun getMerchantCertification(owner: LifecycleOwner): Observable<MerchantCertificationBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The certification info is fetched without input and emitted as
        // MerchantCertificationBean.
        val result =
            HttpManager.getService().getMerchantCertification(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取黑名单列表
     */
    fun getUserBlacklistList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<UserBlacklistBean> {
        // The blacklist is read with the caller's map and emitted as UserBlacklistBean. Nothing is
        // cached, so each call sends a new request.
        val result = HttpManager.getService().getUserBlacklistList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 添加黑名单
     */
    fun addBlacklistUser(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // addBlacklistUser is a separate endpoint from orderBlockUser, even though both emit Any.
        val result = HttpManager.getService().addBlacklistUser(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 删除黑名单用户
     */
    fun deleteBlacklistUser(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The user to remove must be identified in the map. After success, the blacklist is shown
        // again only by calling getUserBlacklistList.
        val result = HttpManager.getService().deleteBlacklistUser(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取签到列表
     */
    fun getSignInfoList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<SignInfoBean> {
        // The sign-in records come back as SignInfoBean, selected only by the keys in the caller's
        // map.
        val result = HttpManager.getService().getSignInfoList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师评论列表
     */
    fun getCommentInfoList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<CommentInfoBean> {
        // The comments arrive as CommentInfoBean. The comment to reply to is then passed to
        // merchantReplyComment through its own map.
        val result = HttpManager.getService().getCommentInfoList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 商家回复评论
     */
    fun merchantReplyComment(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The reply emits Any, so the comment list must be fetched again to show it.
        val result = HttpManager.getService().merchantReplyComment(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师管理按钮数量
     */
    fun getMassagistManagementNumber(owner: LifecycleOwner): Observable<MassagistManagementTitleBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The tab counts come from a request separate from the list, so the counts and a list may
        // be fetched at different moments and need not match.
        val result =
            HttpManager.getService().getMassagistManagementNumber(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取技师管理技师列表
     */
    fun getMassagistManagementList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistManagementBean> {
        // This shares MassagistManagementBean with searchMassagistManagementList, so search
        // results can replace the list in the same view.
        val result = HttpManager.getService().getMassagistManagementList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 搜索技师管理列表
     */
    fun searchMassagistManagementList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistManagementBean> {
        // The search terms go in the map. The result type matches getMassagistManagementList.
        val result = HttpManager.getService().searchMassagistManagementList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 申请注销技师
     */
    fun logoffMassagist(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Applying for deregistration emits Any. It is undone through revokeLogoffMassagist with
        // its own map.
        val result = HttpManager.getService().logoffMassagist(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 撤销注销
     */
    fun revokeLogoffMassagist(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The revoke goes to a separate service method. The massagist must be named in this map
        // again, because nothing is carried over from logoffMassagist.
        val result = HttpManager.getService().revokeLogoffMassagist(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 下架技师
     */
    fun undercarriageMassagist(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Taking a massagist off emits Any. The management list and its counts are not refreshed
        // by this call.
        val result = HttpManager.getService().undercarriageMassagist(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取运营手册列表
     */
    fun getOperationManualList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OperationManualBean> {
        // The manual list arrives as OperationManualBean, a different type from the search-and-all
        // result below.
        val result = HttpManager.getService().getOperationManualList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取运营手册列表搜索和全部信息
     */
    fun getOperationManualSearchAndAllList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OperationManualSearchAndAllBean> {
        // Search and the full list share one request, so the map decides which one is asked for.
        val result = HttpManager.getService().getOperationManualSearchAndAllList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取运营手册详情
     */
    fun getOperationManualDetails(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OperationManualDetailsBean> {
        // The entry to show must be named in the caller's map. The content comes back as
        // OperationManualDetailsBean.
        val result = HttpManager.getService().getOperationManualDetails(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取项目管理列表
     */
    fun getProjectManagementList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<ProjectManagementBean> {
        // The project list arrives as ProjectManagementBean. Sorting, deleting and editing are
        // each done by their own request.
        val result = HttpManager.getService().getProjectManagementList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改项目排序
     */
    fun changeProjectSort(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The new order is sent as string values in the map, so a sequence of projects must be
        // encoded into strings by the caller.
        val result = HttpManager.getService().changeProjectSort(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 删除项目
     */
    fun deleteProject(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Deleting emits Any. The list from getProjectManagementList is not changed here.
        val result = HttpManager.getService().deleteProject(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取项目管理配置表单
     */
    fun getProjectManagementOptionsList(owner: LifecycleOwner): Observable<ProjectManagementOptionsBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The options for the project form need no input and come back as
        // ProjectManagementOptionsBean.
        val result =
            HttpManager.getService().getProjectManagementOptionsList(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取项目提供服务技师列表
     */
    fun getProjectMassagistList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<ProjectMassagistBean> {
        // The massagists serving a project arrive as ProjectMassagistBean.
        // saveProjectMassagistList sends changes back through a separate map.
        val result = HttpManager.getService().getProjectMassagistList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 保存项目提供服务技师列表
     */
    fun saveProjectMassagistList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The selection is saved as string values. The result is Any, so the list must be reloaded
        // to confirm it.
        val result = HttpManager.getService().saveProjectMassagistList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取单项项目信息
     */
    fun getProjectInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<ProjectInfoBean> {
        // A single project's data arrives as ProjectInfoBean, which is used when editing through
        // either editProject overload.
        val result = HttpManager.getService().getProjectInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 添加项目
     */
    fun addProject(body: RequestBody, owner: LifecycleOwner): Observable<Any> {
        // Adding a project exists only in a RequestBody form; there is no map variant, unlike
        // editProject.
        val result = HttpManager.getService().addProject(body).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改项目不带图片
     */
    fun editProject(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Kotlin picks an overload by the argument's static type. A MutableMap<String, String>
        // selects this one and a RequestBody selects the next; each calls the matching service
        // editProject.
        val result = HttpManager.getService().editProject(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改项目带图片
     */
    fun editProject(body: RequestBody, owner: LifecycleOwner): Observable<Any> {
        // In this body variant, the caller builds the whole request, as it does for addProject.
        val result = HttpManager.getService().editProject(body).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单投诉信息
     */
    fun getOrderComplaintList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderComplaintBean> {
        // The complaints are selected only by the keys in the caller's map and are emitted as
        // OrderComplaintBean.
        val result = HttpManager.getService().getOrderComplaintList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单退款管理列表
     */
    fun getOrderRefundList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<RefundManagementBean> {
        // The refund list arrives as RefundManagementBean. A single refund is then opened with
        // getOrderRefundDetails.
        val result = HttpManager.getService().getOrderRefundList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单退款详情
     */
    fun getOrderRefundDetails(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<RefundDetailBean> {
        // The refund to load must be named in the map. It comes back as RefundDetailBean.
        val result = HttpManager.getService().getOrderRefundDetails(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 退款扣款规则
     */
    fun getDeductMoneyRuleList(owner: LifecycleOwner): Observable<DeductMoneyRuleBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The deduction rules need no input, so the same request is sent whichever refund is open.
        val result =
            HttpManager.getService().getDeductMoneyRuleList(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 退款操作
     */
    fun refundOperation(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The refund action emits Any. The refund list and its details are not updated by this
        // call.
        val result = HttpManager.getService().refundOperation(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 退款联系客户
     */
    fun contactCustomer(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PrivacyNumberBean> {
        // This emits PrivacyNumberBean, like orderDetailsContactCustomer, but calls a different
        // service method.
        val result = HttpManager.getService().contactCustomer(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取收款账号管理列表
     */
    fun getProceedsAccountList(owner: LifecycleOwner): Observable<WithdrawAccountBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // This is named for proceeds accounts but emits WithdrawAccountBean. The add, info and
        // modify methods below use withdraw names for the accounts they handle.
        val result =
            HttpManager.getService().getProceedsAccountList(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 删除收款账号
     */
    fun deleteProceedsAccount(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The service method called is deleteWithdrawAccount, not a method with this method's own
        // name.
        val result = HttpManager.getService().deleteWithdrawAccount(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 添加收款账号
     */
    fun addWithdrawAccount(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Adding an account emits Any. getProceedsAccountList must be called again to list it.
        val result = HttpManager.getService().addWithdrawAccount(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取收款账号信息
     */
    fun getWithdrawAccountInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<WithdrawAccountInfoBean> {
        // One account's data arrives as WithdrawAccountInfoBean. Edits go back through
        // modificationWithdrawAccountInfo.
        val result = HttpManager.getService().getWithdrawAccountInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 修改收款账号信息
     */
    fun modificationWithdrawAccountInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The changed fields are sent as strings in the map. The result is Any.
        val result = HttpManager.getService().modificationWithdrawAccountInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取平台上报列表
     */
    fun getOrderReportList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderReportBean> {
        // The reports are selected by the keys in the caller's map and are emitted as
        // OrderReportBean.
        val result = HttpManager.getService().getOrderReportList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 添加平台上报
     */
    fun addOrderReport(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Adding a report emits Any. The report list is not refreshed here.
        val result = HttpManager.getService().addOrderReport(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取法人认证信息
     */
    fun getLegalPersonAuthenticationInfo(owner: LifecycleOwner): Observable<LegalPersonAuthenticationInfoBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The authentication info needs no input and comes back as
        // LegalPersonAuthenticationInfoBean.
        val result =
            HttpManager.getService().getLegalPersonAuthenticationInfo(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取OCR法人身份证信息
     */
    fun ocrLegalPersonIdentityInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<LegalPersonIdentityInfoBean> {
        // The OCR result arrives as LegalPersonIdentityInfoBean. saveLegalPersonIdentityInfo takes
        // a separate map, so the recognized values have to be copied into it by the caller.
        val result = HttpManager.getService().ocrLegalPersonIdentityInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 保存法人身份证信息
     */
    fun saveLegalPersonIdentityInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // This saves the identity fields as string values and emits Any.
        val result = HttpManager.getService().saveLegalPersonIdentityInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * This method has no doc comment. It emits an AliVerifyTokenBean for the map it is given.
     * getAliVerifyResult is its counterpart, and this class holds nothing between them, so the
     * caller must carry any value the second call needs.
     */
    fun getAliVerifyToken(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<AliVerifyTokenBean> {
        val result = HttpManager.getService().getAliVerifyToken(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * This method has no doc comment. It emits Any, so no typed outcome of the check is available
     * from this method.
     */
    fun getAliVerifyResult(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        val result = HttpManager.getService().getAliVerifyResult(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取换技师数量
     */
    fun getChangeMerchantMassagistNumber(owner: LifecycleOwner): Observable<ChangeMerchantMassagistNumberBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The count needs no input and arrives as ChangeMerchantMassagistNumberBean, separate from
        // the list request below.
        val result =
            HttpManager.getService().getChangeMerchantMassagistNumber(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取换技师列表
     */
    fun getChangeMerchantMassagistInfo(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<ChangeMerchantMassagistBean> {
        // The list arrives as ChangeMerchantMassagistBean. Despite the similar name, it is a
        // different request and type from getChangeMassagistList.
        val result = HttpManager.getService().getChangeMerchantMassagistInfo(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取在审核和已审核列表
     */
    fun getMassagistCertificationList(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistCertificationListBean> {
        // Both the pending and the reviewed lists come from this one method, so the caller's map
        // decides which is returned.
        val result = HttpManager.getService().getMassagistCertificationList(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取城市管理信息
     */
    fun getCityManageData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<CityManageBean> {
        // The city management data arrives as CityManageBean. The principal changes below do not
        // update it.
        val result = HttpManager.getService().getCityManageData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 添加城市负责人
     */
    fun addCityPrincipal(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // Adding a principal emits Any. getCityManageData must be called again to show it.
        val result = HttpManager.getService().addCityPrincipal(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 删除城市负责人
     */
    fun deleteCityPrincipal(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The principal to remove must be named in the map. The result is Any.
        val result = HttpManager.getService().deleteCityPrincipal(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单城市报备信息
     */
    fun getOrderRecordedData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderRecordedBean> {
        // The filing data arrives as OrderRecordedBean. A single entry is opened with
        // getOrderRecordedDetailsData.
        val result = HttpManager.getService().getOrderRecordedData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取订单城市报备详情信息
     */
    fun getOrderRecordedDetailsData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderRecordedDetailsBean> {
        // The entry to load comes only from the caller's map. The result is
        // OrderRecordedDetailsBean.
        val result = HttpManager.getService().getOrderRecordedDetailsData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取开通续费城市信息
     */
    fun getOpenAndRenewalCityData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<OpenAndRenewalCityBean> {
        // The open-and-renew data arrives as OpenAndRenewalCityBean, which is separate from the
        // batch variants further down.
        val result = HttpManager.getService().getOpenAndRenewalCityData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 开通续费城市
     */
    fun cityPay(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentInfoBean> {
        // This emits PaymentInfoBean, shared with annualFeePay, guaranteeMoneyPay and
        // batchCityPay, so one payment step can follow any of them.
        val result = HttpManager.getService().cityPay(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取换城信息
     */
    fun getChangeCityData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<ChangeCityBean> {
        // The change-city data arrives as ChangeCityBean, a different type from the candidates of
        // getCanChangeCityData.
        val result = HttpManager.getService().getChangeCityData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取可换城信息
     */
    fun getCanChangeCityData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<CanChangeCityBean> {
        // The candidate cities arrive as CanChangeCityBean, selected by the caller's map.
        val result = HttpManager.getService().getCanChangeCityData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * This method has no doc comment. Values chosen from getCanChangeCityData reach it only if the
     * caller copies them into this map. It emits Any.
     */
    fun changeCity(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        val result = HttpManager.getService().changeCity(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取年费信息
     */
    fun getAnnualFeeData(owner: LifecycleOwner): Observable<AnnualFeeBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The annual fee data needs no input and comes back as AnnualFeeBean.
        val result =
            HttpManager.getService().getAnnualFeeData(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 年费支付
     */
    fun annualFeePay(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentInfoBean> {
        // Payment emits PaymentInfoBean, not Any, so the caller receives data to continue the
        // payment.
        val result = HttpManager.getService().annualFeePay(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取保证金信息
     */
    fun getGuaranteeMoneyData(owner: LifecycleOwner): Observable<GuaranteeMoneyBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The deposit data needs no input and comes back as GuaranteeMoneyBean.
        val result =
            HttpManager.getService().getGuaranteeMoneyData(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 保证金支付
     */
    fun guaranteeMoneyPay(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentInfoBean> {
        // The deposit payment also emits PaymentInfoBean, so it can be handled like cityPay and
        // annualFeePay.
        val result = HttpManager.getService().guaranteeMoneyPay(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取提现详情信息
     */
    fun getDisbursementDetailsData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<DisbursementDetailBean> {
        // This calls the service's getDisbursementDetailData, with the singular Detail in the
        // name, while this method is named with Details.
        val result = HttpManager.getService().getDisbursementDetailData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取账户余额信息
     */
    fun getAccountBalanceData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<AccountBalanceBean> {
        // The balance arrives as AccountBalanceBean, selected by whatever keys the caller's map
        // holds.
        val result = HttpManager.getService().getAccountBalanceData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取必办事项数据
     */
    fun getImportantToDoData(owner: LifecycleOwner): Observable<ImportantToDoBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The to-do data is fetched with an encrypted empty map and emitted as ImportantToDoBean.
        val result =
            HttpManager.getService().getImportantToDoData(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取城市开通、续费状态
     */
    fun getCityStatusData(owner: LifecycleOwner): Observable<CityStatusBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The open and renewal status for cities needs no input and comes back as CityStatusBean.
        val result =
            HttpManager.getService().getCityStatusData(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取批量开通城市信息
     */
    fun getBatchOpenCityData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<BatchOpenAndRenewalCityBean> {
        // This shares BatchOpenAndRenewalCityBean with getBatchRenewalCityData, so opening and
        // renewal can use one view. The map decides the cities.
        val result = HttpManager.getService().getBatchOpenCityData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取批量续费城市信息
     */
    fun getBatchRenewalCityData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<BatchOpenAndRenewalCityBean> {
        // This is the renewal counterpart of getBatchOpenCityData; only the service method
        // differs.
        val result = HttpManager.getService().getBatchRenewalCityData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取批量支付城市信息
     */
    fun getBatchOpenAndRenewalCityPayData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<BatchOpenAndRenewalCityPayBean> {
        // The pay data arrives as BatchOpenAndRenewalCityPayBean, a different type from the city
        // lists above.
        val result =
            HttpManager.getService().getBatchOpenAndRenewalCityPayData(map)
                .compose(DefaultTransformer())
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 批量支付城市
     */
    fun batchCityPay(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentInfoBean> {
        // The batch payment emits PaymentInfoBean, like the single-city cityPay.
        val result = HttpManager.getService().batchCityPay(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取招聘技师关注列表
     */
    fun getRecruitmentMassagistAttentionData(owner: LifecycleOwner): Observable<RecruitmentMassagistAttentionBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The followed recruitment data needs no input and comes back as
        // RecruitmentMassagistAttentionBean.
        val result =
            HttpManager.getService().getRecruitmentMassagistAttentionData(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取招聘技师列表
     */
    fun getRecruitmentMassagistData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<RecruitmentMassagistBean> {
        // The recruitment list is selected only by the keys in the caller's map. The result is
        // RecruitmentMassagistBean.
        val result =
            HttpManager.getService().getRecruitmentMassagistData(map).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取联系技师号码
     */
    fun contactMassagist(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<PrivacyNumberBean> {
        // This emits PrivacyNumberBean, the same type used to contact customers.
        val result = HttpManager.getService().contactMassagist(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取专属代理城市列表
     */
    fun getExclusiveAgencyCityData(owner: LifecycleOwner): Observable<ExclusiveAgencyCityBean> {
        val params: MutableMap<String, String> = mutableMapOf()
        // The exclusive agency cities need no input and come back as ExclusiveAgencyCityBean.
        val result =
            HttpManager.getService().getExclusiveAgencyCityData(params.encrypt()).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 专属代理城市操作
     */
    fun exclusiveAgencyCityOperation(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> {
        // The kind of operation has to be stated in the map, because one method serves it. The
        // result is Any.
        val result =
            HttpManager.getService().exclusiveAgencyCityOperation(map).compose(
                DefaultTransformer()
            )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

    /**
     * 获取发票详情
     */
    fun getInvoiceDetailData(
        map: MutableMap<String, String>,
        owner: LifecycleOwner
    ): Observable<InvoiceDetailBean> {
        // The invoice details arrive as InvoiceDetailBean. The invoice to load must be named in
        // the caller's map.
        val result = HttpManager.getService().getInvoiceDetailData(map).compose(
            DefaultTransformer()
        )
        return result.bindUntilEvent(
            owner, defaultBindLifecycleEvent
        )
    }

}
