/*
 * Declares the Retrofit endpoints used by the library, each returning an RxJava Observable. Every
 * method takes an ArrayMap through @QueryMap, so even POST and PUT calls carry their fields in the
 * URL query string; only the upload adds a multipart part. Most responses are wrapped in
 * BaseResDto, with paged lists nested in BaseResPageDto. The Agora call endpoints instead return
 * raw Gson JSON for callers to inspect. Token and signature are not declared here;
 * ParamsInterceptor adds them to requests that pass through it.
 */
package com.zaldalor.mylibrary.network

import android.util.ArrayMap
import cn.brademex.utils.fuyou.FYPayDto
import com.garrotix.mylibrary.util.pay.WechatPayDto
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zaldalor.mylibrary.dto.AppMsgConfigDto
import com.zaldalor.mylibrary.dto.BannerDto
import com.zaldalor.mylibrary.dto.LoginDto
import com.zaldalor.mylibrary.dto.MessageAllDto
import com.zaldalor.mylibrary.dto.RechargeDto
import com.zaldalor.mylibrary.dto.SMSDetailDto
import com.zaldalor.mylibrary.dto.SendListDto
import com.zaldalor.mylibrary.dto.SmsPackageDto
import com.zaldalor.mylibrary.dto.SocialListDto
import com.zaldalor.mylibrary.tool.BaseConsigneeDto
import com.zaldalor.mylibrary.util.img.UpLoadImageDto
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface ToolNetWorkInterface {

    /**
     * The response type matches LoginTokenSaver, which takes BaseResDto<LoginDto> and stores its
     * token.
     */
    @POST("/user/onemobile/login")
    fun login(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<LoginDto>>

    /**
     * Only the file travels as a multipart part; the map entries still go into the query string.
     */
    @Multipart
    @POST("/attachment/upload")
    fun ossUpload(
        @QueryMap map: ArrayMap<String, Any>,
        @Part file: MultipartBody.Part
    ): Observable<BaseResDto<UpLoadImageDto>>

    /**
     * The payload is typed as Any, so callers get only the wrapper fields in typed form.
     */
    @POST("/user_sms/send")
    fun sendSms(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<Any>>


    /**
     * Both this and getCount decode into BaseConsigneeDto, so that class must fit both response
     * shapes.
     */
    @GET("/user_sms/inbox/list")
    fun getSmsList(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<BaseConsigneeDto>>

    @GET("/user_sms/inbox/count")
    fun getCount(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<BaseConsigneeDto>>


    /**
     * This PUT has no body; the cancel details travel only in the query map.
     */
    @PUT("/user_sms/send_cancel")
    fun sendCancel(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<Any>>

    /**
     * The paged result is wrapped twice: BaseResDto around BaseResPageDto around RechargeDto
     * items.
     */
    @GET("/user_sms/package_buy_log")
    fun packageBuyLog(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<BaseResPageDto<RechargeDto>>>

    @GET("/user_sms/ads")
    fun ads(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<BaseResPageDto<BannerDto>>>

    @POST("/user_sms/ad_user_to_sms_inbox_vip")
    fun adUserToSmsInboxVip(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<Any>>

    /**
     * Unlike the other lists, prices come back as a plain List rather than a paged wrapper.
     */
    @GET("/user_sms/package_prices")
    fun packagePrices(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<List<SmsPackageDto>>>

    @GET("/user_sms/package_count")
    fun packageCount(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<MessageAllDto>>

    @GET("/user_sms/send_logs")
    fun sendLogs(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<BaseResPageDto<SendListDto>>>

    @GET("/user_sms/send_info_logs")
    fun sendInfoLogs(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<BaseResPageDto<SMSDetailDto>>>

    /**
     * This and the two methods below share the package_buy path. They differ only in how Gson
     * decodes the payload, here as FYPayDto.
     */
    @POST("/user_sms/package_buy")
    fun rechargeFuYouBuy(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<FYPayDto>>

    /**
     * Same purchase path, with the payload decoded as WechatPayDto.
     */
    @POST("/user_sms/package_buy")
    fun rechargeIconWxBuy(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<WechatPayDto>>

    /**
     * Same purchase path again; the payload is left untyped as Any.
     */
    @POST("/user_sms/package_buy")
    fun rechargeIconAlipayBuy(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<Any>>

    /**
     * 启动社交应用APP
     */
    @POST("/user_sms/send_social_app_msg_v2")
    fun sendSocialAppMsg(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<Any>>

    /**
     * 启动社交应用APP配置
     */
    @GET("/user_sms/send_social_app_msg_config")
    fun sendSocialAppMsgConfig(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<AppMsgConfigDto>>

    /**
     * 启动社交应用APP短信列表
     */
    @GET("/user_sms/send_social_app_msg_list")
    fun sendSocialAppMsgList(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<BaseResDto<BaseResPageDto<SocialListDto>>>

    /**
     * 声网通话凭证（原始JSON，status==1 成功）
     */
    @GET("/user/agora/call_token")
    fun getCallToken(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<JsonObject>

    /**
     * 发起声网通话，datas 为通话 chan_uuid
     */
    @POST("/user/agora/call")
    fun callAgora(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<JsonElement>

    /**
     * 挂断声网通话
     */
    @POST("/user/agora/hangup")
    fun hangupAgora(
        @QueryMap map: ArrayMap<String, Any>
    ): Observable<JsonObject>
}
