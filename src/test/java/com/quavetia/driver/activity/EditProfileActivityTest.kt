/*
 * Tests the edit-profile screen opened with a prefilled profile. A save posts all eleven text
 * fields as multipart form data and closes the screen with a toast. Each field check blocks the
 * save, and a server refusal keeps the screen open with its message. editScreen() builds the same
 * profile for both tests.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.response.profile.Driver
import com.quavetia.driver.response.profile.ProfileData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant

class EditProfileActivityTest : AppTest() {
    /**
     * An ISFROM of "edit" plus the userData extra make the screen fill its fields from this
     * profile, as the city check below confirms.
     */
    private fun editScreen(): EditProfileActivity {
        val profile = ProfileData(firstName = "Dan", lastName = "Driver", driver = Driver(address = "1 King St", unitNo = "12",
            addressLine2 = "Suite 4", city = "Toronto", state = "ON", postalCode = "M5H", country = "Canada", latitude = "43.6", longitude = "-79.3"))
        return launch(EditProfileActivity::class.java, Intent(app, EditProfileActivity::class.java)
            .putExtra(AppConstant.ISFROM, "edit").putExtra("userData", profile))
    }

    private fun field(a: EditProfileActivity, id: Int) = a.findViewById<EditText>(id)

    private fun save(a: EditProfileActivity): String? {
        a.findViewById<TextView>(R.id.tvSave).performClick()
        return snackbar(a)
    }

    @Test
    fun editedProfileGoesAsMultipartAndTheScreenCloses() {
        val screen = editScreen()
        assertEquals("Toronto", field(screen, R.id.etCity).text.toString())
        field(screen, R.id.etFName).setText("Daniel")
        answer("""{"message":"Profile updated"}""")
        screen.findViewById<TextView>(R.id.tvSave).performClick()
        val sent = request()
        assertEquals("POST /api/driver/profile-update", "${sent.method} ${sent.path}")
        assertTrue(sent.getHeader("Content-Type").startsWith("multipart/form-data"))
        // Collects each part's name and first value line into a map, so the comparison fails on
        // any missing, extra or changed field.
        val parts = Regex("name=\"([^\"]+)\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").findAll(sent.body.readUtf8())
            .associate { it.groupValues[1] to it.groupValues[2] }
        // Only first_name was changed; every other value comes straight from the prefilled
        // profile.
        assertEquals(mapOf("first_name" to "Daniel", "last_name" to "Driver", "address" to "1 King St", "address_line2" to "Suite 4",
            "unit_no" to "12", "city" to "Toronto", "state" to "ON", "country" to "Canada", "latitude" to "43.6",
            "longitude" to "-79.3", "postal_code" to "M5H"), parts)
        idleUntil { screen.isFinishing }
        assertEquals(screen.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fieldChecksStopTheSaveAndServerMessageIsShown() {
        val screen = editScreen()
        // Each triple holds a field, a bad value and the expected message: empty and short first
        // names, blank and short last names, then empty address, state, city and postal code.
        listOf(Triple(R.id.etFName, "", R.string.enter_fname), Triple(R.id.etFName, "Da", R.string.valid_fname),
            Triple(R.id.etLName, " ", R.string.please_enter_lname), Triple(R.id.etLName, "Dr", R.string.valid_lname),
            Triple(R.id.etAddress, "", R.string.pls_enter_address), Triple(R.id.etState, "", R.string.pls_enter_state),
            Triple(R.id.etCity, "", R.string.pls_enter_city), Triple(R.id.etPostal, "", R.string.pls_enter_postal)
        ).forEach { (id, bad, message) ->
            val kept = field(screen, id).text.toString()
            field(screen, id).setText(bad)
            assertEquals(screen.getString(message), save(screen))
            field(screen, id).setText(kept)
        }
        assertEquals(0, server.requestCount)
        // The 422 message is shown as given, and the screen stays open.
        answer("""{"message":"Postal code is not served."}""", 422)
        screen.findViewById<TextView>(R.id.tvSave).performClick()
        request()
        idleUntil { snackbar(screen) == "Postal code is not served." }
        assertFalse(screen.isFinishing)
        goOffline()
        assertEquals(screen.getString(R.string.check_internet), save(screen))
        // Still one request: offline, the save stops with check_internet before sending.
        assertEquals(1, server.requestCount)
    }
}
