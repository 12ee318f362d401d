/*
 * Wraps under data what a sign-up returns: id and driver_id as separate Ints, plus mobile number,
 * first name, token and device token, each null when its key is missing.
 */
package com.quavetia.driver.response.signup

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("data") val data: Data? = null
)

data class Data(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("driver_id") val driverId: Int? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("device_token") val deviceToken: String? = null
)
