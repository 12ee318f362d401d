/*
 * Covers the contact-admin screen. Typed text is posted as a comment, and the screen closes on
 * success. Blank text, server errors and the offline state are reported while the screen stays
 * open: blank text through a snackbar, the others through toasts.
 */
package com.quavetia.driver.activity

import android.widget.EditText
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ContactAdminActivityTest : AppTest() {
    private fun submit(a: ContactAdminActivity, text: String) {
        a.findViewById<EditText>(R.id.etText).setText(text)
        a.findViewById<TextView>(R.id.tvSubmit).performClick()
    }

    @Test
    fun sendsTheTypedTextAsCommentAndCloses() {
        val screen = launch(ContactAdminActivity::class.java)
        answer("""{"message":"Request added"}""")
        submit(screen, "Please call me about my payout")
        val sent = request()
        assertEquals("POST /api/driver/admin-contact-request/add", "${sent.method} ${sent.path}")
        assertEquals("""{"comment":"Please call me about my payout"}""", sent.body.readUtf8())
        idleUntil { screen.isFinishing }
        // The toast says "Request Added" while the server said "Request added", so this text does
        // not come from the answer.
        assertEquals("Request Added", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun blankTextServerMessageAndOffline() {
        val screen = launch(ContactAdminActivity::class.java)
        submit(screen, "")
        assertEquals(screen.getString(R.string.cant_blank), snackbar(screen))
        assertEquals(0, server.requestCount)

        answer("""{"message":"Too many requests today"}""", 429)
        submit(screen, "Hello")
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Too many requests today" }
        assertFalse(screen.isFinishing)

        // An empty 500 body yields the generic something_went toast.
        answer("", 500)
        submit(screen, "Hello")
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.something_went) }

        goOffline()
        submit(screen, "Hello again")
        assertEquals(screen.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast())
        // Only the 429 and 500 rounds reached the server; the offline submit sent nothing.
        assertEquals(2, server.requestCount)
    }
}
