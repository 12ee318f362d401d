/*
 * Gson shapes for a reply whose data object carries one nullable status string.
 */
package com.quavetia.cook.response.checkstatus

import com.google.gson.annotations.SerializedName

data class CheckStatusResponse(
    @SerializedName("data") val data: Data? = null
)

data class Data(
    @SerializedName("status") val status: String? = null
)
