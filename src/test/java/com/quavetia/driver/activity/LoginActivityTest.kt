package com.quavetia.driver.activity

import com.quavetia.driver.AppTest
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AppConstant

class LoginActivityTest : AppTest() {
    @Test
    fun verifiedDriverIsStoredAndGoesHome() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<android.widget.EditText>(com.quavetia.driver.R.id.etEmail).setText("driver@example.com")
        login.findViewById<android.widget.EditText>(com.quavetia.driver.R.id.etPassword).setText("Driver@123")
        answer("""{"data":{"id":7,"first_name":"Dan","mobile_number":"+14165550101","mobile_verified":1,"token":"tok7",
            "driver_bank_details_filled":true,"driver":{"id":3,"mobile_number":"4165550101"}}}""")
        login.findViewById<android.view.View>(com.quavetia.driver.R.id.btLogin).performClick()
        val sent = request()
        assertEquals("/api/driver/login", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"email\":\"driver@example.com\""))
        idleUntil { CommonUtilsKt.getPreferencesBoolean(app, "isLogin") }
        assertEquals("tok7", CommonUtilsKt.getPreferencesString(app, AppConstant.ACCESS_TOKEN))
        assertEquals(HomeActivity::class.java.name, nextActivity(login)?.component?.className)
    }
}
