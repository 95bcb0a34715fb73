// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

import java.util.List;

public class DefaultRobotVideoMessage implements IRobotMessage {

    private long id;
    private long createTime;
    private boolean forceDisplayTimestamp;
    private String operatorId;
    private String videoUrl;
    private String thumbUrl;
    private List<String> relatedQuestions;
    private String relatedQuestionTips;
    private String toOperatorTips;
    private String routingInfo;
    private boolean evaluation;
    private EvaluateStatus evaluateStatus;

    public long getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isForceDisplayTimestamp() {
        return forceDisplayTimestamp;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public List<String> getRelatedQuestions() {
        return relatedQuestions;
    }

    public String getRelatedQuestionTips() {
        return relatedQuestionTips;
    }

    public String getToOperatorTips() {
        return toOperatorTips;
    }

    public String getRoutingInfo() {
        return routingInfo;
    }

    public boolean isEvaluation() {
        return evaluation;
    }

    public EvaluateStatus getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(EvaluateStatus evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }
}
