package com.elsafen.guangqi.utils

import android.content.Context
import android.location.LocationManager

object LocationModeChecker {

    /** High-accuracy location: both GPS and the network provider are switched on. */
    fun isHighAccuracyAvailable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
