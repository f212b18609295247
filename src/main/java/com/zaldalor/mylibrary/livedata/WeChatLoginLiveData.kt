/*
 * Provides one shared LiveData for WeChat authorization responses, created lazily on first access.
 */
package com.zaldalor.mylibrary.livedata

import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WeChatLoginLiveData : MutableLiveData<SendAuth.Resp>() {
    companion object {
        val instance: WeChatLoginLiveData by lazy {
            WeChatLoginLiveData()
        }
    }
}
