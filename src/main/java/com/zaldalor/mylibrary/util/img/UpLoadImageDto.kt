/*
 * Holds the address of an uploaded image; fileUrl stays null until it is set.
 */
package com.zaldalor.mylibrary.util.img

class UpLoadImageDto(
    //上传的图片地址
    var fileUrl: String? = null
)
