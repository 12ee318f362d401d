/*
 * Turns incoming push data messages into system notifications that open HomeActivity when tapped,
 * and stores each new messaging token in preferences. onMessageReceived passes the payload's
 * "title", "body" and "orderId" values to showNotification. showNotification builds the
 * notification, registers a high-importance channel on Android 8.0 and later, and posts it under
 * an id from generateRandom. That id is also the PendingIntent request code, so each notification
 * gets its own tap intent.
 */
package com.quavetia.driver.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavetia.driver.R
import com.quavetia.driver.activity.HomeActivity
import com.quavetia.driver.utils.CommonUtilsKt

import java.util.Random

import unnamed.AppConstant

class MyFirebaeMessage : FirebaseMessagingService() {

    var pendingIntent: PendingIntent? = null
    var resultIntent: Intent? = null


    /**
     * Each new registration token is kept under AppConstant.DEVICE_TOKEN so it can be read back
     * from preferences later.
     */
    override fun onNewToken(token: String) {
        CommonUtilsKt.savePreferencesString(this, AppConstant.DEVICE_TOKEN, token)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val remote = remoteMessage.data

        Log.e("<<< ", "remote: $remote")
        super.onMessageReceived(remoteMessage)
        Log.e("##########", "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data?.size!! > 0) {
            Log.e("##########", "Message data payload: " + remoteMessage.data)
                // A notification appears only when the data payload has entries. A missing key
                // arrives as the text "null", because toString on a null map value returns that
                // string.
                showNotification(remoteMessage.data["title"].toString(),
                    remoteMessage.data["body"].toString(),
                    remoteMessage.data["orderId"].toString())
        }
    }

    var channel_id: String = ""
    private fun showNotification(
        title: String, body: String, orderId: String
    ) {
        val soundUri =
            Uri.parse("android.resource://com.quavetia.driver/" + R.raw.google_play)
        val color = resources.getColor(R.color.blue)
        val intent = Intent(this, HomeActivity::class.java)
        val channelId = resources.getString(R.string.channel_id_audio_first)
        val channelName = resources.getString(R.string.channel_name)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val notificationId = generateRandom()

        val pendingIntent =
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true)
            .setColor(color)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
        builder.setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.mipmap.ic_launcher)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android 8.0 the channel, not the builder, controls sound and importance, so the
        // sound is attached to the channel with notification usage. Older versions use the
        // builder's setSound and setVibrate instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, channelName, importance)
            val audioAttributes: AudioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            builder.setChannelId(channelId)
            mChannel.setSound(soundUri, audioAttributes)
            notificationManager.createNotificationChannel(mChannel)
        }

        // If two messages draw the same random id, the later notification replaces the earlier
        // one.
        notificationManager.notify(notificationId, builder.build())
    }

    fun generateRandom(): Int {
        val rand =
            Random()
        // nextInt(8999) yields 0 to 8998, so ids fall between 1000 and 9998; a draw of 0 gives
        // 1000. Ids are not checked against ones already shown.
        return rand.nextInt(8999) + 1000
    }

}
