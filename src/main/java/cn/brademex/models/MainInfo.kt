/*
 * Mutable fields for two image sources, a label and integers, each with a default value.
 */
package cn.brademex.models

class MainInfo(
    var agentid: Int? = null,
    var imgsrc1: String? = null,
    var imgsrc2: String? = null,
    var index: Int = 0,
    var label: String? = null,
    var sort: Int? = null,
    var svamid: Int? = null
)
