/*
 * Holds one flat record of profile, location, vehicle, bank and status values as an immutable
 * value class. Every property is nullable and defaults to null, so an instance can be built with
 * any subset of values and every read must handle null.
 */
package com.quavetia.driver.response

/**
 * Equality, hashing and copy cover all properties. Properties typed Any? accept values of any
 * type, so callers must check or cast before use.
 */
data class Data(
    val country: String? = null,
    val restaurant_id: String? = null,
    val flag: Int? = null,
    val city: String? = null,
    val currentLongitude: Any? = null,
    val accountHolderName: Any? = null,
    val latitude: String? = null,
    val createdAt: String? = null,
    val licenseBackUrl: Any? = null,
    val licenseFrontUrl: Any? = null,
    val mobileVerified: Int? = null,
    val addressLine2: String? = null,
    val updatedAt: String? = null,
    val bankName: Any? = null,
    val id: Int? = null,
    val state: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val longitude: String? = null,
    val carModel: Any? = null,
    val address: String? = null,
    val carInsuranceFrontUrl: Any? = null,
    val bankAccountNo: Any? = null,
    val lastName: String? = null,
    val otp: String? = null,
    val carColor: Any? = null,
    val token: String? = null,
    val sinNo: Any? = null,
    val carInsuranceBackUrl: Any? = null,
    val ifscCode: Any? = null,
    val imageImage: Any? = null,
    val currentLatitude: Any? = null,
    val userId: Int? = null,
    val unitNo: Any? = null,
    val carNumber: Any? = null,
    val currentStatus: String? = null,
    val mobileNumber: String? = null,
    val postalCode: String? = null,
    val status: String? = null
)
