/*
 * Walks the drop-off screen through delivering an order. It loads the customer and address.
 * Delivered opens the photo picker, a gallery result leads to a comment dialog, and Submit posts
 * status, comment and photo as multipart. A blank comment is refused with a toast and no request.
 * Success closes the screen and restarts Home as a new task.
 */
package com.quavetia.driver.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quavetia.driver.AppTest
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstant
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

class DropOffMapActivityTest : AppTest() {
    @Test
    fun deliveredWithPhotoAndCommentGoesHome() {
        CommonUtilsKt.savePreferencesString(app, AppConstant.ACCESS_TOKEN, "tok5")
        answer("""{"data":{"id":42,"order_number":"ORD42","distance":"3 km","user":{"first_name":"Ann","last_name":"Lee"},
            "user_address":{"address":"1 King St","city":"Toronto","state":"ON","postal_code":"M5H"}}}""")
        val dropOff = launch(DropOffMapActivity::class.java,
            Intent(app, DropOffMapActivity::class.java).putExtra(AppConstant.ORDERID, "42"))
        // No coordinates are stored in this test, so both query values are empty.
        assertEquals("/api/driver/order-details/42?latitude=&longitude=", request().path)
        val shown = { id: Int -> dropOff.findViewById<TextView>(id).text.toString() }
        idleUntil { shown(R.id.tvUserName) == "Ann Lee" }
        assertEquals("Order #ORD42", shown(R.id.tvOrderNum))
        // Address fields are joined with commas, and the postal code follows the state after a
        // space.
        assertEquals("1 King St,Toronto,ON M5H", shown(R.id.tvAddress))

        dropOff.findViewById<View>(R.id.tvDelivered).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gallery).performClick()
        val photo = File(app.cacheDir, "door.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val gallery = shadowOf(dropOff).nextStartedActivityForResult.intent
        shadowOf(dropOff).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Once the photo is returned, the latest dialog is the one holding the comment field and
        // Submit.
        val drop = ShadowDialog.getLatestDialog()
        drop.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(dropOff.getString(R.string.cant_blank), ShadowToast.getTextOfLatestToast())
        // Waits briefly to show that nothing reached the server; takeRequest returns null on
        // timeout.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))

        // The answer is queued only now, so the blank submit could not have used it.
        answer("{}")
        drop.findViewById<EditText>(R.id.etComment).setText("Left at the door")
        drop.findViewById<View>(R.id.tvSubmit).performClick()
        val sent = request()
        assertEquals("POST /api/driver/update-order-status/42", "${sent.method} ${sent.path}")
        assertEquals("Bearer tok5", sent.getHeader("Authorization"))
        val body = sent.body.readUtf8()
        // Reads a text part's first value line; the photo part, which has a filename, is checked
        // by contains instead.
        val part = { name: String -> Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").find(body)?.groupValues?.get(1) }
        assertEquals("delivered", part("status"))
        assertEquals("Left at the door", part("delivery_comment"))
        assertTrue(body.contains("name=\"delivery_img\"; filename="))
        idleUntil { dropOff.isFinishing }
        assertEquals(dropOff.getString(R.string.order_delivered), ShadowToast.getTextOfLatestToast())
        val home = shadowOf(dropOff).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // With CLEAR_TASK set, Home starts a fresh task instead of returning over the finished
        // order screens.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
