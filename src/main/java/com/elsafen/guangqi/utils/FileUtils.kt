package com.elsafen.guangqi.utils

import com.elsafen.guangqi.AppConfig
import java.io.File

object FileUtils {

    /** Path of fileName in the app's file cache dir (CacheDirs), or null before the app has a context. */
    @JvmStatic
    fun getFilePath(fileName: String): String? {
        val context = AppConfig.getContext() ?: return null
        return CacheDirs.getFileCacheDir(context) + File.separator + fileName
    }
}
