/*
 * Pairs an order number, kept as a String, with its numeric id.
 */
package com.quavetia.driver.response.helpSupport

import com.google.gson.annotations.SerializedName

data class OrdersItem(
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("id") val id: Int? = null
)
