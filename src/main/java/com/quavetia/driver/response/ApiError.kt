/*
 * Gson fills message from the message key; message() returns it, or null when absent.
 */
package com.quavetia.driver.response

import com.google.gson.annotations.SerializedName

class ApiError {
    @SerializedName("message")
    private val message: String? = null

    fun message(): String? = message
}
