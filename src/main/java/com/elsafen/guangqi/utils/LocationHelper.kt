/*
 * Singleton wrapper around the AMap location client that requests repeated fixes and stores each
 * successful one in Hawk. start lazily creates the client and option, binds the listener and
 * begins locating. stop pauses the client; release destroys it so the next start builds a fresh
 * one. callback starts null and is invoked with a safe call, so results are dropped while it is
 * null.
 */
package com.elsafen.guangqi.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.elsafen.guangqi.AppConfig

class LocationHelper private constructor(){
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * 5 × 60 × 1000 = 300000 ms, a fix every five minutes.
     */
    private var interval = 5 * 60 * 1000L
    /**
     * Read at construction and again on each start; the `!!` throws if AppConfig has no context at
     * that moment.
     */
    private var mContext: Context = AppConfig.getContext()!!
    private var callback: LocationCallback? = null
    private var locationListener: AMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            val sb = StringBuilder()
            if (location != null) {
                // Only error code 0 counts as success. Any other code, or a null location, goes to
                // notifyFailure.
                if (location.errorCode == 0) {
                    //定位成功回调信息，设置相关消息
                    longitude = location.longitude
                    latitude = location.latitude
                    val address = location.address

                    val province = location.province
                    // Province, city, coordinates and address are all written before
                    // notifySuccess, so readers of these keys see the new fix by the time
                    // onSuccess runs.
                    com.orhanobut.hawk.Hawk.put(AppConstants.PROVINCE, province)

                    com.orhanobut.hawk.Hawk.put(AppConstants.CITY, location.city)

                    val city = location.city

                    val currentCity =
                        if (city.contains("")) location.city.replace("", "") else location.city

                    // Coordinates are stored as strings, e.g. 116.39 becomes "116.39".
                    com.orhanobut.hawk.Hawk.put(AppConstants.LONGITUDE, location.longitude.toString())
                    com.orhanobut.hawk.Hawk.put(AppConstants.LATITUDE, location.latitude.toString())

                    com.orhanobut.hawk.Hawk.put(AppConstants.CURRENT_CITY, currentCity)
                    com.orhanobut.hawk.Hawk.put(AppConstants.CURRENT_ADDRESS, address)

                    notifySuccess(longitude, latitude, location, address)
                } else {
                    sb.append("")
                        .append("" + location.errorCode + "\n")
                        .append("" + location.errorInfo + "\n")
                        .append("" + location.locationDetail + "\n")
                        .toString()
                    notifyFailure("", location)
                }
            } else {
                notifyFailure("", location)
            }


        }
    }

    /**
     * 显示GPS对话框
     */
    fun showGpsDialog() {
        // The dialog is built on mContext. The positive click casts that context to Activity, so
        // it must be one for the settings screen to open with REQUEST_CODE_GPS.
        val dialog = MaterialDialog(mContext)
        dialog.message(2131821019)
        dialog.title(2131820908)
        dialog.positiveButton(2131820578)
        dialog.negativeButton(2131820668)
        // This second positiveButton call attaches the handler that opens the location source
        // settings.
        dialog.positiveButton(click = {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            (mContext as Activity).startActivityForResult(intent, AppConstants.REQUEST_CODE_GPS)
        })
        dialog.show()
    }

    /**
     * 是否打开GPS
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider; network positioning being on does not make this true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    }

    /**
     * 创建配置项
     */
    private fun createOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        // Uses high-accuracy mode with GPS first when LocationModeChecker allows it, and device
        // sensors only otherwise.
        if (LocationModeChecker.isHighAccuracyAvailable(mContext)) {
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isGpsFirst = true
        } else {
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Device_Sensors
            option.isGpsFirst = false
        }

        //可选，设置网络请求超时时间
        option.httpTimeOut = 30000
        //可选，设置定位间隔
        option.interval = interval
        //可选，设置是否返回逆地理地址信息
        option.isNeedAddress = true
        //可选，设置是否单次定位
        option.isOnceLocation = false
        option.isOnceLocationLatest = false
        //可选，设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        //可选，设置是否使用设备传感器
        option.isSensorEnable = true
        //可选，设置是否开启wifi扫描
        option.isWifiScan = true
        //可选，设置是否使用缓存定位
        option.isLocationCacheEnable = true
        //可选，设置逆地理信息的语言
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return option
    }

    /**
     * 开始定位
     */
    fun start() {
        // The context is re-read on each start. An existing client and option are reused until
        // release clears them.
        mContext = AppConfig.getContext()!!
        if (locationClient == null) {
            locationClient = AMapLocationClient(mContext)
        }

        if (locationOption == null) {
            locationOption = createOption()
        }
        // Option and listener are applied again on every start, before locating begins.
        locationClient?.setLocationOption(locationOption)
        locationClient?.setLocationListener(locationListener)

        locationClient?.startLocation()
    }

    fun stop() {
        // Stopping keeps the client and option, so a later start resumes with them.
        locationClient?.stopLocation()

    }

    fun release() {
        if (locationClient != null) {
            // onDestroy frees the client, and clearing both fields makes the next start create new
            // ones.
            locationClient?.onDestroy()
            locationClient = null
            locationOption = null
        }

    }

    private fun notifySuccess(
        longitude: Double, latitude: Double,
        location: AMapLocation?,
        message: String
    ) {
        // The address is passed as the message.
        callback?.onSuccess(longitude, latitude, location, "", message)
    }

    private fun notifyFailure(message: String, location: AMapLocation?) {
        // Failure always reports 0.0 for both coordinates, together with the raw location, which
        // may be null.
        callback?.onFailure(
            0.0,
            0.0,
            location,
            message,
            ""
        )
    }

    companion object {
        /**
         * Synchronized lazy initialisation creates a single instance on the first getInstance,
         * even when calls are concurrent.
         */
        private val instance: Lazy<LocationHelper> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                LocationHelper()
            }

        fun getInstance(): LocationHelper {
            return instance.value
        }

    }


    interface LocationCallback {
        fun onSuccess(
            longitude: Double, latitude: Double,
            amapLocation: AMapLocation?,
            tag: String,
            message: String
        )

        fun onFailure(
            longitude: Double, latitude: Double,
            amapLocation: AMapLocation?,
            errorCode: String,
            errorMessage: String
        )
    }
}
