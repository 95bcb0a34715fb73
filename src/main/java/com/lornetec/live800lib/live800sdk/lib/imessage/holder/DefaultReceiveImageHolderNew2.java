/*
 * Binds a received image message into one chat row. It first decides whether to show a timestamp
 * by comparing this message's creation time with the previous entry in messageList. It then
 * applies spacing, avatar, bubble and padding values from ChatUIConfig, which are given in dp and
 * converted to pixels through SizeUtils. The timestamp decision is passed into
 * setRootViewLayoutParams, which reserves vertical room for the time row. The bubble background is
 * set twice: setBubbleBackground sets it first, and the end of bind replaces it with a rounded
 * colour fill or a tinted resource, so the order of the two steps matters. Click listeners on the
 * resend icon, the image and the root layout forward to IConfig callbacks.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.sdk.base.manager.main.LiveSdkHolder;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.ChatUIConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultImageMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.DrawableCompatUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.SizeUtils;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RoundRectImageView;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;

import java.util.List;

/**
 * ================================================
 *    获取接收图片消息视图对象
 * ================================================
 */
public class DefaultReceiveImageHolderNew2 extends IHolder<DefaultImageMessage1> {
    @Override
    public void bind(final BaseViewHolder helper, final DefaultImageMessage1 message, final IConfig iConfig, List<IMessage> messageList) {
        // adapterPosition is also used as an index into messageList, so the list must be in the
        // same order as the adapter rows.
        int adapterPosition = helper.getPosition();
        //设置时间
        TextView messageTimeView = helper.getView(ViewIdTable.idTimeTv);
        boolean showMessageTime;
        // The time row is hidden only when this is not the first row, the message is at most 60000
        // ms (one minute) newer than the previous one, and no forced timestamp is set. For
        // example, creation times 100000 and 150000 differ by 50000, so the time is hidden. At
        // position 0 the check stops early, so messageList.get(-1) is never evaluated.
        if (adapterPosition != 0 && message.getCreateTime() - messageList.get(adapterPosition - 1).getCreateTime() <= 1 * 60000 && !message.isForceDisplayTimestamp()) {
            messageTimeView.setVisibility(View.GONE);
            showMessageTime = false;
        } else {
            messageTimeView.setVisibility(View.VISIBLE);
            messageTimeView.setText(TimeUtil.getFriendlyTimeSpanByNow(message.getCreateTime()));
            showMessageTime = true;
        }

        ChatUIConfig chatUIConfig = iConfig.getChatUIConfig();


        //设置时间、头像、昵称、root布局
        setTimeViewLayoutParams(helper, chatUIConfig);
        setAvatarLayoutParams(helper, chatUIConfig);
        setNameViewLayoutParams(helper, chatUIConfig);
        // showMessageTime decides whether the root top margin includes the time row. This holder
        // passes false for the name row, so no name height is added.
        setRootViewLayoutParams(helper, chatUIConfig, showMessageTime, false);

        //BALLOON_COLOR
        setBubbleBackground(helper, chatUIConfig);

        //设置消息 RelativeLayout 的 Padding
        setMessageRelativeLayoutPadding(helper, chatUIConfig);

        //设置内容 RelativeLayout 的 Padding
        setMessageContentRelativeLayoutPadding(helper, chatUIConfig);

        // 1: in progress, 2: done, 3: failed; other states leave the views unchanged
        int state = message.getMessageStatus();
        if (state == 1) {
            helper.setVisible(ViewIdTable.idProgressBar, true).setVisible(ViewIdTable.idResendIv, false);
        } else if (state == 3) {
            helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, true);
        } else if (state == 2) {
            helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
        }

        //设置头像
        ImageView ivAvatar = helper.getView(ViewIdTable.idPhotoIv);
        // When the avatar is disabled, setAvatarLayoutParams has already returned early and
        // setRootViewLayoutParams has left out the avatar width, so hiding the view here keeps the
        // row consistent.
        if (chatUIConfig.isAvatarEnable()) {
            ivAvatar.setVisibility(View.VISIBLE);
            showAvatar(message.getOperatorId(), ivAvatar, message.isChat());
        } else {
            ivAvatar.setVisibility(View.GONE);
        }
        // 重新发送的Listener
        helper.setOnClickListener(ViewIdTable.idResendIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time instead of reusing adapterPosition from
                // bind, so the callback gets the row's position at the moment of the tap.
                iConfig.reReceiveMediaMessage(helper.getPosition(), message);
                try {
                    // Tracking runs after the callback, and any Throwable it throws is swallowed,
                    // so it cannot break the click handling.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // tracking failures are ignored
                }
            }
        });
        // 消息点击的监听
        helper.setOnClickListener(ViewIdTable.idMessageIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read when the image is clicked, so the callback gets the message's
                // current path.
                String path = message.getPath();
                iConfig.onImageMessageClick(path);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // tracking failures are ignored
                }
            }
        });
        //设置点击空白处Listener
        RelativeLayout view = helper.getView(ViewIdTable.idLivRootLayout);
        // Taps on the row outside the child views that have their own listeners reach this
        // listener and go to iConfig.onClickBlank.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iConfig.onClickBlank();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // tracking failures are ignored
                }
            }
        });

        ImageView ivThumb = helper.getView(ViewIdTable.idMessageIv);
        // The image view is adjusted with the message's stored width and height before the load
        // starts, so the row is sized while the loading drawable is shown.
        adjustImageViewBounds(ivThumb, message.getWidth(), message.getHeight());
        iConfig.loadDisplayFile(ivThumb, message.getPath(), DrawableIdTable.livPublicLoadingIc);

        //设置气泡背景
        View bubbleView = helper.getView(ViewIdTable.idBubbleRl);
        // originalImage only matters when the bubble image is not hidden; when it is true, the
        // resource set by setBubbleBackground stays untinted.
        boolean originalImage = chatUIConfig.isMsgBgImageUseOriginal();
        // With the bubble image hidden, setBubbleBackground left the bubble with no background. A
        // GradientDrawable with 5 dp corners, filled with the received-bubble colour, takes its
        // place. The bubble is also shifted right by the angle width, the same shift that
        // setMessageRelativeLayoutPadding gives messageRl in this case.
        if (chatUIConfig.isImageMsgBgHidden()) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(view.getContext(), 5));
            gradientDrawable.setColor(LiveSdkHolder.getInstance().getUiConfig().getLIVReceivedBubbleBackgroundColor());
            bubbleView.setBackground(gradientDrawable);

            int angleWidth = chatUIConfig.getLIVMsgBgImageAngleWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bubbleView.getLayoutParams();
            // setMargins also sets the top, right and bottom margins to 0, so any earlier values
            // on these layout params are cleared.
            params.setMargins(SizeUtils.dp2px(bubbleView.getContext(), angleWidth), 0, 0, 0);
            bubbleView.setLayoutParams(params);
        } else {
            // Otherwise the bubble resource set by setBubbleBackground is recoloured with the
            // received-bubble colour from the SDK UI config.
            if (!originalImage)
                bubbleView.setBackground(DrawableCompatUtil.tintColor(bubbleView.getBackground(), LiveSdkHolder.getInstance().getUiConfig().getLIVReceivedBubbleBackgroundColor()).mutate());
        }

    }

    /**
     * Sizes the avatar as a square: both width and height come from the avatar width. It also sets
     * the corner radius and three margins: screen spacing on the left, the vertical offset on top,
     * and the avatar-to-message spacing on the right. All values are converted from dp.
     */
    private void setAvatarLayoutParams(BaseViewHolder helper, ChatUIConfig chatUIConfig) {
        if (!chatUIConfig.isAvatarEnable())
            return;
        int screenAvatarSpacing = chatUIConfig.getLIVScreenAvatarSpacing();
        int avatarSize = chatUIConfig.getLIVAvatarWidth();
        int avatarCornerRadius = chatUIConfig.getLIVAvatarCornerRadius();
        int avatarMsgSpacing = chatUIConfig.getLIVAvatarMsgSpacing();
        int avatarAlignMsgBgYOffset = chatUIConfig.getLIVAvatarTopAlignMsgBgYOffset();

        RoundRectImageView avatarImageView = helper.getView(ViewIdTable.idPhotoIv);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarImageView.getLayoutParams();
        params.width = SizeUtils.dp2px(avatarImageView.getContext(), avatarSize);
        params.height = SizeUtils.dp2px(avatarImageView.getContext(), avatarSize);
        avatarImageView.setRoundPx(SizeUtils.dp2px(avatarImageView.getContext(), avatarCornerRadius));
        params.leftMargin = SizeUtils.dp2px(avatarImageView.getContext(), screenAvatarSpacing);
        params.topMargin = SizeUtils.dp2px(avatarImageView.getContext(), avatarAlignMsgBgYOffset);
        params.rightMargin = SizeUtils.dp2px(avatarImageView.getContext(), avatarMsgSpacing);

    }

    /**
     * Chooses either no background or the receiving bubble resource. The end of bind then replaces
     * or tints whichever one is chosen here.
     */
    private void setBubbleBackground(BaseViewHolder helper, ChatUIConfig chatUIConfig) {
        int bubbleBackgroundResId = chatUIConfig.getLIVMsgBgImageForReceiving();

        boolean imageMsgBgHidden = chatUIConfig.isImageMsgBgHidden();
        RelativeLayout bubbleView = helper.getView(ViewIdTable.idBubbleRl);
        if (imageMsgBgHidden) {
            bubbleView.setBackground(null);
        } else {
            bubbleView.setBackgroundResource(bubbleBackgroundResId);
        }
    }


    /**
     * Padding uses viewMargin in left, top, right, bottom order, so the array needs at least four
     * entries. The left padding adds the angle width only when the bubble image is shown. For
     * example, viewMargin[0]=10 with angle 6 gives 16 dp. When the image is hidden it gives 10 dp,
     * and messageRl gets a 6 dp left margin instead.
     */
    private void setMessageRelativeLayoutPadding(BaseViewHolder helper, ChatUIConfig chatUIConfig) {
        RelativeLayout messageRl = helper.getView(ViewIdTable.idMessageRl);
        Context context = messageRl.getContext();
        int angleWidth = chatUIConfig.getLIVMsgBgImageAngleWidth();
        int[] viewMargin = chatUIConfig.getLIVImageMsgViewMargin();
        boolean imageMsgBgHidden = chatUIConfig.isImageMsgBgHidden();

        messageRl.setPadding(SizeUtils.dp2px(context, viewMargin[0] + (imageMsgBgHidden ? 0 : angleWidth)), SizeUtils.dp2px(context, viewMargin[1]), SizeUtils.dp2px(context, viewMargin[2]), SizeUtils.dp2px(context, viewMargin[3]));
        if (imageMsgBgHidden) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) messageRl.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(messageRl.getContext(), angleWidth), 0, 0, 0);
            messageRl.setLayoutParams(params);
        }
    }

    /**
     * Applies the content margins as padding in left, top, right, bottom order, with no
     * angle-width adjustment. The array needs at least four entries.
     */
    private void setMessageContentRelativeLayoutPadding(BaseViewHolder helper, ChatUIConfig chatUIConfig) {
        RelativeLayout messageContentRl = helper.getView(ViewIdTable.idMessageContentRl);
        Context context = messageContentRl.getContext();
        int[] viewMargin = chatUIConfig.getLIVImageMsgContentViewMargin();
        messageContentRl.setPadding(SizeUtils.dp2px(context, viewMargin[0]), SizeUtils.dp2px(context, viewMargin[1]), SizeUtils.dp2px(context, viewMargin[2]), SizeUtils.dp2px(context, viewMargin[3]));
    }

    /**
     * The name's top margin is the time-to-name spacing. Its left margin is the angle width, so
     * the name starts where the bubble body starts past the tail.
     */
    private void setNameViewLayoutParams(BaseViewHolder helper, ChatUIConfig chatUIConfig) {
        TextView nameTextView = helper.getView(ViewIdTable.idNameTv);
        int timeNameViewSpacing = chatUIConfig.getLIVTimeNameVSpacing();
        int angleWidth = chatUIConfig.getLIVMsgBgImageAngleWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nameTextView.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(nameTextView.getContext(), timeNameViewSpacing);
        params.leftMargin = SizeUtils.dp2px(nameTextView.getContext(), angleWidth);
        nameTextView.setLayoutParams(params);
    }

    /**
     * Root left margin is screen spacing plus avatar-to-message spacing, plus the avatar width
     * when the avatar is enabled; for example 10 + 8 + 40 gives 58 dp. Top margin is the time row
     * (time margin top plus 20 dp) when shown, plus 20 dp for the name when shown, plus the
     * time-to-name spacing.
     */
    private void setRootViewLayoutParams(BaseViewHolder helper, ChatUIConfig chatUIConfig, boolean showMessageTime, boolean isShowName) {
        RelativeLayout rootView = helper.getView(ViewIdTable.idLivRootLayout);
        int msgBodyMarginBottom = chatUIConfig.getLIVMsgBodyMarginBottom();
        RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        int x;
        int avatarMsgSpacing = chatUIConfig.getLIVAvatarMsgSpacing();
        int avatarSize = chatUIConfig.getLIVAvatarWidth();
        int screenAvatarSpacing = chatUIConfig.getLIVScreenAvatarSpacing();
        int avatarAlignMsgBgYOffset = chatUIConfig.getLIVAvatarTopAlignMsgBgYOffset();
        int timeNameVSpacing = chatUIConfig.getLIVTimeNameVSpacing();
        int marginTop = chatUIConfig.getLIVTimeMarginTop();

        if (chatUIConfig.isAvatarEnable()) {
            x = avatarMsgSpacing + avatarSize;
        } else {
            x = avatarMsgSpacing;
        }
        rootParams.leftMargin = SizeUtils.dp2px(rootView.getContext(), x + screenAvatarSpacing);
        rootParams.bottomMargin = SizeUtils.dp2px(rootView.getContext(), msgBodyMarginBottom);

        // height holds pixels, and each part is converted separately before the parts are added.
        int height = 0;
        if (showMessageTime) {
            height = SizeUtils.dp2px(rootView.getContext(), marginTop + 20);
        }
        if (isShowName) {
            height += SizeUtils.dp2px(rootView.getContext(), 20);
        }
        // From here marginTop holds pixels, not the dp value read from the config.
        marginTop = height + SizeUtils.dp2px(rootView.getContext(), timeNameVSpacing);
        if (avatarAlignMsgBgYOffset < 0) {
            // A negative offset sets a floor for the top margin. For example, an offset of -30
            // with a computed margin worth 20 dp gives a top margin of 30 dp.
            rootParams.topMargin = marginTop < SizeUtils.dp2px(rootView.getContext(), Math.abs(avatarAlignMsgBgYOffset)) ? SizeUtils.dp2px(rootView.getContext(), Math.abs(avatarAlignMsgBgYOffset)) : marginTop;
        } else {
            rootParams.topMargin = marginTop;
        }
        rootView.setLayoutParams(rootParams);
    }

    /**
     * Only the time container's top margin is changed, from the configured time margin in dp.
     */
    private void setTimeViewLayoutParams(BaseViewHolder helper, ChatUIConfig chatUIConfig) {
        int timeMarginTop = chatUIConfig.getLIVTimeMarginTop();
        LinearLayout timeContainer = helper.getView(ViewIdTable.idTimeLl);
        RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) timeContainer.getLayoutParams();
        timeParams.topMargin = SizeUtils.dp2px(timeContainer.getContext(), timeMarginTop);
        timeContainer.setLayoutParams(timeParams);
    }

}
