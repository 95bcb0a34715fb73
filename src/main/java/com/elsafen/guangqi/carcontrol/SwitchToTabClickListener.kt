/*
 * Click listener that posts a SwitchFragmentEvent carrying R.id.shiku and 0 on the default
 * EventBus and leaves the switch to its subscribers.
 */
package com.elsafen.guangqi.carcontrol

import android.view.View
import com.elsafen.guangqi.R
import com.elsafen.guangqi.event.SwitchFragmentEvent
import org.greenrobot.eventbus.EventBus

object SwitchToTabClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventBus.getDefault().post(SwitchFragmentEvent(R.id.shiku, 0))
    }
}
