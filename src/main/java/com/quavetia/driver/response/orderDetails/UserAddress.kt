/*
 * An address split into unit, address line, city, state and postal code, each read from its
 * snake_case key and null when missing.
 */
package com.quavetia.driver.response.orderDetails

import com.google.gson.annotations.SerializedName

data class UserAddress(
    @SerializedName("unit_no") val unitNo: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null
)
