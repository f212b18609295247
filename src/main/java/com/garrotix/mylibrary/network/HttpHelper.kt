package com.garrotix.mylibrary.network

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 管理：onBindingInterface 绑定接口，getPresentInterface 取出接口实例
 */
object HttpHelper {
    private const val BASE_URL = "https://sms.vendor.example/"

    private val mRetrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(ParamsInterceptor())
            .addInterceptor(ServerUrlInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private val mInterfaces = HashMap<Class<*>, Any>()

    @Synchronized
    fun onBindingInterface(cls: Class<*>) {
        mInterfaces[cls] = mRetrofit.create(cls)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getPresentInterface(cls: Class<T>): T {
        return mInterfaces.getOrPut(cls) { mRetrofit.create(cls) as Any } as T
    }
}

/**
 * 子线程请求、主线程回调，业务错误转为 ApiThrowable，随 owner 的生命周期自动解除订阅
 */
fun <T> xWithDefault(
    observable: Observable<LibBaseResDto<T>>,
    owner: LifecycleOwner
): ObservableSubscribeProxy<LibBaseResDto<T>> {
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(DefaultFailure())
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
}
