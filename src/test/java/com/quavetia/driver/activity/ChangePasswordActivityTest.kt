/*
 * Checks the change-password screen. Its three fields go out as one JSON body. A server refusal
 * shows the first validator error for the current password, and a success closes the screen with a
 * toast. Local checks run in order before any request, and no request is made offline.
 */
package com.quavetia.driver.activity

import android.widget.EditText
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ChangePasswordActivityTest : AppTest() {
    /**
     * fill() only clicks. save() also reads the snackbar, for the cases settled without the
     * server.
     */
    private fun fill(a: ChangePasswordActivity, old: String, new: String, confirm: String) {
        a.findViewById<EditText>(R.id.etPassword).setText(old)
        a.findViewById<EditText>(R.id.etNewPassword).setText(new)
        a.findViewById<EditText>(R.id.etConfirm).setText(confirm)
        a.findViewById<TextView>(R.id.tvSave).performClick()
    }

    private fun save(a: ChangePasswordActivity, old: String, new: String, confirm: String): String? {
        fill(a, old, new, confirm)
        return snackbar(a)
    }

    @Test
    fun sendsTheThreePasswordsAndShowsTheCurrentPasswordError() {
        val screen = launch(ChangePasswordActivity::class.java)
        // The message sits under data.validator_error.current_password, and the snackbar shows
        // that entry rather than the top-level "Validation failed".
        answer("""{"message":"Validation failed","data":{"validator_error":{"current_password":["The current password is incorrect."]}}}""", 400)
        fill(screen, "Old@123", "New@1234", "New@1234")
        val sent = request()
        assertEquals("POST /api/driver/change-password", "${sent.method} ${sent.path}")
        // The body is compared as an exact string, so the field order password, c_password,
        // current_password is part of what is checked.
        assertEquals("""{"password":"New@1234","c_password":"New@1234","current_password":"Old@123"}""", sent.body.readUtf8())
        idleUntil { snackbar(screen) == "The current password is incorrect." }
        answer("""{"status":200,"message":"Password has been changed.","data":null}""")
        fill(screen, "Old@1234", "New@1234", "New@1234")
        request()
        idleUntil { screen.isFinishing }
        // The toast has no final period, unlike the server's message, so its text is not taken
        // straight from the answer.
        assertEquals("Password has been changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fieldChecksServerFailureAndOffline() {
        val screen = launch(ChangePasswordActivity::class.java)
        fun text(id: Int) = screen.getString(id)
        // Each row fixes the failure before it: blank old password, short old, empty new, short
        // new, empty confirm, then a mismatch.
        assertEquals(text(R.string.enter_old_pass), save(screen, " ", "", ""))
        assertEquals(text(R.string.password_valid), save(screen, "Old@1", "", ""))
        assertEquals(text(R.string.enter_pass), save(screen, "Old@123", "", ""))
        assertEquals(text(R.string.password_valid), save(screen, "Old@123", "New@1", ""))
        assertEquals(text(R.string.enter_pass), save(screen, "Old@123", "New@1234", ""))
        assertEquals(text(R.string.password_match), save(screen, "Old@123", "New@1234", "New@1235"))
        assertEquals(0, server.requestCount)
        answer("{}", 500)
        fill(screen, "Old@123", "New@1234", "New@1234")
        request()
        idleUntil { snackbar(screen) == text(R.string.something_wrong) }
        goOffline()
        assertEquals(text(R.string.check_internet), save(screen, "Old@123", "New@1234", "New@1234"))
        // The count stays at one, because the offline save stopped before sending.
        assertEquals(1, server.requestCount)
    }
}
