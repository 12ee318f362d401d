/*
 * Gson maps the JSON keys data, status and message here; absent keys stay null.
 */
package com.quavetia.driver.response.myorder

import com.google.gson.annotations.SerializedName

data class MyOrderResponse(
    @SerializedName("data")
    val data: List<MyOrderItem>? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
