/*
 * Formats a count of seconds as an HH:MM:SS string, through one shared instance obtained from
 * getOrCreate.
 */
package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.content.Context

class DurationFormatter private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    fun formatSeconds(totalSeconds: Int): String {
        var h: Int
        var min: Int
        var s: Int

        // Under an hour, 125 gives 0 h, 2 min and 5 s, printed as 00:02:05.
        if (totalSeconds < 3600) {
            h = 0
            min = totalSeconds / 60
            s = totalSeconds % 60
            if (s != 0) {
                 if (s == 0) {
                     s = 0
                }
            } else {
                s = 0
            }
        } else {
            // From one hour up, the rest after whole hours is split again: 3725 gives 1 h with a
            // rest of 125, so 01:02:05, and 3630 gives 01:00:30.
            h = totalSeconds / 3600
            var remainder = totalSeconds % 3600
            if (remainder != 0) {
                if (remainder >= 60) {
                    min = remainder / 60
                    s = remainder % 60
                    if (s == 0) {
                        s = 0
                    }
                } else {
                    min = 0
                    s = remainder
                }
            } else {
                s = 0
                min = 0
            }
        }

        // Parts under 10 get a leading 0; 100 hours or more print in full.
        return "${if (h < 10) "0$h" else h}:${if (min < 10) "0$min" else min}:${if (s < 10) "0$s" else s}"
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DurationFormatter? = null

        /**
         * The first caller's application context is kept, and later calls return that instance
         * while ignoring their own context.
         */
        fun getOrCreate(context: Context): DurationFormatter {
            return instance ?: DurationFormatter(context).also {
                instance = it
            }
        }
    }
}
