package com.elsafen.guangqi.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCaptureUtils {

    /** Draws the laid-out view, background included, into a bitmap of its size. */
    fun capture(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
