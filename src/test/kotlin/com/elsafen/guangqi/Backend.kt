package com.elsafen.guangqi

import android.os.Looper
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.stub.server.StubServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The backend stand-in on 127.0.0.1 for the tests, and a wait that lets its replies reach the main thread. */
object Backend {
    val server: StubServer by lazy { StubServer.start().also { ApiService.setBaseUrl(it.baseUrl()) } }

    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
