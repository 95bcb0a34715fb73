/*
 * First-run privacy notice that cannot be dismissed by touching outside it. Its text is built from
 * two string resources around a colored, tappable policy title that opens the privacy policy URL
 * in UserAgreementActivity. The cancel button records in Hawk that the policy was not agreed and
 * closes the dialog.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.orhanobut.hawk.Hawk

import com.blankj.utilcode.util.SpanUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.ui.activity.UserAgreementActivity
import com.elsafen.guangqi.utils.AppConstants

class FirstConcealDialog (context: Context, themeResId: Int) : Dialog(context, themeResId){
    init {
        setContentView(R.layout.activity_conceal_dialog)
        setCanceledOnTouchOutside(false)
        SpanUtils.with(findViewById<TextView>(R.id.content))
            .append(context.resources.getText(R.string.conceal_tip1))
            .setForegroundColor(ContextCompat.getColor(context, R.color.c333333))
            .append("《WOW STATION App隐私政策》")
            .setForegroundColor(ContextCompat.getColor(context, R.color.c_00B0FF))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    UserAgreementActivity().startActivity(context,false,ApiService.getPrivacyPolicyUrl())
                }

                // Left empty so the link keeps the color set by setForegroundColor instead of the
                // span's default link styling, such as the underline.
                override fun updateDrawState(ds: TextPaint) {

                }
            })
            .append(context.resources.getText(R.string.conceal_tip2))
            .setForegroundColor(ContextCompat.getColor(context, R.color.c333333))
            .create()
        findViewById<TextView>(R.id.cancel).setOnClickListener { view ->
            kotlin.run {
                // Stores false under the agreed key, so later reads of that key see the policy as
                // not accepted.
                Hawk.put(AppConstants.AppKeys.getPrivacyAgreedKey(),false)
                dismiss()
            }
        }
    }
}
