/*
 * Tests MyProfileActivity, which GETs my-profile and fills its text views from the top-level user
 * fields and the nested driver record. It also stores the first name in preferences. Three edit
 * icons each start an editor marked "edit": EditProfileActivity with the whole ProfileData,
 * DocumentInfoActivity, and AddBankInfoActivity with the bank fields. Failures show the server's
 * message or the generic text in a snackbar, and an offline launch sends no request and leaves the
 * icons inert.
 */
package com.quavetia.driver.activity

import android.view.View
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.response.profile.ProfileData
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppConstant

class MyProfileActivityTest : AppTest() {
    @Test
    fun profileIsShownAndEachEditIconOpensItsEditorInEditMode() {
        answer("""{"data":{"first_name":"Dan","last_name":"Driver","email":"dan@example.com","mobile_number":"+14165550101",
            "driver":{"unit_no":"12","address_line2":"Suite 4","city":"Toronto","state":"ON","postal_code":"M5H","bank_name":"RBC",
            "bank_account_no":"000123","ifsc_code":"00011","account_holder_name":"Dan Driver","sin_no":"123456789",
            "car_number":"CX5","car_model":"Mazda","car_color":"Red","mobile_number":"4165550101"}}}""")
        val screen = launch(MyProfileActivity::class.java)
        assertEquals("GET /api/driver/my-profile", request().let { "${it.method} ${it.path}" })
        val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
        // First name is the wait condition, so the other views are read after the reply was bound.
        idleUntil { text(R.id.tvFirstName) == "Dan" }
        // The address joins unit_no, address_line2, city and "state postal" with commas, and the
        // unit is followed by " ," exactly as the screen builds it.
        assertEquals("12 ,Suite 4,Toronto,ON M5H", text(R.id.tvAddress))
        // Make shows car_model and model number shows car_number, so those two labels are checked
        // against the swapped-looking fields.
        assertEquals(listOf("Mazda", "CX5", "RBC", "000123"), listOf(R.id.tvCarMake, R.id.tvModelNumber, R.id.tvBankName, R.id.tvAccountInformation).map(text))
        assertEquals("Dan", CommonUtilsKt.getPreferencesString(app, AppConstant.FIRST_NAME))

        // Clicks an icon, takes the next started intent, and asserts every editor is opened with
        // ISFROM "edit".
        val opened = { icon: Int ->
            screen.findViewById<View>(icon).performClick()
            shadowOf(screen).nextStartedActivity.also { assertEquals("edit", it.getStringExtra(AppConstant.ISFROM)) }
        }
        val edit = opened(R.id.ivEdit)
        assertEquals(EditProfileActivity::class.java.name, edit.component!!.className)
        // The editor receives the whole profile as a Serializable, checked here through lastName.
        assertEquals("Driver", (edit.getSerializableExtra("userData") as ProfileData).lastName)
        assertEquals(DocumentInfoActivity::class.java.name, opened(R.id.ivDocEdit).component!!.className)
        val bank = opened(R.id.ivBankEdit)
        assertEquals(AddBankInfoActivity::class.java.name, bank.component!!.className)
        assertEquals("RBC", bank.getStringExtra("bankName"))
        // The "rounting" extra carries the profile's ifsc_code value.
        assertEquals("00011", bank.getStringExtra("rounting"))
    }

    @Test
    fun serverMessageOnErrorAndCheckInternetOffline() {
        answer("""{"message":"Unauthenticated."}""", 401)
        val screen = launch(MyProfileActivity::class.java)
        request()
        idleUntil { snackbar(screen) == "Unauthenticated." }
        // A second screen is launched so the 502 HTML reply is handled apart from the 401 one.
        answer("<html>Bad gateway</html>", 502)
        val gateway = launch(MyProfileActivity::class.java)
        request()
        idleUntil { snackbar(gateway) == gateway.getString(R.string.something_went) }
        goOffline()
        val offline = launch(MyProfileActivity::class.java)
        assertEquals(offline.getString(R.string.check_internet), snackbar(offline))
        // Two requests: one per online launch, none from the offline one.
        assertEquals(2, server.requestCount)
        listOf(R.id.ivEdit, R.id.ivDocEdit, R.id.ivBankEdit).forEach { offline.findViewById<View>(it).performClick() }
        // With no profile loaded offline, none of the three icons starts an activity.
        assertNull(shadowOf(offline).nextStartedActivity)
    }

    @Test
    fun profileWithoutADriverRecordStillShows() {
        // A null driver record must not stop the top-level fields from being shown.
        answer("""{"data":{"first_name":"Dan","last_name":"Driver","email":"dan@example.com","driver":null}}""")
        val screen = launch(MyProfileActivity::class.java)
        request()
        idleUntil { screen.findViewById<TextView>(R.id.tvLastName).text.toString() == "Driver" }
    }
}
