package com.zaldalor.mylibrary.network

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import cn.brademex.utils.fuyou.FYPayDto
import com.garrotix.mylibrary.network.ServerUrlInterceptor
import com.garrotix.mylibrary.util.pay.WechatPayDto
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zaldalor.mylibrary.dto.AppMsgConfigDto
import com.zaldalor.mylibrary.dto.BannerDto
import com.zaldalor.mylibrary.dto.MessageAllDto
import com.zaldalor.mylibrary.dto.RechargeDto
import com.zaldalor.mylibrary.dto.SMSDetailDto
import com.zaldalor.mylibrary.dto.SendListDto
import com.zaldalor.mylibrary.dto.SmsPackageDto
import com.zaldalor.mylibrary.dto.SocialListDto
import com.zaldalor.mylibrary.tool.BaseConsigneeDto
import com.zaldalor.mylibrary.util.img.UpLoadImageDto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 短信/通话业务接口
 */
object ToolNetWorkApi {

    private const val BASE_URL = "https://sms.vendor.example/"

    private const val REQUEST_SUCCESS = 200

    private val api: ToolNetWorkInterface by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(ParamsInterceptor())
                    .addInterceptor(ServerUrlInterceptor())
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ToolNetWorkInterface::class.java)
    }

    private fun params(vararg pairs: Pair<String, Any>): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
        pairs.forEach { map[it.first] = it.second }
        return map
    }

    //io线程请求，主线程回调，随页面生命周期取消
    private fun <T> bind(observable: Observable<T>, owner: LifecycleOwner): ObservableSubscribeProxy<T> {
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
    }

    //业务失败：错误码交给 ErrorLiveData，并以 ApiThrowable 结束
    private fun <T> request(observable: Observable<BaseResDto<T>>, owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<T>> {
        return bind(observable.doOnNext {
            if (it.code != REQUEST_SUCCESS) {
                ErrorLiveData.instance.postValue(it.code)
                throw ApiThrowable(it.code, it.msg)
            }
        }, owner)
    }

    //登录逐个进行：同时发出的两次登录，后发的那次的token最后保存（服务器只认最后发出的token）
    @JvmStatic
    fun login(owner: LifecycleOwner, mobile: String) {
        request(api.login(params("mobile" to mobile)).subscribeOn(Schedulers.single()), owner).subscribe(LoginTokenSaver, LoginErrorHandler)
    }

    @JvmStatic
    fun getCallToken(owner: LifecycleOwner, username: String, callKey: String): Observable<JsonObject> {
        return api.getCallToken(params("username" to username, "key" to callKey))
    }

    @JvmStatic
    fun callAgora(owner: LifecycleOwner, username: String, callKey: String, phone: String, channel: String): ObservableSubscribeProxy<JsonElement> {
        return bind(api.callAgora(params("username" to username, "key" to callKey, "phone" to phone, "channel" to channel)), owner)
    }

    //挂断不随页面取消：页面销毁时也要通知服务器
    @JvmStatic
    fun hangupAgora(owner: LifecycleOwner, username: String, callKey: String, chanUuid: String): Observable<JsonObject> {
        return api.hangupAgora(params("username" to username, "key" to callKey, "chan_uuid" to chanUuid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun ossUpload(owner: LifecycleOwner, file: File): ObservableSubscribeProxy<BaseResDto<UpLoadImageDto>> {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        return request(api.ossUpload(params(), part), owner)
    }

    fun sendSms(owner: LifecycleOwner, content: String, mobiles: String): ObservableSubscribeProxy<BaseResDto<Any>> {
        return request(api.sendSms(params("content" to content, "mobiles" to mobiles)), owner)
    }

    fun getSmsList(owner: LifecycleOwner, page: Int): ObservableSubscribeProxy<BaseResDto<BaseConsigneeDto>> {
        return request(api.getSmsList(params("page" to page)), owner)
    }

    fun getCount(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<BaseConsigneeDto>> {
        return request(api.getCount(params()), owner)
    }

    fun sendCancel(owner: LifecycleOwner, id: String): ObservableSubscribeProxy<BaseResDto<Any>> {
        return request(api.sendCancel(params("id" to id)), owner)
    }

    fun packageBuyLog(owner: LifecycleOwner, type: Int, page: Int): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<RechargeDto>>> {
        return request(api.packageBuyLog(params("type" to type, "page" to page)), owner)
    }

    fun ads(owner: LifecycleOwner, type: Int): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<BannerDto>>> {
        return request(api.ads(params("type" to type)), owner)
    }

    fun adUserToSmsInboxVip(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<Any>> {
        return request(api.adUserToSmsInboxVip(params()), owner)
    }

    fun packagePrices(owner: LifecycleOwner, type: Int): ObservableSubscribeProxy<BaseResDto<List<SmsPackageDto>>> {
        return request(api.packagePrices(params("type" to type)), owner)
    }

    fun packageCount(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<MessageAllDto>> {
        return request(api.packageCount(params()), owner)
    }

    fun sendLogs(owner: LifecycleOwner, page: Int): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<SendListDto>>> {
        return request(api.sendLogs(params("page" to page)), owner)
    }

    fun sendInfoLogs(owner: LifecycleOwner, id: String): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<SMSDetailDto>>> {
        return request(api.sendInfoLogs(params("id" to id)), owner)
    }

    fun rechargeFuYouBuy(owner: LifecycleOwner, id: String): ObservableSubscribeProxy<BaseResDto<FYPayDto>> {
        return request(api.rechargeFuYouBuy(params("id" to id, "pay_type" to "fuiou")), owner)
    }

    fun rechargeIconWxBuy(owner: LifecycleOwner, id: String): ObservableSubscribeProxy<BaseResDto<WechatPayDto>> {
        return request(api.rechargeIconWxBuy(params("id" to id, "pay_type" to "wechat")), owner)
    }

    fun rechargeIconAlipayBuy(owner: LifecycleOwner, id: String): ObservableSubscribeProxy<BaseResDto<Any>> {
        return request(api.rechargeIconAlipayBuy(params("id" to id, "pay_type" to "alipay")), owner)
    }

    fun sendSocialAppMsg(
        owner: LifecycleOwner, appName: String, account: String, content: String,
        start: String, end: String, photos: String, videos: String
    ): ObservableSubscribeProxy<BaseResDto<Any>> {
        return request(
            api.sendSocialAppMsg(
                params(
                    "social_app_name" to appName, "social_account" to account, "content" to content,
                    "message_date_start" to start, "message_date_end" to end, "photos" to photos, "videos" to videos
                )
            ), owner
        )
    }

    fun sendSocialAppMsgConfig(owner: LifecycleOwner): ObservableSubscribeProxy<BaseResDto<AppMsgConfigDto>> {
        return request(api.sendSocialAppMsgConfig(params()), owner)
    }

    fun sendSocialAppMsgList(owner: LifecycleOwner, page: Int): ObservableSubscribeProxy<BaseResDto<BaseResPageDto<SocialListDto>>> {
        return request(api.sendSocialAppMsgList(params("page" to page)), owner)
    }
}
