/*
 * Checks the earnings tab's date filter. Each date picked in the dialog sends a new my-earning
 * request carrying both dates chosen so far. Each response then fills the job count, the total and
 * the order rows, or shows the no-data view when the list is empty.
 */
package com.quavetia.driver.fragment

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class EarningFragmentTest : AppTest() {
    /**
     * Opens the date field's dialog, sets the date and confirms. Months are zero-based as in
     * DatePickerDialog, so 4 is May. Idling afterwards lets the request go out and the label
     * update.
     */
    private fun pick(home: HomeActivity, field: Int, year: Int, month: Int, day: Int) {
        home.findViewById<View>(field).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedDatesAskForThatRangeAndShowJobsTotalAndRows() {
        val home = homeTab(R.id.navEarning, """{"data":{"total_job":0,"total_earning":"0.00","orders":[]}}""")
        // Neither date is set yet, so both go out blank.
        assertEquals("GET /api/driver/my-earning?from_date=&to_date=", request().let { "${it.method} ${it.path}" })
        val text = { id: Int -> home.findViewById<TextView>(id).text.toString() }
        idleUntil { home.findViewById<View>(R.id.rlNoData).visibility == View.VISIBLE }
        assertEquals("0", text(R.id.tvNumberJob))

        // An empty object answers the from-date request; only the path sent and the label are
        // checked for it.
        answer("{}")
        pick(home, R.id.tvDate, 2024, 4, 1)
        // Only the from date is set, so to_date stays blank. Dates go out as yyyy-MM-dd, while the
        // labels show them as MMM dd, yyyy.
        assertEquals("/api/driver/my-earning?from_date=2024-05-01&to_date=", request().path)
        assertEquals("May 01, 2024", text(R.id.tvDate))

        answer("""{"data":{"total_job":1,"total_earning":"14.50","orders":[{"order_number":"ORD-3","created_at":"2024-05-03",
            "_total_amount":"14.50","driver_tip":"2.00","payable_price_for_driver":"12.50",
            "user_address":{"address":"1 King St","city":"Toronto","state":"ON","postal_code":"M5H"},
            "restaurant":{"address":"9 Bay St","city":"Toronto","state":"ON","postal_code":"M5J"}}]}}""")
        pick(home, R.id.tvToDate, 2024, 4, 31)
        assertEquals("/api/driver/my-earning?from_date=2024-05-01&to_date=2024-05-31", request().path)
        assertEquals("May 31, 2024", text(R.id.tvToDate))
        idleUntil { home.findViewById<RecyclerView>(R.id.rvEarning).adapter?.itemCount == 1 }
        // The total is the response string with a dollar sign in front.
        assertEquals(listOf("1", "$14.50"), listOf(text(R.id.tvNumberJob), text(R.id.tvTotalEarining)))
        assertEquals(View.GONE, home.findViewById<View>(R.id.rlNoData).visibility)
        // Measure and layout at 1080 px make the list create and size a row. The last check needs
        // that row to span the list's full width.
        val rv = home.findViewById<RecyclerView>(R.id.rvEarning).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val row = { id: Int -> rv.getChildAt(0).findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("ORD-3", "$14.50", "$2.00", "$12.50"), listOf(R.id.tvOrder, R.id.tvTotalAmount, R.id.tvTipAmount, R.id.tvDeliveryAmount).map(row))
        assertEquals(rv.width, rv.getChildAt(0).width)
    }
}
