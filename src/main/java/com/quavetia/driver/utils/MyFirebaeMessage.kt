/*
 * Handles Firebase Cloud Messaging callbacks for the driver app. A refreshed token is saved in
 * preferences under AppConstant.DEVICE_TOKEN, where MyRetrofit reads it for the device-token
 * header. Every incoming message goes to sendMyNotification, which plays the chime at once, builds
 * a notification from the data payload and posts it under a fixed id.
 */
package com.quavetia.driver.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavetia.driver.R
import com.quavetia.driver.activity.HomeActivity

import unnamed.AppConstant

class MyFirebaeMessage : FirebaseMessagingService() {
    /**
     * Set again before each notification, pointing at the chime in the app's raw resources.
     */
    private var SOUND_URI: Uri? = null
    /**
     * Android vibration timings in milliseconds: start at once, buzz 250, pause 250, buzz 250.
     */
    private val DEFAULT_VIBRATE_PATTERN = longArrayOf(0, 250, 250, 250)

    override fun onNewToken(token: String) {
        Log.d(ContentValues.TAG, "Refreshed token: $token")
        CommonUtilsKt.savePreferencesString(this, AppConstant.DEVICE_TOKEN, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.v("remote",""+remoteMessage.toString())
        super.onMessageReceived(remoteMessage)
        sendMyNotification(remoteMessage)

    }

    private fun sendMyNotification(message: RemoteMessage) {
        //On click of notification it redirect to this Activity

        val channelId = resources.getString(R.string.channel_id)
        SOUND_URI = Uri.parse(
            "android.resource://"
                    + applicationContext.packageName + "/" + R.raw.chime_time
        )
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The pending intent uses request code 0 and FLAG_ONE_SHOT, so it can fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        // Title and body are read from the data map. If a key is missing, that text is left unset.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.login_logo_ic)
            .setContentTitle(message.data["title"])
            .setContentText(message.data["body"])
            .setAutoCancel(true)
            .setSound(SOUND_URI)
            .setVibrate(DEFAULT_VIBRATE_PATTERN)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        // Plays the chime right away through MediaPlayer, separately from the notification's own
        // sound. The completion listener releases the player once playback ends.
        val mp = MediaPlayer.create(this, R.raw.chime_time)
        mp.setOnCompletionListener { it.release() }
        mp.start()


        // On Android 8 and above, sound, vibration and lights come from the channel. Once a
        // channel with this id exists, Android keeps the settings it was first created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && SOUND_URI != null) {
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val channel = NotificationChannel(
                channelId,
                "Testing_Audio",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(SOUND_URI, audioAttributes)
            channel.vibrationPattern = DEFAULT_VIBRATE_PATTERN
            channel.enableLights(true)
            channel.lightColor = Color.RED
            notificationManager.createNotificationChannel(channel)
        }
        // Uses the fixed id 0, so each new message replaces the previous notification rather than
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
