// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

import java.util.ArrayList;

/**
 * A text message, sent by the visitor or received from the service.
 */
public class DefaultTextMessage1 implements IMessage {

    private long id;
    private long createTime;
    private boolean forceDisplayTimestamp;
    private CharSequence messageContent;
    private String operatorId;
    private boolean chat;
    private boolean focusQuestion;
    private boolean evaluation;
    private int evaluationCode;
    private ArrayList<String> relatedIssuesData;
    private String relatedQuestionTips;
    private String toOperatorTips;
    private String routingInfo;
    private ArrayList<LinkSynchronizationBean> linkSynchronizationList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isForceDisplayTimestamp() {
        return forceDisplayTimestamp;
    }

    public CharSequence getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(CharSequence messageContent) {
        this.messageContent = messageContent;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public boolean isFocusQuestion() {
        return focusQuestion;
    }

    public boolean isEvaluation() {
        return evaluation;
    }

    public void setEvaluation(boolean evaluation) {
        this.evaluation = evaluation;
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

    public ArrayList<LinkSynchronizationBean> getLinkSynchronizationList() {
        return linkSynchronizationList;
    }

    /**
     * One product row of a link-synchronization message.
     */
    public static class LinkSynchronizationBean {
        private String name, price, picUrl, material, pic;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getMaterial() {
            return material;
        }

        public String getPic() {
            return pic;
        }
    }
}
