/*
 * Groups five non-null strings describing one bank account into a single value object.
 */
package com.quavetia.driver.request

data class AddBankDetail(
    val bank_name: String,
    val bank_account_no: String,
    val ifsc_code: String,
    val account_holder_name: String,
    val sin_no: String

)
