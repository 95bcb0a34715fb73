/*
 * Renders an image the visitor sent, sizing the bubble from the image view, loading the file, and
 * showing send state, timestamp and visitor avatar. bind stores the bubble view in a field that
 * initThemeColor, called at the end of bind, reads for tinting. Image taps go to config, while
 * taps on the surrounding content area go to the message's own listener. The resend tap removes
 * the message from the adapter list before asking config to send it again.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import sdk.chat.core.ui.theme.DrawableFactory;
import sdk.chat.core.ui.manager.LiveSdkHolder;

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
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RoundImageView;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;

import java.util.List;

/**
 * description：访客发送图片消息显示
 */
public class DefaultSendImageHolderNew extends IHolder<DefaultImageMessage1> {

  /**
   * Set at the start of each bind and read by initThemeColor, so that method is only valid after
   * bind has assigned it.
   */
  private ViewGroup mBubbleView;

  @Override
  public void bind(BaseViewHolder holder, final DefaultImageMessage1 defaultImageMessage1, final IConfig config, final List<IMessage> list) {
    RoundImageView imageView = holder.getView(ViewIdTable.idMessageIv);
    mBubbleView = (ViewGroup) holder.getView(ViewIdTable.idBubbleView);
    // The bubble and content box sizes below are derived from the image view's layout params after
    // this call has set them from the message's width and height.
    adjustImageViewBounds(imageView, defaultImageMessage1.getWidth(), defaultImageMessage1.getHeight());
    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
    ViewGroup.LayoutParams bubbleParams = mBubbleView.getLayoutParams();
    // Bubble is the image size plus 8 dp wide and 10 dp tall; a 200 px image at density 2 gives a
    // 216 px by 220 px bubble.
    bubbleParams.width = layoutParams.width + SizeUtils.dp2px(mBubbleView.getContext(), 8.0f);
    bubbleParams.height = layoutParams.height + SizeUtils.dp2px(mBubbleView.getContext(), 10.0f);
    mBubbleView.setLayoutParams(bubbleParams);

    RelativeLayout initiativeBasicView = (RelativeLayout) holder.getView(ViewIdTable.idContentRl);
    ViewGroup.LayoutParams initiativeBasicLayoutParams = initiativeBasicView.getLayoutParams();
    initiativeBasicLayoutParams.width = layoutParams.width + SizeUtils.dp2px(initiativeBasicView.getContext(), 8.0f);
    initiativeBasicLayoutParams.height = layoutParams.height + SizeUtils.dp2px(initiativeBasicView.getContext(), 10.0f);
    initiativeBasicView.setLayoutParams(initiativeBasicLayoutParams);
    // 加载消息

    config.loadDisplayFile(imageView, defaultImageMessage1.getPath(), DrawableIdTable.livPublicLoadingIc);

    ImageView ivHead = holder.getView(ViewIdTable.idPhotoIv);
    // Sent messages always show the visitor avatar, with the visitor head drawable as fallback.
    LiveSdkHolder.getInstance().getAvatarLoader().showVisitorAvatar(ivHead, DrawableIdTable.livChatHeadVisitor);

    // 加入图片点击
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String uri = defaultImageMessage1.getPath();
        config.onImageMessageClick(uri);
        try {
          ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
      }
    });
    // 通用的内部处理
    int messageStatus = defaultImageMessage1.getMessageStatus();
    // Status codes 4 to 7 are distinct, so at most one branch runs. Only 5 shows progress and only
    // 7 shows resend; any other value leaves both views as the recycled row had them.
    if (messageStatus == 4) {
      holder.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
    }
    if (messageStatus == 7) {
      holder.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, true);
    }
    if (messageStatus == 6) {
      holder.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
    }
    if (messageStatus == 5) {
      holder.setVisible(ViewIdTable.idProgressBar, true).setVisible(ViewIdTable.idResendIv, false);
    }

    holder.setOnClickListener(ViewIdTable.idContentRl, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The per-message listener may be null, in which case the tap does nothing beyond
        // tracking.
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

    holder.setOnClickListener(ViewIdTable.idResendIv, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Removal uses the same list the timestamp check indexes by position, so the message is
        // gone from it before config re-sends it with its id, path and object.
        list.remove(defaultImageMessage1);
        config.reSendImageMessage(defaultImageMessage1.getId(), defaultImageMessage1.getPath(), defaultImageMessage1);
        try {
          ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
      }
    });

    int position = holder.getPosition();
    MessageTimeView messageTimeView = (MessageTimeView) holder.getView(ViewIdTable.idTimeView);
    // Same rule as other rows: first row, over 60,000 ms after the previous entry, or forced
    // display.
    if (position == 0 || defaultImageMessage1.getCreateTime() - list.get(position - 1).getCreateTime() > 60 * 1000
      || defaultImageMessage1.isForceDisplayTimestamp()) {
      messageTimeView.setVisibility(View.VISIBLE);
      messageTimeView.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultImageMessage1.getCreateTime()));
    } else {
      messageTimeView.setVisibility(View.GONE);
    }

    // 点击空白处
    holder.getView(ViewIdTable.idLivRoot).setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                            config.onClickBlank();
                                                            try {
                                                              ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                                            } catch (Throwable e) {
                                                            }
                                                          }
                                                        }
    );

    // Must stay after the mBubbleView assignment at the top of bind.
    initThemeColor(holder);
  }

  private void initThemeColor(BaseViewHolder holder) {
    // 箭头
    ImageView mArrowView = holder.getView(ViewIdTable.idIv1);
    // The arrow uses the sent-side drawable, and the bubble uses the sent bubble colour below.
    Drawable arrowDrawable = DrawableFactory.createSentArrowDrawable();
    mArrowView.setBackground(arrowDrawable);
    // 气泡颜色
    Drawable bubbleDrawable = mBubbleView.getBackground();
    bubbleDrawable = DrawableCompatUtil.tintColor(bubbleDrawable, LiveSdkHolder.getInstance().getThemeConfig().getLIVSentBubbleBackgroundColor())
            .mutate();
    mBubbleView.setBackground(bubbleDrawable);
  }
}
