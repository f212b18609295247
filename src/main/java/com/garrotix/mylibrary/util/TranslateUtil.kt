package com.garrotix.mylibrary.util

import com.garrotix.mylibrary.util.pay.MD5EncryptUtils

/**
 * 百度翻译签名：sign = MD5(appid + q + salt + 密钥)
 */
class TranslateUtil {
    /** 随机数 salt */
    val salt: String = System.currentTimeMillis().toString()

    fun translateMD5(text: String, salt: String): String {
        // The order appid, text, salt, key must not change. The digest is lowercased.
        return MD5EncryptUtils.md5Encrypt(APP_ID + text + salt + SECRET_KEY).lowercase()
    }

    companion object {
        const val APP_ID = "YOUR_APP_ID"
        const val SECRET_KEY = "YOUR_SECRET_KEY"
    }
}
