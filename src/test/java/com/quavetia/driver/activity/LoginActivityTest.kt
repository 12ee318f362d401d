/*
 * Tests the login screen against the test server. A verified driver's token and the bank and
 * document flags are stored, isLogin is set and HomeActivity is opened. An unverified mobile sends
 * a second request to resend-otp and moves to VerificationActivity marked "register" without
 * storing a session. Server errors appear in a snackbar, with the server's message when the body
 * carries one and the generic text otherwise. Local field checks and the offline check stop the
 * request before it is sent. The password eye toggles masking both ways.
 */
package com.quavetia.driver.activity

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant

class LoginActivityTest : AppTest() {
    /**
     * Fills both fields and presses login, so every call runs the full validation and, if it
     * passes, the request.
     */
    private fun fill(login: Activity, email: String, password: String) {
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btLogin).performClick()
    }

    @Test
    fun verifiedDriverIsStoredAndGoesHome() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<android.widget.EditText>(com.quavetia.driver.R.id.etEmail).setText("driver@example.com")
        login.findViewById<android.widget.EditText>(com.quavetia.driver.R.id.etPassword).setText("Driver@123")
        answer("""{"data":{"id":7,"first_name":"Dan","mobile_number":"+14165550101","mobile_verified":1,"token":"tok7",
            "driver_bank_details_filled":true,"driver_document_filled":false,"driver":{"id":3,"mobile_number":"4165550101"}}}""")
        login.findViewById<android.view.View>(com.quavetia.driver.R.id.btLogin).performClick()
        val sent = request()
        assertEquals("/api/driver/login", sent.path)
        // Only the email is checked in the body, so the other fields' order or extra keys do not
        // matter here.
        assertTrue(sent.body.readUtf8().contains("\"email\":\"driver@example.com\""))
        // The session flag is the last thing waited on, so the token and other preferences are
        // read after the reply was handled.
        idleUntil { CommonUtilsKt.getPreferencesBoolean(app, "isLogin") }
        assertEquals("tok7", CommonUtilsKt.getPreferencesString(app, AppConstant.ACCESS_TOKEN))
        // Compared as one pair so a swap of the bank and document flags fails the test.
        assertEquals(true to false, CommonUtilsKt.getPreferencesBoolean(app, AppConstant.DRIVER_BANK_VERIFIED) to
            CommonUtilsKt.getPreferencesBoolean(app, AppConstant.DRIVER_DOC_VERIFIED))
        assertEquals(HomeActivity::class.java.name, nextActivity(login)?.component?.className)
    }

    @Test
    fun unverifiedMobileGetsOtpAndGoesToVerification() {
        val login = launch(LoginActivity::class.java)
        answer("""{"data":{"id":8,"first_name":"Una","mobile_number":"+14165550102","mobile_verified":0,"token":null,
            "driver_bank_details_filled":false,"driver":{"id":4,"mobile_number":"4165550102"}}}""")
        answer("""{"message":"OTP has been sent."}""")
        fill(login, "una@example.com", "Secret1")
        assertEquals("/api/driver/login", request().path)
        // Waits for the second request, which is only sent after the login reply has been parsed.
        idleUntil { server.requestCount == 2 }
        val otp = request()
        assertEquals("POST /api/driver/resend-otp", "${otp.method} ${otp.path}")
        // The OTP goes to the mobile_number from the top-level data, "+14165550102", not the
        // driver record's number without the prefix.
        assertEquals("""{"mobile_number":"+14165550102"}""", otp.body.readUtf8())
        var next: android.content.Intent? = null
        idleUntil { nextActivity(login)?.also { next = it } != null }
        assertEquals(VerificationActivity::class.java.name, next!!.component?.className)
        assertEquals("+14165550102", next!!.getStringExtra("number"))
        assertEquals("register", next!!.getStringExtra(AppConstant.ISFROM))
        // An unverified login leaves the token empty and isLogin false, so no session exists until
        // verification.
        assertEquals("", CommonUtilsKt.getPreferencesString(app, AppConstant.ACCESS_TOKEN))
        assertFalse(CommonUtilsKt.getPreferencesBoolean(app, "isLogin"))
    }

    @Test
    fun loggingInAgainAfterARegistrationWhosePictureIsMissingReachesTheServer() {
        val login = launch(LoginActivity::class.java)
        // Three replies are queued in call order: login, resend-otp and the verify-otp that
        // follows the typed code.
        answer("""{"data":{"id":8,"mobile_number":"+14165550102","mobile_verified":0,"driver":{"id":4}}}""")
        answer("""{"message":"OTP has been sent."}""")
        answer("""{"message":"Mobile number verified."}""")
        fill(login, "una@example.com", "Secret1")
        var next: android.content.Intent? = null
        idleUntil { nextActivity(login)?.also { next = it } != null }
        // The verification intent from login carries the number and "register" but no photo, and
        // after verify-otp the screen shows the generic message.
        val verification = launch(VerificationActivity::class.java, next)
        enterOtp(verification, "4821")
        idleUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.something_went) }
        // Pulls the three recorded requests in order and keeps only their last path segment to
        // confirm the call sequence.
        assertEquals(listOf("login", "resend-otp", "verify-otp"), List(3) { request().path!!.substringAfterLast('/') })
        answer("""{"data":{"id":8,"mobile_number":"+14165550102","mobile_verified":1,"token":"tok8",
            "driver_bank_details_filled":true,"driver_document_filled":true,"driver":{"id":4}}}""")
        // Logging in again on the original screen must still send a request, store the session and
        // open HomeActivity.
        fill(login, "una@example.com", "Secret1")
        assertEquals("/api/driver/login", request().path)
        idleUntil { CommonUtilsKt.getPreferencesBoolean(app, "isLogin") }
        assertEquals(HomeActivity::class.java.name, nextActivity(login)?.component?.className)
    }

    @Test
    fun serverMessageShownOnError() {
        val login = launch(LoginActivity::class.java)
        // A 401 whose body carries a message shows that exact text in the snackbar and stores
        // nothing.
        answer("""{"status":401,"message":"These credentials do not match our records."}""", 401)
        fill(login, "driver@example.com", "Wrong@123")
        request()
        idleUntil { snackbar(login) == "These credentials do not match our records." }
        assertNull(nextActivity(login))
        assertFalse(CommonUtilsKt.getPreferencesBoolean(app, "isLogin"))
    }

    @Test
    fun unreadableErrorBodiesShowTheGenericMessage() {
        val login = launch(LoginActivity::class.java)
        // An HTML body on a 500 cannot be read as JSON, so the generic message is shown.
        answer("<html>oops</html>", 500)
        fill(login, "driver@example.com", "Driver@123")
        request()
        idleUntil { snackbar(login) == login.getString(R.string.something_went) }
        answer("""{"data":{"id":8,"first_name":"Una","mobile_number":"+14165550102","mobile_verified":0,"token":null,
            "driver_bank_details_filled":false,"driver":{"id":4,"mobile_number":"4165550102"}}}""")
        // An empty 500 body on resend-otp also falls back to the generic message, and the screen
        // stays put.
        answer("", 500)
        fill(login, "una@example.com", "Secret1")
        assertEquals("/api/driver/login", request().path)
        // Three requests in all: the failed login, the unverified login and its resend-otp.
        idleUntil { server.requestCount == 3 }
        assertEquals("/api/driver/resend-otp", request().path)
        idleUntil { snackbar(login) == login.getString(R.string.something_went) }
        assertNull(nextActivity(login))
    }

    @Test
    fun eyeTogglesPasswordVisibility() {
        val login = launch(LoginActivity::class.java)
        val password = login.findViewById<EditText>(R.id.etPassword)
        val eye = login.findViewById<View>(R.id.ivShowPassword)
        // The field starts masked, each tap on the eye switches, and two taps restore masking.
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        eye.performClick()
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        eye.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun fieldChecksAndOfflineSendNothing() {
        val login = launch(LoginActivity::class.java)
        // Each row is checked alone, in the screen's order: blank email, "driver@" without a
        // domain, blank password, then five characters too few for a valid password.
        for ((email, password, message) in listOf(
            Triple(" ", "Driver@123", R.string.pls_enter_email),
            Triple("driver@", "Driver@123", R.string.valid_email),
            Triple("driver@example.com", "  ", R.string.enter_pass),
            Triple("driver@example.com", "12345", R.string.password_valid),
        )) {
            fill(login, email, password)
            assertEquals(login.getString(message), snackbar(login))
        }
        goOffline()
        fill(login, "driver@example.com", "Driver@123")
        assertEquals(login.getString(R.string.check_internet), snackbar(login))
        // No request was made by the refused fills or by the offline one.
        assertEquals(0, server.requestCount)
        assertNull(nextActivity(login))
    }
}
