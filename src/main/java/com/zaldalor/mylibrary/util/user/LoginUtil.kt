/*
 * Keeps the current user's login state in SPUtil storage: token, user id, the user-info object
 * saved as JSON through GsonUtil, and a new-user flag. Being logged in means the stored token is
 * non-empty.
 */
package com.zaldalor.mylibrary.util.user

import com.garrotix.mylibrary.util.GsonUtil
import com.zaldalor.mylibrary.dto.MessageAllDto

object LoginUtil {

    /**
     * This constant is the storage key for the token.
     */
    private const val Name = "LoginUtil"

    private const val User_ID = "User_ID"

    private const val User_INFO = "User_INFO"

    private const val Is_New_User = "Is_New_User"

    const val User_Type = "user_type"

    @JvmStatic
    fun setToken(token: String) {
        SPUtil.getInstance().putString(Name, token)
    }

    fun getToken(): String {
        return SPUtil.getInstance().getString(Name, "")
    }

    fun setUserId(userId: String) {
        SPUtil.getInstance().putString(User_ID, userId)
    }

    fun isLogin() = getToken().isNotEmpty()

    fun setUserInfo(userInfo: MessageAllDto) {
        SPUtil.getInstance().putString(User_INFO, GsonUtil.GsonString(userInfo))
    }

    fun getUserInfo(): MessageAllDto {
        // When nothing has been saved yet, the "{}" default parses to an empty MessageAllDto
        // instead of null.
        return GsonUtil.GsonToBean(
            SPUtil.getInstance().getString(User_INFO, "{}"),
            MessageAllDto::class.java
        )
    }

    fun isNewUser(): Boolean {
        // Reads true until setIsNewUser has been called once.
        return SPUtil.getInstance().getBoolean(Is_New_User, true)
    }

    fun setIsNewUser() {
        SPUtil.getInstance().putBoolean(Is_New_User, false)
    }

}
