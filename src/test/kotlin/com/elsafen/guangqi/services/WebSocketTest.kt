/*
 * Runs a real Java-WebSocket server on a free local port and points JWebSocketClientService at it
 * through the app.webSocketHost and app.webSocketPort system properties. The server records each
 * handshake's resource descriptor, and a receiver registered by startService collects the message
 * extra of the app's websocket content broadcasts. serverSays checks that a server message arrives
 * both as that broadcast and as a notification. The properties and the receiver are set before the
 * service is created. stop() destroys the service before stopping the server and clearing the host
 * property.
 */
package com.elsafen.guangqi.services

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.elsafen.guangqi.Backend
import com.elsafen.guangqi.Backend.waitUntil
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.circle.CircleSupport
import com.elsafen.guangqi.websocket.JWebSocketClientService
import com.orhanobut.hawk.Hawk
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Server messages reach the app over the WebSocket that JWebSocketClientService keeps open. */
@RunWith(RobolectricTestRunner::class)
class WebSocketTest : CircleSupport() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Binding port 0 lets the system pick a free port. The socket is closed right away, and only
     * the number is kept for the test server.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * Server callbacks and the broadcast receiver write these lists while the test thread reads
     * them, hence the copy-on-write lists.
     */
    private val handshakes = CopyOnWriteArrayList<String>()
    private val received = CopyOnWriteArrayList<String>()
    private var server: WebSocketServer? = null
    /**
     * Released by onStart, so startServer returns only once the server listens, or after 10
     * seconds.
     */
    private val listening = java.util.concurrent.CountDownLatch(1)
    private var service: ServiceController<JWebSocketClientService>? = null
    @After
    fun stop() {
        service?.destroy()
        server?.stop(1000)
        System.clearProperty("app.webSocketHost")
        close()
    }

    private fun startServer() = object : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
        // resourceDescriptor is the path and query the client asked for; the first test matches it
        // against the member id.
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) { handshakes.add(handshake.resourceDescriptor) }
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
        override fun onMessage(conn: WebSocket, message: String) {}
        override fun onError(conn: WebSocket?, ex: Exception) {}
        override fun onStart() = listening.countDown()
    }.also { it.isReuseAddr = true; it.start(); server = it; listening.await(10, java.util.concurrent.TimeUnit.SECONDS) }

    /** Starts the service pointed at this test's server instead of the stand-in's message server. */
    private fun startService(intent: Intent) {
        // Set before the service is built, so its connection goes to this test's server.
        System.setProperty("app.webSocketHost", "127.0.0.1")
        System.setProperty("app.webSocketPort", port.toString())
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent.getStringExtra("message")!!) }
        }, IntentFilter("com.elsafen.guangqi.websocket.content"))
        // create() and then startCommand with flags 0 and start id 1, as the system would deliver
        // a first start.
        service = Robolectric.buildService(JWebSocketClientService::class.java, intent).create().startCommand(0, 1)
    }

    /** Sends [text] from the server and waits for the broadcast and the notification it becomes. */
    private fun serverSays(text: String) {
        // broadcast sends the text to every open connection.
        server!!.broadcast(text)
        waitUntil("the broadcast and notification of \"$text\"") {
            // Both must hold: the text was rebroadcast inside the app, and a notification titled
            // 服务器 shows exactly that text.
            text in received && shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.any {
                it.extras.getString(Notification.EXTRA_TITLE) == "服务器" && it.extras.getCharSequence(Notification.EXTRA_TEXT) == text
            }
        }
    }

    @Test
    fun theMainScreenStartsTheServiceWhichConnectsAsTheMemberAndShowsServerMessages() {
        startServer()
        start()
        open(MainActivity::class.java)
        // The main screen only records the service start under Robolectric. The test builds the
        // service from that recorded intent.
        val started = shadowOf(app).nextStartedService
        assertEquals(JWebSocketClientService::class.java.name, started.component!!.className)
        startService(started)
        waitUntil("the connection") { handshakes.isNotEmpty() }
        // The client connects with the stored member id as the query of the root path.
        assertEquals("/?" + Hawk.get<String>("member_id"), handshakes.single())
        // a second start (the main screen opened again) replaces the connection instead of adding one
        service!!.startCommand(0, 2)
        // Two handshakes in total but one open connection shows that the first connection was
        // closed when the second was made.
        waitUntil("the old connection closed") { handshakes.size == 2 && server!!.connections.size == 1 }
        serverSays("车辆已锁定 ${System.nanoTime()}")
    }

    @Test
    fun aServiceThatCouldNotConnectReconnectsAtTheNextHeartbeat() {
        Backend.startApp()
        startService(Intent(app, JWebSocketClientService::class.java))
        // No server is listening yet, so the first connection attempt fails and leaves the client
        // closed.
        waitUntil("the failed connection") { service!!.get().webSocketClient.isClosed }
        startServer()
        // The server is started only after the failure. Advancing the main looper by 60 seconds
        // runs the service's delayed heartbeat, which reconnects.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitUntil("the reconnection") { handshakes.isNotEmpty() }
        serverSays("充电完成 ${System.nanoTime()}")
    }
}
