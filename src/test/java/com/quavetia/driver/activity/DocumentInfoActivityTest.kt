/*
 * Drives the vehicle document screen. The car name, model number and colour, plus three licence
 * and insurance images, go as one multipart request for the stored driver. Images reach the screen
 * the way a user picks them: through the picker dialog and a faked gallery result. Register mode
 * then opens the bank screen. Edit mode keeps the stored image URLs, uploads only replaced images
 * and just closes.
 */
package com.quavetia.driver.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.response.profile.Driver
import com.quavetia.driver.response.profile.ProfileData
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class DocumentInfoActivityTest : AppTest() {
    @Before
    fun storeDriver() {
        CommonUtilsKt.savePreferencesString(app, AppConstant.DRIVER_ID, "5")
        CommonUtilsKt.savePreferencesString(app, AppConstant.ACCESS_TOKEN, "tok5")
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Picks a small JPEG for a slot through the picker dialog's gallery entry, as a user would. */
    private fun pick(a: DocumentInfoActivity, add: Int) {
        // The slot's add button opens the picker dialog, and its gallery entry starts the pick
        // activity for a result.
        a.findViewById<View>(add).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        val file = File(app.cacheDir, "pick$add.jpg")
        // A real 40 by 30 JPEG is written under a per-slot name, so picks for different slots
        // never share a file.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file)
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        // The gallery is requested once, as both the result request and the next started activity,
        // with ACTION_PICK.
        assertEquals(asked, shadowOf(a).nextStartedActivity)
        assertEquals(Intent.ACTION_PICK, asked.action)
        // The result carries a file Uri to the written JPEG, the way a gallery returns a choice.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun next(a: Activity): String? {
        a.findViewById<View>(R.id.btNext).performClick()
        // Idling once lets the click's work run before snackbar() waits for a bar.
        shadowOf(Looper.getMainLooper()).idle()
        return snackbar(a)
    }

    /**
     * Matches the part header for name, skips any further header lines up to the blank line, and
     * captures the first value line; a car_color part holding Blue gives "Blue". Image parts have
     * "; filename=" after the name, so they never match.
     */
    private fun part(body: String, name: String) =
        Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").find(body)?.groupValues?.get(1)

    @Test
    fun onboardingSendsCarAndThreeImagesThenAsksForBank() {
        val doc = launch(DocumentInfoActivity::class.java, Intent(app, DocumentInfoActivity::class.java).putExtra(AppConstant.ISFROM, "register"))
        doc.type(R.id.etCarName, "Honda Civic")
        doc.type(R.id.etModelNum, "ABC 123")
        doc.type(R.id.etColor, "Blue")
        pick(doc, R.id.ivFrontAdd)
        pick(doc, R.id.ivBackAdd)
        pick(doc, R.id.ivInsuranceAdd)
        answer("{}")
        // Null means no field check stopped the save.
        assertNull(next(doc))
        val sent = request()
        assertEquals("POST /api/driver/update-document/5", "${sent.method} ${sent.path}")
        assertEquals("Bearer tok5", sent.getHeader("Authorization"))
        val body = sent.body.readUtf8()
        assertEquals("Honda Civic", part(body, "car_model"))
        assertEquals("ABC 123", part(body, "car_number"))
        assertEquals("Blue", part(body, "car_color"))
        // Each picked slot goes as a file part with a filename.
        for (image in listOf("license", "license_back", "car_insurance_front"))
            assertTrue(image, body.contains("name=\"$image\"; filename="))
        // The doc-verified flag is set only when the answer is handled, so waiting on it waits out
        // the callback.
        idleUntil { CommonUtilsKt.getPreferencesBoolean(app, AppConstant.DRIVER_DOC_VERIFIED) }
        assertEquals(AddBankInfoActivity::class.java.name, nextActivity(doc)?.component?.className)
        assertTrue(doc.isFinishing)
    }

    @Test
    fun fieldChecksShowTheFirstMissingAndSendNothing() {
        val doc = launch(DocumentInfoActivity::class.java)
        // Checks run in screen order: car name (empty or only spaces), model, colour, front, back,
        // then insurance.
        assertEquals(doc.getString(R.string.pls_enter_car_name), next(doc))
        doc.type(R.id.etCarName, "  ")
        assertEquals(doc.getString(R.string.pls_enter_car_name), next(doc))
        doc.type(R.id.etCarName, "Honda Civic")
        assertEquals(doc.getString(R.string.pls_enter_car_model), next(doc))
        doc.type(R.id.etModelNum, "ABC 123")
        assertEquals(doc.getString(R.string.pls_choose_color), next(doc))
        doc.type(R.id.etColor, "Blue")
        assertEquals(doc.getString(R.string.pls_enter_front_driving), next(doc))
        pick(doc, R.id.ivFrontAdd)
        assertEquals(doc.getString(R.string.pls_enter_back_driving), next(doc))
        pick(doc, R.id.ivBackAdd)
        assertEquals(doc.getString(R.string.pls_enter_car_insurance), next(doc))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun editKeepsStoredImagesSendsOnlyNewOnesAndCloses() {
        // The stored image URLs count as present images, so edit mode passes the image checks
        // without new picks.
        val driver = Driver(carModel = "Toyota Corolla", carNumber = "XYZ 9", carColor = "Red",
            licenseFrontUrl = "uploads/f.jpg", licenseBackUrl = "uploads/b.jpg", carInsuranceFrontUrl = "uploads/i.jpg")
        val doc = launch(DocumentInfoActivity::class.java, Intent(app, DocumentInfoActivity::class.java)
            .putExtra(AppConstant.ISFROM, "edit").putExtra("userData", ProfileData(driver = driver)))
        assertEquals("Toyota Corolla", doc.findViewById<TextView>(R.id.etCarName).text.toString())
        assertEquals("XYZ 9", doc.findViewById<TextView>(R.id.etModelNum).text.toString())
        // Deleting the back image empties its slot, which blocks the save until a new image is
        // picked.
        doc.findViewById<View>(R.id.ivBackdelete).performClick()
        assertEquals(doc.getString(R.string.pls_enter_back_driving), next(doc))
        assertEquals(0, server.requestCount)
        pick(doc, R.id.ivBackAdd)
        doc.type(R.id.etColor, "Silver")
        answer("{}")
        next(doc)
        val sent = request()
        val body = sent.body.readUtf8()
        assertEquals("/api/driver/update-document/5", sent.path)
        assertEquals("Silver", part(body, "car_color"))
        assertTrue(body.contains("name=\"license_back\"; filename="))
        // Images kept from stored URLs are not re-uploaded; only the newly picked back image is
        // sent.
        assertFalse(body.contains("name=\"license\"") || body.contains("name=\"car_insurance_front\""))
        idleUntil { doc.isFinishing }
        assertNull(nextActivity(doc))
        assertFalse(CommonUtilsKt.getPreferencesBoolean(app, AppConstant.DRIVER_DOC_VERIFIED))
    }

    @Test
    fun unreadableRefusalShowsTheGenericMessage() {
        val doc = launch(DocumentInfoActivity::class.java)
        doc.type(R.id.etCarName, "Honda Civic")
        doc.type(R.id.etModelNum, "ABC 123")
        doc.type(R.id.etColor, "Blue")
        listOf(R.id.ivFrontAdd, R.id.ivBackAdd, R.id.ivInsuranceAdd).forEach { pick(doc, it) }
        // A non-JSON 500 body leads to the generic toast, and the screen stays open with nothing
        // started.
        answer("<html>oops</html>", 500)
        next(doc)
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == doc.getString(R.string.something_went) }
        assertNull(nextActivity(doc))
        assertFalse(doc.isFinishing)
    }
}
