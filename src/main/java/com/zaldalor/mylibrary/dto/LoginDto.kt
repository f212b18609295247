/*
 * Holds one nullable token string, null unless given at construction.
 */
package com.zaldalor.mylibrary.dto

class LoginDto(
    var token: String? = null,
)
