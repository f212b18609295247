/*
 * Acts as a callback on a successful login response and stores its token through
 * LoginUtil.setToken, using toDefault("") on the token.
 */
package com.zaldalor.mylibrary.network

import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dto.LoginDto
import com.zaldalor.mylibrary.util.user.LoginUtil

/**
 * 保存登录用户token
 */
internal object LoginTokenSaver: (BaseResDto<LoginDto>) -> Unit {
    override fun invoke(it: BaseResDto<LoginDto>) {
        //数据处理：保存token
        LoginUtil.setToken(it.dataDto.token.toDefault(""))
    }
}
