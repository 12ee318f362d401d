/*
 * Drives the pick-up map screen through one order. It loads the order details with the stored
 * token and coordinates, sends the arrived and waiting notices, then marks the order picked up and
 * hands over to the drop-off screen. Each step queues one answer before the click, reads back the
 * request, then runs the main looper until the screen reacts.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant

class AcceptOrderMapActivityTest : AppTest() {
    @Test
    fun pickUpShowsTheOrderSendsEachStepAndGoesToDropOff() {
        // The token becomes the Bearer header, and the two coordinates become the query of the
        // details request checked below.
        CommonUtilsKt.savePreferencesString(app, AppConstant.ACCESS_TOKEN, "tok5")
        CommonUtilsKt.savePreferencesString(app, AppConstant.LATITUDE, "43.65")
        CommonUtilsKt.savePreferencesString(app, AppConstant.LONGITUDE, "-79.38")
        // This answer is queued before launch, because the screen asks for the details as it
        // starts.
        answer("""{"data":{"id":42,"order_number":"ORD42","pickup_distance":"1.2 km","restaurant":{"first_name":"Mama's Kitchen",
            "unit_no":"5","address":"10 Queen St","city":"Toronto","state":"ON","postal_code":"M5H 2N2"}}}""")
        val pickUp = launch(AcceptOrderMapActivity::class.java,
            Intent(app, AcceptOrderMapActivity::class.java).putExtra(AppConstant.ORDERID, "42"))
        val details = request()
        assertEquals("GET /api/driver/order-details/42?latitude=43.65&longitude=-79.38", "${details.method} ${details.path}")
        assertEquals("Bearer tok5", details.getHeader("Authorization"))
        val shown = { id: Int -> pickUp.findViewById<TextView>(id).text.toString() }
        idleUntil { shown(R.id.tvOrderNum) == "Order #ORD42" }
        assertEquals("Mama's Kitchen", shown(R.id.tvRestraName))
        // The unit, address, city and state are joined with commas, with a space before the postal
        // code.
        assertEquals("5 ,10 Queen St,Toronto,ON M5H 2N2", shown(R.id.tvAddress))
        assertEquals("Distance: 1.2 km", shown(R.id.tvDistance))

        // Each pair maps a button to the path after "/api/driver/" and the "status" field of its
        // JSON body.
        for ((button, sent) in listOf(R.id.tvArrived to "cooknotify/42 driver_arrived", R.id.tvWaiting to "send-notification/42 waiting")) {
            // Resetting first means the toast awaited below can only come from this round's click.
            ShadowToast.reset()
            answer("{}")
            pickUp.findViewById<View>(button).performClick()
            val step = request()
            assertEquals(sent, step.path.removePrefix("/api/driver/") + " " + JSONObject(step.body.readUtf8()).getString("status"))
            idleUntil { ShadowToast.getTextOfLatestToast() == pickUp.getString(R.string.status_sent) }
        }

        answer("{}")
        pickUp.findViewById<View>(R.id.tvPickedUp).performClick()
        val picked = request()
        assertEquals("POST /api/driver/update-order-status/42", "${picked.method} ${picked.path}")
        assertEquals("on_the_way", JSONObject(picked.body.readUtf8()).getString("status"))
        // The screen finishes only once the answer is handled on the main looper, so wait for that
        // before reading the started intent.
        idleUntil { pickUp.isFinishing }
        val dropOff = shadowOf(pickUp).nextStartedActivity
        assertEquals(DropOffMapActivity::class.java.name, dropOff.component?.className)
        assertEquals("42", dropOff.getStringExtra(AppConstant.ORDERID))
        assertTrue(pickUp.isFinishing)
    }
}
