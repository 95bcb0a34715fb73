/*
 * Binds a received image message. The image view is sized from the message's width and height, and
 * the bubble and container are sized from it with fixed extra space. Progress and retry indicators
 * switch on the message status, the avatar and image are loaded, and clicks on the image, the
 * container, retry and blank space go to the config or to the message's own listener. A timestamp
 * is shown for the first item, or when the gap to the previous message exceeds a minute. Last, the
 * bubble background is tinted with the received-bubble color from LiveSdkHolder's UI config.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import common.lib.core.chat.drawable.DrawableFactory;
import common.lib.core.chat.manager.LiveSdkHolder;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.ImageMessageClickListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultImageMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.DrawableCompatUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.SizeUtils;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.MessageTimeView;
import com.lornetec.live800sdk.DrawableIds;
import com.lornetec.live800sdk.ViewIds;

import java.util.List;

public class DefaultReceiveImageHolderNew extends IHolder<DefaultImageMessage1> {

    /**
     * Set in each bind and read by initThemeColor, so initThemeColor must run after it is
     * assigned; it always refers to the most recently bound row.
     */
    private ViewGroup mBubbleView;

    @Override
    public void bind(final BaseViewHolder helper, final DefaultImageMessage1 defaultImageMessage1, final IConfig config, List<IMessage> iMessages) {
        final ImageView messageImageView = (ImageView) helper.getView(ViewIds.MESSAGE_IMAGE);

        adjustImageViewBounds(messageImageView, defaultImageMessage1.getWidth(), defaultImageMessage1.getHeight());

        // Read after adjustImageViewBounds, so the sizes below follow the image size set there.
        ViewGroup.LayoutParams layoutParams = messageImageView.getLayoutParams();

        mBubbleView = ((ViewGroup) helper.getView(ViewIds.IMAGE_BUBBLE_LAYOUT));
        ViewGroup.LayoutParams bubleLayoutParams = mBubbleView.getLayoutParams();
        // The bubble gets 8 dp of extra width and 10 dp of extra height; for example, a 200x150 px
        // image at density 2 gives a 216x170 px bubble.
        bubleLayoutParams.width = layoutParams.width + SizeUtils.dp2px(mBubbleView.getContext(), 8f);
        bubleLayoutParams.height = layoutParams.height + SizeUtils.dp2px(mBubbleView.getContext(), 10f);
        mBubbleView.setLayoutParams(bubleLayoutParams);

        final RelativeLayout reRelativeLayout = (RelativeLayout) helper.getView(ViewIds.IMAGE_CONTAINER);
        ViewGroup.LayoutParams reLayoutParams = reRelativeLayout.getLayoutParams();
        // The container gets the same extra space, so it matches the bubble's size.
        reLayoutParams.width = layoutParams.width + SizeUtils.dp2px(reRelativeLayout.getContext(), 8f);
        reLayoutParams.height = layoutParams.height + SizeUtils.dp2px(reRelativeLayout.getContext(), 10f);
        reRelativeLayout.setLayoutParams(reLayoutParams);

        // Status 1 shows only the progress view, 2 hides both and 3 shows only retry; any other
        // value leaves both views as they were, which on a recycled row may come from an earlier
        // message.
        switch (defaultImageMessage1.getMessageStatus()) {
            case 1:
                helper.setVisible(ViewIds.PROGRESS_VIEW, true).setVisible(ViewIds.RETRY_VIEW, false);
                break;
            case 2:
                helper.setVisible(ViewIds.PROGRESS_VIEW, false).setVisible(ViewIds.RETRY_VIEW, false);
                break;
            case 3:
                helper.setVisible(ViewIds.PROGRESS_VIEW, false).setVisible(ViewIds.RETRY_VIEW, true);
                break;
        }

        final ImageView headImageView = (ImageView) helper.getView(ViewIds.AVATAR_IMAGE);
        showAvatar(defaultImageMessage1.getOperatorId(), headImageView, defaultImageMessage1.isChat());

        config.loadDisplayFile(messageImageView, defaultImageMessage1.getPath(), DrawableIds.getLivPublicLoadingIc());
        //给图片添加监听
        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filePath = defaultImageMessage1.getPath();
                config.onImageMessageClick(filePath);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });


        // The container click goes to the listener stored on the message and does nothing when
        // none is set, whereas the image click above goes to the config.
        helper.setOnClickListener(ViewIds.IMAGE_CONTAINER, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessageClickListener imageMessageClickListener = defaultImageMessage1.getImageMessageClickListener();
                if (imageMessageClickListener != null) {
                    imageMessageClickListener.onImageMessageClick(defaultImageMessage1.getPath());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });


        helper.setOnClickListener(ViewIds.RETRY_VIEW, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind, so it reflects the row's
                // current adapter position.
                config.reReceiveMediaMessage(helper.getPosition(), defaultImageMessage1);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        // Captured once, for the timestamp check below.
        final int position = helper.getPosition();
        MessageTimeView messageTimeView = (MessageTimeView) helper.getView(ViewIds.MESSAGE_TIME_VIEW);
        if (position == 0) {
            //有两种情况
            //1.对话开始的第一条消息
            //2.与上一条消息间隔大于一分钟，会显示时间
            messageTimeView.setVisibility(View.VISIBLE);
            messageTimeView.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultImageMessage1.getCreateTime()));
        } else {
            //其余情况，检查和上一条消息对比，如果时间大于60秒，也会显示，否则不显示
            IMessage lastMessage = iMessages.get(position - 1);
            // Gap in milliseconds to the previous list item; 90000 shows the time, while 45000
            // hides it unless the message forces display, and a negative gap is hidden too.
            long time = defaultImageMessage1.getCreateTime() - lastMessage.getCreateTime();
            if (time > 1000 * 60 || defaultImageMessage1.isForceDisplayTimestamp()) {
                messageTimeView.setVisibility(View.VISIBLE);
                messageTimeView.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultImageMessage1.getCreateTime()));
            } else {
                messageTimeView.setVisibility(View.GONE);
            }
        }

        //空白区域消息事件的监听
        helper.getView(ViewIds.CONTENT_LAYOUT).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                config.onClickBlank();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        // Runs last because it reads mBubbleView, which must already be assigned and sized for
        // this row.
        initThemeColor(helper);
    }

    private void initThemeColor(BaseViewHolder holder) {

        ImageView ivErrorIcon = (ImageView) holder.getView(ViewIds.ERROR_ICON);
        ivErrorIcon.setBackground(DrawableFactory.create());
        Drawable background = mBubbleView.getBackground();
        // mutate() gives this view its own drawable state, so the tint does not carry over to
        // other views that share the same background resource.
        background = DrawableCompatUtil.tintColor(background, LiveSdkHolder.getInstance().getUiConfig().getLIVReceivedBubbleBackgroundColor()).mutate();
        mBubbleView.setBackground(background);
    }

}
