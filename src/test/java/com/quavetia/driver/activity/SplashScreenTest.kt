/*
 * Checks where the splash screen sends a user and when. The main looper's clock is advanced in
 * steps, so the tests can see that nothing opens before the 3-second mark and that the right
 * screen opens at it. The login and logged-in cases share `routeAfterSplash`. The early-exit case
 * drives the lifecycle itself.
 */
package com.quavetia.driver.activity

import android.app.NotificationManager
import android.os.Looper
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashScreenTest : AppTest() {
    private fun routeAfterSplash(): String? {
        val splash = launch(SplashScreen::class.java)
        // 2900 ms is just short of 3 s, so any screen started by now means the delay is too short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull("left before 3 s", nextActivity(splash))
        // The extra 100 ms brings the total to exactly 3000 ms. The result is the started screen's
        // class name, or null if none opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return nextActivity(splash)?.component?.className
    }

    @Test
    fun newUserGoesToLoginAfterThreeSeconds() {
        val channel = app.getSystemService(NotificationManager::class.java)
            .getNotificationChannel(app.getString(R.string.channel_id_audio_first))
        assertNotNull("MyApplication made no notification channel", channel)
        assertEquals(LoginActivity::class.java.name, routeAfterSplash())
    }

    @Test
    fun leavingBeforeThreeSecondsOpensNothing() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // The splash is destroyed at 1 s, then the looper runs 3 s more, 4 s in all. That passes
        // the 3 s mark, so a start that still fired after destroy would be caught.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertNull(nextActivity(splash.get()))
    }

    @Test
    fun loggedInUserGoesHome() {
        // The login flag is stored before launch, so the same 3-second timing must lead home
        // instead.
        CommonUtilsKt.savePreferencesBoolean(app, "isLogin", true)
        assertEquals(HomeActivity::class.java.name, routeAfterSplash())
    }
}
