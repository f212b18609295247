/*
 * Builds translation requests: the parameters go into a map and are signed, and the interface call
 * is handed to xWithDefault together with the lifecycle owner.
 */
package com.garrotix.mylibrary.network

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.garrotix.mylibrary.dto.TranslateDto
import com.garrotix.mylibrary.util.TranslateUtil
import com.uber.autodispose.ObservableSubscribeProxy

object LibNetWorkApi {
    //初始化接口
    init {
        // Runs once, on first access of the object, so the interface is bound before translate
        // fetches it.
        HttpHelper.onBindingInterface(LibNetWorkInterface::class.java)
    }

    //翻译文本
    fun translate(owner: LifecycleOwner, text: String, from: String, to: String): ObservableSubscribeProxy<LibBaseResDto<MutableList<TranslateDto>>> {
        val presentInterface = HttpHelper.getPresentInterface<LibNetWorkInterface>(LibNetWorkInterface::class.java)
        val map: ArrayMap<String, Any> = ArrayMap()
        map["q"] = text
        map["from"] = from
        map["to"] = to
        map["appid"] = "YOUR_APP_ID"
        // The one salt value read here feeds both the salt parameter and the sign computation.
        val random = TranslateUtil().salt
        map["salt"] = random
        map["sign"] = TranslateUtil().translateMD5(text, random)
        return xWithDefault(presentInterface.translate(map), owner)
    }
}
