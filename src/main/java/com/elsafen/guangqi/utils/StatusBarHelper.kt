package com.elsafen.guangqi.utils

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarHelper {

    /**
     * Dark status-bar icons and text when dark is true, light ones otherwise (Android 6.0 and up;
     * earlier versions have only light ones). Other system UI flags are kept.
     */
    fun setStatusBarDarkFont(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
