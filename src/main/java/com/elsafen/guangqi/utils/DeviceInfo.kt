/*
 * Reads device identifiers and build properties as plain strings from Build, system properties,
 * TelephonyManager and the utilcode DeviceUtils and NetworkUtils helpers, with one getter per
 * value. The getters keep no state and can be called in any order.
 */
package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils

open class DeviceInfo {
    /**
     * Always returns the same constant, whatever the device.
     */
    fun getFixedValue(): String {
        return "ss"
    }

    // 通过反射读取两个卡槽的 IMEI，读取失败的位置留空
    @SuppressLint("MissingPermission", "HardwareIds", "ObsoleteSdkInt")
    fun getImei(context: Context): String {
        var imeiOne = ""
        var imeiTwo = ""
        try {
            val systemService = context.getSystemService(Context.TELEPHONY_SERVICE)
            val telephonyManager = systemService as TelephonyManager
            val method = telephonyManager.javaClass
                .getMethod("getImei", Int::class.javaPrimitiveType)
            // Both slots share one try, so if slot 1 fails, slot 0's value is kept, giving for
            // example "x,". A null result becomes the text "null" through toString, and with no
            // readable slot the result is ",".
            imeiOne = method.invoke(telephonyManager, 0).toString()
            imeiTwo = method.invoke(telephonyManager, 1).toString()
        } catch (e: Exception) {
        }
        return "$imeiOne,$imeiTwo"
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getMacAddress(): String {
        return DeviceUtils.getMacAddress()
    }

    fun getAndroidId(): String {
        return DeviceUtils.getAndroidID()
    }

    fun getIpAddress(): String {
        // Passing true asks for an IPv4 address.
        return NetworkUtils.getIPAddress(true)
    }

    fun getUserAgent(): String {
        // If http.agent is unset, toString on the null gives the text "null".
        return System.getProperty("http.agent").toString()}
        fun getBrand(): String {
            return Build.BRAND
        }
    fun getReleaseVersion(): String {
        return Build.VERSION.RELEASE
    }
}
