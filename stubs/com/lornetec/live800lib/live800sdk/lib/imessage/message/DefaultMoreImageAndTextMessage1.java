// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

import com.lornetec.live800lib.live800sdk.lib.imessage.data.ImageAndTextBean;
import java.util.ArrayList;
import java.util.List;

public class DefaultMoreImageAndTextMessage1 implements IMessage {

    private long id;
    private long createTime;
    private boolean forceDisplayTimestamp;
    private String content;
    private String path;
    private String url;
    private int messageStatus;
    private List<ImageAndTextBean> imageAndTextData;
    private boolean evaluation;
    private int evaluationCode;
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

    public String getUrl() {
        return url;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public List<ImageAndTextBean> getImageAndTextData() {
        return imageAndTextData;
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
