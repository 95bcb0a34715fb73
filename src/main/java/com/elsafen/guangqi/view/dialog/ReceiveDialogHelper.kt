/*
 * Shows a confirmation dialog as soon as the helper is constructed, since all the work sits in the
 * init block. The positive button closes the dialog and starts a union login using the open id and
 * user id read from Hawk storage, together with the source and item details passed in. The
 * negative button logs a popup-click event, closes the dialog and then calls the listener's
 * negative().
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.ui.activity.InterestInfoActivity
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.UnionLoginHelper

@SuppressLint("CheckResult")
class ReceiveDialogHelper(
    context: Context,
    title: String,
    source: String, item_id: String, item_name: String, pageview: String, listener: clickButtonListener
) {


    interface clickButtonListener {
        fun positive()
        fun negative()
    }

    init {
        val dialog = MaterialDialog(context)
        dialog.title(R.string.kind_tips_1)
        dialog.message(text = title)
        dialog.positiveButton(R.string.to_authentication1)
        dialog.negativeButton(R.string.cancel)
        dialog.positiveButton {
            dialog.dismiss()
            // sourcetype is "1" only when the dialog was opened from InterestInfoActivity, and "2"
            // for any other context.
            val sourcetype = if (context is InterestInfoActivity) "1" else "2"
            // Both ids fall back to the given default when nothing is stored under their keys, so
            // login still runs for a user without saved ids.
            val openId = Hawk.get(ConstantsK.Open_Id, "")
            val id = Hawk.get(ConstantsK.User_Id, "")
            UnionLoginHelper.login(context, openId, id, sourcetype, source, item_id, item_name)
        }
        dialog.negativeButton {
            // The cancel click is logged before the dialog closes and before the caller hears
            // about it through negative().
            EventTracker.trackPopClick(
                context,
                pageview,
                "认证引导",
                source,
                item_id,
                item_id,
                "",
                "取消"
            )
            dialog.dismiss()
            listener.negative()
        }
        dialog.show()
    }
}
