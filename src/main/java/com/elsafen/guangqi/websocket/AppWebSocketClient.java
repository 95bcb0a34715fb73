package com.elsafen.guangqi.websocket;

import i.b.l.h_2;

import java.net.URI;

public class AppWebSocketClient extends i.b.f.b_2 {
    public AppWebSocketClient(URI serverUri) {
        super(serverUri,new i.b.g.b_2());
    }

    @Override
    public void V(h_2 handshakedata) {

    }

    @Override
    public void S(Exception ex) {

    }

    @Override
    public void P(int code, String reason, boolean remote) {

    }
}
