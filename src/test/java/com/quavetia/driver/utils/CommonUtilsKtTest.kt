/*
 * Checks the date conversion used for earnings dates and the email check in CommonUtilsKt.
 */
package com.quavetia.driver.utils

import com.quavetia.driver.utils.CommonUtilsKt.Companion.DDMMYYYY
import com.quavetia.driver.utils.CommonUtilsKt.Companion.MMMDDYYYY
import com.quavetia.driver.utils.CommonUtilsKt.Companion.YYYYDDMM
import com.quavetia.driver.utils.CommonUtilsKt.Companion.changeEarningFormat
import com.quavetia.driver.utils.CommonUtilsKt.Companion.isValidEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonUtilsKtTest {
    @Test
    fun earningDatesConvertFromThePickerForm() {
        val before = Locale.getDefault()
        // Under a French default locale the month must still come out as "Mar", so the conversion
        // cannot follow the default locale.
        Locale.setDefault(Locale.FRANCE)
        try {
            // 05/03/2024 read day first is 5 March, written as year, month, day.
            assertEquals("2024-03-05", changeEarningFormat("05/03/2024", DDMMYYYY, YYYYDDMM))
            assertEquals("Mar 05, 2024", changeEarningFormat("05/03/2024", DDMMYYYY, MMMDDYYYY))
            // 31 December must stay in 2023.
            assertEquals("2023-12-31", changeEarningFormat("31/12/2023", DDMMYYYY, YYYYDDMM))
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun emailCheck() {
        listOf("driver@example.com", "a.b+c@mail.example.org").forEach { assertTrue(it, isValidEmail(it)) }
        // Each input is the assertion message, so a failure names it; empty, no domain, no local
        // part, a space and a double @ are all refused.
        listOf("", "driver@", "@example.com", "driver example@x.com", "driver@@example.com").forEach { assertFalse(it, isValidEmail(it)) }
    }
}
