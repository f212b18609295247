/*
 * Mutable holder for a status code, a message and a nullable MainInfo list.
 */
package cn.brademex.models

class BaseDto {
    var datas: List<MainInfo>? = null
    var msg: String? = null
    var status: Int = 0
}
