/*
 * Wraps a single non-null status string in an immutable data class.
 */
package com.quavetia.driver.request

data class UpdateOrderStatus(
    val status: String
)
