/*
 * Base websocket client fixed to the RFC 6455 draft, with empty open, error and close handlers, so
 * subclasses only have to supply onMessage.
 */
package com.elsafen.guangqi.websocket;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

public abstract class AppWebSocketClient extends org.java_websocket.client.WebSocketClient {
    public AppWebSocketClient(URI serverUri) {
        super(serverUri,new org.java_websocket.drafts.Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }
}
