/*
 * Feeds one data message and one new token straight into the messaging service that Robolectric
 * creates. The first must become exactly one notification: its title and text come from the title
 * and body data, and its tap opens HomeActivity. The token must be saved under DEVICE_TOKEN.
 */
package com.quavetia.driver.firebase

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.quavetia.driver.AppTest
import com.quavetia.driver.activity.HomeActivity
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppConstant

class MyFirebaeMessageTest : AppTest() {
    @Test
    fun messageBecomesANotificationOpeningHomeAndNewTokenIsStored() {
        val service = Robolectric.buildService(MyFirebaeMessage::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("x").addData("title", "New order")
            .addData("body", "Order ORD-5 is ready for pickup").addData("orderId", "5").build())
        // single() fails if the message posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New order", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Order ORD-5 is ready for pickup", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(HomeActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)

        service.onNewToken("fcm-token-7")
        assertEquals("fcm-token-7", CommonUtilsKt.getPreferencesString(app, AppConstant.DEVICE_TOKEN))
    }
}
