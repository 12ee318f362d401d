/*
 * Checks that HomeActivity opens on HomeFragment and that each bottom-navigation item swaps the
 * fragment in flContainer. Each fragment then makes its own request: check-status for home,
 * my-order/ongoing, my-earning and other-informations for the other tabs. A reply is queued before
 * each tab switch, and the request path is compared with any query string dropped. Offline, the
 * three non-home tabs each show the check-internet toast and send nothing.
 */
package com.quavetia.driver.activity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.fragment.EarningFragment
import com.quavetia.driver.fragment.HomeFragment
import com.quavetia.driver.fragment.MoreFragment
import com.quavetia.driver.fragment.MyHistoryFragment
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeActivityTest : AppTest() {
    @Test
    fun bottomNavigationSwitchesTheFourTabsHomeFirst() {
        answer("""{"data":{"status":"none"}}""")
        val home = launch(HomeActivity::class.java)
        // Re-reads the container on each call, because every tab switch replaces the fragment.
        val shown = { home.supportFragmentManager.findFragmentById(R.id.flContainer) }
        assertTrue(shown() is HomeFragment)
        // The home fragment's first request is check-status, sent as soon as the activity starts.
        assertEquals("/api/driver/check-status", request().path)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        listOf(
            Triple(R.id.navHistory, MyHistoryFragment::class.java, "my-order/ongoing"),
            Triple(R.id.navEarning, EarningFragment::class.java, "my-earning"),
            Triple(R.id.navMore, MoreFragment::class.java, "other-informations"),
            Triple(R.id.navHome, HomeFragment::class.java, "check-status")
        ).forEach { (item, type, path) ->
            answer("""{"data":${if (item == R.id.navHome) """{"status":"none"}""" else "[]"}}""")
            nav.selectedItemId = item
            idleUntil { type.isInstance(shown()) }
            // substringBefore('?') drops query parameters such as paging, so only the endpoint is
            // compared.
            assertEquals("/api/driver/$path", request().path!!.substringBefore('?'))
        }
    }

    @Test
    fun offlineTabsSendNothingAndSayCheckInternet() {
        goOffline()
        val home = launch(HomeActivity::class.java)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        listOf(R.id.navHistory, R.id.navEarning, R.id.navMore).forEach {
            // Clears earlier toasts so a message left by the previous tab cannot satisfy this
            // tab's check.
            ShadowToast.reset()
            nav.selectedItemId = it
            // Runs the pending fragment transaction so the new fragment's connectivity check has
            // happened before the assertion.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(home.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast())
        }
        assertEquals(0, server.requestCount)
    }
}
