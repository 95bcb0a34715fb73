// Stand-in for the AMap (Gaode) location SDK (not served on Maven Central): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Delivers a fixed location instead of asking GPS or the AMap service. The location is the one
 * given to setFixedLocation, else the one in the system properties amap.location.latitude,
 * amap.location.longitude (both needed), amap.location.province, amap.location.city and
 * amap.location.address; with neither, the listener gets a failure (errorCode 13, no location to be had). startLocation
 * delivers on the main thread at once and then every interval until stopLocation, or once when
 * the option asks for a single location.
 */
public class AMapLocationClient {
    private static AMapLocation fixedLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** Sets the location every client delivers (null: fall back to the system properties). */
    public static synchronized void setFixedLocation(AMapLocation location) {
        fixedLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        handler.removeCallbacks(deliver);
        listener = null;
    }

    private static synchronized AMapLocation currentLocation() {
        if (fixedLocation != null) {
            return fixedLocation;
        }
        AMapLocation location = new AMapLocation("lbs");
        String latitude = System.getProperty("amap.location.latitude");
        String longitude = System.getProperty("amap.location.longitude");
        if (latitude == null || longitude == null) {
            location.setErrorCode(13);
            location.setErrorInfo("no location set");
            location.setLocationDetail("set amap.location.latitude and amap.location.longitude");
            return location;
        }
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setProvince(System.getProperty("amap.location.province", ""));
        location.setCity(System.getProperty("amap.location.city", ""));
        location.setAddress(System.getProperty("amap.location.address", ""));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
