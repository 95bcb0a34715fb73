/*
 * Bridge handler that turns a tab name sent from JS into a refresh event for that tab.
 */
package com.elsafen.guangqi.jsbridge

import com.orhanobut.logger.Logger

import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.event.RefreshEnjoyEvent
import com.elsafen.guangqi.event.RefreshLoveCarEvent
import com.elsafen.guangqi.event.RefreshMemberEvent
import com.elsafen.guangqi.event.RefreshWowEvent

import org.greenrobot.eventbus.EventBus

internal object RefreshTabBarHandler : WVJBWebView.WVJBHandler {
    override fun request(data: Any, callback: WVJBWebView.WVJBResponseCallback) {
        // Any exception thrown while handling is swallowed, and JS gets no reply either way.
        try {
            Logger.d(data.toString())
            // The data text is compared with MainActivity's tab constants, and each match posts
            // its own EventBus refresh event; any other text posts nothing.
            when (data.toString()) {
                MainActivity.indexTab -> {
                    EventBus.getDefault().post(RefreshWowEvent())
                }
                MainActivity.enjoyTab -> {
                    EventBus.getDefault().post(RefreshEnjoyEvent())
                }
                MainActivity.carTab -> {
                    EventBus.getDefault().post(RefreshLoveCarEvent())
                }
                MainActivity.memberTab -> {
                    EventBus.getDefault().post(RefreshMemberEvent())
                }
            }
        } catch (e: Exception) {

        }

    }
}
