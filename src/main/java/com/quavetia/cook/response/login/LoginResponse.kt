/*
 * Gson shapes for a login reply: data holds the account fields, a token, two completion flags and
 * a nested driver record. Every field is nullable with a null default, so absent JSON keys stay
 * null instead of failing.
 */
package com.quavetia.cook.response.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data") val data: Data? = null
)

data class Data(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("mobile_verified") val mobileVerified: Int? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("driver_bank_details_filled") val driverBankDetailsFilled: Boolean? = null,
    @SerializedName("driver_document_filled") val driverDocumentFilled: Boolean? = null,
    @SerializedName("driver") val driver: Driver? = null
)

data class Driver(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null
)
