/*
 * Holds just a mobile_number string; two instances are equal when their numbers match.
 */
package com.quavetia.driver.request

data class OtpRequest(
    val mobile_number: String,
)
