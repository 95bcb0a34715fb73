/*
 * Binds a robot reply that carries a video, after the shared time, avatar and name layout. Whether
 * related questions exist decides the bubble, the inner padding and the preview size. With
 * questions, the content sits in a receive bubble with padding and a 230x130 dp preview, and the
 * question list below takes the preview's width. Without them there is no bubble background, a
 * start margin replaces the padding, and the preview is 250x142 dp. The preview is loaded with
 * Glide and falls back to a URL parsed from the video link, and the returned padding and width cap
 * the width of the transfer link shown after the evaluation view.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.lib.core.util.ScreenSize;
import common.lib.core.util.VideoUtils.VideoUrlParser;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.ChatUIConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultRobotVideoMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.EvaluationView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RelatedIssuesView2;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RoundImageView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RoundRectImageView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.TurnToManView;
import com.lornetec.live800sdk.DrawableIds;
import com.lornetec.live800sdk.ViewIds;
import com.lornetec.third.glide.DrawableRequestBuilder;
import com.lornetec.third.glide.Glide;
import com.lornetec.third.glide.load.engine.DiskCacheStrategy;
import com.lornetec.third.glide.load.resource.drawable.GlideDrawable;
import com.lornetec.third.glide.request.RequestListener;
import com.lornetec.third.glide.request.target.Target;

import java.util.List;

public class DefaultLeftRobotVideoMessageHolder extends IHolder<DefaultRobotVideoMessage> {


    @Override
    public void bind(BaseViewHolder helper, final DefaultRobotVideoMessage robotVideoMessage, final IConfig config, List<IMessage> messages) {
        final ViewGroup timeView = (ViewGroup) helper.getView(ViewIds.TIME_LAYOUT);
        TextView timeTextView = (TextView) helper.getView(ViewIds.TIME_TEXT);
        TextView nameTextView = (TextView) helper.getView(ViewIds.NAME_TEXT);
        RoundRectImageView headImageView = (RoundRectImageView) helper.getView(ViewIds.AVATAR_IMAGE);
        RelativeLayout container = (RelativeLayout) helper.getView(ViewIds.CONTENT_LAYOUT);
        RelativeLayout messageLayout = (RelativeLayout) helper.getView(ViewIds.BUBBLE_LAYOUT);
        RoundImageView videoPreviewView = (RoundImageView) helper.getView(ViewIds.MESSAGE_IMAGE);

        RelatedIssuesView2 relatedIssuesView2 = (RelatedIssuesView2) helper.getView(ViewIds.RELATED_ISSUES_VIEW);
        EvaluationView evaluationView = (EvaluationView) helper.getView(ViewIds.EVALUATION_VIEW);
        TurnToManView turnToManView = (TurnToManView) helper.getView(ViewIds.TURN_TO_MAN_VIEW);
        ChatUIConfig uiConfig = config.getChatUIConfig();

        super.setTimeViewLayoutParams(timeView, config.getChatUIConfig());
        // The returned flag tells whether the timestamp row is shown, and is passed into
        // setLeftMessageContentLayoutParams below.
        boolean isShowTimestamp = super.bindTime(helper.getPosition(), timeView, timeTextView, robotVideoMessage, messages);

        super.setLeftAvatarLayoutParams(headImageView, config.getChatUIConfig());
        super.setLeftNameViewLayoutParams(nameTextView, config.getChatUIConfig());
        List<String> listIssues = robotVideoMessage.getRelatedQuestions();

        boolean isShowRelatedQuestion = false;
        // A null list and an empty list both count as no related questions; this one flag drives
        // the bubble, the padding, the preview size and the list visibility.
        if(listIssues != null && listIssues.size() > 0){
            isShowRelatedQuestion = true;
        }

        super.setLeftMessageContentLayoutParams(container, uiConfig, isShowTimestamp, false);

        //设置文本三角背景
        setBubbleBackground(messageLayout, uiConfig, isShowRelatedQuestion);

        //设置消息布局内边距（是否显示相关问题），返回内边距
        int leftPadding = setMessageRelativeLayoutPadding(helper, uiConfig, isShowRelatedQuestion);

        setMessageContentRelativeLayoutPadding(helper, uiConfig);

        //设置视频预览图大小（返回得到预览图的宽度）
        int videoWidth = setVideoPreviewImageViewLayoutParams(videoPreviewView, isShowRelatedQuestion);

        super.showAvatar(robotVideoMessage.getOperatorId(), headImageView, false);

        bindVideoPreview(videoPreviewView, robotVideoMessage, config);

        // The related question list is made exactly as wide as the preview, so the two line up.
        bindRelatedQuestions(relatedIssuesView2, robotVideoMessage, config, videoWidth);

        // The evaluation view is indented by the bubble angle width, converted from dp to pixels.
        super.bindEvaluationView(evaluationView, robotVideoMessage, ScreenSize.dp2px(config.getChatUIConfig().getLIVMsgBgImageAngleWidth()), config.getEvaluationListener());

        // Maximum width example: with questions, leftPadding is 2 x dp2px(10) and the preview is
        // dp2px(230), about 250 dp in all; without questions, leftPadding is 0 and the preview is
        // dp2px(250), so the cap matches the preview area either way.
        bindToOperatorView(turnToManView, robotVideoMessage, config, leftPadding + videoWidth);
    }

    /**
     * Hides the view when the message has no transfer tip text; otherwise it shows the tip and
     * wires a click that passes the message's routing info to config.onTurnToManListener.
     */
    private void bindToOperatorView(TurnToManView turnToManView,final DefaultRobotVideoMessage robotVideoMessage, final IConfig config, int maxWidth) {
        String toOperatorTips = robotVideoMessage.getToOperatorTips();
        if(TextUtils.isEmpty(toOperatorTips)){
            turnToManView.setVisibility(View.GONE);
        }else{
            turnToManView.setVisibility(View.VISIBLE);
            turnToManView.setText(toOperatorTips);
            turnToManView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    config.onTurnToManListener(robotVideoMessage.getRoutingInfo());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) turnToManView.getLayoutParams();
            // The start margin equals the bubble angle width, the same indent used for the
            // evaluation view.
            mlp.setMarginStart(ScreenSize.dp2px(config.getChatUIConfig().getLIVMsgBgImageAngleWidth()));

            turnToManView.setMaxWidthPixels(maxWidth);
        }

    }

    /**
     * The list is shown only for a non-empty question list, and the text of a tapped question goes
     * to config.onRelatedIssuesListenerClickItem.
     */
    private void bindRelatedQuestions(RelatedIssuesView2 relatedIssuesView2, DefaultRobotVideoMessage robotVideoMessage, final IConfig iConfig, int width) {
        List<String> listIssues = robotVideoMessage.getRelatedQuestions();
        if(listIssues != null && listIssues.size()>0) {
            relatedIssuesView2.setVisibility(View.VISIBLE);
            relatedIssuesView2.setDescText(robotVideoMessage.getRelatedQuestionTips());
            relatedIssuesView2.bindData(robotVideoMessage.getRelatedQuestions(), new RelatedIssuesView2.IssuesClickListener() {
                @Override
                public void onClick(View view, int position, String text) {
                    iConfig.onRelatedIssuesListenerClickItem(text);
                }
            });
        }else{
            relatedIssuesView2.setVisibility(View.GONE);
        }
        // Width is set even when the list is hidden, so a recycled row always carries the current
        // preview width.
        ViewGroup.LayoutParams layoutParams = relatedIssuesView2.getLayoutParams();
        layoutParams.width = width;
        relatedIssuesView2.setLayoutParams(layoutParams);
    }

    private void bindVideoPreview(final ImageView videoPreviewImageView, final DefaultRobotVideoMessage robotVideoMessage, final IConfig config) {
        // Glide.with needs the Activity here; any other context only shows the placeholder and
        // returns before the click listener is attached.
        if(videoPreviewImageView.getContext() instanceof Activity){
            final Activity activity = (Activity) videoPreviewImageView.getContext();
            // The same placeholder is used while loading and on error; the listener below can
            // replace the error case with a second request.
            Glide.with(activity).load(robotVideoMessage.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(DrawableIds.getLivVideoPreviewPlaceholder())
                    .error(DrawableIds.getLivVideoPreviewPlaceholder())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // When the thumbnail fails, a URL derived from the video link by
                            // VideoUrlParser is tried instead; if the parser rejects the video
                            // URL, returning false lets Glide show the error drawable.
                            VideoUrlParser parser = VideoUrlParser.of(robotVideoMessage.getVideoUrl());
                            if(!parser.isValid()) {
                                return false;
                            }

                            String thumb = parser.getUrl();
                            Glide.with(activity).load(thumb).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(DrawableIds.getLivVideoPreviewPlaceholder())
                                    .error(DrawableIds.getLivVideoPreviewPlaceholder())
                                    .into(videoPreviewImageView);
                            // Returning true tells Glide the failure is handled, so the first
                            // request does not put its error drawable over the fallback load.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // false lets Glide place the loaded drawable into the view as usual.
                            return false;
                        }
                    }).into(videoPreviewImageView);
        }else{
            videoPreviewImageView.setImageResource(DrawableIds.getLivVideoPreviewPlaceholder());
            return;
        }
        videoPreviewImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes the message id, the video URL and the message's own thumbnail
                // URL, not the fallback one.
                config.onVideoMessageClick2(robotVideoMessage.getId(), robotVideoMessage.getVideoUrl(), robotVideoMessage.getThumbUrl());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    /**
     * Sizes the preview in dp and returns its width in pixels, which bind reuses for the question
     * list and the transfer link cap.
     */
    private int setVideoPreviewImageViewLayoutParams(ImageView videoPreviewImageView, boolean isShowRelatedQuestion) {
        float width;
        float height;
        ViewGroup.LayoutParams layoutParams = videoPreviewImageView.getLayoutParams();
        if(isShowRelatedQuestion){
            height = 130.0F;
            width = 230.0F;
        }else{
            height = 142.0F;
            width = 250.0F;
        }
        layoutParams.height = ScreenSize.dp2px(height);
        layoutParams.width = ScreenSize.dp2px(width);
        videoPreviewImageView.setLayoutParams(layoutParams);
        return layoutParams.width;
    }



    private void setMessageContentRelativeLayoutPadding(BaseViewHolder helper, ChatUIConfig uiConfig) {
    }

    /**
     * Returns only the extra width to add to the preview, not the angle width: with questions, the
     * left padding is the angle width plus 10 dp, but the returned value is 10 dp + 10 dp.
     */
    private int setMessageRelativeLayoutPadding(BaseViewHolder helper, ChatUIConfig uiConfig, boolean isShowRelatedQuestion) {
        RelativeLayout messageRelativeLayout = (RelativeLayout) helper.getView(ViewIds.MESSAGE_LAYOUT);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) messageRelativeLayout.getLayoutParams();
        int msgBgImageAngleWidth = ScreenSize.dp2px(uiConfig.getLIVMsgBgImageAngleWidth());
        int msgPadding = ScreenSize.dp2px(10.0F);
        int leftPadding = 0;
        if(isShowRelatedQuestion){
            messageRelativeLayout.setPadding(msgBgImageAngleWidth+msgPadding, msgPadding, msgPadding, msgPadding);
            mlp.setMarginStart(0);
            leftPadding = msgPadding;
            leftPadding += msgPadding;
        }else{
            // Without questions, all padding is cleared so a recycled row drops padding from an
            // earlier question-bearing bind, and the angle width moves to the start margin.
            messageRelativeLayout.setPadding(0, 0, 0, 0);
            mlp.setMarginStart(msgBgImageAngleWidth);//用于左边留白
        }
        return leftPadding;

    }

    private void setBubbleBackground(View messageLayout, ChatUIConfig uiConfig, boolean isShowRelatedQuestion) {
        // Uses the bubble drawable only when related questions are shown; otherwise the background
        // is cleared, so a recycled row drops any earlier bubble.
        if(isShowRelatedQuestion){
            messageLayout.setBackgroundResource(DrawableIds.getLivBubbleReceive());
        }else{
            messageLayout.setBackground(null);
        }
    }
}
