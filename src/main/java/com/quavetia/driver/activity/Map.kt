/*
 * Search and current-position lookups both end in showAddress, which stores the chosen Address,
 * its coordinates as strings and the shown label; confirm reads only that stored state. On Android
 * 13 and later, the name search uses the Geocoder's listener form and posts its callbacks back to
 * the UI thread. Older releases call the synchronous form directly. The current position needs
 * ACCESS_COARSE_LOCATION, which is requested on demand and picked up again in
 * onRequestPermissionsResult.
 */
package com.quavetia.driver.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityLocationBinding
import java.io.IOException
import java.util.Locale

/**
 * Address picker without a map: a typed place or the current position is turned into an Address
 * by the Geocoder, and Confirm returns its parts as String extras.
 */
@Suppress("DEPRECATION")
class Map : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLocationBinding
    private lateinit var geocoder: Geocoder
    /**
     * Only this code is acted on in onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    /**
     * Null until a lookup succeeds, and a later failed lookup resets it to null; confirm refuses
     * to return while it is null.
     */
    private var address: Address? = null
    /**
     * Kept as text for the String extras. Values from an earlier hit remain after a failed search,
     * but they are not returned, because address is then null.
     */
    private var lat = ""
    private var lng = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location)
        geocoder = Geocoder(this, Locale.getDefault())
        binding.ivBack.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvCurrent.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.tvSearch -> searchPlace(binding.etSearch.text.toString().trim())
            R.id.tvCurrent -> {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    getCurrentLocation()
                else
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_PERMISSIONS_REQUEST_CODE)
            }
            R.id.tvConfirm -> confirm()
        }
    }

    private fun searchPlace(name: String) {
        if (name.isEmpty()) {
            showSnackbar(getString(R.string.type_place))
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    // Listener callbacks may arrive off the main thread, so view and Snackbar work
                    // is posted back to it.
                    runOnUiThread { showPlace(addresses.firstOrNull()) }
                }

                override fun onError(errorMessage: String?) {
                    runOnUiThread { showSnackbar(errorMessage ?: getString(R.string.something_went)) }
                }
            })
        } else {
            try {
                // Asks for at most one match, and a null list is treated like no match.
                showPlace(geocoder.getFromLocationName(name, 1)?.firstOrNull())
            } catch (e: IOException) {
                showSnackbar(getString(R.string.something_went))
            }
        }
    }

    private fun showPlace(found: Address?) {
        // A match without both coordinates counts as not found, so confirm can never return a
        // place without lat and lng.
        val place = found?.takeIf { it.hasLatitude() && it.hasLongitude() }
        showAddress(place, place?.latitude, place?.longitude)
    }

    private fun getCurrentLocation() {
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnCompleteListener(this) { task ->
            val location = if (task.isSuccessful) task.result else null
            if (location == null) {
                showSnackbar(getString(R.string.location_unavailable))
                return@addOnCompleteListener
            }
            try {
                val found = geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                    ?: Address(Locale.getDefault()).apply { setAddressLine(0, "${location.latitude}, ${location.longitude}") }
                showAddress(found, location.latitude, location.longitude)
            } catch (e: IOException) {
                showSnackbar(getString(R.string.something_went))
            }
        }
    }

    private fun showAddress(found: Address?, latitude: Double?, longitude: Double?) {
        address = found
        if (found == null) {
            binding.tvAddress.text = ""
            showSnackbar(getString(R.string.no_address_found))
            return
        }
        // Converts 12.5 to "12.5". Both callers pass real numbers whenever found is non-null.
        lat = latitude.toString()
        lng = longitude.toString()
        binding.tvAddress.text = placeName(found)
    }

    /**
     * Prefers the first address line. Otherwise it joins the non-null feature name and locality,
     * e.g. "Central Station, Springfield", or gives an empty string when both are null.
     */
    private fun placeName(a: Address): String =
        a.getAddressLine(0) ?: listOfNotNull(a.featureName, a.locality).joinToString(", ")

    private fun confirm() {
        val a = address
        if (a == null) {
            showSnackbar(getString(R.string.no_place_yet))
            return
        }
        val intent = Intent()
        intent.putExtra("place_name", placeName(a))
        // Falls back to placeName, so this extra always has a value even when the Address has no
        // lines.
        intent.putExtra("addressLine", a.getAddressLine(0) ?: placeName(a))
        // Street number and street name are joined by a space, e.g. "10 High St"; missing parts
        // are skipped.
        intent.putExtra("addressLine2", listOfNotNull(a.subThoroughfare, a.thoroughfare).joinToString(" "))
        intent.putExtra("city", a.locality ?: "")
        intent.putExtra("state", a.adminArea ?: "")
        intent.putExtra("country", a.countryName ?: "")
        intent.putExtra("postalCode", a.postalCode ?: "")
        intent.putExtra("lat", lat)
        intent.putExtra("lng", lng)
        // RESULT_OK is set only here. Leaving through back or ivBack returns no data.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty results array, as when the permission request is interrupted, is ignored.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) getCurrentLocation()
            else Toast.makeText(this, getString(R.string.msg_incomplete_permission), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).setActionTextColor(Color.RED)
            .setActionTextColor(ContextCompat.getColor(this, R.color.orange)).show()
    }
}
