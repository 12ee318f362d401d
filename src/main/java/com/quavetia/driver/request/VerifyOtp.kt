package com.quavetia.driver.request

/**
 * Pairs a mobile_number with an otp string, both non-null and read-only.
 */
data class VerifyOtp(
    val mobile_number: String,
    val otp: String,
)
