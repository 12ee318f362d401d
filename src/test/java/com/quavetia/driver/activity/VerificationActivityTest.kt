/*
 * Drives the phone-verification screen through its register flow against a local test server. The
 * OTP goes out as JSON, and a multipart registration carrying every sign-up field from the intent
 * follows only when the OTP is accepted. The tests then check where the screen goes and what it
 * stores after success, 400 validator errors, a rejected OTP, unreadable error bodies, resend and
 * being offline. Each response is given before the action that triggers its request, so answers
 * must follow the order the screen sends requests: OTP check first, then registration.
 */
package com.quavetia.driver.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant
import java.io.File

class VerificationActivityTest : AppTest() {
    /**
     * Maps each intent extra key to a pair: the multipart field name the registration must carry,
     * and the value put in. The confirmation password differs from the password, and the request
     * is still expected to carry both exactly as given.
     */
    private val parts = linkedMapOf(
        AppConstant.FIRST_NAME to ("first_name" to "Sam"), AppConstant.LAST_NAME to ("last_name" to "Rider"),
        AppConstant.EMAIL to ("email" to "sam@example.com"), AppConstant.USER_ADDRESS to ("address" to "65 Front St W"),
        AppConstant.ADDRESS2 to ("address_line2" to "Suite 4"), AppConstant.UNIT_NUM to ("unit_no" to "12B"),
        AppConstant.PASSWORD to ("password" to "Secret1"), AppConstant.CONF_PASSWORD to ("c_password" to "Secret1x"),
        AppConstant.CITY to ("city" to "Toronto"), AppConstant.STATE to ("state" to "Ontario"),
        AppConstant.COUNTRY to ("country" to "Canada"), AppConstant.LATITUDE to ("latitude" to "43.645"),
        AppConstant.LONGITUDE to ("longitude" to "-79.380"), AppConstant.POSTALCODE to ("postal_code" to "M5J 1E6"),
        AppConstant.PHONE_NO to ("mobile_number" to "4165550199"), AppConstant.COUNTRY_CODE to ("country_code" to "+1"),
    )

    private fun start(backgroundCheck: Boolean, image: String): VerificationActivity {
        val intent = Intent(app, VerificationActivity::class.java).putExtra("number", "+14165550199")
            .putExtra(AppConstant.ISFROM, "register").putExtra("isBackgroundCheck", backgroundCheck)
            .putExtra(AppConstant.IMAGE, image)
        // Only the value of each pair goes into the intent. The field name is kept for checking
        // the request.
        parts.forEach { (key, part) -> intent.putExtra(key, part.second) }
        return launch(VerificationActivity::class.java, intent)
    }

    /**
     * Finds the multipart part with this name. It returns the part's file name if it has one, else
     * its body up to the first CR, or null when there is no such part. Example: a part headed
     * name="city" is followed by header lines, a blank line and Toronto, which yields Toronto. A
     * part headed name="profile_picture"; filename="IMG_face.jpg" yields IMG_face.jpg. An empty
     * filename falls back to the body.
     */
    private fun part(sent: String, name: String): String? =
        Regex("name=\"$name\"(?:; filename=\"([^\"]*)\")?\r\n(?:[^\r]+\r\n)*\r\n([^\r]*)").find(sent)
            ?.groupValues?.let { it[1].ifEmpty { it[2] } }

    /**
     * Answers the OTP check with success and sign-up with signUp and code, enters the code, and
     * checks both requests in order. Registration is sent only after the OTP response is handled,
     * so the second request is awaited with idleUntil. Returns the raw multipart body for part
     * lookups.
     */
    private fun registration(screen: Activity, signUp: String, code: Int = 200): String {
        answer("""{"message":"Mobile number verified."}""")
        answer(signUp, code)
        enterOtp(screen, "4821")
        val otp = request()
        assertEquals("/api/driver/verify-otp", otp.path)
        assertEquals("""{"mobile_number":"+14165550199","otp":"4821"}""", otp.body.readUtf8())
        idleUntil { server.requestCount == 2 }
        val sent: RecordedRequest = request()
        assertEquals("POST /api/driver/registration", "${sent.method} ${sent.path}")
        // The boundary follows in the header, so only the prefix is compared.
        assertTrue(sent.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        return sent.body.readUtf8()
    }

    /**
     * The ids are numbers here, and they are expected to be stored as the strings "21" and "9".
     */
    private val driver = """{"data":{"id":21,"driver_id":9,"mobile_number":"+14165550199","first_name":"Sam","token":"tok21","device_token":""}}"""

    @Test
    fun otpThenRegistrationStoresDriverAndOpensDocuments() {
        // A real file in the cache dir that the screen can attach. Its name must come back as the
        // file name of the profile_picture part.
        val photo = File(app.cacheDir, "IMG_face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val screen = start(true, photo.path)
        val sent = registration(screen, driver)
        // Each of the sixteen fields must carry exactly the value put in the intent.
        parts.values.forEach { (name, value) -> assertEquals(name, value, part(sent, name)) }
        assertEquals("IMG_face.jpg", part(sent, "profile_picture"))
        var next: Intent? = null
        // The next screen starts only after the response is handled. The looper runs until an
        // intent appears, and the intent is kept for the checks that follow.
        idleUntil { nextActivity(screen)?.also { next = it } != null }
        assertEquals(DocumentInfoActivity::class.java.name, next!!.component?.className)
        assertEquals("21", CommonUtilsKt.getPreferencesString(app, AppConstant.USER_ID))
        assertEquals("9", CommonUtilsKt.getPreferencesString(app, AppConstant.DRIVER_ID))
        assertEquals("tok21", CommonUtilsKt.getPreferencesString(app, AppConstant.ACCESS_TOKEN))
        // With a background check the token and ids are stored, but the driver is not marked as
        // logged in.
        assertFalse(CommonUtilsKt.getPreferencesBoolean(app, "isLogin"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutBackgroundCheckOrPhotoLogsInAndGoesHome() {
        val screen = start(false, "")
        assertEquals("OTP sent to +14165550199", screen.findViewById<TextView>(R.id.tvNumber).text.toString())
        // An empty image path means there is no profile_picture part at all, rather than an empty
        // one.
        assertNull(part(registration(screen, driver), "profile_picture"))
        var next: Intent? = null
        idleUntil { nextActivity(screen)?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)
        // The flags must be exactly these two, so home replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next!!.flags)
        assertTrue(CommonUtilsKt.getPreferencesBoolean(app, "isLogin"))
        assertEquals("tok21", CommonUtilsKt.getPreferencesString(app, AppConstant.ACCESS_TOKEN))
    }

    @Test
    fun validatorMessagesOf400AreShown() {
        val screen = start(false, "")
        registration(screen, """{"status":400,"message":"The email has already been taken.","data":{"validator_error":
            {"email":["The email has already been taken."],"mobile_number":["The mobile number has already been taken."]}}}""", 400)
        // Every validator message is joined with no separator, email's message first in this case.
        idleUntil { snackbar(screen) == "The email has already been taken.The mobile number has already been taken." }
        assertNull(nextActivity(screen))
        // A 400 stores nothing: the token stays empty and no screen opens.
        assertEquals("", CommonUtilsKt.getPreferencesString(app, AppConstant.ACCESS_TOKEN))
    }

    @Test
    fun wrongOtpShowsServerMessageAndDoesNotRegister() {
        val screen = start(false, "")
        answer("""{"status":422,"message":"The OTP is invalid or has expired."}""", 422)
        enterOtp(screen, "0000")
        assertEquals("""{"mobile_number":"+14165550199","otp":"0000"}""", request().body.readUtf8())
        idleUntil { ShadowToast.getTextOfLatestToast() == "The OTP is invalid or has expired." }
        // A single request shows registration was never tried after the 422.
        assertEquals(1, server.requestCount)
        assertNull(nextActivity(screen))
    }

    @Test
    fun unreadableErrorBodiesShowTheGenericMessage() {
        val screen = start(false, "")
        // Both an HTML body and an empty body fall back to the something_went string, since
        // neither carries a readable message.
        answer("<html>oops</html>", 500)
        enterOtp(screen, "0000")
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.something_went) }
        // Cleared so that the second wait cannot be met by the first toast.
        ShadowToast.reset()
        answer("", 500)
        screen.findViewById<View>(R.id.tvResend).performClick()
        assertEquals("/api/driver/resend-otp", request().path)
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.something_went) }
        assertEquals(2, server.requestCount)
        assertNull(nextActivity(screen))
    }

    @Test
    fun resendAsksForANewOtp() {
        val screen = start(false, "")
        answer("""{"message":"OTP has been sent."}""")
        screen.findViewById<View>(R.id.tvResend).performClick()
        val sent = request()
        assertEquals("POST /api/driver/resend-otp", "${sent.method} ${sent.path}")
        assertEquals("""{"mobile_number":"+14165550199"}""", sent.body.readUtf8())
        idleUntil { ShadowToast.getTextOfLatestToast() == "OTP has been resends" }
    }

    @Test
    fun offlineSendsNothing() {
        val screen = start(false, "")
        // Offline, both OTP submit and resend stop at the internet check. The snackbar shows at
        // once with no idling, and the server gets no request.
        goOffline()
        enterOtp(screen, "4821")
        assertEquals(screen.getString(R.string.check_internet), snackbar(screen))
        screen.findViewById<View>(R.id.tvResend).performClick()
        assertEquals(screen.getString(R.string.check_internet), snackbar(screen))
        assertEquals(0, server.requestCount)
    }
}
