// Stand-in for CropImage of the edmodo android-image-cropper (not served here): hands the picture to an editor.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri

object CropImage {

    fun activity(uri: Uri?) = ActivityBuilder(uri)

    fun getActivityResult(data: Intent?) = ActivityResult(data?.data)

    class ActivityBuilder(private val uri: Uri?) {
        private var aspectX = 0
        private var aspectY = 0

        fun setAspectRatio(x: Int, y: Int) = apply {
            aspectX = x
            aspectY = y
        }

        // Ignores the context and returns a system ACTION_EDIT intent, whereas the library's
        // builder opens its own CropImageActivity.
        @Suppress("UNUSED_PARAMETER")
        fun getIntent(context: Context): Intent = Intent(Intent.ACTION_EDIT)
            .setDataAndType(uri, "image/*")
            .putExtra("aspectX", aspectX)
            .putExtra("aspectY", aspectY)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    class ActivityResult(val uri: Uri?)
}
