package com.zaldalor.mylibrary.network

class ApiThrowable(
        val status: Int,
        message: String? = null,
        e: Throwable? = null) : Throwable(message, e) {

    companion object {

        private const val HTTP_ERROR_DEFAULT = -1

        @JvmStatic
        fun newThrowable(content: String): ApiThrowable {
            return ApiThrowable(HTTP_ERROR_DEFAULT, content)
        }
    }

}
