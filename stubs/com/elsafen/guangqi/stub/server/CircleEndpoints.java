// Stand-in for the app's backend (the real one can't be had): circle posts, comments, likes, topics, labels.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Posts come only from {@code publish} (media registered first by {@code uploadMedia}); lists, details,
 * comments and counts are read back from the store. Ids come from one sequence, so a post id never
 * collides with a comment or topic id.
 */
final class CircleEndpoints {
    private static final int PAGE_SIZE = 10;

    private CircleEndpoints() {
    }

    static void register(StubServer server) {
        server.route("checkContent", CircleEndpoints::checkContent);
        server.route("uploadMedia", CircleEndpoints::uploadMedia);
        server.route("publish", CircleEndpoints::publish);

        StubServer.Endpoint list = CircleEndpoints::list;
        server.route("getCircleList", list);
        server.route("fetchCircleList", list);
        server.route("searchCircleList", list);
        server.route("circleList", CircleEndpoints::officialList);
        server.route("getCircleDetail", CircleEndpoints::detail);
        server.route("circleCounts", CircleEndpoints::counts);

        StubServer.Endpoint praise = call -> praise(call, true);
        StubServer.Endpoint unpraise = call -> praise(call, false);
        server.route("praise", praise);
        server.route("likeCircle", praise);
        server.route("articleAddZuixin", praise);
        server.route("cancelPraise", unpraise);
        server.route("unlikeCircle", unpraise);
        server.route("unpraise", unpraise);
        server.route("articleDelZuixin", unpraise);
        StubServer.Endpoint delete = CircleEndpoints::deletePost;
        server.route("deleteCircle", delete);
        server.route("deleteRecommended", delete);

        server.route("getCircleComments", CircleEndpoints::comments);
        StubServer.Endpoint comment = CircleEndpoints::comment;
        server.route("sendComment", comment);
        server.route("submitCircleComment2", comment);
        StubServer.Endpoint reply = CircleEndpoints::reply;
        server.route("sendReply", reply);
        server.route("circleSubmitReply", reply);
        server.route("praiseComment", call -> praiseComment(call, true));
        server.route("cancelCommentPraise", call -> praiseComment(call, false));
        StubServer.Endpoint deleteComment = CircleEndpoints::deleteComment;
        server.route("deleteComment", deleteComment);
        server.route("deleteCircleComment", deleteComment);

        server.route("createTopic", CircleEndpoints::createTopic);
        server.route("updateTopic", CircleEndpoints::updateTopic);
        StubServer.Endpoint topics = CircleEndpoints::topics;
        server.route("topicList", topics);
        server.route("getTopicList", topics);
        server.route("getTopics", topics);
        server.route("getCircleTopics", topics);
        server.route("searchTopic", topics);
        server.route("hotList", CircleEndpoints::hotList);
        server.route("getHotList", CircleEndpoints::hotList);

        StubServer.Endpoint allLabels = call -> labels(call, null);
        server.route("getCircleLabels", allLabels);
        server.route("getTopicLabels", allLabels);
        server.route("getLabelFilters", allLabels);
        server.route("getUserLabels", allLabels);
        server.route("userLabels", call -> labels(call, mine(call) == null ? null : mine(call).circleLabels));
        server.route("getCircleUserLabels", call -> labels(call, mine(call) == null ? null : mine(call).questionLabels));
        server.route("getQuestionLabels", call -> labels(call, mine(call) == null ? null : mine(call).questionLabels));
        server.route("saveCircleLabels", call -> saveLabels(call, false));
        server.route("saveQuestionLabels", call -> saveLabels(call, true));

        server.route("getCircleNews", CircleEndpoints::news);
        server.route("markNewsRead", CircleEndpoints::markNewsRead);
        server.route("unreadCounts", CircleEndpoints::unreadCounts);

        server.route("setTop", call -> moderate(call, "circleId", p -> p.top = true));
        server.route("cancelTop", call -> moderate(call, "circleId", p -> p.top = false));
        server.route("setExcellent", call -> moderate(call, "circleId", p -> p.good = true));
        server.route("cancelCheer", call -> moderate(call, "circleId", p -> p.good = false));
        server.route("setTopStatus", call -> moderate(call, "id", p -> p.top = call.intParam("status", 0) == 1));
        server.route("updateCircleFlag", call -> moderate(call, "id", p -> p.good = call.intParam("status", 0) == 1));
        server.route("updateCircleState", call -> moderate(call, "id", p -> p.examine = call.param("status")));
        server.route("auditCircleStatus", call -> moderate(call, "circleId", p -> p.examine = call.param("status")));
        server.route("updateCircleVisibility", call -> moderate(call, "id", p -> p.access = call.param("status")));
        server.route("deleteCircleItem", call -> moderate(call, "id", p -> call.store.posts.remove(p.id)));
        server.route("guessYouLike", CircleEndpoints::guessYouLike);
        StubServer.Endpoint topicPosts = CircleEndpoints::topicPostsReply;
        server.route("getTopicById", topicPosts);
        server.route("getTopicDiscussDetails_1", topicPosts);
        server.route("getTopicInfo", call -> topics(call));

        StubServer.Endpoint addFriend = CircleEndpoints::addFriend;
        server.route("addFriend", addFriend);
        server.route("follow", addFriend);
    }

    private static Store.Member mine(StubServer.Call call) {
        return call.member();
    }

    private static Object checkContent(StubServer.Call call) {
        String content = call.param("content").trim();
        if (content.isEmpty()) return Replies.result(false, "内容不能为空");
        if (content.length() > 1000) return Replies.result(false, "内容不能超过1000字");
        return Replies.result(true, "ok");
    }

    /** Registers one uploaded file (its address) and gives it an id for {@code publish}. */
    private static Object uploadMedia(StubServer.Call call) {
        if (call.member() == null) return Replies.notSignedIn();
        String url = call.param("cid");
        if (url.isEmpty()) return Replies.error("文件地址为空");
        String id = String.valueOf(call.store.nextId());
        call.store.media.put(id, url);
        JSONObject reply = new JSONObject();
        reply.put("id", id);
        return reply;
    }

    /** Creates a post (bean.PublishCircleBean: list = success). cid holds the media ids joined by "|". */
    private static Object publish(StubServer.Call call) {
        Store.Member member = call.member();
        JSONObject reply = new JSONObject();
        if (member == null) {
            reply.put("list", false);
            reply.put("error", "请先登录");
            return reply;
        }
        String content = call.param("content").trim();
        Store.Post post = new Store.Post();
        for (String id : call.param("cid").split("\\|")) {
            if (id.isEmpty()) continue;
            String url = call.store.media.get(id);
            if (url == null) {
                reply.put("list", false);
                reply.put("error", "图片或视频未上传成功");
                return reply;
            }
            post.files.add(url);
        }
        if (content.isEmpty() && post.files.isEmpty()) {
            reply.put("list", false);
            reply.put("error", "内容不能为空");
            return reply;
        }
        post.id = call.store.nextId();
        post.memberId = member.id;
        post.content = content;
        post.type = call.param("type");
        post.topicId = call.intParam("topicId", 0);
        post.province = call.param("province");
        post.city = call.param("city");
        post.pubtime = Store.now();
        call.store.posts.put(post.id, post);
        reply.put("list", true);
        reply.put("id", String.valueOf(post.id));
        reply.put("score", "0");
        return reply;
    }

    /**
     * bean.CircleListBean, newest first, 10 a page. Filters by topicId, by memberId and by keywords
     * when given; tagId selects a tab, and posts carry no label, so every tab lists them all.
     */
    private static Object list(StubServer.Call call) {
        int topicId = call.intParam("topicId", 0);
        String memberId = call.param("memberId");
        String keywords = call.param("keywords").trim();
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post post : call.store.posts.values()) {
            if (topicId != 0 && post.topicId != topicId) continue;
            if (!memberId.isEmpty() && !memberId.equals(String.valueOf(post.memberId))) continue;
            if (!keywords.isEmpty() && !post.content.contains(keywords)) continue;
            found.add(0, post);
        }
        return page(call, found);
    }

    /** The official circle's news: posts of official members, of whom the stand-in has none. */
    private static Object officialList(StubServer.Call call) {
        return page(call, new ArrayList<>());
    }

    private static JSONObject page(StubServer.Call call, List<Store.Post> posts) {
        int page = Math.max(1, call.intParam("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(posts.size(), page * PAGE_SIZE); i++) {
            list.add(postJson(call, posts.get(i)));
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        reply.put("total_num", posts.size());
        reply.put("total_page", (posts.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        reply.put("is_login", call.member() != null);
        return reply;
    }

    /** A member as shown to others (bean.MemberInfo without their phone and VIN). */
    static JSONObject publicInfo(Store.Member member) {
        JSONObject info = AccountEndpoints.memberInfoJson(member);
        info.put("FVIN_str", "");
        info.put("mobile_str", "");
        return info;
    }

    private static String nickname(Store.Member member) {
        return member.name.isEmpty() ? member.uname : member.name;
    }

    /** A post in the shape of bean.CircleList (and bean.CircleDetailListBean), as seen by the caller. */
    private static JSONObject postJson(StubServer.Call call, Store.Post post) {
        Store.Member viewer = call.member();
        Store.Member author = call.store.members.get(post.memberId);
        JSONObject j = new JSONObject();
        j.put("circle_id", String.valueOf(post.id));
        j.put("type", post.type);
        j.put("classify", 0);
        j.put("member_id", String.valueOf(post.memberId));
        JSONObject info = publicInfo(author);
        j.put("member_info", info);
        j.put("avatar", author.headImg);
        j.put("nickname", nickname(author));
        j.put("user_type", info.getString("user_type"));
        j.put("content", post.content);
        j.put("cover_id", post.files.isEmpty() ? null : post.files.get(0));
        j.put("image_url", post.files.isEmpty() ? "" : post.files.get(0));
        JSONArray files = new JSONArray();
        for (String url : post.files) {
            JSONObject file = new JSONObject();
            file.put("savepath", url);
            files.add(file);
        }
        j.put("file_list", files);
        j.put("pubtime", post.pubtime);
        j.put("visits_num", post.visits);
        j.put("praise", post.praisedBy.size());
        j.put("praise_status", viewer != null && post.praisedBy.contains(viewer.id));
        j.put("is_self", viewer != null && viewer.id == post.memberId);
        j.put("friends_relation", viewer != null && friendsOf(call, viewer.id).contains(post.memberId) ? "1" : "3");
        List<Store.Comment> comments = topComments(call, post.id);
        j.put("comment", comments.size());
        JSONArray latest = new JSONArray();
        for (int i = 0; i < Math.min(3, comments.size()); i++) {
            Store.Comment c = comments.get(i);
            Store.Member by = call.store.members.get(c.memberId);
            JSONObject item = new JSONObject();
            item.put("id", String.valueOf(c.id));
            item.put("member_id", String.valueOf(c.memberId));
            item.put("nickname", nickname(by));
            item.put("avatar", by.headImg);
            item.put("content", c.content);
            item.put("pubtime", c.pubtime);
            item.put("comment_praise", String.valueOf(c.praisedBy.size()));
            item.put("praise_status", viewer != null && c.praisedBy.contains(viewer.id));
            item.put("is_self", viewer != null && viewer.id == c.memberId);
            latest.add(item);
        }
        j.put("comment_list", latest);
        Store.Topic topic = call.store.topics.get(post.topicId);
        j.put("topic_id", topic == null ? null : String.valueOf(topic.id));
        j.put("topic_title", topic == null ? null : topic.title);
        j.put("is_good", post.good);
        j.put("isOpen", false);
        j.put("top", post.top ? "1" : "0");
        j.put("front_top", post.top ? "1" : "0");
        j.put("front_good", post.good ? "1" : "0");
        j.put("examine", post.examine);
        j.put("canExamine", topic != null && viewer != null && topic.memberId == viewer.id ? 1 : 0);
        // The topic's openness ("3" open, as is a post in no topic) and whether the viewer joined the topic.
        j.put("access", topic == null ? "3" : topic.access);
        j.put("isJoin", topic != null && (viewer != null && viewer.id == topic.memberId
                || "1".equals(SocialEndpoints.joinStatus(call, topic, viewer))) ? "1" : "0");
        j.put("href_type", "");
        return j;
    }

    private static Set<Integer> friendsOf(StubServer.Call call, int memberId) {
        return call.store.friends.computeIfAbsent(memberId, k -> new HashSet<>());
    }

    /** Top-level comments of a post, newest first. */
    private static List<Store.Comment> topComments(StubServer.Call call, int postId) {
        List<Store.Comment> found = new ArrayList<>();
        for (Store.Comment c : call.store.comments.values()) {
            if (c.postId == postId && c.parentId == 0) found.add(0, c);
        }
        return found;
    }

    private static Store.Post post(StubServer.Call call, String field) {
        String id = call.param(field);
        return id.matches("\\d+") ? call.store.posts.get(Integer.parseInt(id)) : null;
    }

    /** bean.CircleDetailBean; counts a visit. */
    private static Object detail(StubServer.Call call) {
        Store.Post post = post(call, "circleId");
        if (post == null) return Replies.error("内容不存在或已删除");
        post.visits++;
        JSONObject reply = new JSONObject();
        reply.put("list", postJson(call, post));
        return reply;
    }

    private static Object counts(StubServer.Call call) {
        Store.Member member = call.member();
        int posts = 0;
        if (member != null) {
            for (Store.Post post : call.store.posts.values()) {
                if (post.memberId == member.id) posts++;
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("circle_num", String.valueOf(posts));
        int collected = 0;
        for (JSONObject c : call.store.records("collect")) {
            if (member != null && c.getIntValue("member") == member.id) collected++;
        }
        reply.put("collection_num", String.valueOf(collected));
        return reply;
    }

    /**
     * Likes or unlikes a post ("id", or "cid" from the detail screen). The reply carries the keys of
     * every bean the callers read (CircleCommendBean/CircleSubmitGood "res", InformationSumbitGood
     * "result"/"message").
     */
    private static Object praise(StubServer.Call call, boolean on) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        Store.Post post = post(call, call.param("cid").isEmpty() ? "id" : "cid");
        if (post == null) return ArticleEndpoints.praise(call, member, on);
        if (on && post.praisedBy.add(member.id)) notify(call, post.memberId, "praise", post, null);
        if (!on) post.praisedBy.remove(member.id);
        JSONObject reply = Replies.result(true, on ? "点赞成功" : "已取消点赞");
        reply.put("res", true);
        reply.put("score", "0");
        return reply;
    }

    /** Deletes the caller's own post (by "id", or "circleId" in the three-argument form). */
    private static Object deletePost(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        Store.Post post = post(call, call.param("circleId").isEmpty() ? "id" : "circleId");
        if (post == null) return Replies.error("内容不存在或已删除");
        if (post.memberId != member.id) return Replies.error("只能删除自己发布的内容");
        call.store.posts.remove(post.id);
        call.store.comments.values().removeIf(c -> c.postId == post.id);
        JSONObject reply = Replies.result(true, "删除成功");
        reply.put("res", true);
        reply.put("list", true);
        return reply;
    }

    /** bean.CircleCommentBean: top-level comments with their replies, newest first, 10 a page. */
    private static Object comments(StubServer.Call call) {
        Store.Post post = post(call, "circleId");
        if (post == null) return Replies.result(false, "内容不存在或已删除");
        Store.Member viewer = call.member();
        List<Store.Comment> top = topComments(call, post.id);
        int page = Math.max(1, call.intParam("page", 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(top.size(), page * PAGE_SIZE); i++) {
            Store.Comment c = top.get(i);
            Store.Member by = call.store.members.get(c.memberId);
            JSONObject item = new JSONObject();
            item.put("id", String.valueOf(c.id));
            item.put("user_id", String.valueOf(c.memberId));
            item.put("content", c.content);
            item.put("praise_num", String.valueOf(c.praisedBy.size()));
            item.put("pubdate", c.pubtime);
            item.put("avatar", by.headImg);
            item.put("nickname", nickname(by));
            item.put("is_vehicle", !by.vin.isEmpty());
            item.put("is_self", viewer != null && viewer.id == c.memberId);
            item.put("praise_status", viewer != null && c.praisedBy.contains(viewer.id));
            item.put("c_type", "0");
            item.put("member_info", publicInfo(by));
            item.put("is_official", false);
            JSONArray replies = new JSONArray();
            for (Store.Comment r : call.store.comments.values()) {
                if (r.parentId != c.id) continue;
                Store.Member from = call.store.members.get(r.memberId);
                Store.Member to = call.store.members.get(r.replyToMemberId);
                JSONObject replyJson = new JSONObject();
                replyJson.put("id", String.valueOf(r.id));
                replyJson.put("pid", String.valueOf(c.id));
                replyJson.put("pl_name", nickname(from));
                replyJson.put("reply_name", to == null ? "" : nickname(to));
                replyJson.put("content", r.content);
                replyJson.put("c_type", "1");
                replyJson.put("member_info", publicInfo(from));
                replyJson.put("is_official", false);
                replies.add(replyJson);
            }
            item.put("reply_data", replies);
            data.add(item);
        }
        JSONObject reply = Replies.result(true, null);
        reply.put("data", data);
        reply.put("total_page", (top.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return reply;
    }

    private static Store.Comment addComment(StubServer.Call call, Store.Member member, Store.Post post) {
        Store.Comment comment = new Store.Comment();
        comment.id = call.store.nextId();
        comment.postId = post.id;
        comment.memberId = member.id;
        comment.content = call.param("content").trim();
        comment.pubtime = Store.now();
        call.store.comments.put(comment.id, comment);
        return comment;
    }

    /** A top-level comment on a post (circleId, or cid in the second form). */
    private static Object comment(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.result(false, "请先登录");
        Store.Post post = post(call, call.param("cid").isEmpty() ? "circleId" : "cid");
        if (post == null) return Replies.result(false, "内容不存在或已删除");
        if (call.param("content").trim().isEmpty()) return Replies.result(false, "评论内容不能为空");
        notify(call, post.memberId, "comment", post, addComment(call, member, post));
        return Replies.result(true, "评论成功");
    }

    /** A reply (bean.InformationComment): replyPid is the top comment, replyId the comment answered. */
    private static Object reply(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        Store.Post post = post(call, call.param("cid").isEmpty() ? "circleId" : "cid");
        Store.Comment parent = call.store.comments.get(call.intParam("replyPid", 0));
        Store.Comment answered = call.store.comments.get(call.intParam("replyId", 0));
        if (post == null || parent == null || parent.postId != post.id) return Replies.result(false, "评论不存在或已删除");
        if (call.param("content").trim().isEmpty()) return Replies.result(false, "回复内容不能为空");
        Store.Comment comment = addComment(call, member, post);
        comment.parentId = parent.id;
        comment.replyToMemberId = answered == null ? parent.memberId : answered.memberId;
        notify(call, comment.replyToMemberId, "circle_reply", post, comment);
        JSONObject reply = Replies.result(true, "回复成功");
        reply.put("list", String.valueOf(comment.id));
        return reply;
    }

    private static Object praiseComment(StubServer.Call call, boolean on) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        Store.Comment comment = call.store.comments.get(call.intParam("commentId", 0));
        if (comment == null) return ArticleEndpoints.praiseComment(call, on);
        if (on && comment.praisedBy.add(member.id)) {
            notify(call, comment.memberId, "circle_comment_praise", call.store.posts.get(comment.postId), comment);
        }
        if (!on) comment.praisedBy.remove(member.id);
        JSONObject reply = Replies.result(true, on ? "点赞成功" : "已取消点赞");
        reply.put("res", true);
        return reply;
    }

    /** Deletes the caller's own comment (commentId, or id) with its replies. */
    private static Object deleteComment(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        Store.Comment comment = call.store.comments.get(
                call.intParam(call.param("commentId").isEmpty() ? "id" : "commentId", 0));
        if (comment == null) return ArticleEndpoints.deleteComment(call, member);
        if (comment.memberId != member.id) return Replies.result(false, "只能删除自己的评论");
        call.store.comments.values().removeIf(c -> c.id == comment.id || c.parentId == comment.id);
        JSONObject reply = Replies.result(true, "删除成功");
        reply.put("res", true);
        return reply;
    }

    private static Object createTopic(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        if (call.param("title").trim().isEmpty()) return Replies.result(false, "话题标题不能为空");
        Store.Topic topic = new Store.Topic();
        topic.id = call.store.nextId();
        topic.memberId = member.id;
        topic.title = call.param("title").trim();
        topic.content = call.param("content");
        topic.imageId = call.param("imageId");
        topic.limit = call.intParam("limit", 0);
        if (topic.limit > 0) topic.access = String.valueOf(topic.limit);
        topic.tagId = call.intParam("tagId", 0);
        topic.createTime = Store.now();
        call.store.topics.put(topic.id, topic);
        JSONObject reply = Replies.result(true, "创建成功");
        reply.put("id", String.valueOf(topic.id));
        return reply;
    }

    private static Object updateTopic(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        Store.Topic topic = call.store.topics.get(call.intParam("topicId", 0));
        if (topic == null) return Replies.result(false, "话题不存在");
        if (topic.memberId != member.id) return Replies.result(false, "只能修改自己创建的话题");
        topic.title = call.param("title").trim();
        topic.content = call.param("content");
        topic.imageId = call.param("imageId");
        return Replies.result(true, "修改成功");
    }

    /** bean.CircleTopicBean, newest first, 10 a page; keyword, tagId filter when given. */
    private static Object topics(StubServer.Call call) {
        Store.Member viewer = call.member();
        String keyword = call.param("keyword").trim();
        int tagId = call.intParam("tagId", 0);
        List<Store.Topic> found = new ArrayList<>();
        for (Store.Topic topic : call.store.topics.values()) {
            if (!keyword.isEmpty() && !topic.title.contains(keyword)) continue;
            if (tagId != 0 && topic.tagId != tagId) continue;
            found.add(0, topic);
        }
        int page = Math.max(1, call.intParam("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(topicJson(call, found.get(i), viewer));
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        reply.put("total_num", found.size());
        reply.put("total_page", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return reply;
    }

    static JSONObject topicJson(StubServer.Call call, Store.Topic topic, Store.Member viewer) {
        int posts = 0;
        Set<Integer> joined = new HashSet<>();
        for (Store.Post post : call.store.posts.values()) {
            if (post.topicId != topic.id) continue;
            posts++;
            joined.add(post.memberId);
        }
        String image = call.store.images.containsKey(topic.imageId) ? call.store.imageUrl(topic.imageId) : "";
        JSONObject j = new JSONObject();
        j.put("id", String.valueOf(topic.id));
        j.put("topic_id", String.valueOf(topic.id));
        j.put("member_id", String.valueOf(topic.memberId));
        j.put("title", topic.title);
        j.put("content", topic.content);
        j.put("image_id", topic.imageId);
        j.put("image_url", image);
        j.put("admin_url", "");
        j.put("num", posts);
        j.put("join", joined.size());
        j.put("follow_num", String.valueOf(topic.followers.size()));
        j.put("visit_num", "0");
        j.put("hot", false);
        j.put("new", true);
        j.put("hot1", 0);
        j.put("hot6", 0);
        j.put("hot24", 0);
        j.put("rank", "");
        j.put("self", viewer != null && viewer.id == topic.memberId);
        j.put("create_time", topic.createTime);
        j.put("pubtime", topic.createTime);
        j.put("time", topic.createTime);
        j.put("setSelect", false);
        return j;
    }

    /** bean.ModifyHotList: topics ranked by their number of posts (type 3 = topic, 1 activity, 2 article). */
    private static Object hotList(StubServer.Call call) {
        List<Store.Topic> ranked = new ArrayList<>(call.store.topics.values());
        ranked.sort((a, b) -> topicPosts(call, b) - topicPosts(call, a));
        JSONArray data = new JSONArray();
        for (Store.Topic topic : ranked.subList(0, Math.min(10, ranked.size()))) {
            JSONObject item = new JSONObject();
            item.put("type", 3);
            item.put("itemType", 3);
            item.put("topic_id", String.valueOf(topic.id));
            item.put("title", topic.title);
            item.put("name", topic.title);
            item.put("comment", String.valueOf(topicPosts(call, topic)));
            item.put("hot1", 0);
            item.put("hot6", 0);
            item.put("hot24", topicPosts(call, topic));
            item.put("article_id", "");
            item.put("huodong_id", "");
            item.put("is_custom", "0");
            item.put("is_online", "0");
            item.put("is_vote", "0");
            item.put("url", "");
            data.add(item);
        }
        JSONObject reply = Replies.result(true, "ok");
        reply.put("code", 200);
        reply.put("data", data);
        return reply;
    }

    private static int topicPosts(StubServer.Call call, Store.Topic topic) {
        int n = 0;
        for (Store.Post post : call.store.posts.values()) {
            if (post.topicId == topic.id) n++;
        }
        return n;
    }

    /** bean.CircleUserLaberBean: the circle labels, or only the chosen ones when {@code chosen} is set. */
    private static Object labels(StubServer.Call call, List<String> chosen) {
        JSONArray data = new JSONArray();
        for (java.util.Map.Entry<String, String> label : call.store.circleLabels.entrySet()) {
            if (chosen != null && !chosen.contains(label.getKey())) continue;
            JSONObject item = new JSONObject();
            item.put("tag_id", label.getKey());
            item.put("title", label.getValue());
            item.put("isVisDelete", false);
            item.put("isContainValue", chosen != null);
            item.put("setSelect", false);
            data.add(item);
        }
        JSONObject reply = Replies.result(true, "ok");
        reply.put("code", 200);
        reply.put("data", data);
        return reply;
    }

    /** Keeps the chosen label ids (comma separated). */
    private static Object saveLabels(StubServer.Call call, boolean questions) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        List<String> ids = new ArrayList<>();
        for (String id : Arrays.asList(call.param("ids").split(","))) {
            if (call.store.circleLabels.containsKey(id.trim())) ids.add(id.trim());
        }
        if (questions) member.questionLabels = ids;
        else member.circleLabels = ids;
        return Replies.result(true, "保存成功");
    }

    /**
     * Tells a member that the caller liked, commented or replied ("praise", "circle_comment_praise",
     * "comment", "circle_reply"); kept as an "interaction" record, unread until markNewsRead, and
     * pushed to the member as their new unread count.
     */
    private static void notify(StubServer.Call call, int to, String type, Store.Post post, Store.Comment comment) {
        Store.Member from = call.member();
        if (from == null || post == null || from.id == to) return;
        JSONObject news = new JSONObject();
        news.put("to", to);
        news.put("from", from.id);
        news.put("type", type);
        news.put("circle_id", post.id);
        news.put("comment_id", comment == null ? "" : String.valueOf(comment.id));
        news.put("pid", comment == null || comment.parentId == 0 ? null : String.valueOf(comment.parentId));
        news.put("comment", comment == null ? "" : comment.content);
        news.put("time", System.currentTimeMillis() / 1000);
        news.put("read", "0");
        call.store.record("interaction", news);
        call.store.messages.sendCounts(to, type, newsOf(call, to, true).size());
    }

    private static List<JSONObject> newsOf(StubServer.Call call, int memberId, boolean unreadOnly) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject news : call.store.records("interaction")) {
            if (news.getIntValue("to") != memberId) continue;
            if (unreadOnly && !"0".equals(news.getString("read"))) continue;
            found.add(0, news);
        }
        return found;
    }

    /** bean.CircleNewsBean: type "1" = the first {count} unread, otherwise all, 10 a page. */
    private static Object news(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        boolean unread = "1".equals(call.param("type"));
        List<JSONObject> found = newsOf(call, member.id, unread);
        int size = unread ? Math.max(1, call.intParam("count", PAGE_SIZE)) : PAGE_SIZE;
        int page = unread ? 1 : Math.max(1, call.intParam("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JSONObject news = found.get(i);
            Store.Post post = call.store.posts.get(news.getIntValue("circle_id"));
            JSONObject circle = new JSONObject();
            if (post != null) {
                circle.put("circle_id", String.valueOf(post.id));
                circle.put("content", post.content);
                circle.put("type", post.type);
                circle.put("cover_id", post.files.isEmpty() ? null : post.files.get(0));
            }
            JSONObject item = new JSONObject();
            item.put("interaction_id", news.getString("id"));
            item.put("type", news.getString("type"));
            item.put("member_id", String.valueOf(news.getIntValue("from")));
            item.put("member_info", publicInfo(call.store.members.get(news.getIntValue("from"))));
            item.put("pro_member_id", String.valueOf(news.getIntValue("to")));
            item.put("rel_id", String.valueOf(news.getIntValue("circle_id")));
            item.put("circle_info", circle);
            item.put("comment", news.getString("comment"));
            item.put("comment_id", news.getString("comment_id"));
            item.put("pid", news.getString("pid"));
            item.put("reply_id", news.getString("comment_id"));
            item.put("createtime", news.getLongValue("time"));
            item.put("last_modify", news.getString("createtime"));
            item.put("read", news.getString("read"));
            item.put("status", "1");
            item.put("inv", "");
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        reply.put("total_page", (found.size() + size - 1) / size);
        return reply;
    }

    /** bean.CircleNewClearBean: marks all of the caller's news read. */
    private static Object markNewsRead(StubServer.Call call) {
        Store.Member member = call.member();
        JSONObject state = new JSONObject();
        state.put("login", member != null);
        state.put("read", member != null);
        if (member != null) {
            for (JSONObject news : newsOf(call, member.id, true)) news.put("read", "1");
        }
        JSONObject reply = new JSONObject();
        reply.put("new", state);
        reply.put("sql", "");
        return reply;
    }

    /** msgCount: unread chat messages (the chat service is not part of this server); interactionCount: unread news. */
    private static Object unreadCounts(StubServer.Call call) {
        Store.Member member = call.member();
        JSONObject reply = new JSONObject();
        reply.put("msgCount", 0);
        reply.put("interactionCount", member == null ? 0 : newsOf(call, member.id, true).size());
        return reply;
    }

    /** The creator of a post's topic changes the post (the callers only read the reply text). */
    private static Object moderate(StubServer.Call call, String field, java.util.function.Consumer<Store.Post> change) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        Store.Post post = post(call, field);
        if (post == null) return Replies.result(false, "内容不存在或已删除");
        Store.Topic topic = call.store.topics.get(post.topicId);
        if (topic == null || topic.memberId != member.id) return Replies.result(false, "只有话题创建者可以操作");
        change.accept(post);
        return Replies.result(true, "操作成功");
    }

    /** bean.GuessyoulikeBean: the most liked posts. */
    private static Object guessYouLike(StubServer.Call call) {
        List<Store.Post> ranked = new ArrayList<>(call.store.posts.values());
        ranked.sort((a, b) -> b.praisedBy.size() - a.praisedBy.size());
        JSONArray data = new JSONArray();
        for (Store.Post post : ranked.subList(0, Math.min(PAGE_SIZE, ranked.size()))) {
            data.add(postJson(call, post));
        }
        JSONObject reply = Replies.result(true, "ok");
        reply.put("code", 200);
        reply.put("data", data);
        return reply;
    }

    /** The posts of one topic (the callers only read the reply text). */
    private static Object topicPostsReply(StubServer.Call call) {
        int topicId = call.intParam("topicId", 0);
        List<Store.Post> found = new ArrayList<>();
        for (Store.Post post : call.store.posts.values()) {
            if (post.topicId == topicId) found.add(0, post);
        }
        return page(call, found);
    }

    /** Follows a member ({"success": …}). */
    private static Object addFriend(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String id = call.param("memberId");
        if (!id.matches("\\d+") || !call.store.members.containsKey(Integer.parseInt(id))) {
            return Replies.error("用户不存在");
        }
        if (Integer.parseInt(id) == member.id) return Replies.error("不能关注自己");
        friendsOf(call, member.id).add(Integer.parseInt(id));
        return Replies.success("关注成功");
    }
}
