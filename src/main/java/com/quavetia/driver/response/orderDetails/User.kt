/*
 * Holds a user's first and last name and mobile number, each null when its key is absent.
 */
package com.quavetia.driver.response.orderDetails

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null
)
