/*
 * Wraps one non-null current_status string; equality and hashing compare that value alone.
 */
package com.quavetia.driver.request

data class CurrentStatus(
    val current_status: String
)
