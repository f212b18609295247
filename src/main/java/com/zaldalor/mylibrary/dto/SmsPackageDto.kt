/*
 * Holds one SMS package offer; every field, prices and counts included, is a nullable string.
 */
package com.zaldalor.mylibrary.dto

class SmsPackageDto(

    var id: String? = null,
    var name: String? = null,
    var intro: String? = null,
    var price: String? = null,
    var original_price: String? = null,
    var num: String? = null,
    var validity_day: String? = null,
    )
