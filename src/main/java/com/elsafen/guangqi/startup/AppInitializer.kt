package com.elsafen.guangqi.startup

import c.k.a.g
import cn.jpush.android.api.JPushInterface
import com.elsafen.guangqi.AppConfig
import com.elsafen.guangqi.bean.act
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.DeviceInfo

class AppInitializer private constructor() {
    companion object {
        /**
         * The synchronized lazy makes the init block run exactly once, on the first getInstance
         * call, even when several threads call it at once.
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
        // The IMEI stays null when no context is available, and that null is still stored under
        // its key.
        val imei = if (context != null) DeviceInfo().getImei(context) else null
        val userAgent = DeviceInfo().getUserAgent()
        val androidId = DeviceInfo().getAndroidId()
        val macAddress = DeviceInfo().getMacAddress()
        val ipAddress = DeviceInfo().getIpAddress()
        DeviceInfo().getFixedValue()
        // Store the collected device details under their keys
        g.f(AppConstants.AppKeys.releaseVersionKey(), releaseVersion)
        g.f(AppConstants.AppKeys.brandKey(), brand)
        g.f(AppConstants.AppKeys.modelKey(), model)
        g.f(AppConstants.AppKeys.imeiKey(), imei)
        g.f(AppConstants.AppKeys.userAgentKey(), userAgent)
        g.f(AppConstants.AppKeys.androidIdKey(), androidId)
        g.f(AppConstants.AppKeys.macAddressKey(), macAddress)
        g.f(AppConstants.AppKeys.ipAddressKey(), ipAddress)
        val x_tdid = "YOUR_APP_KEY"
        JPushInterface.setDebugMode(true)
        JPushInterface.init(AppConfig.getContext())
        val buildAct: act = ActionReporter().buildAct("start", "start", "start")

        val uploadContext = AppConfig.getContext()
        // Without a context the start action is built but never uploaded, and it is not retried
        // later.
        if (uploadContext != null) {
            ActionReporter().uploadAction(uploadContext, x_tdid, buildAct)
        }
    }
}
