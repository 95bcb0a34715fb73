/*
 * Renders a received robot voice message in the chat list and keeps its playback controls in step
 * with a VoicePlayer stored on the message. bind first attaches the player to this row's views. It
 * then sizes the voice bar from the clip length after the duration text is measured, and wires the
 * evaluation and related-question views. Once the content view is measured, it sizes the bubble
 * and content box. It finishes with the click handlers, the send-state icons, the timestamp, the
 * unread dot and the theme colours.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.chat.core.util.ScreenSize;
import sdk.chat.core.ui.theme.DrawableFactory;
import sdk.chat.core.ui.manager.LiveSdkHolder;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.RelatedIssuesListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultRobotVoiceMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.DrawableCompatUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.SizeUtils;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.VoicePlayer;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.EvaluationView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.MessageTimeView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RelatedIssuesView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.VoiceImageView;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * description：新机器人语音消息ViewHolder
 */
public class DefaultRobotReceiveVoiceHolderNew2 extends IHolder<DefaultRobotVoiceMessage> {

  /**
   * Maps a duration in seconds onto a logistic curve 1/(e^(-(d-10)/10)+1) scaled by mMaxWidth. 10
   * s gives ratio 0.5 and 0 s about 0.27. 30 s gives about 0.88, and very long clips approach the
   * full width. If the exponent overflows for a large negative duration, the ratio becomes 0 and
   * the else branch returns mMaxWidth.
   */
  private int getVoiceMessageWidthByDuration(int mMaxWidth, long duration) {
    double ratio = 1 / (Math.exp((duration - 10) * -0.1) + 1);
    if (ratio > 0 && ratio <= 1) {
      return (int) (mMaxWidth * ratio);
    } else {
      return mMaxWidth;
    }
  }

  /**
   * 播放状态图片
   */
  private Drawable getVoicePlayingDrawable() {
    // Tinted with the theme's received-voice playing colour, the same colour the pause icon below
    // uses.
    return DrawableCompatUtil.tintColor(DrawableIdTable.livChatVoicePlay, LiveSdkHolder.getInstance().getThemeConfig().getLIVReceivedVoiceMsgPlayingColor());
  }

  /**
   * 非播放状态图片
   */
  private Drawable getVoicePauseDrawable() {
    return DrawableCompatUtil.tintColor(DrawableIdTable.livChatVoiceSuspend, LiveSdkHolder.getInstance().getThemeConfig().getLIVReceivedVoiceMsgPlayingColor());
  }

  @Override
  public void bind(final BaseViewHolder holder, final DefaultRobotVoiceMessage defaultVoiceMessage,
                   final IConfig config, List<IMessage> adapterList) {
    // The player is bound before anything else so the play icon and animation reflect the current
    // playing state even before sizing callbacks run.
    initVoicePlayer(defaultVoiceMessage, config, holder.getView(ViewIdTable.idAudioFrequencyIv), holder.getView(ViewIdTable.idPlayIv));
    View mBtnCustomQuick = holder.getView(ViewIdTable.idButton);
    // Long division truncates, so a duration value of 2999 yields 2 and shows as 2'.
    final long time = defaultVoiceMessage.getDurationTime() / 1000;
    final TextView voiceDuration = holder.getView(ViewIdTable.idTimeTv1);
    voiceDuration.setText(String.format(Locale.US, "%d'", time));
    final ViewGroup mBubbleView = (ViewGroup) holder.getView(ViewIdTable.idBubbleView);
    // All width work waits for this measurement callback, because the related-issues view needs
    // the voice bar width, which is only settled inside it.
    SizeUtils.forceGetViewSize(voiceDuration, new SizeUtils.GetSizeListener() {
      @Override
      public void onGetSize(int width, int height) {
        //语音布局最小宽度为第一次显示
        int mMinWidth = ScreenSize.dp2px(52);
        int mMaxWidth = ScreenSize.dp2px(160);
        // 这里宽度计算的是语音时长的可见view的宽度
        int timeViewWidth = ScreenSize.dp2px(33);
        // 根据时间宽度动态计算总宽度
        VoiceImageView mVoiceImageView = holder.getView(ViewIdTable.idAudioFrequencyIv);
        // With mMaxWidth at 160 dp and a 0-second clip, the curve gives about 43 dp, which the
        // next clamp raises to the 52 dp minimum.
        int contentWidth = getVoiceMessageWidthByDuration(mMaxWidth, time);
        final ViewGroup.LayoutParams params = mVoiceImageView.getLayoutParams();
        params.width = Math.max(contentWidth, mMinWidth);

        mVoiceImageView.setLayoutParams(params);

        boolean shouldEvaluation = defaultVoiceMessage.isEvaluation();
        EvaluationView mEvaluationView = holder.getView(ViewIdTable.idEvaluationView);
        if (shouldEvaluation) {
          mEvaluationView.setVisibility(View.VISIBLE);
        } else {
          mEvaluationView.setVisibility(View.GONE);
        }
        // Status, id, message and listener are set whether or not the view is shown, so a recycled
        // row always carries this message's values.
        mEvaluationView.setViewStatus(defaultVoiceMessage.getEvaluationCode());
        mEvaluationView.setMessageId(defaultVoiceMessage.getId());
        mEvaluationView.setIMessage(defaultVoiceMessage);
        mEvaluationView.setEvaluationListener(config.getEvaluationListener());

        ArrayList<String> questions = defaultVoiceMessage.getRelatedIssuesData();
        RelatedIssuesView mRelatedIssuesView = holder.getView(ViewIdTable.idRelatedIssuesView);
        // A null or empty question list hides the view; otherwise the adapter gets the 160 dp cap
        // and the clamped voice bar width to size itself.
        if (questions == null || questions.size() == 0) {
          mRelatedIssuesView.setVisibility(View.GONE);
        } else {
          mRelatedIssuesView.initRelatedIssuesAdapter(questions, new RelatedIssuesListener() {
            @Override
            public void onClickItem(String question) {
              config.onRelatedIssuesListenerClickItem(question);
            }
          }, defaultVoiceMessage.getRelatedQuestionTips(), mMaxWidth, params.width
          );
        }

        // Measured only after the voice bar width and related questions are set, so the reported
        // size already includes them. Bubble and content box are then set to that size plus 22 dp
        // wide and 24 dp tall.
        SizeUtils.forceGetViewSize(holder.getView(ViewIdTable.idContentView), new SizeUtils.GetSizeListener() {
          @Override
          public void onGetSize(int contentWidth, int contentHeight) {
            ViewGroup.LayoutParams layoutParams = mBubbleView.getLayoutParams();
            layoutParams.width = contentWidth + SizeUtils.dp2px(mBubbleView.getContext(), 22.0f);
            layoutParams.height = contentHeight + SizeUtils.dp2px(mBubbleView.getContext(), 24.0f);
            mBubbleView.setLayoutParams(layoutParams);

            RelativeLayout initiativeBasicView = (RelativeLayout) holder.getView(ViewIdTable.idContentRl);
            ViewGroup.LayoutParams initiativeBasicLayoutParams = initiativeBasicView.getLayoutParams();
            initiativeBasicLayoutParams.width = contentWidth + SizeUtils.dp2px(initiativeBasicView.getContext(), 22.0f);
            initiativeBasicLayoutParams.height = contentHeight + SizeUtils.dp2px(initiativeBasicView.getContext(), 24.0f);

            initiativeBasicView.setLayoutParams(initiativeBasicLayoutParams);
          }
        });
      }
    });
    // 通用的内部处理
    holder.setOnClickListener(ViewIdTable.idVoiceRl, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Marking read and hiding the dot happen before the path check, so tapping a clip with no
        // file still clears the unread state and notifies config.
        defaultVoiceMessage.setRead(true);
        holder.setVisible(ViewIdTable.idLivRedDot, false);
        config.onVoiceMessageClick(defaultVoiceMessage.getId());
        if (TextUtils.isEmpty(defaultVoiceMessage.getPath())) {
          try {
            // Any Throwable from click tracking is swallowed so it cannot interrupt the handler;
            // every listener here follows the same pattern.
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
          } catch (Throwable e) {
          }
          return;
        }
        VoicePlayer player = defaultVoiceMessage.getVoicePlayer();
        // Toggles on the player's own state rather than the message flag, updating the flag to
        // match before stopping or starting.
        if (player.isPlaying()) {
          defaultVoiceMessage.setPlay(false);
          player.stop();
        } else {
          defaultVoiceMessage.setPlay(true);
          player.play();
        }
        try {
          ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
      }
    });

    int messageStatus = defaultVoiceMessage.getMessageStatus();
    // Only status 1 shows the progress bar and only 3 shows the resend icon. Values outside 0–3
    // leave both views as the recycled row had them.
    if (messageStatus == 2) {
      holder.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
    } else if (messageStatus == 3) {
      holder.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, true);
    } else if (messageStatus == 0) {
      holder.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
    } else if (messageStatus == 1) {
      holder.setVisible(ViewIdTable.idProgressBar, true).setVisible(ViewIdTable.idResendIv, false);
    }

    int position = holder.getPosition();
    MessageTimeView messageTimeView = (MessageTimeView) holder.getView(ViewIdTable.idTimeView);
    // The position check short-circuits before get(position - 1). Otherwise the stamp shows when
    // this message is over 60,000 ms newer than the previous list entry, e.g. 1,090,000 against
    // 1,000,000, or when forced.
    if (position == 0 || defaultVoiceMessage.getCreateTime() - adapterList.get(position - 1).getCreateTime() > 60 * 1000
      || defaultVoiceMessage.isForceDisplayTimestamp()) {
      messageTimeView.setVisibility(View.VISIBLE);
      messageTimeView.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultVoiceMessage.getCreateTime()));
    } else {
      messageTimeView.setVisibility(View.GONE);
    }
    if (defaultVoiceMessage.isRead()) {
      holder.setVisible(ViewIdTable.idLivRedDot, false);
    } else {
      holder.setVisible(ViewIdTable.idLivRedDot, true);
    }
    holder.setOnClickListener(ViewIdTable.idResendIv, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads the holder position at click time, so the index passed to config is current even
        // if rows have shifted since binding.
        config.reReceiveMediaMessage(holder.getPosition(), defaultVoiceMessage);
        try {
          ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
      }
    });

    ImageView mIcon = holder.getView(ViewIdTable.idPhotoIv);
    // Loads the avatar for this message's operator id, with the service head drawable as the
    // fallback resource.
    LiveSdkHolder.getInstance().getAvatarLoader().showOperatorAvatar(defaultVoiceMessage.getOperatorId(), mIcon, DrawableIdTable.livChatHeadService);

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

    // Runs last, after the bubble view has been fetched above.
    initThemeColor(holder, mBubbleView, voiceDuration);
  }

  /**
   * 绑定语音播放器
   */
  private void initVoicePlayer(final DefaultRobotVoiceMessage defaultVoiceMessage, IConfig config, VoiceImageView voiceImageView, ImageView imgVoicePlay) {
    // The player is created once per message and kept on it, so playback survives rebinding. The
    // file path is set only at creation, so a path set on the message later does not reach an
    // existing player.
    VoicePlayer player = defaultVoiceMessage.getVoicePlayer();
    if (player == null) {
      player = new VoicePlayer();
      player.setFilePath(defaultVoiceMessage.getPath());
      defaultVoiceMessage.setVoicePlayer(player);
    }
    // The listener is replaced on every bind, keeping the message's play flag and the icon passed
    // in by the player updated for whichever row currently shows it.
    player.setVoiceListener(new VoicePlayer.VoiceListener() {
      @Override
      public void onStart(ImageView voiceImageView) {
        defaultVoiceMessage.setPlay(true);
        if (voiceImageView != null) {
          voiceImageView.setImageDrawable(getVoicePlayingDrawable());
        }
      }

      @Override
      public void onStop(ImageView voiceImageView) {
        defaultVoiceMessage.setPlay(false);
        if (voiceImageView != null) {
          voiceImageView.setImageDrawable(getVoicePauseDrawable());
        }
      }
    });
    player.setTintColor(LiveSdkHolder.getInstance().getThemeConfig().getLIVReceivedVoiceMsgPlayingColor());
    player.setTintEnable(true);
    int[] animationImages = config.getChatUIConfig().getVoiceMsgAnimationImages();
    int animationDuration = config.getChatUIConfig().getVoiceMsgAnimationDuration();
    // Custom animation frames apply only when the array is non-null and non-empty and the duration
    // is positive; otherwise the player keeps its own frames.
    if (animationImages != null && animationImages.length > 0 && animationDuration > 0) {
      player.setVoiceFrames(config.getChatUIConfig().getVoiceMsgAnimationImages(), config.getChatUIConfig().getVoiceMsgAnimationDuration());
    }
    player.setScaleFitType(VoiceImageView.ScaleFitType.FIT_LEFT);
    // Rebinding both image views lets a recycled row take over an already playing clip.
    player.bindVoiceImageView(voiceImageView);
    player.bindPlayImageView(imgVoicePlay);
    // 同步播放状态
    if (player.isPlaying()) {
      imgVoicePlay.setImageDrawable(getVoicePlayingDrawable());
      player.startAnimation();
    } else {
      imgVoicePlay.setImageDrawable(getVoicePauseDrawable());
      player.stopAnimation();
    }
    player.showDefault();
  }

  /**
   * 初始化消息的通用控件主题颜色
   */
  private void initThemeColor(BaseViewHolder holder, ViewGroup mBubbleView, TextView duration) {
    // 字体颜色
    duration.setTextColor(LiveSdkHolder.getInstance().getThemeConfig().getLIVReceivedVoiceMsgDurationColor());
    // 箭头
    ImageView mArrowView = holder.getView(ViewIdTable.idIv1);
    Drawable arrowDrawable = DrawableFactory.createReceivedArrowDrawable();
    mArrowView.setBackground(arrowDrawable);
    // 气泡颜色
    Drawable bubbleDrawable = mBubbleView.getBackground();
    // The existing bubble background is tinted with the received bubble colour and mutated before
    // being set back.
    bubbleDrawable = DrawableCompatUtil.tintColor(bubbleDrawable, LiveSdkHolder.getInstance().getThemeConfig().getLIVReceivedBubbleBackgroundColor())
            .mutate();
    mBubbleView.setBackground(bubbleDrawable);
  }
}
