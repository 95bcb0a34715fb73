// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

import com.lornetec.live800lib.live800sdk.lib.imessage.util.VoicePlayer;
import java.util.ArrayList;

public class DefaultRobotVoiceMessage implements IMessage {

    private long id;
    private long createTime;
    private boolean forceDisplayTimestamp;
    private String path;
    private long durationTime;
    private int messageStatus;
    private String operatorId;
    private boolean evaluation;
    private int evaluationCode;
    private ArrayList<String> relatedIssuesData;
    private String relatedQuestionTips;
    private VoicePlayer voicePlayer;
    private boolean read;
    private boolean play;

    public long getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isForceDisplayTimestamp() {
        return forceDisplayTimestamp;
    }

    public String getPath() {
        return path;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public String getOperatorId() {
        return operatorId;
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

    public VoicePlayer getVoicePlayer() {
        return voicePlayer;
    }

    public void setVoicePlayer(VoicePlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
