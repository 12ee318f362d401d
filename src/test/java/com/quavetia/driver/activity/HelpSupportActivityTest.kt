/*
 * Checks the help-and-support screen. It loads order numbers and issue categories with one GET and
 * fills two spinners, each with a fixed prompt at row 0 followed by the server rows. It posts the
 * chosen ids and a comment to help-support/add. Spinner choices reach the screen through callbacks
 * posted to the main looper, so the helpers idle the looper before typing and clicking. Submitting
 * closes the screen on success. Empty text, prompt rows, a list that never loaded and server
 * refusals all keep it open.
 */
package com.quavetia.driver.activity

import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class HelpSupportActivityTest : AppTest() {
    /**
     * One category and one order give each spinner two rows, prompt plus server row, which is the
     * count idleUntil waits for.
     */
    private fun loaded(): HelpSupportActivity {
        answer("""{"data":{"categories":[{"id":4,"name":"Late pickup"}],"orders":[{"id":9,"order_number":"ORD-9"}]}}""")
        val screen = launch(HelpSupportActivity::class.java)
        assertEquals("GET /api/driver/help-support", request().let { "${it.method} ${it.path}" })
        idleUntil { screen.findViewById<Spinner>(R.id.spIssue).adapter?.count == 2 }
        // Lets the spinners' initial selection callbacks run before a test makes its own choice.
        settle()
        return screen
    }

    /**
     * Advances the main looper by 200 ms of simulated time so posted spinner selection callbacks
     * are delivered.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun submit(a: HelpSupportActivity, order: Int, issue: Int, text: String) {
        // Passing false skips the selection animation; row indexes include the prompt, so 1 is the
        // first server row.
        a.findViewById<Spinner>(R.id.spOrder).setSelection(order, false)
        a.findViewById<Spinner>(R.id.spIssue).setSelection(issue, false)
        // Settles between selecting and clicking so the screen has seen both choices before it
        // validates.
        settle()
        a.findViewById<EditText>(R.id.etDesciption).setText(text)
        a.findViewById<TextView>(R.id.tvSubmit).performClick()
    }

    @Test
    fun spinnersListThePromptThenTheServerRowsAndTheChoiceIsSent() {
        val screen = loaded()
        val orders = screen.findViewById<Spinner>(R.id.spOrder)
        val issues = screen.findViewById<Spinner>(R.id.spIssue)
        // getView is called on each adapter row to read the label the spinner would draw, showing
        // the prompt text precedes the server names.
        assertEquals(listOf("Select Order Number", "ORD-9"), (0..1).map { (orders.adapter.getView(it, null, orders) as TextView).text.toString() })
        assertEquals(listOf("Issue", "Late pickup"), (0..1).map { (issues.adapter.getView(it, null, issues) as TextView).text.toString() })
        answer("""{"message":"Added"}""")
        submit(screen, 1, 1, "Restaurant was closed")
        val sent = request()
        assertEquals("POST /api/driver/help-support/add", "${sent.method} ${sent.path}")
        // Row 1 of each spinner maps to its server id, order 9 and category 4, sent as strings
        // with the typed comment.
        assertEquals("""{"order_id":"9","category_id":"4","comment":"Restaurant was closed"}""", sent.body.readUtf8())
        // Waits for finish, which the screen does after a successful add, before checking the
        // confirmation toast.
        idleUntil { screen.isFinishing }
        assertEquals("Help & Support Added", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun promptRowsAndEmptyTextAreRefusedAndServerMessageShown() {
        val screen = loaded()
        // Even with both spinners on real rows, an empty description is refused first.
        submit(screen, 1, 1, "")
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast())
        submit(screen, 0, 1, "Cold food")
        assertEquals("Please select order number", ShadowToast.getTextOfLatestToast())
        submit(screen, 1, 0, "Cold food")
        assertEquals("Please select issue", ShadowToast.getTextOfLatestToast())
        // The single request is the initial GET, so none of the three refused submits reached the
        // server.
        assertEquals(1, server.requestCount)
        // A 403 with a JSON message is shown as a toast and, unlike success, does not finish the
        // screen.
        answer("""{"message":"This order is not yours."}""", 403)
        submit(screen, 1, 1, "Cold food")
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == "This order is not yours." }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun submitBeforeAnyListLoadedIsRefused() {
        // A 502 with an HTML body cannot be parsed, so the generic message is shown and the
        // spinners get no server rows.
        answer("<html>Bad gateway</html>", 502)
        val screen = launch(HelpSupportActivity::class.java)
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.something_went) }
        screen.findViewById<EditText>(R.id.etDesciption).setText("Cold food")
        screen.findViewById<TextView>(R.id.tvSubmit).performClick()
        // With no list loaded, the order check refuses the submit even though a description was
        // typed.
        assertEquals("Please select order number", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.requestCount)
    }
}
