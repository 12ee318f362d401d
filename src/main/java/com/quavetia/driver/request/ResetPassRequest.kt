/*
 * Carries user_id, password and c_password as non-null strings that cannot change after
 * construction.
 */
package com.quavetia.driver.request

data class ResetPassRequest(
    val user_id: String,
    val password: String,
    val c_password: String
)
