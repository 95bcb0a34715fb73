/*
 * Open tracker class whose two methods have empty bodies, so calling them has no effect.
 */
package com.elsafen.guangqi.utils

import android.content.Context

open class EventTracker {

    fun trackMember(context: Context, memberID: String) {
    }

    fun trackEvent(
        context: Context,
        eventId: String, label: String,
        value: Int, map: Map<String, String>?
    ) {
    }

}
