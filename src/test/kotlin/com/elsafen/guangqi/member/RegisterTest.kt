/*
 * Registers a new phone from the password-login page and then signs in with it. The test switches
 * LoginActivity to PasswordLoginFragment and opens the register screen. It fills in the latest
 * picture code, requests an SMS code and submits matching passwords. It then types the same phone
 * and password on the fragment kept from earlier.
 */
package com.elsafen.guangqi.member

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.newSmsCode
import com.elsafen.guangqi.Backend.started
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.lovecar.PasswordLoginFragment
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.ui.activity.RegisterActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterTest : MemberScreens() {

    /** From the password page a new phone gets its SMS code (after the picture code), registers, and then signs in with that password. */
    @Test
    fun aNewMemberRegistersAndSignsInWithThePassword() {
        val phone = "13900000301"
        val login = open(LoginActivity::class.java)
        // These two taps switch the login screen to the password page.
        click(login, R.id.rl_left)
        click(login, R.id.tv_password_login)
        // The fragment's view is kept so the sign-in at the end can type into its fields.
        val page = login.supportFragmentManager.fragments.first { it is PasswordLoginFragment }.requireView()
        // The captcha is read before the register screen opens, so the wait below can detect a new
        // one.
        val captchaBefore = Backend.server.lastCaptcha()
        page.findViewById<View>(R.id.tvRegister).performClick()
        val register = open<RegisterActivity>(started(login))
        // !== compares references, not text, so any newly issued captcha ends the wait.
        waitUntil("the picture code") { Backend.server.lastCaptcha() !== captchaBefore }
        type(register, R.id.phoneNumberEditT, phone)
        type(register, R.id.verificationEdit, Backend.server.lastCaptcha()!!)
        newSmsCode(phone, register)
        type(register, R.id.loginPasswordEdit, "abc12345")
        type(register, R.id.confirmPasswordEditT, "abc12345")
        register.findViewById<CompoundButton>(R.id.agreeRB).isChecked = true
        click(register, R.id.commitBtn)
        waitUntil("the registration") { ShadowToast.getTextOfLatestToast() == "注册成功" }

        page.findViewById<EditText>(R.id.phoneNumberEditT).setText(phone)
        page.findViewById<EditText>(R.id.passwordEditT).setText("abc12345")
        click(login, R.id.signButton)
        // The login screen finishing shows that the new password was accepted.
        waitUntil("the sign-in with the new password") { login.isFinishing }
    }
}
