// Stand-in for FusedLocationProviderClient of play-services-location: answers from the platform LocationManager.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FusedLocationProviderClient(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Picks the newest last-known fix across the platform providers, whereas the real client asks
     * Google Play services' fused provider.
     */
    val lastLocation: Task<Location?>
        get() {
            val source = TaskCompletionSource<Location?>()
            var best: Location? = null
            var denied: SecurityException? = null
            for (provider in locationManager.allProviders) {
                try {
                    val location = locationManager.getLastKnownLocation(provider) ?: continue
                    if (best == null || location.time > best.time) best = location
                } catch (e: SecurityException) {
                    denied = e
                }
            }
            val failure = denied
            if (best == null && failure != null) source.setException(failure) else source.setResult(best)
            return source.task
        }
}
