/*
 * Retrofit service for the translation API; each call returns an Observable emitting the parsed
 * response envelope with a TranslateDto list.
 */
package com.garrotix.mylibrary.network

import android.util.ArrayMap
import com.garrotix.mylibrary.dto.TranslateDto
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * <p>
 * 描述：百度翻译相关数据访问接口
 * <p>
 */
interface LibNetWorkInterface {
    /**
     * The absolute URL here replaces any base URL, and the map entries are sent as URL query
     * parameters even though the method is POST.
     */
    @POST("https://fanyi-api.baidu.com/api/trans/vip/translate")
    fun translate(@QueryMap param : ArrayMap<String,Any>): Observable<LibBaseResDto<MutableList<TranslateDto>>>
}
