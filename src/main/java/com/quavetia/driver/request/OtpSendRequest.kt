/*
 * Pairs a mobile_number with an email, both required non-null strings.
 */
package com.quavetia.driver.request

data class OtpSendRequest(
    val mobile_number: String,
    val email: String
)
