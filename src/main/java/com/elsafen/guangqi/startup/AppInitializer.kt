/*
 * Collects device details, stores them in Hawk, starts JPush and reports a "start" action. One
 * AppInitializer is built lazily on the first getInstance call, and all the work runs in its init
 * block, so later calls return that instance and repeat nothing. Hawk must be initialized before
 * that first call. AppConfig must also hold a context by then, or the IMEI read and the upload are
 * skipped.
 */
package com.elsafen.guangqi.startup

import com.orhanobut.hawk.Hawk
import cn.jpush.android.api.JPushInterface
import com.elsafen.guangqi.AppConfig
import com.elsafen.guangqi.bean.act
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.DeviceInfo

class AppInitializer private constructor() {
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls wait, so the init block runs exactly once.
         */
        private val lazyInstance: Lazy<AppInitializer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppInitializer()
        }
        fun getInstance(): AppInitializer {
            return lazyInstance.value
        }
    }

    init {
        val releaseVersion = DeviceInfo().getReleaseVersion()
        val brand = DeviceInfo().getBrand();
        val model = DeviceInfo().getModel();
        val context = AppConfig.getContext()
        // Without a context the IMEI key is stored with a null value.
        val imei = if (context != null) DeviceInfo().getImei(context) else null
        val userAgent = DeviceInfo().getUserAgent()
        val androidId = DeviceInfo().getAndroidId()
        val macAddress = DeviceInfo().getMacAddress()
        val ipAddress = DeviceInfo().getIpAddress()
        DeviceInfo().getFixedValue()
        // Store the collected device details under their keys
        Hawk.put(AppConstants.AppKeys.releaseVersionKey(), releaseVersion)
        Hawk.put(AppConstants.AppKeys.brandKey(), brand)
        Hawk.put(AppConstants.AppKeys.modelKey(), model)
        Hawk.put(AppConstants.AppKeys.imeiKey(), imei)
        Hawk.put(AppConstants.AppKeys.userAgentKey(), userAgent)
        Hawk.put(AppConstants.AppKeys.androidIdKey(), androidId)
        Hawk.put(AppConstants.AppKeys.macAddressKey(), macAddress)
        Hawk.put(AppConstants.AppKeys.ipAddressKey(), ipAddress)
        val x_tdid = "YOUR_APP_KEY"
        JPushInterface.setDebugMode(true)
        JPushInterface.init(AppConfig.getContext())
        val buildAct: act = ActionReporter().buildAct("start", "start", "start")

        // If the context is null here, the start action is built but never uploaded.
        val uploadContext = AppConfig.getContext()
        if (uploadContext != null) {
            ActionReporter().uploadAction(uploadContext, x_tdid, buildAct)
        }
    }
}
