/*
 * Runs a photo pick across the host activity's callbacks. show opens the choice dialog, and the
 * camera branch may first wait for a permission result forwarded to onRequestPermissionsResult.
 * Both branches end in an activity result forwarded to photoOf. The request codes tie each
 * callback to its step. imageFilePath carries the camera's output file from openCamera to photoOf,
 * so the same instance must receive the result.
 */
package com.quavetia.driver.utils

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.quavetia.driver.R
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import unnamed.AppConstant

/**
 * The camera or gallery choice of dialog_image_picker for DropOffMapActivity and EditProfileActivity,
 * which hand their permission and activity results on to it; the picked photo comes back compressed.
 */
@Suppress("DEPRECATION")
class PhotoPicker(private val activity: Activity) {
    private var imageFilePath = ""

    fun show() {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_image_picker)
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.tv_camera)!!.setOnClickListener {
            dialog.dismiss()
            // With the permission granted the camera opens at once; otherwise the request goes out
            // and onRequestPermissionsResult resumes the flow.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) openCamera()
            else activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA)
        }
        dialog.findViewById<TextView>(R.id.tv_gallery)!!.setOnClickListener {
            dialog.dismiss()
            try {
                // The gallery returns a content Uri in data, which photoOf turns into a path
                // through RealPathUtil.
                activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), GALLERY_REQUEST)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "No Gallery Found..", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openCamera() {
        try {
            val photoFile = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", AppConstant.JPG_EXT, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            imageFilePath = photoFile.absolutePath
            // The authority, package name plus .provider, must match a declared FileProvider or
            // getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", photoFile)
            // EXTRA_OUTPUT has the camera write the full image into the temp file, so photoOf
            // reads that file rather than data.
            activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), CAMERA_REQUEST)
        } catch (e: IOException) {
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Only the camera request is handled; an empty grantResults, as from a cancelled prompt,
        // does nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) openCamera()
            else Toast.makeText(activity, activity.getString(R.string.msg_incomplete_permission), Toast.LENGTH_SHORT).show()
        }
    }

    /** The compressed photo's path for a camera or gallery result, or null for any other result or a picture that can't be read (told with a toast). */
    fun photoOf(requestCode: Int, resultCode: Int, data: Intent?): String? {
        // Cancelled results and foreign request codes give null without a toast, so the host can
        // pass every result through.
        if (resultCode != Activity.RESULT_OK || (requestCode != CAMERA_REQUEST && requestCode != GALLERY_REQUEST)) return null
        return try {
            val path = if (requestCode == CAMERA_REQUEST) imageFilePath else RealPathUtil.getPath(activity, data?.data)
            // Caps the copy at 612 pixels wide and 816 high at JPEG quality 80, and returns the
            // compressed file's absolute path, not the source's.
            Compressor(activity).setMaxWidth(612).setMaxHeight(816).setQuality(80)
                .setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(File(path)).absolutePath
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.pls_select_image), Toast.LENGTH_SHORT).show()
            null
        }
    }

    companion object {
        /**
         * Compared in photoOf and onRequestPermissionsResult; they must differ from other codes
         * the host forwards here.
         */
        const val CAMERA_REQUEST = 103
        const val GALLERY_REQUEST = 102
        const val MY_PERMISSIONS_REQUEST_CAMERA = 123
    }
}
