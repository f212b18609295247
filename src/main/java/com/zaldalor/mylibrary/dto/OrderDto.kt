/*
 * Holds an order number and two payment type strings, each starting empty.
 */
package com.zaldalor.mylibrary.dto

class OrderDto {
    var order_no = ""
    var pay_type = ""
    var pay_type_wx = ""
}
