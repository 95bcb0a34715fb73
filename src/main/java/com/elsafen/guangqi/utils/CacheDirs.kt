/*
 * Resolves and creates the image and file cache folders. They sit under app-specific external
 * storage when it is mounted and under internal files storage otherwise. getCacheDir picks the
 * root, and each getter creates its folder if absent and returns the absolute path.
 */
package com.elsafen.guangqi.utils

import android.content.Context
import android.os.Environment
import java.io.File

class CacheDirs {

    companion object {
        fun getImageCacheDir(mContext: Context): String {
            val cacheDir = this.getCacheDir(mContext, "MyCache/bitmapcache/")
            val imageCacheDir = File(cacheDir)
            // The result of mkdirs is not checked, so if creation fails the returned path may not
            // exist.
            if (!imageCacheDir.isDirectory && !imageCacheDir.exists()) {
                imageCacheDir.mkdirs()
            }
            return imageCacheDir.absolutePath
        }

        fun getFileCacheDir(mContext: Context): String {
            val cacheDir = this.getCacheDir(mContext, "MyCache/file/")
            val fileCacheDir = File(cacheDir)
            if (!fileCacheDir.isDirectory && !fileCacheDir.exists()) {
                fileCacheDir.mkdirs()
            }
            return fileCacheDir.absolutePath
        }

        fun getCacheDir(context: Context, dir: String): String {
            // When storage is not mounted, the path is joined with File.separator and keeps the
            // trailing slash from dir.
            return if ("mounted" == Environment.getExternalStorageState())
                context.getExternalFilesDir(dir)!!.absolutePath
            else context.filesDir.toString() + File.separator + dir
        }
    }

}
