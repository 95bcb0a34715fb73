/*
 * Shows a pair of resolved and unresolved icons under a chat message and records the user's
 * one-time verdict. The host binds a message, its id and a listener through the setters, then
 * calls setViewStatus to draw the icons for the saved state. A tap on either icon is accepted only
 * while the status is the default. It then switches the status, writes the verdict into the bound
 * message according to its concrete type, and reports the message id to the listener. Later taps
 * are ignored until setViewStatus sets the default again, and every tap is also passed to a click
 * tracker whose errors are swallowed.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.EvaluationListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultImageAndTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultMoreImageAndTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultRobotVoiceMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IRobotMessage;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EvaluationView extends LinearLayout {

    /**
     * Message that receives the verdict on a tap; it may be null, in which case only the listener
     * is told.
     */
    private IMessage iMessage;
    private long messageId;
    /**
     * Starts at the default, so a fresh view accepts one tap even before setViewStatus is called;
     * until then the icons come from the layout, not from initViewByStatusCode.
     */
    private int viewStatus = EVALUATION_VIEW_STATUS_DEFAULT;
    private EvaluationListener evaluationListener;

    /**
     * Both icons come from the inflated layout, and initViewByStatusCode and the click handlers
     * use them without null checks.
     */
    private ImageView resolvedIv, unresolvedIv;

    public EvaluationView(Context context) {
        super(context);
        initView(context);
    }

    public EvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EvaluationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so the icon ids are looked up on the returned view.
        View containerView = LayoutInflater.from(context).inflate(LayoutIdTable.livViewEvaluation, this);
        resolvedIv = containerView.findViewById(ViewIdTable.idResolvedIv);
        resolvedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a verdict is set, further taps are still tracked but change nothing and
                // fire no callback.
                if (viewStatus != EVALUATION_VIEW_STATUS_DEFAULT) {
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                // The status changes before the message and listener see it, so the value written
                // is 2. The icons are not redrawn here; they change only when setViewStatus is
                // called.
                viewStatus = EVALUATION_VIEW_STATUS_RESOLVED;
                if (iMessage != null) {
                    // Checks run from the concrete message types down to the robot interface, and
                    // the first match wins. The first four store the int code, while a plain
                    // IRobotMessage gets the matching enum value; any other message type gets
                    // nothing.
                    if (iMessage instanceof DefaultTextMessage1) {
                        ((DefaultTextMessage1) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof DefaultImageAndTextMessage1) {
                        ((DefaultImageAndTextMessage1) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof DefaultMoreImageAndTextMessage1) {
                        ((DefaultMoreImageAndTextMessage1) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof DefaultRobotVoiceMessage) {
                        ((DefaultRobotVoiceMessage) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof IRobotMessage) {
                        ((IRobotMessage) iMessage).setEvaluateStatus(IRobotMessage.EvaluateStatus.RESOLVED);
                    }
                }
                // The listener gets only the stored id, which is 0, the field default, if
                // setMessageId was never called.
                if (evaluationListener != null) {
                    evaluationListener.onResolved(messageId);
                }
                // Tracking runs after the callbacks, and any Throwable it raises is dropped so a
                // tracker failure cannot break the tap.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        unresolvedIv = containerView.findViewById(ViewIdTable.idUnresolvedIv);
        unresolvedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewStatus != EVALUATION_VIEW_STATUS_DEFAULT) {
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                // Mirrors the resolved handler with code 3 and EvaluateStatus.UNRESOLVED, and
                // calls onUnresolved instead of onResolved.
                viewStatus = EVALUATION_VIEW_STATUS_UNRESOLVED;
                if (iMessage != null) {
                    if (iMessage instanceof DefaultTextMessage1) {
                        ((DefaultTextMessage1) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof DefaultImageAndTextMessage1) {
                        ((DefaultImageAndTextMessage1) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof DefaultMoreImageAndTextMessage1) {
                        ((DefaultMoreImageAndTextMessage1) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof DefaultRobotVoiceMessage) {
                        ((DefaultRobotVoiceMessage) iMessage).setEvaluationCode(viewStatus);
                    } else if (iMessage instanceof IRobotMessage) {
                        ((IRobotMessage) iMessage).setEvaluateStatus(IRobotMessage.EvaluateStatus.UNRESOLVED);
                    }
                }
                if (evaluationListener != null) {
                    evaluationListener.onUnresolved(messageId);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * After a verdict only one icon stays visible: resolvedIv takes the selected image for either
     * outcome and unresolvedIv is hidden. For example, code 3 puts IMG_UNRESOLVED_SELECTED into
     * resolvedIv. Code 1 restores both unselected images and shows unresolvedIv again; any other
     * value leaves the icons as they are.
     */
    private void initViewByStatusCode(int viewStatus) {
        switch (viewStatus) {
            case EVALUATION_VIEW_STATUS_DEFAULT:
                resolvedIv.setImageResource(IMG_RESOLVED_DEFAULT);
                unresolvedIv.setImageResource(IMG_UNRESOLVED_DEFAULT);
                unresolvedIv.setVisibility(VISIBLE);
                break;
            case EVALUATION_VIEW_STATUS_RESOLVED:
                resolvedIv.setImageResource(IMG_RESOLVED_SELECTED);
                unresolvedIv.setVisibility(GONE);
                break;
            case EVALUATION_VIEW_STATUS_UNRESOLVED:
                resolvedIv.setImageResource(IMG_UNRESOLVED_SELECTED);
                unresolvedIv.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public IMessage getIMessage() {
        return iMessage;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setEvaluationListener(EvaluationListener evaluationListener) {
        this.evaluationListener = evaluationListener;
    }

    public void setIMessage(IMessage iMessage) {
        this.iMessage = iMessage;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    /**
     * Used when binding a row. It stores the status, which also decides whether taps are accepted,
     * and redraws the icons, but it does not touch the message or the listener.
     */
    public void setViewStatus(@EvaluationViewStatus int viewStatus) {
        this.viewStatus = viewStatus;
        initViewByStatusCode(viewStatus);
    }

    /*IM代码*/
    public static final int EVALUATION_VIEW_STATUS_DEFAULT = 1;
    /**
     * The same ints are passed to setEvaluationCode on messages, so changing them changes what
     * those messages store.
     */
    public static final int EVALUATION_VIEW_STATUS_RESOLVED = 2;
    public static final int EVALUATION_VIEW_STATUS_UNRESOLVED = 3;
    /**
     * Drawable ids chosen by initViewByStatusCode; both SELECTED images are shown in resolvedIv.
     */
    private static final int IMG_RESOLVED_DEFAULT = DrawableIdTable.livChatResolvedNo;
    private static final int IMG_UNRESOLVED_DEFAULT = DrawableIdTable.livChatUnresolvedNo;
    private static final int IMG_RESOLVED_SELECTED = DrawableIdTable.livChatResolved;
    private static final int IMG_UNRESOLVED_SELECTED = DrawableIdTable.livChatUnresolved;

    /**
     * Marks status parameters; with SOURCE retention it does not reach compiled classes, and it
     * declares no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EvaluationViewStatus {
    }
}
