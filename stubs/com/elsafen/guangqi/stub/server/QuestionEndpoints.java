// Stand-in for the app's backend (the real one can't be had): the Q&A section (questions, answers, likes).
package com.elsafen.guangqi.stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Questions come from {@code publishQuestion} and answers from {@code postAnswer}; every list is read
 * back from the store, newest first, 10 a page, in the shape of bean.circle.HotquestionsandanswersBean.
 * getMyQuestions and getMyAnswers (questions I answered) list the signed-in member's own Q&A.
 */
final class QuestionEndpoints {
    private static final int PAGE_SIZE = 10;

    private QuestionEndpoints() {
    }

    static void register(StubServer server) {
        server.route("publishQuestion", QuestionEndpoints::publish);
        server.route("postAnswer", QuestionEndpoints::answer);
        server.route("getQuestionDetail", QuestionEndpoints::detail);
        server.route("getAnswers", QuestionEndpoints::answers);

        StubServer.Endpoint byTag = call -> questions(call, q -> matchesTag(call, q));
        server.route("getQuestionPage", byTag);
        server.route("getQuestionsByTag", byTag);
        server.route("getRecommendQuestions", byTag);
        StubServer.Endpoint byMonth = call -> questions(call, q -> matchesTag(call, q) && inMonth(call, q));
        server.route("getQuestionsByMonth", byMonth);
        server.route("getHotQuestionsByTime", byMonth);
        server.route("getMyQuestions", call -> questions(call, q -> call.member() != null && q.memberId == call.member().id));
        server.route("getMyAnswers", call -> questions(call, q -> call.member() != null && answeredBy(call, q, call.member().id)));
        server.route("searchQuestion", QuestionEndpoints::search);

        StubServer.Endpoint praiseQuestion = QuestionEndpoints::praiseQuestion;
        server.route("praiseQuestion", praiseQuestion);
        StubServer.Endpoint praiseAnswer = QuestionEndpoints::praiseAnswer;
        server.route("praiseAnswer", praiseAnswer);
        server.route("adoptAnswer", QuestionEndpoints::adopt);
        server.route("deleteQuestion", QuestionEndpoints::deleteQuestion);
        server.route("deleteAnswer", QuestionEndpoints::deleteAnswer);
    }

    private static JSONObject message(boolean ok, String message) {
        return Replies.result(ok, message);
    }

    private static Object publish(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return message(false, "请先登录");
        String content = call.param("content").trim();
        if (content.isEmpty()) return message(false, "问题内容不能为空");
        Store.Question question = new Store.Question();
        question.id = call.store.nextId();
        question.memberId = member.id;
        question.typeId = call.intParam("typeId", 0);
        question.content = content;
        question.pubtime = Store.now();
        call.store.questions.put(question.id, question);
        JSONObject reply = message(true, "发布成功");
        reply.put("id", String.valueOf(question.id));
        return reply;
    }

    private static Object answer(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return message(false, "请先登录");
        Store.Question question = call.store.questions.get(call.intParam("questionId", 0));
        if (question == null) return message(false, "问题不存在或已删除");
        String content = call.param("content").trim();
        if (content.isEmpty()) return message(false, "回答内容不能为空");
        Store.Answer answer = new Store.Answer();
        answer.id = call.store.nextId();
        answer.questionId = question.id;
        answer.memberId = member.id;
        answer.content = content;
        answer.pubtime = Store.now();
        call.store.answers.put(answer.id, answer);
        return message(true, "回答成功");
    }

    private static boolean matchesTag(StubServer.Call call, Store.Question question) {
        int tagId = call.intParam("tagId", 0);
        return tagId == 0 || question.typeId == tagId;
    }

    /** year/month given ("2024", "5"): the question was asked in that month. */
    private static boolean inMonth(StubServer.Call call, Store.Question question) {
        int year = call.intParam("year", 0);
        int month = call.intParam("month", 0);
        if (year == 0 || month == 0) return true;
        return question.pubtime.startsWith(String.format("%04d-%02d", year, month));
    }

    private static boolean answeredBy(StubServer.Call call, Store.Question question, int memberId) {
        for (Store.Answer answer : call.store.answers.values()) {
            if (answer.questionId == question.id && answer.memberId == memberId) return true;
        }
        return false;
    }

    private static List<Store.Answer> answersOf(StubServer.Call call, Store.Question question) {
        List<Store.Answer> found = new ArrayList<>();
        for (Store.Answer answer : call.store.answers.values()) {
            if (answer.questionId == question.id) found.add(0, answer);
        }
        return found;
    }

    private static JSONObject listReply(List<JSONObject> items, int page) {
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            data.add(items.get(i));
        }
        JSONObject reply = message(true, "ok");
        reply.put("code", 200);
        reply.put("data", data);
        reply.put("total_page", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return reply;
    }

    private static Object questions(StubServer.Call call, Predicate<Store.Question> filter) {
        List<JSONObject> items = new ArrayList<>();
        for (Store.Question question : call.store.questions.values()) {
            if (filter.test(question)) items.add(0, questionJson(call, question));
        }
        return listReply(items, Math.max(1, call.intParam("page", 1)));
    }

    /** A question as bean.circle.HotQuestionBean, with its accepted (else newest) answer as answers_info. */
    private static JSONObject questionJson(StubServer.Call call, Store.Question q) {
        Store.Member viewer = call.member();
        List<Store.Answer> answers = answersOf(call, q);
        JSONObject j = new JSONObject();
        j.put("id", String.valueOf(q.id));
        j.put("member_id", String.valueOf(q.memberId));
        j.put("member_info", CircleEndpoints.publicInfo(call.store.members.get(q.memberId)));
        j.put("content", q.content);
        j.put("pubtime", q.pubtime);
        j.put("type_id", String.valueOf(q.typeId));
        j.put("praise", String.valueOf(q.praisedBy.size()));
        j.put("is_praise", viewer != null && q.praisedBy.contains(viewer.id) ? 1 : 0);
        j.put("is_oneself", viewer != null && viewer.id == q.memberId ? 1 : 0);
        j.put("is_hots", 0);
        j.put("answers", String.valueOf(answers.size()));
        j.put("is_accept", q.acceptedAnswerId != 0 ? "1" : "0");
        j.put("answers_accept", q.acceptedAnswerId != 0 ? 1 : 0);
        j.put("is_acceptTotail", q.acceptedAnswerId != 0 ? 1 : 0);
        Store.Answer shown = call.store.answers.get(q.acceptedAnswerId);
        if (shown == null && !answers.isEmpty()) shown = answers.get(0);
        if (shown != null) j.put("answers_info", answerInfo(call, shown));
        return j;
    }

    /** An answer as bean.circle.AnswersInfo. */
    private static JSONObject answerInfo(StubServer.Call call, Store.Answer a) {
        Store.Member viewer = call.member();
        Store.Question question = call.store.questions.get(a.questionId);
        JSONObject j = new JSONObject();
        j.put("id", String.valueOf(a.id));
        j.put("member_id", String.valueOf(a.memberId));
        j.put("member_info", CircleEndpoints.publicInfo(call.store.members.get(a.memberId)));
        j.put("content", a.content);
        j.put("pubtime", a.pubtime);
        j.put("praise", String.valueOf(a.praisedBy.size()));
        j.put("is_praise", viewer != null && a.praisedBy.contains(viewer.id) ? 1 : 0);
        j.put("is_oneself", viewer != null && viewer.id == a.memberId ? 1 : 0);
        j.put("is_accept", question != null && question.acceptedAnswerId == a.id ? "1" : "0");
        return j;
    }

    /** bean.circle.QuestionDetailHeadBean. */
    private static Object detail(StubServer.Call call) {
        Store.Question question = call.store.questions.get(call.intParam("questionId", 0));
        if (question == null) return message(false, "问题不存在或已删除");
        JSONObject reply = message(true, "ok");
        reply.put("code", 200);
        reply.put("data", questionJson(call, question));
        return reply;
    }

    /**
     * The answers of a question as HotQuestionBean items; filter 1 = only the caller's. is_oneself
     * is 1 for the asker, as the app reads it there (the asker may adopt and delete answers).
     */
    private static Object answers(StubServer.Call call) {
        Store.Question question = call.store.questions.get(call.intParam("questionId", 0));
        if (question == null) return listReply(new ArrayList<>(), 1);
        Store.Member viewer = call.member();
        boolean mine = call.intParam("filter", 0) == 1;
        List<JSONObject> items = new ArrayList<>();
        for (Store.Answer answer : answersOf(call, question)) {
            if (mine && (viewer == null || answer.memberId != viewer.id)) continue;
            JSONObject item = answerInfo(call, answer);
            item.put("is_oneself", viewer != null && viewer.id == question.memberId ? 1 : 0);
            item.put("type_id", String.valueOf(question.typeId));
            item.put("answers", "0");
            item.put("is_hots", 0);
            item.put("answers_accept", question.acceptedAnswerId != 0 ? 1 : 0);
            item.put("is_acceptTotail", question.acceptedAnswerId != 0 ? 1 : 0);
            items.add(item);
        }
        return listReply(items, Math.max(1, call.intParam("page", 1)));
    }

    /** bean.QuestionSearchBean: questions containing the text. */
    private static Object search(StubServer.Call call) {
        String text = call.param("content").trim();
        JSONArray data = new JSONArray();
        for (Store.Question question : call.store.questions.values()) {
            if (text.isEmpty() || !question.content.contains(text)) continue;
            JSONObject item = new JSONObject();
            item.put("id", String.valueOf(question.id));
            item.put("content", question.content);
            data.add(item);
        }
        JSONObject reply = message(true, "ok");
        reply.put("code", 200);
        reply.put("data", data);
        return reply;
    }

    /** Likes a question, or takes the like back when it was liked. */
    private static Object praiseQuestion(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return message(false, "请先登录");
        Store.Question question = call.store.questions.get(call.intParam("id", 0));
        if (question == null) return message(false, "问题不存在或已删除");
        boolean liked = question.praisedBy.add(member.id) || !question.praisedBy.remove(member.id);
        return message(true, liked ? "点赞成功" : "已取消点赞");
    }

    private static Object praiseAnswer(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return message(false, "请先登录");
        Store.Answer answer = call.store.answers.get(call.intParam("ansId", 0));
        if (answer == null) return message(false, "回答不存在或已删除");
        boolean liked = answer.praisedBy.add(member.id) || !answer.praisedBy.remove(member.id);
        return message(true, liked ? "点赞成功" : "已取消点赞");
    }

    /** The asker accepts one answer. */
    private static Object adopt(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return message(false, "请先登录");
        Store.Answer answer = call.store.answers.get(call.intParam("ansId", 0));
        if (answer == null) return message(false, "回答不存在或已删除");
        Store.Question question = call.store.questions.get(answer.questionId);
        if (question.memberId != member.id) return message(false, "只有提问者可以采纳");
        question.acceptedAnswerId = answer.id;
        return message(true, "采纳成功");
    }

    private static Object deleteQuestion(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return message(false, "请先登录");
        Store.Question question = call.store.questions.get(call.intParam("questionId", 0));
        if (question == null) return message(false, "问题不存在或已删除");
        if (question.memberId != member.id) return message(false, "只能删除自己的提问");
        call.store.questions.remove(question.id);
        call.store.answers.values().removeIf(a -> a.questionId == question.id);
        return message(true, "删除成功");
    }

    private static Object deleteAnswer(StubServer.Call call) {
        Store.Member member = call.member();
        if (member == null) return message(false, "请先登录");
        Store.Answer answer = call.store.answers.get(call.intParam("ansId", 0));
        if (answer == null) return message(false, "回答不存在或已删除");
        Store.Question question = call.store.questions.get(answer.questionId);
        boolean asker = question != null && question.memberId == member.id;
        if (answer.memberId != member.id && !asker) return message(false, "只能删除自己的回答");
        call.store.answers.remove(answer.id);
        if (question != null && question.acceptedAnswerId == answer.id) question.acceptedAnswerId = 0;
        return message(true, "删除成功");
    }
}
