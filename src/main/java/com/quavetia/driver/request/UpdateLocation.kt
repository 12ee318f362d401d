/*
 * Keeps latitude and longitude as strings, so numeric formatting is left to whoever builds it.
 */
package com.quavetia.driver.request

data class UpdateLocation(
    val latitude: String,
    val longitude: String,
)
