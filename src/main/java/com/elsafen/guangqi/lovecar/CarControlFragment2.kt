package com.elsafen.guangqi.lovecar

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import c.k.b.b_2
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.i_2
import com.elsafen.guangqi.R
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import d.a.m.Consumer
import pub.devrel.easypermissions.EasyPermissions

class CarControlFragment2 : Fragment() {

    /**
     * Both buttons are ignored, so the dialog only closes.
     */
    private class EmptyReceiveDialogListener : ReceiveDialogHelper.clickButtonListener {
        override fun negative() {
        }

        override fun positive() {
        }
    }

    /**
     * Behaves the same as EmptyReceiveDialogListener; both callbacks do nothing.
     */
    private class NoOpReceiveDialogListener : ReceiveDialogHelper.clickButtonListener {
        override fun negative() {
        }

        override fun positive() {
        }
    }

    /**
     * Runs when the dialog is confirmed. It places the call directly if CALL_PHONE is granted, and
     * otherwise asks for it.
     */
    private class CallPhoneConfirmAction(
            private val dialog: MaterialDialog,
            private val fragment: CarControlFragment2,
            private val number: String
    ) : Function1<MaterialDialog, Unit> {
        override fun invoke(it: MaterialDialog) {
            // 检查电话权限
            if (EasyPermissions.a(fragment.requireActivity(), Manifest.permission.CALL_PHONE)) {
                // 发送拨打电话请求
                val destPhone = Uri.parse("tel:$number")
                // ACTION_CALL starts the call without a dialer confirmation step, which is why
                // CALL_PHONE must be granted first.
                val intentPhone = Intent(Intent.ACTION_CALL, destPhone)
                fragment.requireActivity().startActivity(intentPhone)
            } else {
                b_2.b("请求权限")
                // After the user answers, the result arrives with request code 125. The call is
                // not retried automatically.
                EasyPermissions.requestPermissions(
                        fragment.requireActivity(),
                        dialog.context.getString(R.string.rational_call_permission),
                        125,
                        Manifest.permission.CALL_PHONE
                )
            }
        }
    }

    /**
     * Drops the error; the subscription ends with no user feedback.
     */
    private object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * Logs only the message, which must be non-null here.
     */
    private object ErrorMessageLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            b_2.c(throwable.message!!)
        }
    }

    private object IgnoredErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object LoveCarErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // A null message logs just the "loveCar" prefix.
            i_2.m("loveCar" + (throwable.message ?: ""))
        }
    }

    private object EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    private object DiscardingErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

}
