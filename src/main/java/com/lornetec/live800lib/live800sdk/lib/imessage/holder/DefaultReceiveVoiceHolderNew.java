/*
 * Binds a received voice message to one chat list row, reading from and writing to the message
 * object. The VoicePlayer lives on the message, and so do its play and read flags, so playback
 * state survives when a recycled row is bound again. bind first attaches the player to the row's
 * views. It then sizes the bubble in two nested measurement callbacks and wires the play, resend
 * and blank-area clicks. It also shows download status, the timestamp, the unread dot and the
 * operator avatar. Theme tinting of the bubble runs last.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.chat.core.util.ScreenSize;
import lib.chat.core.app.style.DrawableFactory;
import lib.chat.core.app.global.LiveSdkHolder;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultVoiceMessage1;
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

import java.util.List;
import java.util.Locale;

/**
 * Row holder for incoming voice messages; every bind call resets all row state from the given
 * message, since rows are reused.
 */
public class DefaultReceiveVoiceHolderNew extends IHolder<DefaultVoiceMessage1> {

    /**
     * 通过时长获取语音消息气泡的宽度
     *
     * @param width    最大的宽度，px
     * @param duration 时长
     * @return 语音消息气泡的宽度
     */
    private int getVoiceMessageWidthByDuration(int width, long duration) {
        // A logistic curve centred on 10 seconds: 0 s gives about 0.27 of width, 10 s gives 0.5
        // and 30 s about 0.88. The caller passes seconds and also enforces a minimum.
        double x = ((duration - 10) * -0.1);
        double power = 1 / (1 + Math.exp(x));
        // For ordinary durations the logistic value lies in (0, 1]. The range check keeps a value
        // outside that range from producing a negative or oversized width.
        if (power > 0 && power <= 1) {
            return (int) (power * width);
        }
        return width;
    }

    /**
     * Icon shown while idle. It is tinted with the same received-voice playing colour as the
     * playing icon, so the two states differ only by shape.
     */
    private Drawable getVoicePauseDrawable() {
        return DrawableCompatUtil.tintColor(DrawableIdTable.livChatVoiceSuspend,
                LiveSdkHolder.getInstance().getTheme().getLIVReceivedVoiceMsgPlayingColor());
    }

    private Drawable getVoicePlayingDrawable() {
        return DrawableCompatUtil.tintColor(DrawableIdTable.livChatVoicePlay,
                LiveSdkHolder.getInstance().getTheme().getLIVReceivedVoiceMsgPlayingColor());
    }

    /**
     * Applies theme colours to the duration text, the unread dot and the bubble background. It
     * runs at the end of bind, so it overrides whatever the layout set.
     */
    private void initThemeColor(final BaseViewHolder helper, ViewGroup bubbleView, TextView durationView) {
        durationView.setTextColor(LiveSdkHolder.getInstance().getTheme().getLIVReceivedVoiceMsgDurationColor());
        ImageView newMsgReminder = helper.getView(ViewIdTable.idLivRedDot);
        newMsgReminder.setBackground(DrawableFactory.create());

        Drawable bg = bubbleView.getBackground();
        // mutate() is applied to the tinted result, so this row's tint is not shared with other
        // drawables from the same resource.
        bg = DrawableCompatUtil.tintColor(bg, LiveSdkHolder.getInstance().getTheme().getLIVReceivedBubbleBackgroundColor()).mutate();
        bubbleView.setBackground(bg);
    }

    @Override
    public void bind(final BaseViewHolder helper, final DefaultVoiceMessage1 defaultVoiceMessage, final IConfig iConfig, final List<IMessage> msgs) {
        VoiceImageView voiceView = helper.getView(ViewIdTable.idAudioFrequencyIv);
        ImageView playView = helper.getView(ViewIdTable.idPlayIv);
        // Runs before the click handler is set, because that handler reads the player this call
        // stores on the message.
        initVoicePlayer(defaultVoiceMessage, iConfig, voiceView, playView);
        // Integer division truncates milliseconds to whole seconds, e.g. 12500 ms becomes 12 and
        // is shown as 12'.
        final long time = defaultVoiceMessage.getDurationTime() / 1000;
        TextView durationView = helper.getView(ViewIdTable.idTimeTv1);
        durationView.setText(String.format(Locale.US, "%d\'", time));
        final ViewGroup mBubbleView = helper.getView(ViewIdTable.idBubbleView);

        // Width work waits until the duration view has a measured size.
        SizeUtils.forceGetViewSize(durationView, new SizeUtils.GetSizeListener() {
            @Override
            public void onGetSize(int width, int height) {
                // 根据语音长度确定消息的最大宽度和最小宽度
                final int mimVoiceViewWidth = ScreenSize.dpToPx(52);
                final int maxVoiceViewWidth = ScreenSize.dpToPx(160);
                final int minDurationTextViewWidth = ScreenSize.dpToPx(33);
                //语音消息设置最大宽度
                ImageView imageView = helper.getView(ViewIdTable.idAudioFrequencyIv);
                // Example: 10 s gives half of 160dp, 80dp. 0 s gives about 43dp, which the next
                // line raises to the 52dp floor.
                int voiceWidth = getVoiceMessageWidthByDuration(maxVoiceViewWidth, time);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = Math.max(voiceWidth, mimVoiceViewWidth);
                imageView.setLayoutParams(params);
                final boolean isEvaluation = defaultVoiceMessage.isEvaluation();
                EvaluationView evaluationView = helper.getView(ViewIdTable.idEvaluationView);
                if (isEvaluation) {
                    evaluationView.setVisibility(View.VISIBLE);
                } else {
                    evaluationView.setVisibility(View.GONE);
                }
                // A null listener is skipped, so a listener set by an earlier bind of this
                // recycled row stays attached.
                if (defaultVoiceMessage.getEvaluationListener() != null) {
                    evaluationView.setEvaluationListener(defaultVoiceMessage.getEvaluationListener());
                }
                final RelatedIssuesView relatedIssuesView = helper.getView(ViewIdTable.idRelatedIssuesView);
                //相似问题
                // Related issues are always hidden for received voice messages.
                relatedIssuesView.setVisibility(View.GONE);

                // The content area is measured only after the voice image width has been set
                // above.
                SizeUtils.forceGetViewSize(helper.getView(ViewIdTable.idContentLl), new SizeUtils.GetSizeListener() {
                    @Override
                    public void onGetSize(int innserViewWeith, int innerViewHeight) {
                        //测量消息的宽度和高度
                        //设置mbubblview的宽度和长度
                        ViewGroup.LayoutParams params = mBubbleView.getLayoutParams();
                        // The bubble gets 22dp of horizontal and 24dp of vertical padding around
                        // the measured content. Its container is given the same size on the next
                        // lines.
                        params.width = innserViewWeith + SizeUtils.dp2px(mBubbleView.getContext(), 22);
                        params.height = innerViewHeight + SizeUtils.dp2px(mBubbleView.getContext(), 24);
                        mBubbleView.setLayoutParams(params);
                        //设置bubbleview的宽度和长度
                        RelativeLayout mBubbleViewContainer = helper.getView(ViewIdTable.idBubbleRl);
                        ViewGroup.LayoutParams bubbleViewParams = mBubbleViewContainer.getLayoutParams();
                        bubbleViewParams.width = innserViewWeith + SizeUtils.dp2px(mBubbleViewContainer.getContext(), 22);
                        bubbleViewParams.height = innerViewHeight + SizeUtils.dp2px(mBubbleViewContainer.getContext(), 24);
                        mBubbleViewContainer.setLayoutParams(bubbleViewParams);
                    }
                });
            }
        });

        helper.setOnClickListener(ViewIdTable.idVoiceRl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is marked read and the dot hidden before the path check, so a click
                // counts as a read even when there is nothing to play.
                defaultVoiceMessage.setRead(true);
                helper.setVisible(ViewIdTable.idLivRedDot, false);
                iConfig.onVoiceMessageClick(defaultVoiceMessage.getId());
                // 路径为空时不播放
                if (TextUtils.isEmpty(defaultVoiceMessage.getPath())) {
                    // The click-tracking call is wrapped so any Throwable from it is swallowed and
                    // never changes the click outcome.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                VoicePlayer voicePlayer = defaultVoiceMessage.getVoicePlayer();
                // The toggle follows the player's own state, not the message's play flag. The flag
                // is updated to match before stop or play is called.
                if (voicePlayer.isPlaying()) {
                    defaultVoiceMessage.setPlay(false);
                    voicePlayer.stop();
                } else {
                    defaultVoiceMessage.setPlay(true);
                    voicePlayer.play();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

        int status = defaultVoiceMessage.getMessageStatus();
        // Statuses 3, 1, 2 and 0 mean failed, downloading, done and default. Any other value
        // leaves the progress bar and resend icon as an earlier bind left them.
        switch (status) {
            case 3:
                // 下载失败
                helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, true);
                break;
            case 1:
                // 正在下载
                helper.setVisible(ViewIdTable.idProgressBar, true).setVisible(ViewIdTable.idResendIv, false);
                break;
            case 2:
                // 下载完成
                helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
                break;
            case 0:
                // 默认下载完成后的处理
                helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
                break;
        }

        int position = helper.getPosition();

        /*
         *  判断时间是否需要显示
         *  1、第一条消息需要显示时间
         *  2、强制显示时间的消息(欢迎语需要显示时间)
         *  3、前后两条消息比较，超出1分钟，显示时间
         * */
        MessageTimeView messageTimeView = helper.getView(ViewIdTable.idTimeView);
        // The position == 0 test short-circuits, so msgs.get(-1) is never reached. Example: a
        // message 90 s after the previous one has a gap of 90000 ms, which exceeds 60000, so the
        // time is shown.
        if (position == 0
                || defaultVoiceMessage.getCreateTime() - msgs.get(position - 1).getCreateTime() > 60 * 1000L
                || defaultVoiceMessage.isForceDisplayTimestamp()) {
            messageTimeView.setVisibility(View.VISIBLE);
            messageTimeView.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultVoiceMessage.getCreateTime()));
        } else {
            messageTimeView.setVisibility(View.GONE);
        }


        // Set on every bind so a recycled row does not keep another message's dot.
        if (defaultVoiceMessage.isRead()) {
            helper.setVisible(ViewIdTable.idLivRedDot, false);
        } else {
            helper.setVisible(ViewIdTable.idLivRedDot, true);
        }

        helper.setOnClickListener(ViewIdTable.idResendIv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects where the row sits when the
                // click happens, not where it sat during binding.
                iConfig.reReceiveMediaMessage(helper.getPosition(), defaultVoiceMessage);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

        ImageView imageView = helper.getView(ViewIdTable.idPhotoIv);
        // 使用全局对象加载图片
        LiveSdkHolder.getInstance()
                .getImageLoader()
                .showOperatorAvatar(defaultVoiceMessage.getOperatorId(), imageView,
                        DrawableIdTable.livChatHeadService);


        // Clicks that reach the row root rather than a child with its own listener are reported as
        // blank-area clicks.
        helper.getView(ViewIdTable.idLivRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iConfig.onClickBlank();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        initThemeColor(helper, mBubbleView, durationView);

    }


    /**
     * 初始化语音播放
     *
     * @param voiceMessage 语音消息
     * @param iConfig      iconfig
     * @param voiceView    语音根布局
     * @param playView     播放view
     */
    private void initVoicePlayer(final DefaultVoiceMessage1 voiceMessage,
                                 IConfig iConfig,
                                 VoiceImageView voiceView,
                                 final ImageView playView) {
        // The player is reused from the message when present. The file path is set only when a new
        // player is created here.
        VoicePlayer voicePlayer = voiceMessage.getVoicePlayer();
        if (voicePlayer == null) {
            voicePlayer = new VoicePlayer();
            voicePlayer.setFilePath(voiceMessage.getPath());
            voiceMessage.setVoicePlayer(voicePlayer);
        }
        //设置audio的回调
        voicePlayer.setVoiceListener(new VoicePlayer.VoiceListener() {
            @Override
            public void onStart(ImageView view) {
                //播放开始
                voiceMessage.setPlay(true);
                // The callbacks only set an icon when the player supplies a non-null view.
                if (view != null) {
                    view.setImageDrawable(getVoicePlayingDrawable());
                }
            }

            @Override
            public void onStop(ImageView view) {
                //播放停止
                voiceMessage.setPlay(false);
                if (view != null) {
                    view.setImageDrawable(getVoicePauseDrawable());
                }
            }
        });

        voicePlayer.setTintColor(LiveSdkHolder.getInstance().getTheme().getLIVReceivedVoiceMsgPlayingColor());
        voicePlayer.setTintEnable(true);

        int[] voiceFrames = iConfig.getChatUIConfig().getVoiceMsgAnimationImages();
        int duration = iConfig.getChatUIConfig().getVoiceMsgAnimationDuration();
        // Custom animation frames are applied only when the configured list is non-empty and the
        // duration is positive. Otherwise the player keeps its own frames.
        if (voiceFrames != null && voiceFrames.length > 0 && duration > 0) {
            voicePlayer.setVoiceFrames(iConfig.getChatUIConfig().getVoiceMsgAnimationImages(), iConfig.getChatUIConfig().getVoiceMsgAnimationDuration());
        }

        voicePlayer.setScaleFitType(VoiceImageView.ScaleFitType.FIT_LEFT);
        // The views are bound before the state sync below, so the icon and animation apply to this
        // row's views.
        voicePlayer.bindVoiceImageView(voiceView);
        voicePlayer.bindPlayImageView(playView);
        // Re-applies the icon and animation for the current state, so a message that is still
        // playing shows as playing after its row is re-bound.
        if (voicePlayer.isPlaying()) {
            playView.setImageDrawable(getVoicePlayingDrawable());
            voicePlayer.startAnimation();
        } else {
            playView.setImageDrawable(getVoicePauseDrawable());
            voicePlayer.stopAnimation();
        }
        voicePlayer.showDefault();
    }

}
