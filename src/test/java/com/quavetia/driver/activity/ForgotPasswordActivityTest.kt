/*
 * Drives the password-reset flow end to end against the test server. The number screen posts to
 * send-otp-reset-password and hands the full number to VerificationActivity. That screen posts the
 * code to verify-otp-reset-password and passes the returned id to ResetPasswordActivity, whose
 * reset-password post returns the driver to LoginActivity in a fresh task. Each captured intent is
 * relaunched as the next screen, so every step starts from the extras the step before produced.
 * The other tests check that blank, overlong or offline numbers send nothing, and that 404 and 422
 * server messages show as toasts while no screen is started.
 */
package com.quavetia.driver.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.hbb20.CountryCodePicker
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant

class ForgotPasswordActivityTest : AppTest() {
    /**
     * Types the digits and presses send in one go, so every call runs the screen's checks and, if
     * they pass, its request.
     */
    private fun send(forgot: Activity, number: String) {
        forgot.findViewById<EditText>(R.id.etNumber).setText(number)
        forgot.findViewById<View>(R.id.tvSend).performClick()
    }

    /**
     * Runs the main looper until the given activity has started another one and captures that
     * intent; next is non-null once idleUntil returns, because the loop only ends on a non-null
     * intent.
     */
    private fun next(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { nextActivity(from)?.also { next = it } != null }
        return next!!
    }

    @Test
    fun otpVerifiedThenNewPasswordLeadsBackToLogin() {
        val forgot = launch(ForgotPasswordActivity::class.java)
        // The screen prefixes the picker's default country code, so with code 1 the expected value
        // is "+14165550101"; reading the code from the picker keeps the test independent of the
        // device locale.
        val number = "+" + forgot.findViewById<CountryCodePicker>(R.id.countryCode_picker).selectedCountryCode + "4165550101"
        // The reply is queued before the click, because the click is what sends the request.
        answer("""{"message":"OTP has been sent."}""")
        send(forgot, "4165550101")
        val otp = request()
        assertEquals("POST /api/driver/send-otp-reset-password", "${otp.method} ${otp.path}")
        assertEquals("""{"mobile_number":"$number"}""", otp.body.readUtf8())
        val toVerify = next(forgot)
        assertEquals(VerificationActivity::class.java.name, toVerify.component?.className)
        assertEquals(number, toVerify.getStringExtra("number"))
        assertEquals("forgotPass", toVerify.getStringExtra(AppConstant.ISFROM))

        // Launched with the exact intent the forgot screen produced, so ISFROM "forgotPass" is
        // what makes verification use the reset endpoint checked below.
        val verify = launch(VerificationActivity::class.java, toVerify)
        answer("""{"data":{"id":12,"first_name":"Dan","mobile_number":"$number"}}""")
        enterOtp(verify, "7315")
        val check = request()
        assertEquals("/api/driver/verify-otp-reset-password", check.path)
        assertEquals("""{"mobile_number":"$number","otp":"7315"}""", check.body.readUtf8())
        val toReset = next(verify)
        assertEquals(ResetPasswordActivity::class.java.name, toReset.component?.className)
        // The numeric id 12 from the verify reply reaches the reset screen as the string "12".
        assertEquals("12", toReset.getStringExtra("userId"))

        val reset = launch(ResetPasswordActivity::class.java, toReset)
        reset.findViewById<EditText>(R.id.etPassword).setText("NewPass1")
        reset.findViewById<EditText>(R.id.etConfirm).setText("NewPass1")
        answer("""{"message":"Password has been reset."}""")
        reset.findViewById<View>(R.id.tvSend).performClick()
        val sent = request()
        assertEquals("POST /api/driver/reset-password", "${sent.method} ${sent.path}")
        // user_id goes out as a string and the password is sent twice, as password and c_password.
        assertEquals("""{"user_id":"12","password":"NewPass1","c_password":"NewPass1"}""", sent.body.readUtf8())
        val toLogin = next(reset)
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)
        // The flags must equal exactly NEW_TASK or CLEAR_TASK, so the reset screens are cleared
        // from the back stack when login opens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, toLogin.flags)
    }

    @Test
    fun numberChecksAndOfflineSendNothing() {
        val forgot = launch(ForgotPasswordActivity::class.java)
        // Whitespace only counts as empty and gets the mobile_number prompt rather than the
        // validity message.
        send(forgot, "   ")
        assertEquals(forgot.getString(R.string.mobile_number), ShadowToast.getTextOfLatestToast())
        // Fifteen digits are refused as invalid, while the fourteen-digit number below passes the
        // checks and reaches the connectivity test.
        send(forgot, "416555010112345")
        assertEquals(forgot.getString(R.string.valid_mobile_number), ShadowToast.getTextOfLatestToast())
        goOffline()
        send(forgot, "41655501011234")
        assertEquals(forgot.getString(R.string.check_internet), snackbar(forgot))
        // Zero requests proves neither the refused numbers nor the offline attempt reached the
        // server.
        assertEquals(0, server.requestCount)
        assertNull(nextActivity(forgot))
    }

    @Test
    fun unknownNumberAndWrongOtpShowServerMessages() {
        val forgot = launch(ForgotPasswordActivity::class.java)
        // A 404 whose JSON body has a message shows that text in a toast instead of moving on.
        answer("""{"status":404,"message":"No account is registered with this mobile number."}""", 404)
        send(forgot, "4165550999")
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == "No account is registered with this mobile number." }
        assertNull(nextActivity(forgot))
        // Built by hand with the two extras verification reads, so this case does not depend on
        // the forgot screen.
        val verify = launch(VerificationActivity::class.java, Intent(app, VerificationActivity::class.java)
            .putExtra("number", "+14165550101").putExtra(AppConstant.ISFROM, "forgotPass"))
        answer("""{"status":422,"message":"The OTP is invalid or has expired."}""", 422)
        // Verify is pressed with no digits typed and still posts to the reset endpoint, so the 422
        // reply decides the outcome.
        verify.findViewById<View>(R.id.tvVerify).performClick()
        assertEquals("/api/driver/verify-otp-reset-password", request().path)
        idleUntil { ShadowToast.getTextOfLatestToast() == "The OTP is invalid or has expired." }
        assertNull(nextActivity(verify))
    }
}
