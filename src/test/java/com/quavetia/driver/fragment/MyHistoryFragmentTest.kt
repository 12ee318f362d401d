/*
 * Drives the history tab of HomeActivity: the ongoing list fetched with stored coordinates, the
 * location prompt before a row opens its map screen, the completed list, pull-to-refresh down to
 * no orders, and the snackbar after a denial. order builds one order's JSON, whose id also forms
 * its number, as ORD-5 for 5. rows waits for the expected adapter count, then lays the list out so
 * its row views exist.
 */
package com.quavetia.driver.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.activity.AcceptOrderMapActivity
import com.quavetia.driver.activity.DropOffMapActivity
import com.quavetia.driver.activity.HomeActivity
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppConstant
import java.time.Duration

class MyHistoryFragmentTest : AppTest() {
    private fun order(id: Int, status: String) = """{"id":$id,"order_number":"ORD-$id","status":"$status","distance":"2 km",
        "user_address":{"address":"1 King St","city":"Toronto","state":"ON","postal_code":"M5H"},
        "restaurant":{"unit_no":"4","address":"9 Bay St","city":"Toronto","state":"ON","postal_code":"M5J"}}"""

    private fun historyTab(ongoing: String): HomeActivity {
        return homeTab(R.id.navHistory, ongoing)
    }

    private fun rows(home: HomeActivity, list: Int, count: Int): RecyclerView {
        // Rows arrive asynchronously, and RecyclerView creates child views only on layout;
        // measure(0, 0) passes unspecified specs, then a 1080 by 1920 frame is laid out.
        idleUntil { home.findViewById<RecyclerView>(list)?.adapter?.itemCount == count }
        val rv = home.findViewById<RecyclerView>(list)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun ongoingTapAsksLocationThenOpensTheMapForItsStatusAndCompletedTabLists() {
        CommonUtilsKt.savePreferencesString(app, AppConstant.LATITUDE, "43.6")
        CommonUtilsKt.savePreferencesString(app, AppConstant.LONGITUDE, "-79.3")
        val home = historyTab("""{"data":[${order(5, "on_the_way")},${order(6, "accepted")}]}""")
        val sent = request()
        assertEquals("GET", sent.method)
        assertEquals("/api/driver/my-order/ongoing?latitude=43.6&longitude=-79.3", sent.path)
        val rv = rows(home, R.id.rvOngoing, 2)
        // The destination is the restaurant's address: unit, street, city, then state and postal
        // code joined by a space.
        assertEquals("4 ,9 Bay St,Toronto,ON M5J", rv.getChildAt(0).findViewById<TextView>(R.id.tvDestinationAddress).text)
        assertTrue(rv.getChildAt(0).findViewById<TextView>(R.id.tvPrice).width > 0)

        rv.getChildAt(0).findViewById<android.view.View>(R.id.llCart).performClick()
        // The first tap asks for coarse location instead of opening a map.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // Robolectric records the permission request as a started activity; taking it here leaves
        // the map intent as the next one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The result is delivered by hand, since no dialog answers under Robolectric.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val drop = shadowOf(home).nextStartedActivity
        // on_the_way leads to DropOffMapActivity, with the id as a string extra.
        assertEquals(DropOffMapActivity::class.java.name, drop.component!!.className)
        assertEquals("5", drop.getStringExtra(AppConstant.ORDERID))

        // Permission is now granted, so this tap goes straight to the map; accepted leads to
        // AcceptOrderMapActivity.
        rv.getChildAt(1).findViewById<android.view.View>(R.id.llCart).performClick()
        val accept = shadowOf(home).nextStartedActivity
        assertEquals(AcceptOrderMapActivity::class.java.name, accept.component!!.className)
        assertEquals("6", accept.getStringExtra(AppConstant.ORDERID))

        answer("""{"data":[${order(7, "delivered")}]}""")
        home.findViewById<android.view.View>(R.id.llCompleted).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The query is cut off, so only the path is checked.
        assertEquals("/api/driver/my-order/completed", request().path!!.substringBefore('?'))
        val done = rows(home, R.id.rvCompleted, 1)
        assertEquals("ORD-7", done.getChildAt(0).findViewById<TextView>(R.id.tvPrice).text)
    }

    /**
     * Calls the SwipeRefreshLayout's own refresh listener, read by reflection from its private
     * field, as a pull would; the list's parent is that layout, and rlNoData is looked up from the
     * layout's parent.
     */
    private fun refreshToNoOrders(rv: RecyclerView) {
        answer("""{"data":[]}""")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(rv.parent) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        request()
        idleUntil { (rv.parent.parent as View).findViewById<View>(R.id.rlNoData).visibility == View.VISIBLE }
        assertEquals(0, rv.childCount)
    }

    @Test
    fun refreshingToNoOrdersEmptiesTheShownLists() {
        val home = historyTab("""{"data":[${order(5, "on_the_way")}]}""")
        request()
        refreshToNoOrders(rows(home, R.id.rvOngoing, 1))
        answer("""{"data":[${order(7, "delivered")}]}""")
        home.findViewById<View>(R.id.llCompleted).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        request()
        refreshToNoOrders(rows(home, R.id.rvCompleted, 1))
    }

    @Test
    fun ongoingTapAfterADenialExplainsAndAsksAgain() {
        val home = historyTab("""{"data":[${order(5, "on_the_way")}]}""")
        request()
        // Setting the rationale flag gives the state after a denial, so the tap shows a snackbar
        // rather than asking at once.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true)
        rows(home, R.id.rvOngoing, 1).getChildAt(0).findViewById<View>(R.id.llCart).performClick()
        // Half a second of main-looper time lets the snackbar appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val bar = home.window.decorView
        assertEquals("The location permission is needed to show your current location",
            bar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Its action asks for the permission again.
        bar.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
    }
}
