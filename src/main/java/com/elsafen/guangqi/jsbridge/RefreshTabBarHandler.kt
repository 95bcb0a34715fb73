package com.elsafen.guangqi.jsbridge

import c.k.b.b_2

import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.event.RefreshEnjoyEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.RefreshMemberEvent
import com.elsafen.guangqi.event.RefreshWowEvent

import org.greenrobot.eventbus.c_2

internal object RefreshTabBarHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any, callback: WVJBWebView.WVJBResponseCallback) {
        // Any exception, including one from posting an event, is caught and dropped; the page
        // never gets a reply.
        try {
            b_2.b(data.toString())
            // Compares the page's text with MainActivity's tab constants; an unknown name posts no
            // event.
            when (data.toString()) {
                MainActivity.indexTab -> {
                    c_2.c().l(RefreshWowEvent())
                }
                MainActivity.enjoyTab -> {
                    c_2.c().l(RefreshEnjoyEvent())
                }
                MainActivity.carTab -> {
                    c_2.c().l(RefreshLoveCarEvent())
                }
                MainActivity.memberTab -> {
                    c_2.c().l(RefreshMemberEvent())
                }
            }
        } catch (e: Exception) {

        }

    }
}
