/*
 * Dialog action that calls jsMethod.number when phone permission is held, or otherwise asks for
 * CALL_PHONE. Both the call and the permission request go through jsMethod.baseFragment when
 * mIsFragment is true, and through jsMethod.activity otherwise, so the permission result returns
 * to the component that asked. The action takes its context from the dialog given at construction
 * and ignores the dialog passed to invoke.
 */
package com.elsafen.guangqi.jsbridge

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.orhanobut.logger.Logger

import com.afollestad.materialdialogs.MaterialDialog

internal class PhoneTaskDialogAction(private val dialog: MaterialDialog, private val jsMethod: JsMethod) : Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {

        if (jsMethod.hasPhonePermission()) {
            //有拨号权限则直接拨打电话
            if (jsMethod.mIsFragment!!) {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + jsMethod.number))
                jsMethod.baseFragment!!.startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + jsMethod.number))
                jsMethod.activity.startActivity(intent)
            }

        } else {
            //没有拨号权限则申请拨号权限
            Logger.d("请求权限")
            if (jsMethod.mIsFragment!!) {
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(jsMethod.baseFragment as Fragment, this.dialog.context.getString(2131820920), 125, android.Manifest.permission.CALL_PHONE)
            } else {
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(jsMethod.activity, this.dialog.context.getString(2131820920), 125, android.Manifest.permission.CALL_PHONE)
            }
        }
    }
}
