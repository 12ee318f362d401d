/*
 * Maps data to key and url pairs; the list and each entry may be null.
 */
package com.quavetia.driver.response.url

import com.google.gson.annotations.SerializedName

data class UrlResponse(
    @SerializedName("data") val data: List<DataItem?>? = null
)

data class DataItem(
    @SerializedName("key") val key: String? = null,
    @SerializedName("url") val url: String? = null
)
