/*
 * Binds a received robot message that shows an image, text and a list of image-and-text entries
 * onto a recycled chat row. bind sizes the main image, its shadow and bottom strip from 60% of the
 * screen width, then fills text, evaluation, related questions, timestamp and the turn-to-agent
 * prompt. Every click, URL open, image load and evaluation is handed to the IConfig passed in, so
 * the holder keeps no state of its own between calls. The previous entry in messages decides
 * whether the timestamp is shown, so that list must line up with the row positions.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import client.sdk.core.util.ScreenSize;
import client.sdk.core.chat.manager.LiveSdkHolder;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.LoadDisplayListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.RelatedIssuesListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultMoreImageAndTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.SizeUtils;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.EvaluationView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.ListViewForScrollView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.MessageTimeView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.MoreRelatedIssuesAdapter;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RelatedIssuesView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.TurnToManView;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;

import java.util.ArrayList;
import java.util.List;

public class DefaultReceiveTextAndMoreImageHolderNew extends IHolder<DefaultMoreImageAndTextMessage1> {

    @Override
    public void bind(final BaseViewHolder helper, final DefaultMoreImageAndTextMessage1 defaultMoreImageAndTextMessage1, final IConfig iConfig, List<IMessage> messages) {
        int width;
        ImageView imageView = (ImageView) helper.getView(ViewIdTable.idContentIv);

        // Bubble content width is 60% of the screen; for example, a 1080 px screen gives 648.
        width = (int) (ScreenSize.getWidth() / 100.0d * 60.0d);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Keeps a 16:9 shape from the content width: 648 / 16 * 9 = 364.5, truncated to 364 px.
        layoutParams.height = (int) ((width / 16.0d) * 9.0d);
        // The image is 24 dp wider than the content width, and the shadow and bottom strip below
        // copy this final width so all three line up.
        layoutParams.width = width + SizeUtils.dp2px(imageView.getContext(), 24.0f);
        imageView.setLayoutParams(layoutParams);
        View imageViewShadow = helper.getView(ViewIdTable.idForegroundBoard);
        ViewGroup.LayoutParams shadowLayoutParams = imageViewShadow.getLayoutParams();
        shadowLayoutParams.width = layoutParams.width;
        imageViewShadow.setLayoutParams(shadowLayoutParams);
        View bottom = helper.getView(ViewIdTable.idViewBottomAll);
        ViewGroup.LayoutParams bottomParams = bottom.getLayoutParams();
        bottomParams.width = layoutParams.width;
        bottom.setLayoutParams(bottomParams);
        helper.setText(ViewIdTable.idContentTv, defaultMoreImageAndTextMessage1.getContent());

        //机器人消息不显示消息发送状态（成功、失败、发送中）
        int status = defaultMoreImageAndTextMessage1.getMessageStatus();

        // Statuses 1, 2 and 3 all hide the progress spinner and the resend icon; for any other
        // value the recycled row keeps whatever visibility it had before.
        if (status == 1 || status == 2 || status == 3) {
            helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);
        }

        final ListViewForScrollView relatedList = (ListViewForScrollView) helper.getView(ViewIdTable.idRelatedIssuesContent);
        MoreRelatedIssuesAdapter moreRelatedIssuesAdapter = new MoreRelatedIssuesAdapter(relatedList.getContext(),
                defaultMoreImageAndTextMessage1.getImageAndTextData(), new LoadDisplayListener() {
            @Override
            public void LoadDisplayFile(ImageView imageView, String path) {
                iConfig.loadDisplayFile(imageView, path, DrawableIdTable.livPublicLoadingIc);

                ImageView avatar = (ImageView) helper.getView(ViewIdTable.idPhotoIv);
                //更新机器人头像
                LiveSdkHolder.getInstance().getRobotAvatarLoader().showRobotAvatar(avatar, DrawableIdTable.livChatHeadRobot);
            }
        }, new MoreRelatedIssuesAdapter.ClickUrlListener() {
            @Override
            public void onClickUrlListener(String url, String title) {
                iConfig.onClickUrl(url, title);
            }
        });
        relatedList.setAdapter(moreRelatedIssuesAdapter);

        // The main image uses the same loader and placeholder as the list entries.
        iConfig.loadDisplayFile(imageView, defaultMoreImageAndTextMessage1.getPath(), DrawableIdTable.livPublicLoadingIc);
        boolean evaluation = defaultMoreImageAndTextMessage1.isEvaluation();
        final EvaluationView evaluationView = (EvaluationView) helper.getView(ViewIdTable.idEvaluationView);
        // Status, id and message are set on every bind because the view is recycled and may still
        // hold the previous message's values.
        evaluationView.setViewStatus(defaultMoreImageAndTextMessage1.getEvaluationCode());
        evaluationView.setMessageId(defaultMoreImageAndTextMessage1.getId());
        evaluationView.setIMessage(defaultMoreImageAndTextMessage1);
        if (evaluation) {
            evaluationView.setVisibility(View.VISIBLE);
        } else {
            evaluationView.setVisibility(View.GONE);
        }
        if (iConfig.getEvaluationListener() != null) {
            evaluationView.setEvaluationListener(iConfig.getEvaluationListener());
        }

        final ArrayList<String> relatedIssuesData = defaultMoreImageAndTextMessage1.getRelatedIssuesData();
        final RelatedIssuesView relatedIssues = (RelatedIssuesView) helper.getView(ViewIdTable.idRelatedIssuesView);
        // Only a null list hides the related-questions block; a non-null list shows it and builds
        // its adapter with a width 20 dp narrower than the content width.
        if (relatedIssuesData == null) {
            relatedIssues.setVisibility(View.GONE);
        } else {
            relatedIssues.setVisibility(View.VISIBLE);
            relatedIssues.initRelatedIssuesAdapter(relatedIssuesData, new RelatedIssuesListener() {
                @Override
                public void onClickItem(String content) {
                    iConfig.onRelatedIssuesListenerClickItem(content);
                }
            }, defaultMoreImageAndTextMessage1.getRelatedQuestionTips(),
                    width - SizeUtils.dp2px(relatedIssues.getContext(), 20.0f), width);
        }

        helper.setOnClickListener(ViewIdTable.idContentIv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the main image opens the message URL and passes the text content as its
                // title.
                iConfig.onClickUrl(defaultMoreImageAndTextMessage1.getUrl(), defaultMoreImageAndTextMessage1.getContent());
                try {

                    // Click tracking runs in a try/catch that ignores any Throwable, so a tracking
                    // failure never breaks the click that already ran.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            }
        });

        int index = helper.getPosition();
        MessageTimeView time = (MessageTimeView) helper.getView(ViewIdTable.idTimeView);
        // The timestamp is hidden when this is not the first row, the previous message is at most
        // 60000 ms (one minute) older and no forced display is set; a 45 s gap hides it, a 61 s
        // gap shows it.
        if (index != 0 && defaultMoreImageAndTextMessage1.getCreateTime() - messages.get(index - 1).getCreateTime() <= 60000 && !defaultMoreImageAndTextMessage1.isForceDisplayTimestamp()) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            time.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultMoreImageAndTextMessage1.getCreateTime()));
        }

        String toOperatorTipsStr = defaultMoreImageAndTextMessage1.getToOperatorTips();
        TurnToManView turnToManView = (TurnToManView) helper.getView(ViewIdTable.idTurnToManView);
        // The turn-to-agent prompt appears only for non-empty tip text, and its click passes this
        // message's routing info.
        if (!TextUtils.isEmpty(toOperatorTipsStr)) {
            turnToManView.setVisibility(View.VISIBLE);
            turnToManView.setText(toOperatorTipsStr);
        } else {
            turnToManView.setVisibility(View.GONE);
        }

        turnToManView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iConfig.onTurnToManListener(defaultMoreImageAndTextMessage1.getRoutingInfo());
                try {

                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            }
        });

        // Taps on empty parts of the row are reported as blank clicks.
        helper.getView(ViewIdTable.idLivRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iConfig.onClickBlank();
                try {

                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            }
        });
    }


}
