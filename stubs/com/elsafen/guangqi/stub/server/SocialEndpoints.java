// Stand-in for the app's backend (the real one can't be had): friends, topic following and joining, reports.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Friends are the members one follows (addFriend, in CircleEndpoints); everything here reads the store. */
final class SocialEndpoints {
    private static final int PAGE_SIZE = 10;

    private SocialEndpoints() {
    }

    static void register(StubServer server) {
        server.route("friendMe", SocialEndpoints::followers);
        server.route("friendRecommend", call -> members(call, ""));
        server.route("friendSearch", call -> members(call, call.param("nickname").trim()));
        server.route("getFriendDetail", SocialEndpoints::friendDetail);
        server.route("removeFriend", SocialEndpoints::removeFriend);
        server.route("getImId", SocialEndpoints::imId);
        server.route("getCircleImages", SocialEndpoints::circleImages);
        server.route("getImageUrls", SocialEndpoints::imageUrls);

        server.route("getTopicDetail", SocialEndpoints::topicDetail);
        server.route("followTopic", call -> follow(call, true));
        server.route("cancelFollow", call -> follow(call, false));
        server.route("cancelAttention", call -> follow(call, false));
        server.route("joinTopic", SocialEndpoints::joinTopic);
        server.route("updatePermission", SocialEndpoints::updatePermission);
        server.route("getAttentionList", SocialEndpoints::followedTopics);
        server.route("getUserTopicList", SocialEndpoints::myTopics);
        StubServer.Endpoint applied = SocialEndpoints::appliedTopics;
        server.route("findTopicApply", applied);
        server.route("getCircleTopic", applied);
        StubServer.Endpoint requests = SocialEndpoints::joinRequests;
        server.route("getJoinRecords", requests);
        server.route("getMineTopicMembersList", requests);
        server.route("postReview", SocialEndpoints::review);

        server.route("saveSearchHistory", call -> keep(call, "search"));
        server.route("searchTopics", call -> keep(call, "search"));
        server.route("saveShare", call -> keep(call, "share"));
        server.route("reportCircle", SocialEndpoints::report);
        server.route("reportCircleImage", SocialEndpoints::report);
    }

    private static String nickname(Store.Member member) {
        return member.name.isEmpty() ? member.uname : member.name;
    }

    private static Set<Integer> friendsOf(StubServer.Call call, int memberId) {
        return call.store.friends.computeIfAbsent(memberId, k -> new HashSet<>());
    }

    private static Store.Member member(StubServer.Call call, String field) {
        String id = call.param(field);
        return id.matches("\\d+") ? call.store.members.get(Integer.parseInt(id)) : null;
    }

    /** bean.FriendMeBean: members who follow the caller. */
    private static Object followers(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        JSONArray list = new JSONArray();
        for (Store.Member other : call.store.members.values()) {
            if (!friendsOf(call, other.id).contains(me.id)) continue;
            JSONObject item = new JSONObject();
            item.put("member_id", String.valueOf(other.id));
            item.put("name", nickname(other));
            item.put("init", nickname(other).substring(0, 1).toUpperCase());
            item.put("avatar", other.headImg);
            item.put("sex", other.sex);
            item.put("member_info", CircleEndpoints.publicInfo(other));
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put("memberList", list);
        return reply;
    }

    /** bean.FriendBean: other members, whose nickname contains {@code text} when given. */
    private static Object members(StubServer.Call call, String text) {
        Store.Member me = call.member();
        JSONArray list = new JSONArray();
        for (Store.Member other : call.store.members.values()) {
            if (me != null && other.id == me.id) continue;
            if (!text.isEmpty() && !nickname(other).contains(text)) continue;
            JSONObject item = new JSONObject();
            item.put("member_id", String.valueOf(other.id));
            item.put("nickname", nickname(other));
            item.put("avatar", other.headImg);
            item.put("sex", other.sex);
            item.put("interest", other.interests);
            item.put("member_info", CircleEndpoints.publicInfo(other));
            item.put("friends_relation", me != null && friendsOf(call, me.id).contains(other.id) ? "1" : "0");
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    /** bean.FriendDetail. */
    private static Object friendDetail(StubServer.Call call) {
        Store.Member me = call.member();
        Store.Member other = member(call, "id");
        JSONObject reply = new JSONObject();
        reply.put("current_login", me != null);
        if (other == null) {
            reply.put("error", "用户不存在");
            return reply;
        }
        JSONObject detail = new JSONObject();
        detail.put("name", nickname(other));
        detail.put("avatar", other.headImg);
        detail.put("sex", other.sex);
        detail.put("addr", other.address);
        detail.put("interest", other.interests);
        detail.put("isFriend", me != null && friendsOf(call, me.id).contains(other.id));
        detail.put("member_info", CircleEndpoints.publicInfo(other));
        reply.put("member", detail);
        return reply;
    }

    private static Object removeFriend(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        Store.Member other = member(call, "id");
        if (other == null || !friendsOf(call, me.id).remove(other.id)) return Replies.error("未关注该用户");
        return Replies.success("已取消关注");
    }

    /** bean.FriendImIdBean: the chat account of a member. */
    private static Object imId(StubServer.Call call) {
        Store.Member other = member(call, "memberId");
        if (other == null) return Replies.error("用户不存在");
        JSONObject data = new JSONObject();
        data.put("member_id", String.valueOf(other.id));
        data.put("user", String.valueOf(other.id));
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    /** bean.FriendDetailCircleImgBean: the pictures in a member's posts. */
    private static Object circleImages(StubServer.Call call) {
        Store.Member other = member(call, "memberId");
        JSONArray list = new JSONArray();
        if (other != null) {
            for (Store.Post post : call.store.posts.values()) {
                if (post.memberId != other.id) continue;
                for (String url : post.files) {
                    JSONObject item = new JSONObject();
                    item.put("id", String.valueOf(post.id));
                    item.put("savepath", url);
                    item.put("type", Integer.parseInt(post.type.isEmpty() ? "0" : post.type));
                    list.add(item);
                }
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    /** {"data": [address]} for a picture id or address. */
    private static Object imageUrls(StubServer.Call call) {
        String avatar = call.param("avatar");
        JSONArray data = new JSONArray();
        if (call.store.images.containsKey(avatar)) data.add(call.store.imageUrl(avatar));
        else if (avatar.startsWith("http")) data.add(avatar);
        JSONObject reply = new JSONObject();
        reply.put("data", data);
        return reply;
    }

    private static Store.Topic topic(StubServer.Call call) {
        return call.store.topics.get(call.intParam("topicId", 0));
    }

    static String joinStatus(StubServer.Call call, Store.Topic topic, Store.Member member) {
        if (member == null) return null;
        for (Store.JoinRequest request : call.store.joinRequests.values()) {
            if (request.topicId == topic.id && request.memberId == member.id) return request.status;
        }
        return null;
    }

    /** bean.TopicActiveDetailBean. */
    private static Object topicDetail(StubServer.Call call) {
        Store.Member me = call.member();
        Store.Topic topic = topic(call);
        if (topic == null) return Replies.error("话题不存在");
        JSONObject j = CircleEndpoints.topicJson(call, topic, me);
        Store.Member owner = call.store.members.get(topic.memberId);
        JSONObject ownerInfo = new JSONObject();
        ownerInfo.put("member_id", String.valueOf(owner.id));
        ownerInfo.put("name", nickname(owner));
        ownerInfo.put("avatar", owner.headImg);
        j.put("member_info", ownerInfo);
        j.put("can_edit", me != null && me.id == topic.memberId ? 1 : 0);
        j.put("is_follow", me != null && topic.followers.contains(me.id) ? "1" : "0");
        // The app reads isJoin as 0 not joined, 1 asked and waiting, 2 joined (the creator too), 3 refused.
        String status = joinStatus(call, topic, me);
        j.put("isJoin", me != null && me.id == topic.memberId ? 2 : status == null ? 0 : Integer.parseInt(status) + 1);
        j.put("examine", "1");
        j.put("access", topic.access);
        JSONObject reply = new JSONObject();
        reply.put("list", j);
        return reply;
    }

    private static Object follow(StubServer.Call call, boolean on) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        Store.Topic topic = topic(call);
        if (topic == null) return Replies.result(false, "话题不存在");
        if (on) topic.followers.add(me.id);
        else topic.followers.remove(me.id);
        return Replies.result(true, on ? "关注成功" : "已取消关注");
    }

    /** Asks to join a topic; open topics ("3") approve at once. */
    private static Object joinTopic(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        Store.Topic topic = topic(call);
        if (topic == null) return Replies.result(false, "话题不存在");
        String status = joinStatus(call, topic, me);
        if (status != null && !"2".equals(status)) return Replies.result(false, "已申请加入");
        // A refused member may ask again: the new request replaces the refused one.
        call.store.joinRequests.values().removeIf(r -> r.topicId == topic.id && r.memberId == me.id);
        Store.JoinRequest request = new Store.JoinRequest();
        request.id = call.store.nextId();
        request.topicId = topic.id;
        request.memberId = me.id;
        request.createTime = Store.now();
        if ("3".equals(topic.access)) request.status = "1";
        call.store.joinRequests.put(request.id, request);
        return Replies.result(true, "1".equals(request.status) ? "加入成功" : "已提交申请");
    }

    private static Object updatePermission(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        Store.Topic topic = topic(call);
        if (topic == null || topic.memberId != me.id) return Replies.result(false, "只有话题创建者可以修改");
        topic.access = String.valueOf(call.intParam("type", 1));
        return Replies.result(true, "修改成功");
    }

    private static JSONObject page(List<JSONObject> items, int page, String listKey) {
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            list.add(items.get(i));
        }
        JSONObject reply = Replies.result(true, "ok");
        reply.put("code", 200);
        reply.put(listKey, list);
        reply.put("total_page", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return reply;
    }

    /** bean.TopicAttentionBean: topics the caller follows. */
    private static Object followedTopics(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        List<JSONObject> items = new ArrayList<>();
        for (Store.Topic topic : call.store.topics.values()) {
            if (topic.followers.contains(me.id)) items.add(0, CircleEndpoints.topicJson(call, topic, me));
        }
        return page(items, Math.max(1, call.intParam("page", 1)), "list");
    }

    /** bean.NewMineTopicList: topics the caller created. */
    private static Object myTopics(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        List<JSONObject> items = new ArrayList<>();
        for (Store.Topic topic : call.store.topics.values()) {
            if (topic.memberId != me.id) continue;
            JSONObject item = CircleEndpoints.topicJson(call, topic, me);
            item.put("examine", "1");
            item.put("refuse_reason", "");
            items.add(0, item);
        }
        return page(items, Math.max(1, call.intParam("page", 1)), "list");
    }

    /** bean.MineTopicApplyListBean: topics the caller asked to join, with the request status. */
    private static Object appliedTopics(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        List<JSONObject> items = new ArrayList<>();
        for (Store.JoinRequest request : call.store.joinRequests.values()) {
            Store.Topic topic = call.store.topics.get(request.topicId);
            if (request.memberId != me.id || topic == null) continue;
            JSONObject item = CircleEndpoints.topicJson(call, topic, me);
            item.put("status", request.status);
            item.put("is_follow", topic.followers.contains(me.id) ? 1 : 0);
            items.add(0, item);
        }
        return page(items, Math.max(1, call.intParam("page", 1)), "list");
    }

    /** bean.ApplyToJoinRecordBean: join requests of one of the caller's topics (status filter when given). */
    private static Object joinRequests(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        Store.Topic topic = topic(call);
        String status = call.param("status");
        List<JSONObject> items = new ArrayList<>();
        if (topic != null && topic.memberId == me.id) {
            for (Store.JoinRequest request : call.store.joinRequests.values()) {
                if (request.topicId != topic.id) continue;
                if (!status.isEmpty() && !status.equals(request.status)) continue;
                Store.Member member = call.store.members.get(request.memberId);
                JSONObject info = new JSONObject();
                info.put("name", nickname(member));
                info.put("avatar", member.headImg);
                info.put("member_lv_id", member.vin.isEmpty() ? "1" : "8");
                JSONObject item = new JSONObject();
                item.put("id", String.valueOf(request.id));
                item.put("topic_id", String.valueOf(topic.id));
                item.put("member_id", String.valueOf(member.id));
                item.put("status", request.status);
                item.put("create_time", request.createTime);
                item.put("memberInfo", info);
                items.add(0, item);
            }
        }
        return page(items, Math.max(1, call.intParam("page", 1)), "data");
    }

    /** The topic's creator approves ("1") or refuses ("2") a join request. */
    private static Object review(StubServer.Call call) {
        Store.Member me = call.member();
        if (me == null) return Replies.notSignedIn();
        Store.JoinRequest request = call.store.joinRequests.get(call.intParam("id", 0));
        Store.Topic topic = request == null ? null : call.store.topics.get(request.topicId);
        if (topic == null || topic.memberId != me.id) return Replies.result(false, "申请不存在");
        request.status = String.valueOf(call.intParam("status", 0));
        return Replies.result(true, "审核成功");
    }

    private static Object keep(StubServer.Call call, String kind) {
        JSONObject record = new JSONObject();
        record.putAll(call.params());
        Store.Member me = call.member();
        if (me != null) record.put("member", me.id);
        call.store.record(kind, record);
        return Replies.result(true, "ok");
    }

    /** bean.CircleReportBean: the report is kept as a "report" record. */
    private static Object report(StubServer.Call call) {
        if (call.member() == null) return Replies.result(false, "请先登录");
        JSONObject record = new JSONObject();
        record.putAll(call.params());
        record.put("member", call.member().id);
        call.store.record("report", record);
        JSONObject reply = Replies.result(true, "举报成功");
        reply.put("id", record.getString("id"));
        return reply;
    }
}
