/*
 * Describes one recharge record with id, price, counts, validity, payment type and creation time,
 * all as nullable strings.
 */
package com.zaldalor.mylibrary.dto

class RechargeDto(
    var id: String? = null,
    var price_name: String? = null,
    var price: String? = null,
    var total_num: String? = null,
    var num: String? = null,
    var validity_at: String? = null,
    var paid_type: String? = null,
    var created_at: String? = null,
)
