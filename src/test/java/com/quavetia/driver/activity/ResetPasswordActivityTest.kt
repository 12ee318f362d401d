/*
 * Tests ResetPasswordActivity started with a user id and OTP. Local checks on the password and its
 * confirmation show toasts in a fixed order, while the offline refusal and server errors appear in
 * a snackbar. A 403 reply shows its message and an unreadable 500 shows the generic text; in
 * neither case is another screen started.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ResetPasswordActivityTest : AppTest() {
    /**
     * Gives the screen the userId and otp extras it reads on start.
     */
    private fun start() = launch(ResetPasswordActivity::class.java,
        Intent(app, ResetPasswordActivity::class.java).putExtra("userId", "12").putExtra("otp", "7315"))

    private fun submit(reset: ResetPasswordActivity, password: String, confirm: String) {
        reset.findViewById<EditText>(R.id.etPassword).setText(password)
        reset.findViewById<EditText>(R.id.etConfirm).setText(confirm)
        reset.findViewById<View>(R.id.tvSend).performClick()
    }

    @Test
    fun passwordChecksAndOfflineSendNothing() {
        val reset = start()
        // Checks run in order: blank password, five characters too few, empty confirmation, then a
        // mismatch.
        for ((password, confirm, message) in listOf(
            Triple("  ", "", R.string.enter_pass),
            Triple("12345", "", R.string.password_valid),
            Triple("NewPass1", "", R.string.confirm_password),
            Triple("NewPass1", "NewPass2", R.string.password_match),
        )) {
            submit(reset, password, confirm)
            assertEquals(reset.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // Only once every local check passes does the offline check run, and it stops the request.
        goOffline()
        submit(reset, "NewPass1", "NewPass1")
        assertEquals(reset.getString(R.string.check_internet), snackbar(reset))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun serverRefusalIsShownAndStaysHere() {
        val reset = start()
        // The 403 message is shown as is, and the screen stays so the driver can retry.
        answer("""{"status":403,"message":"Please verify the OTP before resetting the password."}""", 403)
        submit(reset, "NewPass1", "NewPass1")
        request()
        idleUntil { snackbar(reset) == "Please verify the OTP before resetting the password." }
        assertNull(nextActivity(reset))
    }

    @Test
    fun unreadableRefusalShowsTheGenericMessage() {
        val reset = start()
        answer("<html>oops</html>", 500)
        submit(reset, "NewPass1", "NewPass1")
        request()
        idleUntil { snackbar(reset) == reset.getString(R.string.something_went) }
        assertNull(nextActivity(reset))
    }
}
