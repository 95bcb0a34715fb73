/*
 * Binds a received text-and-image message. The image width is 60% of the screen width and its
 * height follows a 16:9 ratio. The related-issues and evaluation layouts share the image view's
 * final width, which adds 24 dp of padding. Then text, status indicators, a robot avatar, the
 * evaluation view, the related-issues list, the timestamp and the turn-to-agent prompt are filled
 * in, and each optional part is hidden when its data is absent. Clicks forward to IConfig
 * callbacks.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import core.sdk.base.util.ScreenSize;
import core.sdk.base.manager.main.LiveSdkHolder;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.RelatedIssuesListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultImageAndTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.SizeUtils;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.EvaluationView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.MessageTimeView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RelatedIssuesView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.TurnToManView;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 *    获取接收文字图片视图对象
 * ================================================
 */
public class DefaultReceiveTextAndImageHolderNew extends IHolder<DefaultImageAndTextMessage1> {


    @Override
    public void bind(final BaseViewHolder helper, final DefaultImageAndTextMessage1 message, final IConfig iConfig, List<IMessage> messageList) {
        ImageView picture = helper.getView(ViewIdTable.idContentIv);
        // For example, a 1080 px screen gives width 648 and a height of 648 / 16 * 9 = 364.5,
        // which the cast truncates to 364.
        int width = (int) (ScreenSize.getScreenWidth() / 100.0 * 60);
        ViewGroup.LayoutParams layoutParams = picture.getLayoutParams();
        layoutParams.height = (int) (width / 16.0 * 9);

        //设置气泡宽度
        int padding = SizeUtils.dp2px(picture.getContext(), 24); //左右共padding值
        // The 24 dp covers left and right padding together. At density 3 that is 72 px, so the
        // view width is 72 + 648 = 720.
        layoutParams.width = padding + width;
        picture.setLayoutParams(layoutParams);

        //设置相关问题布局宽度
        View relatedIssuesContent = helper.getView(ViewIdTable.idRelatedIssuesContent);
        ViewGroup.LayoutParams relatedIssuesParams = relatedIssuesContent.getLayoutParams();
        // The related-issues and evaluation layouts reuse this width, so the parts of the message
        // line up in one column.
        relatedIssuesParams.width = layoutParams.width;
        relatedIssuesContent.setLayoutParams(relatedIssuesParams);

        //设置评价布局宽度
        View evaluationLayout = helper.getView(ViewIdTable.idEvaluateLl);
        ViewGroup.LayoutParams evaluationParams = evaluationLayout.getLayoutParams();
        evaluationParams.width = layoutParams.width;
        evaluationLayout.setLayoutParams(evaluationParams);

        //文本内容
        helper.setText(ViewIdTable.idContentTv, message.getContent());

        // 1: in progress, 2: done, 3: failed; other states leave the views unchanged
        int state = message.getMessageStatus();
        if (state == 1) {
            helper.setVisible(ViewIdTable.idProgressBar, true).setVisible(ViewIdTable.idResendIv, false);
        } else if (state == 3) {
            helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, true);
        } else if (state == 2) {
            helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
        }

        // 设置头像
        ImageView avatar = helper.getView(ViewIdTable.idPhotoIv);
        // The loading drawable is passed to loadDisplayFile along with the message path.
        iConfig.loadDisplayFile(picture, message.getPath(), DrawableIdTable.livPublicLoadingIc);
        // The avatar is always the robot avatar; no operator id from the message is used here.
        LiveSdkHolder.getInstance().getAvatarLoader().showRobotAvatar(avatar, DrawableIdTable.livChatHeadRobot);

        helper.getView(ViewIdTable.idContentIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image passes the message's tag URL together with its text content to
                // iConfig.onClickUrl.
                iConfig.onClickUrl(message.getTagUrl(), message.getContent());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // tracking failures are ignored
                }
            }
        });

        //设置用户的评价信息
        boolean evaluation = message.isEvaluation();
        EvaluationView evaluationView = helper.getView(ViewIdTable.idEvaluationView);
        // Status, id and message are set on every bind, whether the evaluation view is visible or
        // not, so a reused row holds the current message's values.
        evaluationView.setViewStatus(message.getEvaluationCode());
        evaluationView.setMessageId(message.getId());
        evaluationView.setIMessage(message);

        if (evaluation) {
            evaluationView.setVisibility(View.VISIBLE);
        } else {
            evaluationView.setVisibility(View.GONE);
        }

        if (message.getEvaluationListener() != null) {
            evaluationView.setEvaluationListener(message.getEvaluationListener());
        }

        //获取相关问题数据
        ArrayList<String> relatedIssuesData = message.getRelatedIssuesData();
        RelatedIssuesView relatedIssuesView = helper.getView(ViewIdTable.idRelatedIssuesView);
        // Only null hides the list; an empty list still shows the view.
        if (relatedIssuesData == null) {
            relatedIssuesView.setVisibility(View.GONE);
        } else {
            relatedIssuesView.setVisibility(View.VISIBLE);
            // The list gets width minus 20 dp as one width and the full image width as another,
            // along with the message's tips text.
            relatedIssuesView.initRelatedIssuesAdapter(relatedIssuesData, new RelatedIssuesListener() {
                @Override
                public void onClickItem(String text) {
                    iConfig.onRelatedIssuesListenerClickItem(text);
                }
            }, message.getRelatedQuestionTips(), width - SizeUtils.dp2px(relatedIssuesView.getContext(), 20), width);
        }

        int adapterPosition = helper.getPosition();
        //设置时间
        MessageTimeView messageTimeView = helper.getView(ViewIdTable.idTimeView);
        // This is the same one-minute rule as the other holders, written as the condition for
        // showing the time. At position 0 the check stops early, so messageList.get(-1) is never
        // reached.
        if (adapterPosition == 0 || message.getCreateTime() - messageList.get(adapterPosition - 1).getCreateTime() > 1 * 60000 || message.isForceDisplayTimestamp()) {
            messageTimeView.setVisibility(View.VISIBLE);
            messageTimeView.setTime(TimeUtil.getFriendlyTimeSpanByNow(message.getCreateTime()));
        } else {
            messageTimeView.setVisibility(View.GONE);
        }

        //转接人工
        String toOperatorTips = message.getToOperatorTips();
        TurnToManView turnToManView = helper.getView(ViewIdTable.idTurnToManView);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the prompt.
        if (!TextUtils.isEmpty(toOperatorTips)) {
            turnToManView.setVisibility(View.VISIBLE);
            turnToManView.setText(toOperatorTips);
        } else {
            turnToManView.setVisibility(View.GONE);
        }

        // The listener is attached even when the prompt is hidden. The routing info is read when
        // the prompt is tapped.
        turnToManView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iConfig.onTurnToManListener(message.getRoutingInfo());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                    // tracking failures are ignored
                }
            }
        });

        //设置点击空白处Listener
        View view = helper.getView(ViewIdTable.idLivRootLayout);
        // Taps on the row outside the child views that have their own listeners go to
        // iConfig.onClickBlank.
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
    }


}
