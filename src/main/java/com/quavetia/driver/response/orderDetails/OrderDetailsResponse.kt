/*
 * Wraps one order's Data together with the response's numeric status.
 */
package com.quavetia.driver.response.orderDetails

import com.google.gson.annotations.SerializedName

data class OrderDetailsResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("status")
    val status: Int? = null
)
