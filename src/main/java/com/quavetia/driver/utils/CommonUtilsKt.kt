/*
 * Static helpers on a companion object: typed reads and writes of the private preferences file
 * named by PREF_NAME, a connectivity check, email validation, one shared progress dialog, a stored
 * device id and date reformatting. getDeviceId works through the preference helpers, and
 * showProgress and disMissProgressDialog share progressDialog.
 */
package com.quavetia.driver.utils

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Patterns
import android.view.Window
import android.widget.ProgressBar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import unnamed.AppConstant

class CommonUtilsKt {

    companion object {
        private const val PREF_NAME = "driver_pref"
        const val DDMMYYYY = "dd/MM/yyyy"
        const val MMMDDYYYY = "MMM dd, yyyy"
        const val YYYYDDMM = "yyyy-MM-dd"

        private var progressDialog: Dialog? = null

        private fun prefs(context: Context) = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        /**
         * A missing key returns the empty default; the elvis only gives the platform call a
         * non-null type.
         */
        fun getPreferencesString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

        fun savePreferencesString(context: Context, key: String, value: String) =
            prefs(context).edit().putString(key, value).apply()

        fun getPreferencesBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

        fun savePreferencesBoolean(context: Context, key: String, value: Boolean) =
            prefs(context).edit().putBoolean(key, value).apply()

        fun clearAll(context: Context) = prefs(context).edit().clear().apply()

        @Suppress("DEPRECATION")
        fun isOnline(context: Context): Boolean {
            // A missing service or no active network yields false through the null-safe chain.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }

        fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /**
         * Dismisses any earlier dialog first so only one is held; this one can't be cancelled by
         * the user, so disMissProgressDialog must close it.
         */
        fun showProgress(context: Context) {
            disMissProgressDialog(context)
            progressDialog = Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(ProgressBar(context))
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                setCancelable(false)
                show()
            }
        }

        fun disMissProgressDialog(context: Context?) {
            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
            progressDialog = null
        }

        /**
         * Saves an id only when none is stored, using ANDROID_ID or a random UUID if that is null.
         * It returns nothing, so callers read the id from preferences.
         */
        fun getDeviceId(context: Context) {
            if (getPreferencesString(context, AppConstant.DEVICE_ID).isEmpty()) {
                val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                savePreferencesString(context, AppConstant.DEVICE_ID, id ?: UUID.randomUUID().toString())
            }
        }

        fun String?.isNotNullEmpty(): Boolean = !this.isNullOrEmpty()

        /**
         * Parses date with pattern from and formats it with pattern to, both in Locale.US; text
         * that doesn't match from throws ParseException.
         */
        fun changeEarningFormat(date: String, from: String, to: String): String =
            SimpleDateFormat(to, Locale.US).format(SimpleDateFormat(from, Locale.US).parse(date)!!)
    }
}
