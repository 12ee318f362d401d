/*
 * Carries password, c_password and current_password together; none of the three may be null.
 */
package com.quavetia.driver.request

data class ChangePassword(
    val password: String,
    val c_password: String,
    val current_password: String,
)
