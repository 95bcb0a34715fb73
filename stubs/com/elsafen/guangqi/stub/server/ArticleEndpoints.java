// Stand-in for the app's backend (the real one can't be had): reading, liking, collecting and commenting news.
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Articles are "article" records (written by the operator, never by the app). Comments on them are
 * "articleComment" records and favourites "collect" records. The app likes articles and their comments
 * with the same calls as posts (praise, praiseComment, …); CircleEndpoints hands ids that are not posts
 * or post comments to this class.
 */
final class ArticleEndpoints {
    private static final int PAGE_SIZE = 10;

    private ArticleEndpoints() {
    }

    static void register(StubServer server) {
        server.route("articleDetail", ArticleEndpoints::detail);
        server.route("commentList", ArticleEndpoints::comments);
        server.route("postComment", ArticleEndpoints::comment);
        server.route("postReply", ArticleEndpoints::comment);
        server.route("commentPraise", call -> call.member() == null ? Replies.notSignedIn() : praiseComment(call, true));
        server.route("collect", call -> collect(call, true));
        server.route("cancelCollect", call -> collect(call, false));
    }

    static JSONObject article(StubServer.Call call, String id) {
        for (JSONObject article : call.store.records("article")) {
            if (article.getString("id").equals(id)) return article;
        }
        return null;
    }

    private static boolean collected(StubServer.Call call, Store.Member member, String id) {
        for (JSONObject c : call.store.records("collect")) {
            if (c.getIntValue("member") == member.id && id.equals(c.getString("article"))) return true;
        }
        return false;
    }

    /** {"article": {...}} with the reader's like/collect state; counts a read. */
    private static Object detail(StubServer.Call call) {
        JSONObject article = article(call, call.param("infId"));
        if (article == null) return Replies.error("文章不存在或已下线");
        article.put("read", String.valueOf(article.getIntValue("read") + 1));
        Store.Member member = call.member();
        JSONObject shown = new JSONObject();
        shown.putAll(article);
        shown.put("article_id", article.getString("id"));
        shown.put("collect_status", member != null && collected(call, member, article.getString("id")));
        JSONArray liked = article.getJSONArray("praise_members");
        shown.put("praise_status", member != null && liked != null && liked.contains(member.id));
        shown.remove("praise_members");
        JSONObject reply = new JSONObject();
        reply.put("article", shown);
        return reply;
    }

    /** bean.InformationBean: comments of an article, newest first. */
    private static Object comments(StubServer.Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : call.store.records("articleComment")) {
            if (c.getString("article").equals(call.param("infId"))) found.add(0, c);
        }
        int page = Math.max(1, call.intParam("page", 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(found.get(i));
        }
        JSONObject reply = new JSONObject();
        reply.put("cmt_list", list);
        reply.put("total_page", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return reply;
    }

    /** A comment, or a reply when replyPid is given (bean.InformationComment / result+message). */
    private static Object comment(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return Replies.result(false, "请先登录");
        if (article(call, call.param("infId")) == null) return Replies.result(false, "文章不存在或已下线");
        if (call.param("content").trim().isEmpty()) return Replies.result(false, "评论内容不能为空");
        JSONObject c = new JSONObject();
        c.put("article", call.param("infId"));
        c.put("member_id", String.valueOf(member.id));
        c.put("nickname", member.name.isEmpty() ? member.uname : member.name);
        c.put("avatar", member.headImg);
        c.put("member_info", CircleEndpoints.publicInfo(member));
        c.put("content", call.param("content").trim());
        c.put("pid", call.param("replyPid"));
        c.put("reply_id", call.param("replyId"));
        call.store.record("articleComment", c);
        JSONObject reply = Replies.result(true, "评论成功");
        reply.put("list", c.getString("id"));
        return reply;
    }

    /** Likes of article comments (reached through praiseComment/cancelCommentPraise too). */
    static Object praiseComment(StubServer.Call call, boolean on) {
        for (JSONObject c : call.store.records("articleComment")) {
            if (!c.getString("id").equals(call.param("commentId"))) continue;
            c.put("comment_praise", String.valueOf(Math.max(0, c.getIntValue("comment_praise") + (on ? 1 : -1))));
            JSONObject reply = new JSONObject();
            reply.put("res", true);
            return reply;
        }
        return Replies.error("评论不存在");
    }

    /** An article liked or unliked through praise/cancelPraise (bean.InformationSumbitGood). */
    static Object praise(StubServer.Call call, Store.Member member, boolean on) {
        JSONObject article = article(call, call.param("id"));
        if (article == null) return Replies.result(false, "内容不存在或已删除");
        JSONArray members = article.getJSONArray("praise_members");
        if (members == null) article.put("praise_members", members = new JSONArray());
        members.remove((Object) member.id);
        if (on) members.add(member.id);
        article.put("article_praise", String.valueOf(members.size()));
        JSONObject reply = Replies.result(true, on ? "点赞成功" : "已取消点赞");
        reply.put("res", true);
        return reply;
    }

    /** The caller's own article comment, removed through deleteComment(id). */
    static Object deleteComment(StubServer.Call call, Store.Member member) {
        String id = call.param("commentId").isEmpty() ? call.param("id") : call.param("commentId");
        boolean removed = call.store.records("articleComment").removeIf(c ->
                c.getString("id").equals(id) && c.getString("member_id").equals(String.valueOf(member.id)));
        JSONObject reply = Replies.result(removed, removed ? "删除成功" : "评论不存在或已删除");
        reply.put("res", removed);
        return reply;
    }

    /** {"res": true} or {"error": …}. */
    private static Object collect(StubServer.Call call, boolean on) {
        Store.Member member = call.member();
        if (member == null) return Replies.notSignedIn();
        String id = call.param("infId");
        if (article(call, id) == null) return Replies.error("文章不存在或已下线");
        if (on && !collected(call, member, id)) {
            JSONObject c = new JSONObject();
            c.put("member", member.id);
            c.put("article", id);
            call.store.record("collect", c);
        }
        if (!on) {
            call.store.records("collect").removeIf(c -> c.getIntValue("member") == member.id && id.equals(c.getString("article")));
        }
        JSONObject reply = new JSONObject();
        reply.put("res", true);
        return reply;
    }
}
