/*
 * Holds one order record from an earnings response, which Gson fills in from JSON by matching each
 * SerializedName key to its backing field. The nested UserAddress and Restaurant objects are
 * parsed the same way, and amounts arrive as strings that callers must parse themselves.
 */
package com.quavetia.driver.response.earning

import com.google.gson.annotations.SerializedName

data class OrdersItem(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("payable_price_for_driver")
	val payablePriceForDriver: String? = null,

	@field:SerializedName("driver_id")
	val driverId: Int? = null,

	@field:SerializedName("transaction_status")
	val transactionStatus: String? = null,

	@field:SerializedName("flag")
	val flag: Int? = null,

	@field:SerializedName("restaurant_id")
	val restaurantId: Int? = null,

	@field:SerializedName("order_number")
	val orderNumber: String? = null,

	@field:SerializedName("user_address")
	val userAddress: UserAddress? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("deduction_percentage")
	val deductionPercentage: String? = null,

	@field:SerializedName("coupon_price")
	val couponPrice: Any? = null,

	@field:SerializedName("cooking_time")
	val cookingTime: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("payable_price")
	val payablePrice: String? = null,

	@field:SerializedName("transaction_id")
	val transactionId: String? = null,

	@field:SerializedName("device_id")
	val deviceId: String? = null,

	@field:SerializedName("total_price")
	val totalPrice: String? = null,

	@field:SerializedName("driver_tip")
	val driverTip: String? = null,

	@field:SerializedName("restaurant_tip")
	val restaurantTip: String? = null,

	@field:SerializedName("_total_amount")
	val totalAmount: String? = null,

	@field:SerializedName("restaurant")
	val restaurant: Restaurant? = null,

	@field:SerializedName("deduction_amount")
	val deductionAmount: String? = null,

	@field:SerializedName("tax")
	val tax: String? = null,

	@field:SerializedName("delivery_charge")
	val deliveryCharge: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("device_token")
	val deviceToken: Any? = null,

	@field:SerializedName("user_address_id")
	val userAddressId: Int? = null,

	@field:SerializedName("status")
	val status: String? = null
)
