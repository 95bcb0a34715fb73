// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

/**
 * A robot answer the visitor can mark as resolved or unresolved.
 */
public interface IRobotMessage extends IMessage {

    enum EvaluateStatus {
        RESOLVED, UNRESOLVED
    }

    boolean isEvaluation();

    EvaluateStatus getEvaluateStatus();

    void setEvaluateStatus(EvaluateStatus evaluateStatus);
}
