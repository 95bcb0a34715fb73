// Stand-in for the app's backend (the real one can't be had): the reply shapes its screens read.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONObject;

final class Replies {
    private Replies() {
    }

    /** {"error": message}: read by the screens that check "error" before "success". */
    static JSONObject error(String message) {
        JSONObject reply = new JSONObject();
        reply.put("error", message);
        return reply;
    }

    /** {"success": message}. */
    static JSONObject success(String message) {
        JSONObject reply = new JSONObject();
        reply.put("success", message);
        return reply;
    }

    /** {"result": ok, "message": message}. */
    static JSONObject result(boolean ok, String message) {
        JSONObject reply = new JSONObject();
        reply.put("result", ok);
        reply.put("message", message);
        return reply;
    }

    static JSONObject notSignedIn() {
        JSONObject reply = error("请先登录");
        reply.put("redirect", "login");
        return reply;
    }
}
