/*
 * Holds one massagist's profile as read-only nullable strings: identity, contact, location,
 * descriptive, avatar, service and traffic fields, plus refuse_ fields.
 */
package com.zenrinex.merchant.ui.massagist.bean

/**
 * Each property defaults to an empty string when omitted, but an explicit null is still accepted,
 * so readers must handle both.
 */
data class MassagistInfoBean(
    val age: String? = "",
    val birthplace: String? = "",
    val city_id: String? = "",
    val desc: String? = "",
    val avatar_url: String? = "",
    val avatar_url_big: String? = "",
    val massage_id: String? = "",
    val max_order_distance: String? = "",
    val name: String? = "",
    val phone: String? = "",
    val real_address: String? = "",
    val sex: String? = "",
    val traffic_type: String? = "",
    val service_type: String? = "",
    val type: String? = "",
    val refuse_avatar: String? = "",
    val refuse_cert: String? = "",
    val refuse_health: String? = "",
    val refuse_album: String? = "",
)
