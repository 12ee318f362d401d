/*
 * Checks the shared Retrofit client through ContactAdminActivity's submit button: the headers
 * built from stored preferences on each call, and what OkHttp logging writes. Each call is
 * answered with answer() before the tap. The test then waits for the resulting toast, so the reply
 * is handled before the next step.
 */
package com.quavetia.driver.retrofit

import android.widget.EditText
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.activity.ContactAdminActivity
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import okhttp3.OkHttpClient
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant

class MyRetrofitTest : AppTest() {
    @Test
    fun storedTokenAndDeviceIdsGoAsHeadersOnEveryCall() {
        val screen = launch(ContactAdminActivity::class.java)
        // Waiting for a new toast, counted from before the tap, keeps one send from overlapping
        // the next.
        val send = {
            answer("{}")
            screen.findViewById<EditText>(R.id.etText).setText("Hi")
            val toasts = ShadowToast.shownToastCount()
            screen.findViewById<TextView>(R.id.tvSubmit).performClick()
            request().also { idleUntil { ShadowToast.shownToastCount() > toasts } }
        }
        val before = send()
        // With nothing stored, neither header is sent.
        assertNull(before.getHeader("Authorization"))
        assertNull(before.getHeader("device-token"))
        CommonUtilsKt.savePreferencesString(app, AppConstant.ACCESS_TOKEN, "tok7")
        CommonUtilsKt.savePreferencesString(app, AppConstant.DEVICE_ID, "dev-1")
        CommonUtilsKt.savePreferencesString(app, AppConstant.DEVICE_TOKEN, "fcm-1")
        // The values are saved after the screen was launched, so they must be read per call to
        // show up here.
        val after = send()
        assertEquals(listOf("Bearer tok7", "dev-1", "fcm-1"), listOf("Authorization", "device-id", "device-token").map { after.getHeader(it) })
    }

    @Test
    fun bodiesAndHeadersStayOutOfTheLog() {
        val logged = mutableListOf<String>()
        // Collects every message written to the java.util.logging logger named after OkHttpClient.
        val tap = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        CommonUtilsKt.savePreferencesString(app, AppConstant.DEVICE_TOKEN, "fcm-secret")
        val screen = launch(ContactAdminActivity::class.java)
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(tap)
        try {
            answer("""{"message":"sent"}""")
            screen.findViewById<EditText>(R.id.etText).setText("bank 12345678")
            screen.findViewById<TextView>(R.id.tvSubmit).performClick()
            request()
            idleUntil { ShadowToast.shownToastCount() > 0 }
        } finally {
            Logger.getLogger(OkHttpClient::class.java.name).removeHandler(tap)
        }
        // The URL line is logged, but not the typed body, the device token or the reply message.
        assertTrue(logged.any { "/api/driver/admin-contact-request/add" in it })
        assertTrue(logged.none { "12345678" in it || "fcm-secret" in it || "sent" in it })
    }
}
