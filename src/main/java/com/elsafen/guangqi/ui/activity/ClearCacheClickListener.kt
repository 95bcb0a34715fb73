package com.elsafen.guangqi.ui.activity

import android.os.Message
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.elsafen.guangqi.R
import com.elsafen.guangqi.utils.CacheHelper

internal class ClearCacheClickListener(
    private val activity: SettingActivity,
) : View.OnClickListener {
    /**
     * A confirmation dialog is shown first. Cancelling leaves the cache untouched.
     */
    override fun onClick(v: View) {
        val dialog = MaterialDialog(activity)
        dialog.title(R.string.clear_data)
        dialog.message(R.string.clear_cache)
        dialog.positiveButton(R.string.yjbang_text_settings_ok)
        dialog.negativeButton(R.string.yjbang_text_cancel)
        // The second positiveButton call attaches the action. The first call only sets the button
        // text.
        dialog.positiveButton {
            CacheHelper.clearCache(dialog.context)
            val toast = Toast.makeText(
                activity,
                "清理成功",
                Toast.LENGTH_SHORT
            )
            toast.show()
            // what must be 0, because clearCacheHandler ignores every other value and the label
            // would not update.
            val message = Message()
            message.what = 0

            activity.clearCacheHandler.sendMessage(message)
        }

        dialog.show()
    }
}
