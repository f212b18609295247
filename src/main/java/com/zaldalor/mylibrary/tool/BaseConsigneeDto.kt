/*
 * Holds a consignee list alongside a count and a VIP flag, all nullable and mutable.
 */
package com.zaldalor.mylibrary.tool

import com.zaldalor.mylibrary.dto.ConsigneeDto

class BaseConsigneeDto(
    var is_vip: Int? = null,
    var count: Int? = null,
    var list: List<ConsigneeDto>? = null,
)
