// Stand-in for the app's backend (the real one can't be had): an in-memory HTTP server on 127.0.0.1.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the app's API paths ({@code /api/<method>}) from an in-memory {@link Store}, and serves the
 * images it holds under {@code /images/<id>}. Endpoints are registered by name in {@link #routes}; each
 * group of them lives in its own class (see {@link #start()}).
 */
public final class StubServer {

    /** One API method: reads the request, returns a JSON-able object (or a byte[] image). */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    final Store store = new Store();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final HttpServer http;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server and its message server on 127.0.0.1 on free ports, with the seed data in place. */
    public static StubServer start() throws IOException, InterruptedException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        StubServer server = new StubServer(http);
        AccountEndpoints.register(server);
        LaunchEndpoints.register(server);
        CircleEndpoints.register(server);
        ContentEndpoints.register(server);
        VehicleEndpoints.register(server);
        QuestionEndpoints.register(server);
        SocialEndpoints.register(server);
        OwnerEndpoints.register(server);
        ArticleEndpoints.register(server);
        EventEndpoints.register(server);
        server.store.seed(server.baseUrl());
        http.createContext("/api/", server::serveApi);
        http.createContext("/images/", server::serveImage);
        http.start();
        server.store.messages = new MessageServer();
        server.store.messages.listen();
        return server;
    }

    /** Base URL for {@code ApiService.setBaseUrl}, e.g. "http://127.0.0.1:41234" (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The message server's port, the app's setting app.webSocketPort. */
    public int messagePort() {
        return store.messages.getPort();
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        store.messages.stop(0);
    }

    /** The last SMS code sent to {@code phone}, or null: the stand-in sends no real SMS. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The digits the last captcha picture showed, or null: a test reads them as the user reads the picture. */
    public String lastCaptcha() {
        synchronized (store) {
            return store.lastCaptcha;
        }
    }

    /**
     * Adds a record the operator makes (banner, article, activity, …) to the store kind the endpoints
     * list from, ahead of the earlier ones as an editor's newest item is. Keeps the record's "id" when
     * it has one and returns the id.
     */
    public String seed(String kind, Map<String, Object> record) {
        JSONObject added = new JSONObject(new HashMap<>(record));
        synchronized (store) {
            added.putIfAbsent("id", String.valueOf(store.nextId()));
            added.putIfAbsent("createtime", Store.now());
            store.records(kind).add(0, added);
        }
        return added.getString("id");
    }

    /** Copies of the records of one kind the app posted ("report", "feedback", …), oldest first. */
    public List<Map<String, Object>> records(String kind) {
        synchronized (store) {
            List<Map<String, Object>> copies = new java.util.ArrayList<>();
            for (JSONObject record : store.records(kind)) copies.add(new HashMap<>(record));
            return copies;
        }
    }

    void route(String method, Endpoint endpoint) {
        routes.put(method, endpoint);
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring("/api/".length());
        Endpoint endpoint = routes.get(method);
        Object reply;
        int status = 200;
        try {
            if (endpoint == null) {
                status = 404;
                reply = Replies.error("no such api: " + method);
            } else {
                Call call = new Call(exchange, readBody(exchange), store);
                synchronized (store) {
                    call.session = store.sessions.get(call.cookie("SID"));
                    reply = endpoint.handle(call);
                }
                if (call.newSessionId != null) {
                    exchange.getResponseHeaders().add("Set-Cookie", "SID=" + call.newSessionId + "; Path=/");
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = Replies.error(String.valueOf(e));
        }
        if (reply instanceof byte[]) {
            send(exchange, status, "image/png", (byte[]) reply);
        } else {
            send(exchange, status, "application/json; charset=utf-8",
                    JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveImage(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/images/".length());
        byte[] image;
        synchronized (store) {
            image = store.images.get(id);
        }
        if (image == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/png", image);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        return buffer.toByteArray();
    }

    /** One request: its form fields and query parameters, its raw body and its session. */
    public static final class Call {
        private final HttpExchange exchange;
        private final Map<String, String> params = new HashMap<>();
        final Store store;
        final String body;
        Store.Session session;
        String newSessionId;

        Call(HttpExchange exchange, byte[] body, Store store) {
            this.exchange = exchange;
            this.store = store;
            this.body = new String(body, StandardCharsets.UTF_8);
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(this.body);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        Map<String, String> params() {
            return params;
        }

        /** A form field or query parameter; "" when absent. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int absent) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) return absent;
            return Integer.parseInt(value.trim());
        }

        String cookie(String name) {
            List<String> headers = exchange.getRequestHeaders().get("Cookie");
            if (headers == null) return null;
            for (String header : headers) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) return kv[1];
                }
            }
            return null;
        }

        /** The session of this caller, started now (with a cookie) if it has none. */
        Store.Session session() {
            if (session == null) {
                newSessionId = UUID.randomUUID().toString();
                session = new Store.Session();
                store.sessions.put(newSessionId, session);
            }
            return session;
        }

        /** The signed-in member, or null. */
        Store.Member member() {
            return session == null || session.memberId == null ? null : store.members.get(session.memberId);
        }

        JSONObject json() {
            return JSON.parseObject(body);
        }
    }
}
