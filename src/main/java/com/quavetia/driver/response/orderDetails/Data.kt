/*
 * Models one order's details as Gson reads them from a JSON response. Each property is bound to
 * its snake_case key by @SerializedName, and the nested address, restaurant and user objects map
 * to their own classes. Every property is nullable and defaults to null, so a missing key leaves
 * null instead of failing the parse.
 */
package com.quavetia.driver.response.orderDetails

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * uses, so the defaults hold for keys the JSON omits. Money, distance and time values other than
 * cooking_time are Strings, and callers must parse them. The Any? fields hold whatever Gson builds
 * for the JSON value, such as a map, list, Double or String.
 */
data class Data(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("driver_id")
    val driverId: Int? = null,
    @SerializedName("transaction_status")
    val transactionStatus: String? = null,
    @SerializedName("payable_amount_for_driver")
    val payableAmountForDriver: String? = null,
    @SerializedName("flag")
    val flag: Int? = null,
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("restaurant_id")
    val restaurantId: Int? = null,
    @SerializedName("order_number")
    val orderNumber: String? = null,
    @SerializedName("user_address")
    val userAddress: UserAddress? = null,
    @SerializedName("pickup_distance")
    val pickupDistance: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("driver_waiting_time")
    val driverWaitingTime: String? = null,
    @SerializedName("delivery_img")
    val deliveryImg: Any? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("coupon_price")
    val couponPrice: Any? = null,
    @SerializedName("cooking_time")
    val cookingTime: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("payable_price")
    val payablePrice: String? = null,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("total_price")
    val totalPrice: String? = null,
    @SerializedName("restaurant")
    val restaurant: Restaurant? = null,
    @SerializedName("tax")
    val tax: String? = null,
    @SerializedName("delivery_comment")
    val deliveryComment: Any? = null,
    @SerializedName("delivery_charge")
    val deliveryCharge: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("device_token")
    val deviceToken: Any? = null,
    @SerializedName("user_address_id")
    val userAddressId: Int? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("status")
    val status: String? = null
)
