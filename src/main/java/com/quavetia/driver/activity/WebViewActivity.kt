/*
 * Shows a web page in a WebView with JavaScript on, taking both the address and the heading from
 * the launching intent, and closes the screen when the back image is tapped.
 */
package com.quavetia.driver.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quavetia.driver.R
import com.quavetia.driver.databinding.ActivityWebViewBinding
import unnamed.AppConstant

/**
 * Shows the page passed under "url" with the title passed under ISFROM.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        binding.tvTitle.text = intent.getStringExtra(AppConstant.ISFROM)
        binding.ivBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link taps loading inside this WebView instead of handing
        // them to another app.
        binding.webView.webViewClient = WebViewClient()
        // Without a "url" extra this loads the empty string.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
