package com.quavetia.driver.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import unnamed.AppConstant

/**
 * Turns a picked image Uri into a file path: a file Uri's own path, the media store's path when it
 * gives one, else a copy of the content in the cache directory.
 */
object RealPathUtil {

    fun getPath(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && it.moveToFirst() && !it.isNull(index)) return it.getString(index)
        }
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis() + AppConstant.JPG_EXT)
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
