package com.elsafen.guangqi.utils

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import java.io.File

/**
 * The app's caches: the internal and external cache dirs (Glide's disk cache among them) and the
 * MyCache dir of CacheDirs.
 */
object CacheHelper {

    /** Total size of the cache dirs, e.g. "1.25MB". */
    fun getCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        return ConvertUtils.byte2FitMemorySize(size, 2)
    }

    /** Deletes everything inside the cache dirs; the dirs themselves stay. */
    fun clearCache(context: Context) {
        for (dir in cacheDirs(context)) {
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun cacheDirs(context: Context): List<File> {
        return listOfNotNull(
            context.cacheDir,
            context.externalCacheDir,
            File(CacheDirs.getCacheDir(context, "MyCache"))
        )
    }
}
