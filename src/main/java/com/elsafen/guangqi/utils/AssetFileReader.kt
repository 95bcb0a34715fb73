package com.elsafen.guangqi.utils

import android.content.Context

/** Reads a file from the app's assets as UTF-8 text. */
class AssetFileReader {

    fun readAssetFile(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }

    fun getJson(context: Context, fileName: String): String = readAssetFile(context, fileName)

    fun readJson(context: Context, fileName: String): String = readAssetFile(context, fileName)
}
