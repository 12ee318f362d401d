package com.quavetia.driver.host

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.quavetia.driver.retrofit.MyRetrofit
import com.quavetia.driver.utils.CommonUtilsKt
import org.robolectric.Robolectric

/**
 * What Android does at process start and Robolectric leaves out, in the one place that the tests and
 * the start use: the VM name that Retrofit reads to call back on the main thread, and FirebaseInitProvider.
 */
object RobolectricHost {
    fun start(app: Application) {
        System.setProperty("java.vm.name", "Dalvik")
        // A new process each run: no ApiInterface, progress dialog or FirebaseApp left from an earlier one.
        MyRetrofit::class.java.getDeclaredField("apiInterface").apply { isAccessible = true }.set(null, null)
        CommonUtilsKt::class.java.getDeclaredField("progressDialog").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
    }
}
