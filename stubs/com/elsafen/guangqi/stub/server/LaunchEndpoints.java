// Stand-in for the app's backend (the real one can't be had): what the start screens ask for.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class LaunchEndpoints {
    private LaunchEndpoints() {
    }

    static void register(StubServer server) {
        server.route("getSplashImage", LaunchEndpoints::splash);
        server.route("getLoginBackground", LaunchEndpoints::loginBackground);
        server.route("loginImages", LaunchEndpoints::loginImages);
        StubServer.Endpoint version = LaunchEndpoints::version;
        server.route("getAppVersion", version);
        server.route("appVersion", version);
    }

    /** The newest splash entry (bean.SplashImgBean), or data "false" when there is none. */
    private static Object splash(StubServer.Call call) {
        JSONObject reply = new JSONObject();
        reply.put("result", "success");
        int count = call.store.splashes.size();
        reply.put("data", count == 0 ? "false" : call.store.splashes.get(count - 1));
        return reply;
    }

    /** bean.LoginBgImgBean: result false while no background picture is set. */
    private static Object loginBackground(StubServer.Call call) {
        JSONObject data = new JSONObject();
        data.put("img_gif_src", null);
        data.put("img_src", null);
        JSONObject reply = new JSONObject();
        reply.put("result", false);
        reply.put("data", data);
        return reply;
    }

    /** bean.Login_Img_Bean: the pictures of the signed-out home page. */
    private static Object loginImages(StubServer.Call call) {
        JSONObject reply = new JSONObject();
        reply.put("list", new JSONArray(new java.util.ArrayList<Object>(call.store.records("loginImage"))));
        return reply;
    }

    /** The newest release: the last one seeded as kind "release", else the seed data's. */
    private static Object version(StubServer.Call call) {
        java.util.List<JSONObject> seeded = call.store.records("release");
        JSONObject reply = new JSONObject();
        reply.put("data", seeded.isEmpty() ? call.store.latestRelease : seeded.get(0));
        return reply;
    }
}
