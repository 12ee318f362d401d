/*
 * Holds one order record as Gson reads it from JSON, with each property bound to its snake_case
 * key through @SerializedName. The nested objects under "user_address" and "restaurant" are parsed
 * into their own types.
 */
package com.quavetia.driver.response.myorder

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, which Gson uses;
 * any key missing from the JSON leaves that property null instead of failing. Amounts such as
 * payable_price and tax arrive as strings and must be parsed before arithmetic. The Any? fields
 * take whatever JSON shape appears, and Gson turns bare numbers there into Double.
 */
data class MyOrderItem(
    @SerializedName("date") val date: String? = null,
    @SerializedName("driver_id") val driverId: Any? = null,
    @SerializedName("transaction_status") val transactionStatus: String? = null,
    @SerializedName("flag") val flag: Int? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("restaurant_id") val restaurantId: Int? = null,
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("order_skip_time") val orderSkipTime: String? = null,
    @SerializedName("user_address") val userAddress: UserAddress? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("avg_cooking_time") val avgCookingTime: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("coupon_price") val couponPrice: Any? = null,
    @SerializedName("cooking_time") val cookingTime: Int? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("payable_price") val payablePrice: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("cost_for_two") val costForTwo: String? = null,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("total_price") val totalPrice: String? = null,
    @SerializedName("restaurant") val restaurant: Restaurant? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("tax") val tax: String? = null,
    @SerializedName("dishes") val dishes: String? = null,
    @SerializedName("delivery_charge") val deliveryCharge: String? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("device_token") val deviceToken: Any? = null,
    @SerializedName("user_address_id") val userAddressId: Int? = null,
    @SerializedName("status") val status: String? = null
)
