/*
 * Holds one restaurant record from an earnings response, which Gson fills by matching each JSON
 * key named in @SerializedName to the Kotlin property under it. Every property is nullable and
 * defaults to null, so a key missing from the JSON leaves its property null.
 */
package com.quavetia.driver.response.earning

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor,
 * so Gson can build the object without failing on absent keys. Coordinates, rating and cost arrive
 * as strings, so callers must parse them before doing arithmetic. Gson maps the untyped type field
 * to whatever the JSON holds, for example a string, a map, or a Double for the number 2.
 */
data class Restaurant(

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("flag")
    val flag: Int? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("account_holder_name")
    val accountHolderName: String? = null,

    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("rating")
    val rating: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("license_back_url")
    val licenseBackUrl: String? = null,

    @SerializedName("type")
    val type: Any? = null,

    @SerializedName("avg_cooking_time")
    val avgCookingTime: Int? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("bank_name")
    val bankName: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null,

    @SerializedName("cost_for_two")
    val costForTwo: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("bank_account_no")
    val bankAccountNo: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("dishes")
    val dishes: String? = null,

    @SerializedName("ifsc_code")
    val ifscCode: String? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("unit_no")
    val unitNo: String? = null,

    @SerializedName("postal_code")
    val postalCode: String? = null,

    @SerializedName("mobile_number")
    val mobileNumber: String? = null,

    @SerializedName("license_url")
    val licenseUrl: String? = null,

    @SerializedName("document_url")
    val documentUrl: String? = null,

    @SerializedName("status")
    val status: String? = null
)
