/*
 * Tests the Map picker activity, which turns a typed search or the device's last known position
 * into an address and returns it as string extras. The geocoder is read from the activity by
 * reflection and given a scripted result through its Robolectric shadow, so no real lookup runs.
 * After a place is found, confirm sets RESULT_OK with the address parts and finishes. Before one
 * is found, confirm only shows a snackbar.
 */
package com.quavetia.driver.activity

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class MapTest : AppTest() {
    /**
     * geocoder is a private field, so reflection reads it and shadowOf wraps it to script what it
     * returns.
     */
    private fun geocoder(map: Map) =
        shadowOf(Map::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(map) as Geocoder)

    @Test
    fun searchedPlaceIsReturnedInParts() {
        val map = launch(Map::class.java)
        // Scripted after launch, because the field only exists once the activity has created its
        // geocoder.
        geocoder(map).setFromLocation(listOf(Address(Locale.CANADA).apply {
            setAddressLine(0, "290 Bremner Blvd, Toronto, ON M5V 3L9")
            subThoroughfare = "290"; thoroughfare = "Bremner Blvd"; locality = "Toronto"; adminArea = "Ontario"
            countryName = "Canada"; postalCode = "M5V 3L9"; latitude = 43.6426; longitude = -79.3871
        }))
        map.findViewById<EditText>(R.id.etSearch).setText("CN Tower")
        map.findViewById<View>(R.id.tvSearch).performClick()
        // The lookup result is posted back to the main thread, so the looper is idled before
        // reading the address.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("290 Bremner Blvd, Toronto, ON M5V 3L9", map.findViewById<TextView>(R.id.tvAddress).text.toString())
        map.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val place = shadowOf(map).resultIntent
        // place_name and addressLine both hold the full line; addressLine2 joins subThoroughfare
        // and thoroughfare ("290" and "Bremner Blvd"), and lat and lng are the coordinates as
        // strings.
        assertEquals(
            listOf("290 Bremner Blvd, Toronto, ON M5V 3L9", "290 Bremner Blvd, Toronto, ON M5V 3L9", "290 Bremner Blvd",
                "Toronto", "Ontario", "Canada", "M5V 3L9", "43.6426", "-79.3871"),
            listOf("place_name", "addressLine", "addressLine2", "city", "state", "country", "postalCode", "lat", "lng")
                .map { place.getStringExtra(it) })
        assertTrue(map.isFinishing)
    }

    @Test
    fun currentPositionIsReturnedWithItsAddress() {
        // Coarse permission plus a network fix is enough for the current-position button to find a
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 45.4215; longitude = -75.6972; time = 1 })
        val map = launch(Map::class.java)
        // This address has no address line, so place_name is built from featureName and locality
        // joined by a comma.
        geocoder(map).setFromLocation(listOf(Address(Locale.CANADA).apply { featureName = "Parliament Hill"; locality = "Ottawa" }))
        map.findViewById<View>(R.id.tvCurrent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        map.findViewById<View>(R.id.tvConfirm).performClick()
        val place = shadowOf(map).resultIntent
        assertEquals(listOf("Parliament Hill, Ottawa", "Ottawa", "45.4215", "-75.6972"),
            listOf("place_name", "city", "lat", "lng").map { place.getStringExtra(it) })
    }

    @Test
    fun nothingIsReturnedUntilAPlaceIsFound() {
        val map = launch(Map::class.java)
        // An empty search field is refused before any lookup.
        map.findViewById<View>(R.id.tvSearch).performClick()
        assertEquals(map.getString(R.string.type_place), snackbar(map))
        map.findViewById<EditText>(R.id.etSearch).setText("Nowhere")
        map.findViewById<View>(R.id.tvSearch).performClick()
        // With no scripted results the lookup finds nothing, and the screen keeps no place.
        assertEquals(map.getString(R.string.no_address_found), snackbar(map))
        map.findViewById<View>(R.id.tvConfirm).performClick()
        // Confirm with no place found shows a snackbar and neither sets a result nor finishes.
        assertEquals(map.getString(R.string.no_place_yet), snackbar(map))
        assertFalse(map.isFinishing)
    }
}
