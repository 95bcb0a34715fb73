/*
 * Covers password checks on two screens. The forgot-password helper opens ForgetPasswordActivity
 * from login for the default phone and types a fresh SMS code. The tests then fill both password
 * fields and submit. Matching passwords close the screen; mismatched ones leave it open with a
 * hint, and registration shows the same message as a toast.
 */
package com.elsafen.guangqi.member

import android.widget.CompoundButton
import com.elsafen.guangqi.Backend.newSmsCode
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.ui.activity.ForgetPasswordActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordTest : MemberScreens() {

    private fun forgetPassword(): ForgetPasswordActivity {
        val login = open(LoginActivity::class.java)
        // ForgetPasswordActivity.start launches from the login screen; the next line opens the
        // intent it started.
        ForgetPasswordActivity.start(login, "忘记密码", "13800000000")
        val forget = open<ForgetPasswordActivity>(started(login))
        // The SMS code from the backend helper goes into the field named tvNickEdit.
        type(forget, R.id.tvNickEdit, newSmsCode("13800000000", forget))
        return forget
    }

    /** A new password with the SMS code is accepted and the screen closes. */
    @Test
    fun forgotPasswordResetsWithTheSmsCode() {
        val forget = forgetPassword()
        type(forget, R.id.loginPasswordEdit, "abc12345")
        type(forget, R.id.confirmPasswordEditT, "abc12345")
        click(forget, R.id.commitBtn)
        // The screen finishing is the sign that the reset was accepted.
        waitUntil("the reset") { forget.isFinishing }
    }

    /** Two different passwords are refused with the message, and the screen stays. */
    @Test
    fun forgotPasswordRefusesDifferentPasswords() {
        val forget = forgetPassword()
        type(forget, R.id.loginPasswordEdit, "abc12345")
        type(forget, R.id.confirmPasswordEditT, "abc12346")
        click(forget, R.id.commitBtn)
        // On this screen the mismatch is shown in tvShowHint rather than as a toast.
        waitUntil("the refusal") { text(forget, R.id.tvShowHint) == "两次输入的密码不一致" }
        assertFalse(forget.isFinishing)
    }

    /** Registering with two different passwords is refused with the message. */
    @Test
    fun registerRefusesDifferentPasswords() {
        val register = open(RegisterActivity::class.java)
        type(register, R.id.phoneNumberEditT, "13900000001")
        type(register, R.id.loginPasswordEdit, "abc12345")
        type(register, R.id.confirmPasswordEditT, "abc12346")
        // The agreement box is ticked, so the password mismatch is the only reason left to refuse.
        register.findViewById<CompoundButton>(R.id.agreeRB).isChecked = true
        click(register, R.id.commitBtn)
        // The test waits for any toast and then asserts its exact text, so a failure reports the
        // message that was actually shown.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
    }
}
