/*
 * Holds the non-null email and password a login call sends.
 */
package com.quavetia.driver.request

data class LoginRequest(
    val email: String,
    val password: String
)
