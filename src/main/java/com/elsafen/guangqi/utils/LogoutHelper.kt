/*
 * Signs the user out by blanking the login and profile values stored in Hawk. For a forced logout
 * it also closes every activity, opens LoginActivity and shows a toast. clearUserData does the
 * storage part, and handleLogout picks how much more to do from its type code.
 */
package com.elsafen.guangqi.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.ui.activity.LoginActivity

open class LogoutHelper {
    fun clearUserData() {
        // Most keys are overwritten with "" or false rather than removed, so a reader that passes
        // a default gets the blanked value back; only sig, user and wxIcon are deleted.
        Hawk.put(ConstantsK.Token, "")
        Hawk.put(ConstantsK.User_Info, "")
        Hawk.put(ConstantsK.User_Id, "")
        Hawk.put(ConstantsK.User_Name, "")
        Hawk.put(ConstantsK.User_Phone, "")
        Hawk.put(ConstantsK.User_Avatar, "")
        Hawk.put(ConstantsK.Nick_Name, "")
        Hawk.put(ConstantsK.Member_Id, "")
        Hawk.put(ConstantsK.Car_Id, "")
        Hawk.put(ConstantsK.Is_Certified, false)
        Hawk.put(ConstantsK.Is_Car_Owner, false)
        Hawk.put(ConstantsK.Dealer_Id, "")
        Hawk.put(ConstantsK.User_Address, "")
        Hawk.put("isLogin", false)
        Hawk.delete("sig")
        Hawk.delete("user")
        Hawk.delete("wxIcon")
    }

    /**
     * Type 1 only clears data; type 2 also finishes all activities, opens login and shows the message or a
     * default. Other types do nothing.
     */
    fun handleLogout(context: Context, type: Int, message: String?) {
        when (type) {
            1 -> clearUserData()

            2 -> {
                clearUserData()
                ActivityUtils.finishAllActivities()
                context.startActivity(Intent(context, LoginActivity::class.java))
                // Toast.show returns Unit, so the default text appears only when message is null;
                // an empty message is still shown as given.
                message?.let {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                } ?: Toast.makeText(context, "请重新登录！", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
