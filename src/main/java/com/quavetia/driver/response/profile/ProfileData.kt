/*
 * Holds names, email, mobile number, image URL and a nested Driver, all nullable. As Serializable
 * it fits an Intent extra, which needs any non-null Driver to be serializable too.
 */
package com.quavetia.driver.response.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileData(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile_number") val mobileNumber: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("driver") val driver: Driver? = null
) : Serializable
