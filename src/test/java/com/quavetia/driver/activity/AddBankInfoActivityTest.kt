/*
 * Exercises the bank-details screen in onboarding and edit modes. Valid input is posted as JSON
 * for the stored driver id. Field checks stop the save with a snackbar, and server refusals show a
 * message. save() clicks Save and returns any snackbar text, so a null result means no field check
 * fired.
 */
package com.quavetia.driver.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.AppConstant

class AddBankInfoActivityTest : AppTest() {
    /**
     * Each test needs a driver id for the request path and a token for the Authorization header,
     * and both are saved before the screen launches.
     */
    @Before
    fun storeDriver() {
        CommonUtilsKt.savePreferencesString(app, AppConstant.DRIVER_ID, "5")
        CommonUtilsKt.savePreferencesString(app, AppConstant.ACCESS_TOKEN, "tok5")
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * snackbar() also lets a shown bar time out, so the next save's message can be read at once.
     */
    private fun save(a: Activity): String? {
        a.findViewById<View>(R.id.tvSave).performClick()
        return snackbar(a)
    }

    @Test
    fun onboardingSendsBankDetailsAndGoesHome() {
        val bank = launch(AddBankInfoActivity::class.java)
        bank.type(R.id.etAccountNum, "000123456")
        bank.type(R.id.etBankName, "Maple Bank")
        bank.type(R.id.etRouting, "0004")
        bank.type(R.id.etName, "Dan Driver")
        bank.type(R.id.etSinName, "123456789")
        answer("{}")
        // Null means no local check stopped the save, so the request went to the server.
        assertNull(save(bank))
        val sent = request()
        assertEquals("POST /api/driver/update-bank-details/5", "${sent.method} ${sent.path}")
        assertEquals("Bearer tok5", sent.getHeader("Authorization"))
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("Maple Bank", body.getString("bank_name"))
        assertEquals("000123456", body.getString("bank_account_no"))
        // The routing field is sent under the ifsc_code key.
        assertEquals("0004", body.getString("ifsc_code"))
        assertEquals("Dan Driver", body.getString("account_holder_name"))
        assertEquals("123456789", body.getString("sin_no"))
        // The login flag is set only when the answer is handled, so waiting on it waits out the
        // callback before the other flags are read.
        idleUntil { CommonUtilsKt.getPreferencesBoolean(app, "isLogin") }
        assertTrue(CommonUtilsKt.getPreferencesBoolean(app, AppConstant.DRIVER_BANK_VERIFIED))
        val home = nextActivity(bank)!!
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // With CLEAR_TASK set, Home replaces the onboarding screens instead of stacking on them.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun editStartsFromSavedDetailsAndCloses() {
        // An ISFROM of "edit" selects edit mode, and the other extras prefill the fields, so only
        // the bank name is retyped below.
        val bank = launch(AddBankInfoActivity::class.java, Intent(app, AddBankInfoActivity::class.java)
            .putExtra(AppConstant.ISFROM, "edit").putExtra("bankAccountNo", "000123456").putExtra("bankName", "Maple Bank")
            .putExtra("accountHolderName", "Dan Driver").putExtra("rounting", "0004").putExtra("sin_number", "123456789"))
        bank.type(R.id.etBankName, "Birch Bank")
        answer("{}")
        save(bank)
        val body = JSONObject(request().body.readUtf8())
        assertEquals("Birch Bank", body.getString("bank_name"))
        // Fields left untouched still carry their prefilled values into the request.
        assertEquals("000123456", body.getString("bank_account_no"))
        assertEquals("123456789", body.getString("sin_no"))
        idleUntil { bank.isFinishing }
        // In edit mode the screen just closes: no activity is started and the bank-verified flag
        // stays unset.
        assertNull(nextActivity(bank))
        assertFalse(CommonUtilsKt.getPreferencesBoolean(app, AppConstant.DRIVER_BANK_VERIFIED))
    }

    @Test
    fun fieldChecksShowTheFirstFailureAndSendNothing() {
        // Fields are filled one at a time in screen order, so each save shows the next field's
        // message.
        val bank = launch(AddBankInfoActivity::class.java)
        assertEquals(bank.getString(R.string.pls_enter_account_num), save(bank))
        bank.type(R.id.etAccountNum, "000123456")
        assertEquals(bank.getString(R.string.pls_enter_bank), save(bank))
        bank.type(R.id.etBankName, "Maple Bank")
        assertEquals(bank.getString(R.string.pls_enter_routing), save(bank))
        bank.type(R.id.etRouting, "0004")
        assertEquals(bank.getString(R.string.pls_enter_holder_name), save(bank))
        // A padded two-letter name is refused with the name-validity message, not with the
        // blank-name one.
        bank.type(R.id.etName, "  Al ")
        assertEquals(bank.getString(R.string.valid_lname), save(bank))
        bank.type(R.id.etName, "Dan Driver")
        assertEquals(bank.getString(R.string.pls_enter_sin), save(bank))
        // A padded eight-digit number gets the same message as an empty one, so the SIN check
        // covers more than blank input.
        bank.type(R.id.etSinName, " 12345678 ")
        assertEquals(bank.getString(R.string.pls_enter_sin), save(bank))
        // No request was made, so every check stopped the save before sending.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun refusedDetailsShowTheServerMessageOrTheGenericOne() {
        val bank = launch(AddBankInfoActivity::class.java)
        listOf(R.id.etAccountNum to "000123456", R.id.etBankName to "Maple Bank", R.id.etRouting to "0004",
            R.id.etName to "Dan Driver", R.id.etSinName to "123456789").forEach { bank.type(it.first, it.second) }
        // The first round is a JSON refusal whose message is shown as is. The second is a non-JSON
        // body, which falls back to the generic something_went text.
        for ((body, message) in listOf("""{"message":"Invalid routing number"}""" to "Invalid routing number",
            "<html>oops</html>" to bank.getString(R.string.something_went))) {
            answer(body, 400)
            bank.findViewById<View>(R.id.tvSave).performClick()
            request()
            // The refusal arrives asynchronously, so the test polls until the snackbar shows the
            // expected text.
            idleUntil { snackbar(bank) == message }
        }
        assertNull(nextActivity(bank))
        assertFalse(bank.isFinishing)
    }
}
