/*
 * Wraps a single non-null comment string in an immutable data class.
 */
package com.quavetia.driver.request

data class ContactAdmin(
    val comment: String,
)
