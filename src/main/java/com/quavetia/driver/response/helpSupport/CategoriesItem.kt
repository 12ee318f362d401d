/*
 * One category's name and numeric id, both null when absent.
 */
package com.quavetia.driver.response.helpSupport

import com.google.gson.annotations.SerializedName

data class CategoriesItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null
)
