package com.quavetia.driver

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.goodiebag.pinview.Pinview
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavetia.driver.activity.HomeActivity
import com.quavetia.driver.host.RobolectricHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric with the host's start-up part, against a MockWebServer that the
 * "quavetia.server" setting points the app at (one port for the whole run: the app reads it once).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: MockWebServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), PORT)
        RobolectricHost.start(app)
    }

    @After
    fun stopServer() = server.shutdown()

    fun answer(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body).addHeader("Content-Type", "application/json"))

    /** The next request the app sent, waiting for it. */
    fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS) ?: error("the app sent no request")

    /** Runs the main looper until [done] holds: Retrofit calls back there once the answer is in. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * The text of the snackbar that the last action showed, or null. One that shows is then left to
     * time out, so the next one shows at once: one queued behind another is held only weakly.
     */
    fun snackbar(a: Activity): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val text = a.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        if (text != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return text
    }

    /** Types [otp] into the verification screen's pin view and taps Verify. */
    fun enterOtp(screen: Activity, otp: String) {
        val pin = screen.findViewById<Pinview>(R.id.pinview)
        otp.forEachIndexed { i, digit -> (pin.getChildAt(i) as EditText).setText("$digit") }
        screen.findViewById<View>(R.id.tvVerify).performClick()
    }

    fun goOffline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    fun nextActivity(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Home for a driver not yet approved, switched to the given tab, whose first request gets firstAnswer. */
    fun homeTab(tab: Int, firstAnswer: String): HomeActivity {
        answer("""{"data":{"status":"none"}}""")
        val home = launch(HomeActivity::class.java)
        request()
        answer(firstAnswer)
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    companion object {
        val PORT: Int = System.getProperty("quavetia.test.port")?.toInt() ?: ServerSocket(0).use { it.localPort }.also {
            System.setProperty("quavetia.test.port", "$it")
            System.setProperty("quavetia.server", "http://127.0.0.1:$it/")
        }
    }
}
