/*
 * Tests SignUpActivity. On start it fetches other-informations and stores the page links, which
 * the privacy and terms links later open in WebViewActivity. A sign-up needs typed fields, an
 * address returned from the Map picker and a photo picked from the gallery. A valid form posts the
 * full number and email to send-otp, then hands every value, a background-check flag and the photo
 * file path to VerificationActivity marked "register". Field checks stop at the first failure, and
 * server or offline failures keep the screen without starting verification.
 */
package com.quavetia.driver.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.hbb20.CountryCodePicker
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant
import java.io.File

class SignUpActivityTest : AppTest() {
    /**
     * linkedMapOf keeps insertion order, so the fields are typed in form order.
     */
    private val form = linkedMapOf(
        R.id.etFName to "Sam", R.id.etLName to "Rider", R.id.etEmail to "sam@example.com",
        R.id.etUnitNumber to "12B", R.id.etNumber to "4165550199",
        R.id.etPassword to "Secret1", R.id.etConfirm to "Secret1",
    )

    private fun start(): SignUpActivity {
        // The reply supplies the page URLs keyed by name; start waits until the terms URL is
        // stored, so the screen has handled the reply.
        answer("""{"data":[{"key":"about","url":"http://h/pages/about"},
            {"key":"privacy-policy","url":"http://h/pages/privacy-policy"},
            {"key":"terms-and-conditions","url":"http://h/pages/terms-and-conditions"}]}""")
        val signUp = launch(SignUpActivity::class.java)
        assertEquals("/api/driver/other-informations", request().path)
        idleUntil { CommonUtilsKt.getPreferencesString(app, AppConstant.TERMS_URL).isNotEmpty() }
        return signUp
    }

    private fun pickAddress(signUp: Activity) {
        signUp.findViewById<View>(R.id.rlAddress).performClick()
        // The address row starts the Map activity; its result is delivered back directly instead
        // of running that screen.
        val pick = nextActivity(signUp)!!
        assertEquals(Map::class.java.name, pick.component?.className)
        // The extras mirror what Map returns, so place_name, addressLine and addressLine2 can each
        // be told apart where they show up.
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, Intent()
            .putExtra("place_name", "Union Station").putExtra("addressLine", "65 Front St W, Toronto")
            .putExtra("addressLine2", "65 Front St W").putExtra("city", "Toronto").putExtra("state", "Ontario")
            .putExtra("country", "Canada").putExtra("postalCode", "M5J 1E6")
            .putExtra("lat", "43.645").putExtra("lng", "-79.380"))
    }

    private fun pickPhoto(signUp: Activity) {
        // A real 40 by 60 PNG is written so the screen has a non-empty image file to copy or read.
        val file = File(app.cacheDir, "face.png")
        file.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        signUp.findViewById<View>(R.id.flImage).performClick()
        // The photo dialog offers a gallery option, which starts an ACTION_PICK whose result
        // carries the file URI.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        val pick = nextActivity(signUp)!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * kotlin.collections.Map is spelled out because the Map activity class in this package would
     * otherwise be what Map means here.
     */
    private fun type(signUp: Activity, values: kotlin.collections.Map<Int, String>) =
        values.forEach { (id, text) -> signUp.findViewById<EditText>(id).setText(text) }

    @Test
    fun signUpSendsOtpAndHandsEveryValueToVerification() {
        val signUp = start()
        type(signUp, form)
        pickAddress(signUp)
        pickPhoto(signUp)
        // Ticking this box is what makes the isBackgroundCheck extra true below.
        signUp.findViewById<CheckBox>(R.id.cbDriver).isChecked = true
        val code = signUp.findViewById<CountryCodePicker>(R.id.countryCode_picker).selectedCountryCode
        answer("""{"message":"OTP has been sent."}""")
        signUp.findViewById<View>(R.id.btSignUp).performClick()
        val sent = request()
        assertEquals("POST /api/driver/send-otp", "${sent.method} ${sent.path}")
        // send-otp gets only the full number, "+" then the picker's code then the digits, and the
        // email.
        assertEquals("""{"mobile_number":"+${code}4165550199","email":"sam@example.com"}""", sent.body.readUtf8())
        var next: Intent? = null
        idleUntil { nextActivity(signUp)?.also { next = it } != null }
        val extras = next!!
        assertEquals(VerificationActivity::class.java.name, extras.component?.className)
        // Each string extra is compared with the key as the failure message, so a failing entry
        // names itself.
        for ((key, value) in listOf(
            AppConstant.FIRST_NAME to "Sam", AppConstant.LAST_NAME to "Rider", AppConstant.EMAIL to "sam@example.com",
            AppConstant.USER_ADDRESS to "65 Front St W, Toronto", AppConstant.ADDRESS2 to "65 Front St W",
            AppConstant.UNIT_NUM to "12B", AppConstant.STATE to "Ontario", AppConstant.CITY to "Toronto",
            AppConstant.POSTALCODE to "M5J 1E6", AppConstant.COUNTRY to "Canada", AppConstant.LATITUDE to "43.645",
            AppConstant.LONGITUDE to "-79.380", AppConstant.PHONE_NO to "4165550199", AppConstant.COUNTRY_CODE to "+$code",
            AppConstant.PASSWORD to "Secret1", AppConstant.CONF_PASSWORD to "Secret1",
            "number" to "+${code}4165550199", AppConstant.ISFROM to "register",
        )) assertEquals(key, value, extras.getStringExtra(key))
        assertEquals(true, extras.getBooleanExtra("isBackgroundCheck", false))
        // The IMAGE extra is a file path, and a non-zero length shows the picked photo was passed
        // on with content.
        assertTrue("no photo file passed on", File(extras.getStringExtra(AppConstant.IMAGE)!!).length() > 0)
        // The address field shows place_name, while the extras carry addressLine and addressLine2.
        assertEquals("Union Station", signUp.findViewById<TextView>(R.id.etAddress).text.toString())
    }

    @Test
    fun privacyAndTermsOpenTheServerUrls() {
        val signUp = start()
        // The URLs must match the other-informations reply, so the links use the server's pages,
        // not built-in ones.
        for ((link, url) in listOf(R.id.tvPrivacy to "http://h/pages/privacy-policy", R.id.tvTerms to "http://h/pages/terms-and-conditions")) {
            signUp.findViewById<View>(link).performClick()
            val page = nextActivity(signUp)!!
            assertEquals(WebViewActivity::class.java.name, page.component?.className)
            assertEquals(url, page.getStringExtra("url"))
        }
    }

    @Test
    fun fieldChecksShowTheFirstFailureAndSendNothing() {
        val signUp = start()
        // Each step presses sign-up, expects the message for the current first failure, then sets
        // that field: two-letter names are refused and three-letter ones accepted, "sam@" gets the
        // email prompt, and an empty confirmation gets enter_pass.
        val steps = listOf(
            Triple(R.id.etFName, "Sa", R.string.enter_fname), Triple(R.id.etFName, "Sam", R.string.valid_fname),
            Triple(R.id.etLName, "Ri", R.string.please_enter_lname), Triple(R.id.etLName, "Rider", R.string.valid_lname),
            Triple(R.id.etEmail, "sam@", R.string.pls_enter_email), Triple(R.id.etEmail, "sam@example.com", R.string.valid_email),
            Triple(R.id.etAddress, "Union Station", R.string.pls_enter_address), Triple(R.id.etState, "Ontario", R.string.pls_enter_state),
            Triple(R.id.etCity, "Toronto", R.string.pls_enter_city), Triple(R.id.etPostal, "M5J 1E6", R.string.pls_enter_postal),
            Triple(R.id.etNumber, "4165550199", R.string.pls_enter_num), Triple(R.id.etPassword, "12345", R.string.enter_pass),
            Triple(R.id.etPassword, "Secret1", R.string.password_valid), Triple(R.id.etConfirm, "Secret2", R.string.enter_pass),
            Triple(R.id.etConfirm, "Secret1", R.string.password_match),
        )
        for ((id, text, message) in steps) {
            signUp.findViewById<View>(R.id.btSignUp).performClick()
            assertEquals(signUp.getString(message), snackbar(signUp))
            signUp.findViewById<TextView>(id).text = text
        }
        // Once every field passes, the missing photo is the last refusal.
        signUp.findViewById<View>(R.id.btSignUp).performClick()
        assertEquals(signUp.getString(R.string.pls_select_image), snackbar(signUp))
        // The single request is the other-informations fetch from start, so no refused attempt
        // reached send-otp.
        assertEquals(1, server.requestCount)
        assertNull(nextActivity(signUp))
    }

    @Test
    fun unreadableRefusalShowsTheGenericMessage() {
        val signUp = start()
        type(signUp, form)
        pickAddress(signUp)
        pickPhoto(signUp)
        answer("<html>oops</html>", 500)
        signUp.findViewById<View>(R.id.btSignUp).performClick()
        assertEquals("/api/driver/send-otp", request().path)
        // An HTML body on a 500 gives the generic toast and no verification screen.
        idleUntil { ShadowToast.getTextOfLatestToast() == signUp.getString(R.string.something_went) }
        assertNull(nextActivity(signUp))
    }

    @Test
    fun takenEmailMessageAndOfflineSendNoVerification() {
        val signUp = start()
        type(signUp, form)
        pickAddress(signUp)
        pickPhoto(signUp)
        answer("""{"status":400,"message":"The email has already been taken."}""", 400)
        signUp.findViewById<View>(R.id.btSignUp).performClick()
        assertEquals("/api/driver/send-otp", request().path)
        // The 400 body's message is shown as a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "The email has already been taken." }
        goOffline()
        signUp.findViewById<View>(R.id.btSignUp).performClick()
        // Offline, the attempt is refused with a snackbar before any request.
        assertEquals(signUp.getString(R.string.check_internet), snackbar(signUp))
        // Two requests: other-informations and the one refused send-otp.
        assertEquals(2, server.requestCount)
        assertNull(nextActivity(signUp))
    }
}
