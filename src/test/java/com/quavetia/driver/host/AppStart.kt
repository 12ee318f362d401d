/*
 * Prepares the process through RobolectricHost, builds SplashScreen and advances the main looper
 * by its 3 s. It then builds whatever activity the splash started, from that intent, and prints
 * that activity's visible texts depth first.
 */
package com.quavetia.driver.host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.quavetia.driver.activity.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start under Robolectric (scripts/start.sh runs it against the stubs/ server): launches
 * SplashScreen, waits its 3 s, and reports the screen it reaches with the fields and labels it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        RobolectricHost.start(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // If nothing has started after 3 s, the run fails with a message instead of a null error.
        val next = shadowOf(splash).nextStartedActivity ?: error("SplashScreen started nothing")
        // The started intent is passed on so the next screen gets its extras.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        println("Reached ${screen.javaClass.simpleName}:")
        report(screen.window.decorView)
    }

    private fun report(view: View) {
        // A hidden view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // An edit field prints its hint in brackets and then its text, so an empty field still
            // shows what it asks for.
            val text = if (view is EditText) "[${view.hint ?: ""}] ${view.text}" else view.text.toString()
            if (text.isNotBlank()) println("  " + text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) report(view.getChildAt(i))
    }
}
