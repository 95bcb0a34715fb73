// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

import com.lornetec.live800lib.live800sdk.lib.imessage.listener.EvaluationListener;
import java.util.ArrayList;

public class DefaultImageAndTextMessage1 implements IMessage {

    private long id;
    private long createTime;
    private boolean forceDisplayTimestamp;
    private String content;
    private String path;
    private String tagUrl;
    private int messageStatus;
    private boolean evaluation;
    private int evaluationCode;
    private EvaluationListener evaluationListener;
    private ArrayList<String> relatedIssuesData;
    private String relatedQuestionTips;
    private String toOperatorTips;
    private String routingInfo;

    public long getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isForceDisplayTimestamp() {
        return forceDisplayTimestamp;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public boolean isEvaluation() {
        return evaluation;
    }

    public int getEvaluationCode() {
        return evaluationCode;
    }

    public void setEvaluationCode(int evaluationCode) {
        this.evaluationCode = evaluationCode;
    }

    public EvaluationListener getEvaluationListener() {
        return evaluationListener;
    }

    public ArrayList<String> getRelatedIssuesData() {
        return relatedIssuesData;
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
}
