/*
 * Shows a full-screen splash layout, then after a fixed delay opens the home screen if the
 * "isLogin" preference is true, or the login screen otherwise, and finishes itself so Back does
 * not return to it. The delayed launch is posted to a main-thread handler, which onDestroy clears.
 */
package com.quavetia.driver.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.quavetia.driver.R
import com.quavetia.driver.utils.CommonUtilsKt

class SplashScreen : AppCompatActivity() {
    /**
     * Delay in milliseconds passed to postDelayed, so 3000 is three seconds.
     */
    private var TIME_OUT :Long = 3000 //Time to launch the another activity
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash_screen)
        loadSplashScreen()
    }

    private fun loadSplashScreen() {
        handler.postDelayed({
            val intent:Intent = if (CommonUtilsKt.getPreferencesBoolean(this, "isLogin")) {
                Intent(this,HomeActivity::class.java)
            } else {
                Intent(this,LoginActivity::class.java)
            }
            // Both branches start their target screen and then finish, so the splash never stays
            // on the back stack.
            startActivity(intent)
            finish()
        },TIME_OUT)
    }

    // Back or a rotation before TIME_OUT drops the pending launch.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
