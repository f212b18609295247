package com.garrotix.mylibrary.util.pay

import java.security.MessageDigest

/**
 * MD5 加密
 */
object MD5EncryptUtils {
    /**
     * @return 32 位大写十六进制摘要
     */
    @JvmStatic
    fun md5Encrypt(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02X".format(it) }
    }
}
