/*
 * At app startup, registers a high-importance notification channel on Android O and later, using a
 * bundled raw sound played with alarm usage, a short vibration and a light color; the channel ID
 * and name come from string resources.
 */
package com.quavetia.driver

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

class MyApplication : Application() {

    override fun onCreate() {
        // The channel is registered before super.onCreate(), so it already exists when later
        // startup code posts to it.
        createNotificationChannelCustomSoundFirst(applicationContext)
        super.onCreate()
    }

    fun createNotificationChannelCustomSoundFirst(context: Context) {
        // Once a channel with this ID exists, Android keeps its sound and vibration settings, so a
        // later call with the same ID does not change them.
        val CHANNEL_ID = context.getString(R.string.channel_id_audio_first) // Unique channel id
        val CHANNEL_NAME = context.getString(R.string.channel_name) // User-visible channel name
        val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_HIGH
        val LIGHT_COLOR  = R.color.black // Notification light color
        val soundFileUri = Uri.parse("android.resource://com.quavetia.driver/" + R.raw.google_play)
        val SYSTEM_ATTRIBUTE_CONTENT_TYPE =  AudioAttributes.CONTENT_TYPE_SONIFICATION
        val SYSTEM_ATTRIBUTE_USAGE = AudioAttributes.USAGE_ALARM

        // The pattern waits 0 ms, then vibrates for 500 ms.
        val longs = longArrayOf( 0L, 500L )

        // Below API 26 there are no channels, so nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Oreo +
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, CHANNEL_IMPORTANCE).apply {
                lightColor = context.resources.getColor(LIGHT_COLOR)
                vibrationPattern = longs
                enableVibration(true)
                if (soundFileUri != null) {
                    setSound(soundFileUri, AudioAttributes.Builder()
                        .setContentType(SYSTEM_ATTRIBUTE_CONTENT_TYPE)
                        .setUsage(SYSTEM_ATTRIBUTE_USAGE)
                        .build())
                }
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as  NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
