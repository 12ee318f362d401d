/*
 * Wraps under data a list of CategoriesItem and a list of OrdersItem, either null if its key is
 * missing.
 */
package com.quavetia.driver.response.helpSupport

import com.google.gson.annotations.SerializedName

data class HelpSupportResponse(
    @SerializedName("data") val data: Data? = null
)

data class Data(
    @SerializedName("categories") val categories: List<CategoriesItem>? = null,
    @SerializedName("orders") val orders: List<OrdersItem>? = null
)
