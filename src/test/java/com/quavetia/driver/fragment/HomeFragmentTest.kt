/*
 * Drives HomeActivity's home tab against a local test server for a driver with a stored token and
 * position. Launch first checks the driver's status. Pending or cancelled drivers get a no-data
 * message and a dialog leading to documents or bank info. Approved drivers get the recent-orders
 * list, queried with the stored latitude and longitude. The tests then cover pull-to-refresh,
 * accepting, a 406 refusal, the timed skip of the first order, timers stopping when the tab is
 * left, and moving the position from the device or from a place picked on the map.
 */
package com.quavetia.driver.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.activity.AcceptOrderMapActivity
import com.quavetia.driver.activity.AddBankInfoActivity
import com.quavetia.driver.activity.DocumentInfoActivity
import com.quavetia.driver.activity.HomeActivity
import com.quavetia.driver.activity.Map
import com.quavetia.driver.utils.CommonUtilsKt
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit

class HomeFragmentTest : AppTest() {
    /** The platform geocoder's answer for any position (HomeFragment makes a new Geocoder each time). */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Ignores the position and count and returns one address whose first line is the place
         * text the tests expect.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.US).apply { setAddressLine(0, "290 Bremner Blvd, Toronto") })
    }

    /**
     * Every test starts with a token and a stored position. Order queries therefore carry Bearer
     * tok5, latitude 43.65 and longitude -79.38 until the position changes.
     */
    @Before
    fun storeDriver() {
        CommonUtilsKt.savePreferencesString(app, AppConstant.ACCESS_TOKEN, "tok5")
        CommonUtilsKt.savePreferencesString(app, AppConstant.LATITUDE, "43.65")
        CommonUtilsKt.savePreferencesString(app, AppConstant.LONGITUDE, "-79.38")
    }

    /**
     * skipMinutes becomes a quoted string, or JSON null when it is null. For example, order(7,
     * "2") gives order_skip_time "2".
     */
    private fun order(id: Int, skipMinutes: String?) = """{"id":$id,"order_number":"ORD$id","first_name":"Cook $id",
        "distance":"2 km","status":"ready_for_pickup","order_skip_time":${skipMinutes?.let { "\"$it\"" }},
        "user_address":{"address":"1 King St","city":"Toronto","state":"ON","postal_code":"M5H"}}"""

    private fun orders(vararg list: String) = answer("""{"data":[${list.joinToString(",")}]}""")

    private fun recentPath(lat: String = "43.65", lng: String = "-79.38") =
        "/api/driver/my-order/recent?latitude=$lat&longitude=$lng"

    /** HomeActivity showing HomeFragment for an approved driver, with [list] as the recent orders. */
    private fun approvedHome(vararg list: String): HomeActivity {
        // The status answer comes first and the orders second, the order in which the screen asks
        // for them.
        answer("""{"data":{"status":"approved"}}""")
        orders(*list)
        val home = launch(HomeActivity::class.java)
        assertEquals("/api/driver/check-status", request().path)
        // The orders query is sent only after the status response is handled, so it is polled
        // rather than taken at once.
        val recent = later()
        assertEquals(recentPath(), recent.path)
        assertEquals("Bearer tok5", recent.getHeader("Authorization"))
        idleUntil { home.findViewById<View>(R.id.progress).visibility == View.GONE }
        return home
    }

    /**
     * Exact measure specs and a layout make the RecyclerView bind its rows. Without them, the view
     * holder lookup returns null and the !! fails.
     */
    private fun row(home: Activity, position: Int): View {
        val list = home.findViewById<RecyclerView>(R.id.rvOrder)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Pulls the list down as a user would, and checks the refresh it sends. */
    private fun pull(home: Activity) {
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
        // The listener is read from the private mListener field by reflection and called directly,
        // as the end of a pull would call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(recentPath(), request().path)
    }

    /**
     * Takes an activity or a view; anything else fails the cast.
     */
    private fun text(root: Any, id: Int) = when (root) {
        is Activity -> root.findViewById<TextView>(id)
        else -> (root as View).findViewById<TextView>(id)
    }.text.toString()

    /** The next request, sent once the main looper has run the callback that sends it. */
    private fun later(): RecordedRequest {
        var sent: RecordedRequest? = null
        // Each check waits at most 10 ms for a request before the looper is idled again.
        idleUntil { sent = server.takeRequest(10, TimeUnit.MILLISECONDS); sent != null }
        return sent!!
    }

    /**
     * Waits 300 ms and fails if any request arrives in that time.
     */
    private fun nothingSent() = assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))

    @Test
    fun pendingOrCancelledDriverIsSentToFinishRegistration() {
        // Launches home with the given status and returns the screen that the dialog's OK button
        // opens. The status must also be stored under CHECK_STATUS.
        fun continueFrom(status: String): Intent {
            answer("""{"data":{"status":"$status"}}""")
            val home = launch(HomeActivity::class.java)
            assertEquals("/api/driver/check-status", request().path)
            idleUntil { text(home, R.id.tvNoData) == "Your application under process" }
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.rlNoData).visibility)
            assertEquals(status, CommonUtilsKt.getPreferencesString(app, AppConstant.CHECK_STATUS))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
            return shadowOf(home).nextStartedActivity
        }
        val documents = continueFrom("pending")
        assertEquals(DocumentInfoActivity::class.java.name, documents.component?.className)
        assertEquals("register", documents.getStringExtra(AppConstant.ISFROM))
        // The flag is set before the second launch, and the target expected there is bank info
        // rather than documents.
        CommonUtilsKt.savePreferencesBoolean(app, AppConstant.DRIVER_DOC_VERIFIED, true)
        assertEquals(AddBankInfoActivity::class.java.name, continueFrom("cancelled").component?.className)
        // Neither status loads orders: no request follows the two status checks.
        nothingSent()
    }

    @Test
    fun approvedDriverSeesRecentOrdersRefreshesAndAccepts() {
        // Both orders have 5-minute skip times. This is why the looper is later run for 5 minutes
        // after accepting.
        val home = approvedHome(order(101, "5"), order(102, "5"))
        assertEquals(2, home.findViewById<RecyclerView>(R.id.rvOrder).adapter!!.itemCount)
        assertEquals("ORD102", text(row(home, 1), R.id.tvOrderNum))
        // The order number must be laid out with a real width at 1080 px, not only hold its text.
        assertTrue(row(home, 1).findViewById<View>(R.id.tvOrderNum).width > 0)
        assertEquals("Accept", text(row(home, 0), R.id.tvAccept))

        orders(order(103, "5"))
        pull(home)
        idleUntil { home.findViewById<RecyclerView>(R.id.rvOrder).adapter!!.itemCount == 1 }
        // The refresh spinner must stop once the new list has arrived.
        assertFalse(home.findViewById<SwipeRefreshLayout>(R.id.pullToRefresh).isRefreshing)
        assertEquals("ORD103", text(row(home, 0), R.id.tvOrderNum))

        answer("{}")
        row(home, 0).findViewById<View>(R.id.tvAccept).performClick()
        val accept = request()
        assertEquals("POST /api/driver/update-order-status/103", "${accept.method} ${accept.path}")
        // The body is parsed as JSON, so only the status field is compared.
        assertEquals("accepted", JSONObject(accept.body.readUtf8()).getString("status"))
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val pickUp = shadowOf(home).nextStartedActivity
        assertEquals(AcceptOrderMapActivity::class.java.name, pickUp.component?.className)
        assertEquals("103", pickUp.getStringExtra(AppConstant.ORDERID))
        // Five minutes covers order 103's skip time. After accepting, neither a skip nor any other
        // request may be sent in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        nothingSent()
    }

    @Test
    fun acceptRefusedWith406RefreshesTheListAndTellsWhy() {
        val home = approvedHome(order(101, null))
        // A 406 answers the accept, and an empty list answers the refresh the screen sends after
        // it.
        answer("""{"message":"Order already taken"}""", 406)
        orders()
        row(home, 0).findViewById<View>(R.id.tvAccept).performClick()
        assertEquals("/api/driver/update-order-status/101", request().path)
        // The refresh is sent from the 406 callback, hence later.
        assertEquals(recentPath(), later().path)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Order already taken" }
        idleUntil { home.findViewById<View>(R.id.rlNoData).visibility == View.VISIBLE }
        // No rows remain once the empty list is shown.
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvOrder).childCount)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun firstOrderIsSkippedWhenItsSkipTimeRunsOut() {
        val home = approvedHome(order(7, "2"), order(8, "2"))
        // The skip time is 2 minutes, or 120 s. A pull at 60 s must not restart that count, so the
        // skip is expected at 60 + 59 + 1 = 120 s after launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        orders(order(7, "2"), order(8, "2"))
        pull(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        nothingSent()
        answer("{}")
        orders(order(8, "2"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // At exactly 120 s, the first order, 7, is skipped, and a refresh follows.
        val skip = request()
        assertEquals("/api/driver/update-order-status/7", skip.path)
        assertEquals("skip", JSONObject(skip.body.readUtf8()).getString("status"))
        assertEquals(recentPath(), later().path)
        // Order 8 is now first, and another 60 s sends nothing, so its skip is not due within a
        // minute of becoming first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        nothingSent()
    }

    @Test
    fun aFailedSkipStillLetsTheNextOrderBeSkipped() {
        val home = approvedHome(order(7, "1"))
        answer("""{"message":"Server busy"}""", 500)
        // One minute is all of order 7's skip time. The skip is answered with a 500 whose message
        // must show as a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals("/api/driver/update-order-status/7", request().path)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Server busy" }
        orders(order(8, "1"))
        pull(home)
        idleUntil { text(row(home, 0), R.id.tvOrderNum) == "ORD8" }
        answer("{}")
        orders()
        // The failed skip must not block the timer for the new first order, whose 1-minute skip
        // goes out on time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals("/api/driver/update-order-status/8", later().path)
    }

    @Test
    fun leavingHomeStopsItsRefreshAndSkipTimers() {
        val home = approvedHome(order(7, "2"))
        // Only the More tab's request is answered.
        answer("""{"data":[]}""")
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navMore
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/api/driver/other-informations", request().path)
        // Nine minutes is well past order 7's 2-minute skip time. No request may arrive, so the
        // skip and any periodic refresh must stop once the tab changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        nothingSent()
    }

    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun updateAsksForLocationThenStoresAndSendsThePosition() {
        // The last known GPS fix that the update is expected to use, with its time set to now.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.6426; longitude = -79.3871; time = System.currentTimeMillis() })
        val home = approvedHome()
        home.findViewById<View>(R.id.tvUpdate).performClick()
        val asked = shadowOf(home).lastRequestedPermission
        // Only coarse location is asked for, and nothing is sent before the answer.
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        nothingSent()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        answer("{}")
        orders()
        // The grant is given to the app first, then the result is delivered to the activity, as
        // happens after the system dialog.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        val update = request()
        assertEquals("POST /api/driver/update-current-location", "${update.method} ${update.path}")
        val body = JSONObject(update.body.readUtf8())
        // Both coordinates are sent as strings matching the fix.
        assertEquals("43.6426" to "-79.3871", body.getString("latitude") to body.getString("longitude"))
        assertEquals("290 Bremner Blvd, Toronto", text(home, R.id.tvPlace))
        assertEquals("43.6426", CommonUtilsKt.getPreferencesString(app, AppConstant.LATITUDE))
        assertEquals("-79.3871", CommonUtilsKt.getPreferencesString(app, AppConstant.LONGITUDE))
        assertEquals("290 Bremner Blvd, Toronto", CommonUtilsKt.getPreferencesString(app, AppConstant.CURRENT_LOCATION))
        idleUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.current_loc_update) }
        // The follow-up orders query must use the new position rather than the one stored at
        // setup.
        assertEquals(recentPath("43.6426", "-79.3871"), later().path)
    }

    @Test
    fun placePickedOnTheMapIsStoredAndSent() {
        val home = approvedHome()
        home.findViewById<View>(R.id.tvPlace).performClick()
        // Tapping the place text opens the Map picker for a result.
        val picker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Map::class.java.name, picker.component?.className)
        // Two answers are given because the result sends two requests. Their order is not checked,
        // so the requests are matched by path.
        answer("""{"data":[]}""")
        answer("""{"data":[]}""")
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra("place_name", "CN Tower").putExtra("lat", "43.6426").putExtra("lng", "-79.3871"))
        assertEquals("CN Tower", text(home, R.id.tvPlace))
        assertEquals("CN Tower", CommonUtilsKt.getPreferencesString(app, AppConstant.CURRENT_LOCATION))
        val sent = listOf(request(), request()).associateBy { it.path }
        assertEquals("""{"latitude":"43.6426","longitude":"-79.3871"}""",
            sent["/api/driver/update-current-location"]!!.body.readUtf8())
        // Exactly two requests: the location update and a refresh at the picked position.
        assertEquals(setOf("/api/driver/update-current-location", recentPath("43.6426", "-79.3871")), sent.keys)
    }
}
