// Stand-in for the app's backend (the real one can't be had): on-site events (QR check-ins), points, chargers.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The QR codes at events lead here: signing in, joining an activity, getting points. Each is kept as a
 * record of its kind; the reply's url is the event page on this server.
 */
final class EventEndpoints {
    private EventEndpoints() {
    }

    static void register(StubServer server) {
        server.route("signIn", call -> attend(call, "signIn", "签到成功"));
        server.route("activeUser", call -> attend(call, "activityJoin", "报名成功"));
        server.route("joinActivity", call -> attend(call, "activityJoin", "报名成功"));
        server.route("checkIn", EventEndpoints::checkIn);
        server.route("giveScore", call -> points(call, "score", 10, "积分已到账"));
        server.route("shareIntegral", call -> points(call, "shareScore", 5, "分享成功"));
        server.route("bindVin", EventEndpoints::bindVin);
        server.route("pileList", EventEndpoints::piles);
    }

    /** {"result", "url"}: the caller is recorded once per event. */
    private static Object attend(StubServer.Call call, String kind, String done) {
        Store.Member member = call.member();
        if (member == null) return Replies.result(false, "请先登录");
        String event = call.param(call.param("aid").isEmpty() ? "activeId" : "aid");
        for (JSONObject record : call.store.records(kind)) {
            if (record.getIntValue("member") == member.id && event.equals(record.getString("event"))) {
                JSONObject reply = Replies.result(false, "您已参加");
                reply.put("url", eventUrl(call, event));
                return reply;
            }
        }
        JSONObject record = new JSONObject();
        record.put("member", member.id);
        record.put("event", event);
        call.store.record(kind, record);
        JSONObject reply = Replies.result(true, done);
        reply.put("url", eventUrl(call, event));
        return reply;
    }

    private static String eventUrl(StubServer.Call call, String event) {
        return call.store.baseUrl + "/htmlrouter/dist/pages/activity/detail/detail?activity_id=" + event;
    }

    /** Daily check-in: 5 points once a day (result, message, score). */
    private static Object checkIn(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.result(false, "请先登录");
        String today = Store.now().substring(0, 10);
        for (JSONObject record : call.store.records("checkIn")) {
            if (record.getIntValue("member") == member.id && record.getString("createtime").startsWith(today)) {
                return Replies.result(false, "今天已签到");
            }
        }
        JSONObject record = new JSONObject();
        record.put("member", member.id);
        call.store.record("checkIn", record);
        member.integral += 5;
        JSONObject reply = Replies.result(true, "签到成功");
        reply.put("score", "5");
        return reply;
    }

    /** Points for an action, counted in the member's integral (result, message, score). */
    private static Object points(StubServer.Call call, String kind, int score, String done) {
        Store.Member member = call.member();
        if (member == null) return Replies.result(false, "请先登录");
        JSONObject record = new JSONObject();
        record.put("member", member.id);
        record.putAll(call.params());
        call.store.record(kind, record);
        member.integral += score;
        JSONObject reply = Replies.result(true, done);
        reply.put("score", String.valueOf(score));
        return reply;
    }

    /** A VIN scanned from a car's QR code is kept for the member (result, message). */
    private static Object bindVin(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.result(false, "请先登录");
        String vin = call.param("vin").trim().toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) return Replies.result(false, "车架号不正确");
        JSONObject record = new JSONObject();
        record.put("member", member.id);
        record.put("vin", vin);
        call.store.record("scannedVin", record);
        return Replies.result(true, "绑定成功");
    }

    /** bean.ElectricPileListBean: the chargers of a station ("pile" records). */
    private static Object piles(StubServer.Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject pile : call.store.records("pile")) {
            if (call.param("stationId").equals(pile.getString("stationId"))) list.add(pile);
        }
        JSONObject reply = Replies.result(true, "ok");
        reply.put("list", list);
        return reply;
    }
}
