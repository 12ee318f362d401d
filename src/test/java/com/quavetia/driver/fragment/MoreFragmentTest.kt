/*
 * Drives the More tab of HomeActivity against the scripted test server: info page links, the
 * availability switch, logout and account deletion. Each server reply is queued with answer()
 * before the tap that causes the call, and request() then checks that call. idleUntil waits for
 * the asynchronous result to reach preferences or a toast. The helpers open the tab, confirm a
 * dialog, seed a session and check the return to login.
 */
package com.quavetia.driver.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.activity.HomeActivity
import com.quavetia.driver.activity.LoginActivity
import com.quavetia.driver.activity.WebViewActivity
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant

class MoreFragmentTest : AppTest() {
    /**
     * The body given as urls answers the tab's page-list call; the default holds no pages, so no
     * info URL gets stored.
     */
    private fun moreTab(urls: String = """{"data":[]}"""): HomeActivity {
        val home = homeTab(R.id.navMore, urls)
        assertEquals("/api/driver/other-informations", request().path)
        return home
    }

    private fun confirm(home: HomeActivity, item: Int): android.app.Dialog {
        home.findViewById<View>(item).performClick()
        // The newest dialog is the confirmation the tap opened; it is returned after Yes is tapped
        // so a test can still read its title.
        return ShadowDialog.getLatestDialog().also { it.findViewById<View>(R.id.tvYes).performClick() }
    }

    private fun loggedIn() {
        CommonUtilsKt.savePreferencesString(app, AppConstant.ACCESS_TOKEN, "tok7")
        CommonUtilsKt.savePreferencesBoolean(app, "isLogin", true)
    }

    private fun assertBackToLogin(home: HomeActivity) {
        assertEquals("", CommonUtilsKt.getPreferencesString(app, AppConstant.ACCESS_TOKEN))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Exactly these two flags, so the login screen starts a fresh task and nothing of
        // HomeActivity stays behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun infoPagesOpenTheStoredUrlsInTheWebView() {
        val base = "http://127.0.0.1/pages/"
        val home = moreTab("""{"data":[{"key":"about","url":"${base}about"},{"key":"privacy-policy","url":"${base}privacy"},
            {"key":"terms-and-conditions","url":"${base}terms"}]}""")
        // The reply is stored asynchronously; the terms URL being set marks it as handled before
        // any link is tapped.
        idleUntil { CommonUtilsKt.getPreferencesString(app, AppConstant.TERMS_URL) != "" }
        // Each nextStartedActivity takes the intent of the tap just made, so the expected list
        // follows the tap order.
        val opened = listOf(R.id.tvabout, R.id.tvTerms, R.id.tvPrivacy).map {
            home.findViewById<View>(it).performClick()
            shadowOf(home).nextStartedActivity
        }
        assertEquals(listOf("about", "terms", "privacy").map { base + it }, opened.map { it.getStringExtra("url") })
        val page = launch(WebViewActivity::class.java, opened[0])
        assertEquals(WebViewActivity::class.java.name, opened[0].component!!.className)
        assertEquals("About", page.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(base + "about", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun availabilitySwitchStartsFromTheStoredStatusAndStoresWhatTheServerAccepts() {
        CommonUtilsKt.savePreferencesString(app, AppConstant.AVAILIABLE_STATUS, "available")
        val home = moreTab()
        val switch = home.findViewById<CompoundButton>(R.id.tvUpdateStatus)
        assertTrue(switch.isChecked)
        answer("{}")
        switch.performClick()
        val sent = request()
        assertEquals("POST /api/driver/change-status", "${sent.method} ${sent.path}")
        // One tap turns the checked switch off, so the body asks for "unavailable".
        assertEquals("""{"current_status":"unavailable"}""", sent.body.readUtf8())
        // The status is stored only once the server's success has been handled.
        idleUntil { CommonUtilsKt.getPreferencesString(app, AppConstant.AVAILIABLE_STATUS) == "unavailable" }
        assertEquals("Your current status has been changed", ShadowToast.getTextOfLatestToast())

        // A 403 with a message: the toast shows that message, and the stored status stays
        // "unavailable" even though "available" was asked for.
        answer("""{"message":"Your account is not approved yet."}""", 403)
        switch.performClick()
        assertEquals("""{"current_status":"available"}""", request().body.readUtf8())
        idleUntil { ShadowToast.getTextOfLatestToast() == "Your account is not approved yet." }
        assertEquals("unavailable", CommonUtilsKt.getPreferencesString(app, AppConstant.AVAILIABLE_STATUS))
    }

    @Test
    fun aRefusedOrFailedStatusChangePutsTheSwitchBack() {
        val home = moreTab()
        val switch = home.findViewById<CompoundButton>(R.id.tvUpdateStatus)
        answer("""{"message":"Your account is not approved yet."}""", 403)
        switch.performClick()
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Your account is not approved yet." }
        assertFalse(switch.isChecked)
        // A 502 whose body is not JSON falls back to the generic toast.
        answer("<html>Bad gateway</html>", 502)
        switch.performClick()
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }
        assertFalse(switch.isChecked)
        // Offline, the tap sends nothing: 4 requests are the 2 from opening the tab plus the 2
        // status posts.
        goOffline()
        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals(4, server.requestCount)
    }

    @Test
    fun logoutClearsThePreferencesWithoutARequestAndOpensLogin() {
        loggedIn()
        val home = moreTab()
        confirm(home, R.id.tvLogout)
        assertFalse(CommonUtilsKt.getPreferencesBoolean(app, "isLogin"))
        assertBackToLogin(home)
        // Both requests come from opening the tab; logout adds none.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun deleteAccountShowsTheServerMessageOrClearsAndOpensLogin() {
        loggedIn()
        val home = moreTab()
        // A 400 with a message keeps the account: a toast with that text, and isLogin still true.
        answer("""{"message":"Finish your ongoing order first."}""", 400)
        val dialog = confirm(home, R.id.tvDelete)
        assertEquals("Are you sure want to delete user app?", dialog.findViewById<TextView>(R.id.tvTitle).text)
        val sent = request()
        assertEquals("POST /api/driver/delete-me", "${sent.method} ${sent.path}")
        // The stored token goes out as a bearer header.
        assertEquals("Bearer tok7", sent.getHeader("Authorization"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "Finish your ongoing order first." }
        assertTrue(CommonUtilsKt.getPreferencesBoolean(app, "isLogin"))
        answer("", 500)
        confirm(home, R.id.tvDelete)
        request()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." }

        // Only a success clears the login flag and leaves for LoginActivity.
        answer("""{"message":"Account deleted"}""")
        confirm(home, R.id.tvDelete)
        assertEquals("/api/driver/delete-me", request().path)
        idleUntil { !CommonUtilsKt.getPreferencesBoolean(app, "isLogin") }
        assertBackToLogin(home)
    }
}
