package com.elsafen.guangqi.utils

import android.content.Context
import com.elsafen.guangqi.view.customView.SwitchButton

/**
 * Two helpers put a SwitchButton into an enabled on or off state. Each sets both background
 * colours from one colour resource, then sets the switch state and the text.
 */
fun enableOn(context: Context, view: SwitchButton) {
    view.apply {
        isEnabled = true
        setBackColor(
            context.resources.getColor(2131099842),
            context.resources.getColor(2131099842)
        )
        setOnOrOff(true)
        setText("")
    }
}

fun enableOff(context: Context, view: SwitchButton) {
    view.apply {
        isEnabled = true
        setBackColor(
            context.resources.getColor(2131099801),
            context.resources.getColor(2131099801)
        )
        setOnOrOff(false)
        setText("")
    }
}
