// Stand-in for the app's backend (the real one can't be had): editorial content (banners, news, activities, shop).
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Editorial content is made by the operator, not by the app, so the app never posts any: every list here
 * is read from its record kind in the store ("banner", "activity", "article", …) and is empty unless
 * something puts records there.
 */
final class ContentEndpoints {
    private static final int PAGE_SIZE = 10;

    private ContentEndpoints() {
    }

    static void register(StubServer server) {
        server.route("getBanners", ContentEndpoints::banners);
        server.route("getRecommendActivities", call -> dataList(call, "recommendActivity"));
        server.route("getRecommendMarquee", call -> dataList(call, "marquee"));
        server.route("getDialogData", ContentEndpoints::dialogs);
        server.route("getFloatAd", ContentEndpoints::floatAd);
        server.route("getContacts", call -> list(call, "contact"));
        server.route("getSearchTags", call -> list(call, "articleTag"));

        StubServer.Endpoint articles = ContentEndpoints::articles;
        server.route("recommendations", articles);
        server.route("getHomeInfo", articles);
        server.route("getInfoList", articles);
        server.route("getContentList", articles);
        server.route("searchInformation", articles);
        server.route("getTagInformation", articles);

        StubServer.Endpoint activities = ContentEndpoints::activities;
        server.route("getActivityList", activities);
        server.route("searchActivities", activities);
        server.route("queryActivityImages", ContentEndpoints::activityImages);

        server.route("getElwyInfo", ContentEndpoints::elwy);
        server.route("getEnjoyShopList", ContentEndpoints::shop);
        server.route("getLotteryInfo", ContentEndpoints::lottery);
        server.route("checkWish", ContentEndpoints::checkWish);
        server.route("checkDriver", ContentEndpoints::checkDriver);
        server.route("displayStatus", ContentEndpoints::displayStatus);
        server.route("getRemoteControlStatus", ContentEndpoints::remoteControlStatus);
    }

    private static JSONArray all(StubServer.Call call, String kind) {
        return new JSONArray(new java.util.ArrayList<Object>(call.store.records(kind)));
    }

    private static JSONArray page(List<JSONObject> items, int page) {
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            list.add(items.get(i));
        }
        return list;
    }

    private static int pages(List<?> items) {
        return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /** {"list": [...]}. */
    private static Object list(StubServer.Call call, String kind) {
        JSONObject reply = new JSONObject();
        reply.put("list", all(call, kind));
        return reply;
    }

    /** {"result": true, "data": [...]}. */
    private static Object dataList(StubServer.Call call, String kind) {
        JSONObject reply = Replies.result(true, "ok");
        reply.put("data", all(call, kind));
        return reply;
    }

    /** bean.BannerBean: carousel_head.banner.items. */
    private static Object banners(StubServer.Call call) {
        JSONObject banner = new JSONObject();
        banner.put("items", all(call, "banner"));
        JSONObject head = new JSONObject();
        head.put("banner", banner);
        JSONObject reply = new JSONObject();
        reply.put("carousel_head", head);
        return reply;
    }

    /** bean.DialogBean: the pop-up ads. */
    private static Object dialogs(StubServer.Call call) {
        JSONObject reply = Replies.result(true, "ok");
        reply.put("list", all(call, "dialog"));
        return reply;
    }

    /** bean.FloatBean: list is left out (null) when there is no floating ad. */
    private static Object floatAd(StubServer.Call call) {
        JSONObject reply = new JSONObject();
        List<JSONObject> ads = call.store.records("floatAd");
        if (!ads.isEmpty()) reply.put("list", all(call, "floatAd"));
        return reply;
    }

    /** bean.MainRecommendBean / bean.HomeInfoBean: articles, 10 a page, filtered by content when searching. */
    private static Object articles(StubServer.Call call) {
        String content = call.param("content").trim();
        List<JSONObject> found = new java.util.ArrayList<>();
        for (JSONObject article : call.store.records("article")) {
            if (content.isEmpty() || article.getString("title").contains(content)) found.add(article);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", page(found, Math.max(1, call.intParam("page", 1))));
        reply.put("total_page", pages(found));
        return reply;
    }

    /** bean.ActivityListBean: activities with a pager, 10 a page, filtered by content when searching. */
    private static Object activities(StubServer.Call call) {
        String content = call.param("content").trim();
        List<JSONObject> found = new java.util.ArrayList<>();
        for (JSONObject activity : call.store.records("activity")) {
            if (content.isEmpty() || activity.getString("name").contains(content)) found.add(activity);
        }
        int page = Math.max(1, call.intParam("page", 1));
        JSONObject pager = new JSONObject();
        pager.put("current", String.valueOf(page));
        pager.put("token", 0);
        pager.put("total", pages(found));
        JSONObject reply = new JSONObject();
        reply.put("list", page(found, page));
        reply.put("pager", pager);
        reply.put("current_time", (int) (System.currentTimeMillis() / 1000));
        return reply;
    }

    /** Picture addresses of the activities whose image ids the app sends ({"images": [...]}). */
    private static Object activityImages(StubServer.Call call) {
        JSONArray ids = call.json().getJSONArray("images");
        JSONArray data = new JSONArray();
        for (Object id : ids) {
            for (JSONObject activity : call.store.records("activity")) {
                if (String.valueOf(id).equals(activity.getString("image_id"))) data.add(activity.getString("img_url"));
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** bean.ELWYBean: result false while there is no entry. */
    private static Object elwy(StubServer.Call call) {
        JSONObject reply = new JSONObject();
        List<JSONObject> entries = call.store.records("elwy");
        reply.put("result", !entries.isEmpty());
        if (!entries.isEmpty()) reply.put("list", entries.get(entries.size() - 1));
        return reply;
    }

    /** bean.EnjoyShopingBean: shop items, 10 a page. */
    private static Object shop(StubServer.Call call) {
        List<JSONObject> items = call.store.records("shopItem");
        int page = Math.max(1, call.intParam("page", 1));
        JSONArray list = page(items, page);
        JSONObject pager = new JSONObject();
        pager.put("current", page);
        pager.put("token", 0);
        pager.put("total", pages(items));
        pager.put("link", "");
        JSONObject reply = new JSONObject();
        reply.put("data_list", list);
        reply.put("count", list.size());
        reply.put("all_count", items.size());
        reply.put("pager", pager);
        reply.put("query", "");
        return reply;
    }

    /** code "0" with the running lottery's addresses (all "" when none runs). */
    private static Object lottery(StubServer.Call call) {
        List<JSONObject> lotteries = call.store.records("lottery");
        JSONObject data = new JSONObject();
        for (String key : new String[]{"activity_adventures_url", "activity_machine_url", "activity_scratch_url", "activity_shake_url"}) {
            data.put(key, lotteries.isEmpty() ? "" : lotteries.get(lotteries.size() - 1).getString(key));
        }
        JSONObject reply = new JSONObject();
        reply.put("code", "0");
        reply.put("message", "ok");
        reply.put("data", data);
        return reply;
    }

    /** Wishes are for car owners; code "1001" tells others to certify first. */
    private static Object checkWish(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        if (member.vin.isEmpty()) {
            JSONObject reply = Replies.result(false, "认证车主才可以参与此活动");
            reply.put("code", "1001");
            return reply;
        }
        JSONObject reply = Replies.result(true, "ok");
        reply.put("code", "0");
        return reply;
    }

    /** Whether the phone belongs to a test-drive driver; the stand-in has no drivers. */
    private static Object checkDriver(StubServer.Call call) {
        JSONObject reply = new JSONObject();
        reply.put("data", false);
        return reply;
    }

    /** is_display: show the virtual-car guide; is_buy: the member bought a car (has one). */
    private static Object displayStatus(StubServer.Call call) {
        Store.Member member = call.member();
        JSONObject reply = new JSONObject();
        reply.put("is_display", false);
        reply.put("is_buy", member != null && !member.vin.isEmpty());
        return reply;
    }

    /** status: the member's car is bound for remote control. */
    private static Object remoteControlStatus(StubServer.Call call) {
        Store.Member member = call.member();
        JSONObject reply = new JSONObject();
        reply.put("status", member != null && member.vehicleControlBound);
        return reply;
    }
}
