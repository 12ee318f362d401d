/*
 * Wraps earnings under data: total jobs as an Int, total earning as a String and an OrdersItem
 * list, each null if missing.
 */
package com.quavetia.driver.response.earning

import com.google.gson.annotations.SerializedName

data class MyEarningResponse(
    @SerializedName("data") val data: Data? = null
)

data class Data(
    @SerializedName("total_job") val totalJob: Int? = null,
    @SerializedName("total_earning") val totalEarning: String? = null,
    @SerializedName("orders") val orders: List<OrdersItem>? = null
)
