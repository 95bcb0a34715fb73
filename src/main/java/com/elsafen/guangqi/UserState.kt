package com.elsafen.guangqi

import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.utils.ConstantsK

/**
 * Sign-in state: whether the car-control PIN was verified in this run (InputVinDialog; read by
 * checkCarBinding) and the stored logged-in flag. Logging out also drops the PIN verification.
 */
object UserState {

    private var pinVerified = false

    val loginStore = LoginStore()

    fun isPinChecked(): Boolean = pinVerified

    fun setPinVerified(verified: Boolean) {
        pinVerified = verified
    }

    class LoginStore {
        fun setLoggedIn(loggedIn: Boolean) {
            Hawk.put(ConstantsK.loginKey, loggedIn)
            if (!loggedIn) {
                pinVerified = false
            }
        }
    }
}
