/*
 * Bundles order_id, category_id and comment strings, all required at construction and non-null.
 */
package com.quavetia.driver.request

data class HelpSupport(
    val order_id: String,
    val category_id: String,
    val comment: String
)
