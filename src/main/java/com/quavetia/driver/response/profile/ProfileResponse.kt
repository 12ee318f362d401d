/*
 * Wraps one ProfileData under the data key, null if absent.
 */
package com.quavetia.driver.response.profile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data") val data: ProfileData? = null
)
