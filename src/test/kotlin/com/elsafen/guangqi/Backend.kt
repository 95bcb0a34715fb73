package com.elsafen.guangqi

import android.Manifest
import android.os.Looper
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.startup.AppInitializer
import com.elsafen.guangqi.stub.server.StubServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in on 127.0.0.1 for the tests, and a wait that lets its replies reach the main thread. */
object Backend {
    val server: StubServer by lazy {
        // Android's runtime always sets the user agent that DeviceInfo reads; the JVM doesn't.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        StubServer.start().also { ApiService.setBaseUrl(it.baseUrl()) }
    }

    /**
     * What an app process holds when a test starts: the permissions the user granted at the first
     * start, and the device info AppInitializer (a process-wide singleton that ran in an earlier
     * test, whose stored values Robolectric has since wiped) keeps in Hawk.
     */
    fun startApp() {
        server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE
        )
        AppInitializer::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }

    fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
