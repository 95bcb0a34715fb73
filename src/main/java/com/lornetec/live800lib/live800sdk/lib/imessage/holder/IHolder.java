package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.sdk.base.manager.main.LiveSdkHolder;

import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.ChatUIConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.EvaluationListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IRobotMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.SizeUtils;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.EvaluationView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RoundRectImageView;
import com.lornetec.live800sdk.DrawableIdTable;

import java.util.List;

/**
 * Binds one kind of message to its row. The helpers below are shared by the holders: avatars,
 * image sizes, the timestamp row and the left-hand layout of received messages.
 */
public abstract class IHolder<T extends IMessage> {

    /**
     * Binds the message at holder.getPosition(); messages is the whole list, indexed like the
     * adapter positions.
     */
    public abstract void bind(BaseViewHolder holder, T message, IConfig config, List<IMessage> messages);

    /**
     * A chat message (isChat) shows the operator's avatar, any other the robot's.
     */
    protected void showAvatar(String operatorId, ImageView imageView, boolean isChat) {
        if (isChat) {
            LiveSdkHolder.getInstance().getAvatarLoader().showOperatorAvatar(operatorId, imageView, DrawableIdTable.livChatHeadService);
        } else {
            LiveSdkHolder.getInstance().getAvatarLoader().showRobotAvatar(imageView, DrawableIdTable.livChatHeadRobot);
        }
    }

    /**
     * Sizes the image view to the picture's aspect ratio, with its longer side at 120 dp. An
     * unknown size (0) gives a 120 dp square.
     */
    protected void adjustImageViewBounds(ImageView imageView, int width, int height) {
        int max = SizeUtils.dp2px(imageView.getContext(), 120);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (width <= 0 || height <= 0) {
            params.width = max;
            params.height = max;
        } else if (width >= height) {
            params.width = max;
            params.height = Math.max(1, max * height / width);
        } else {
            params.height = max;
            params.width = Math.max(1, max * width / height);
        }
        imageView.setLayoutParams(params);
    }

    protected void setTimeViewLayoutParams(ViewGroup timeView, ChatUIConfig chatUIConfig) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) timeView.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(timeView.getContext(), chatUIConfig.getLIVTimeMarginTop());
        timeView.setLayoutParams(params);
    }

    /**
     * Shows the time on the first row, after a gap of more than one minute, or when forced.
     * Returns whether it is shown.
     */
    protected boolean bindTime(int position, ViewGroup timeView, TextView timeTextView, IMessage message, List<IMessage> messages) {
        boolean show = position == 0 || message.getCreateTime() - messages.get(position - 1).getCreateTime() > 60 * 1000
                || message.isForceDisplayTimestamp();
        timeView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            timeTextView.setText(TimeUtil.getFriendlyTimeSpanByNow(message.getCreateTime()));
        }
        return show;
    }

    protected void setLeftNameViewLayoutParams(TextView nameTextView, ChatUIConfig chatUIConfig) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameTextView.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(nameTextView.getContext(), chatUIConfig.getLIVTimeNameVSpacing());
        params.leftMargin = SizeUtils.dp2px(nameTextView.getContext(), chatUIConfig.getLIVMsgBgImageAngleWidth());
        nameTextView.setLayoutParams(params);
    }

    /**
     * Hidden when avatars are off; otherwise sized and placed from the config (all in dp).
     */
    protected void setLeftAvatarLayoutParams(RoundRectImageView avatarImageView, ChatUIConfig chatUIConfig) {
        if (!chatUIConfig.isAvatarEnable()) {
            avatarImageView.setVisibility(View.GONE);
            return;
        }
        Context context = avatarImageView.getContext();
        avatarImageView.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) avatarImageView.getLayoutParams();
        params.width = SizeUtils.dp2px(context, chatUIConfig.getLIVAvatarWidth());
        params.height = params.width;
        params.leftMargin = SizeUtils.dp2px(context, chatUIConfig.getLIVScreenAvatarSpacing());
        params.topMargin = SizeUtils.dp2px(context, chatUIConfig.getLIVAvatarTopAlignMsgBgYOffset());
        params.rightMargin = SizeUtils.dp2px(context, chatUIConfig.getLIVAvatarMsgSpacing());
        avatarImageView.setLayoutParams(params);
        avatarImageView.setRoundPx(SizeUtils.dp2px(context, chatUIConfig.getLIVAvatarCornerRadius()));
    }

    /**
     * Places the message body right of the avatar and below the time (and name) rows.
     */
    protected void setLeftMessageContentLayoutParams(RelativeLayout container, ChatUIConfig chatUIConfig, boolean showTime, boolean showName) {
        Context context = container.getContext();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        int left = chatUIConfig.getLIVScreenAvatarSpacing() + chatUIConfig.getLIVAvatarMsgSpacing();
        if (chatUIConfig.isAvatarEnable()) {
            left += chatUIConfig.getLIVAvatarWidth();
        }
        int top = chatUIConfig.getLIVTimeNameVSpacing();
        if (showTime) {
            top += chatUIConfig.getLIVTimeMarginTop() + 20;
        }
        if (showName) {
            top += 20;
        }
        params.leftMargin = SizeUtils.dp2px(context, left);
        params.topMargin = SizeUtils.dp2px(context, top);
        params.bottomMargin = SizeUtils.dp2px(context, chatUIConfig.getLIVMsgBodyMarginBottom());
        container.setLayoutParams(params);
    }

    /**
     * Shows the resolved/unresolved choice under a robot answer that asks for it.
     */
    protected void bindEvaluationView(EvaluationView evaluationView, IRobotMessage message, int marginStart, EvaluationListener listener) {
        if (!message.isEvaluation()) {
            evaluationView.setVisibility(View.GONE);
            return;
        }
        evaluationView.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) evaluationView.getLayoutParams();
        params.setMarginStart(marginStart);
        evaluationView.setLayoutParams(params);
        evaluationView.setIMessage(message);
        evaluationView.setMessageId(message.getId());
        IRobotMessage.EvaluateStatus status = message.getEvaluateStatus();
        if (status == null) {
            evaluationView.setViewStatus(EvaluationView.EVALUATION_VIEW_STATUS_DEFAULT);
        } else if (status == IRobotMessage.EvaluateStatus.RESOLVED) {
            evaluationView.setViewStatus(EvaluationView.EVALUATION_VIEW_STATUS_RESOLVED);
        } else {
            evaluationView.setViewStatus(EvaluationView.EVALUATION_VIEW_STATUS_UNRESOLVED);
        }
        evaluationView.setEvaluationListener(listener);
    }
}
