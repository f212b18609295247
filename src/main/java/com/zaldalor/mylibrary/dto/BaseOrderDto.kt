/*
 * Wraps an optional OrderDto together with a message and an integer status.
 */
package com.zaldalor.mylibrary.dto

class BaseOrderDto {
    var datas:OrderDto?=null
    var msg:String?= null
    var status:Int = 0
}
