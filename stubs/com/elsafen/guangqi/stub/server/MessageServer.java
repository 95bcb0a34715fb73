// Stand-in for the app's message server (the real one can't be had): a WebSocket server on 127.0.0.1.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Pushes a member their unread counts (bean.WebSocketBean) when another member comments on or likes
 * their post, or replies to or likes their comment. The app connects to {@code ws://host:port?<member id>}, so a connection's query names
 * its member. Listens on a free port ({@code StubServer.messagePort()}), which the tests set as the
 * system property {@code app.webSocketPort} that the app's JWebSocketClientService reads.
 */
final class MessageServer extends WebSocketServer {
    private final CountDownLatch started = new CountDownLatch(1);
    private int connections;

    MessageServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
    }

    /** Starts listening. */
    void listen() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    /** Sends the member's counts to each of their connections; {@code type} is what happened ("comment", "praise", …). */
    void sendCounts(int memberId, String type, int unread) {
        for (WebSocket conn : getConnections()) {
            if (!conn.getResourceDescriptor().equals("/?" + memberId)) continue;
            JSONObject counts = new JSONObject();
            counts.put("circleCount", String.valueOf(unread));
            counts.put("interactionCount", String.valueOf(unread));
            counts.put("msgCount", "0");
            counts.put("member_id", String.valueOf(memberId));
            counts.put("fd", conn.getAttachment());
            counts.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            counts.put("type", type);
            conn.send(counts.toJSONString());
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(String.valueOf(++connections));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
