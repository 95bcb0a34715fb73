/*
 * Binds a received plain-text chat message onto a recycled row, with optional evaluation, related
 * questions, linked product cards and a turn-to-agent prompt. bind stores the text view and the
 * focus-question flag in fields, and initThemeColor, called last, reads both to apply the theme
 * text and bubble colours. The holder is therefore reused across rows and every bind overwrites
 * that shared state. Widths are based on 60% of the screen width taken from IConfig. Clicks,
 * copying and evaluation are passed on to that IConfig.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import client.sdk.core.chat.drawable.DrawableFactory;
import client.sdk.core.chat.manager.LiveSdkHolder;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.LinkSynchronizationListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.RelatedIssuesListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.ClipboardUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.DrawableCompatUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.richtext.RichTextProcessor;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.EvaluationView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.LinkSynchronizationView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.MessageTimeView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.RelatedIssuesView;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.TurnToManView;
import com.lornetec.live800sdk.R;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.StringIdTable;

import java.util.ArrayList;
import java.util.List;

public class DefaultReceiveTextMessageHolderNew extends IHolder<DefaultTextMessage1> {
    /**
     * Set at the start of each bind and read afterwards by initThemeColor and by the long-press
     * handler's text.
     */
    private TextView tv;
    /**
     * Created once per holder with the theme's URL colour and reused for each bound message.
     */
    private RichTextProcessor richTextProcessor;
    /**
     * Copied from the message in bind; initThemeColor only applies the theme text colour when it
     * is false.
     */
    boolean focusQuestion;

    public DefaultReceiveTextMessageHolderNew() {
        richTextProcessor = new RichTextProcessor(LiveSdkHolder.getInstance().getThemeColors().getLIVReceivedTextMsgURLColor());
    }

    @Override
    public void bind(final BaseViewHolder helper, final DefaultTextMessage1 defaultTextMessage1, final IConfig iConfig, List<IMessage> messages) {
        Context context = helper.convertView.getContext();
        tv = (TextView) helper.getView(ViewIdTable.idMessageTv);

        // Content width is 60% of the configured screen width; a 1080 px screen gives 648, used
        // for the text max width, related questions, link cards and the prompt.
        int width = (int) (iConfig.getScreenWidth() / 100.0d * 60.0d);

        tv.setMaxWidth(width);

        richTextProcessor.setTextView(tv, defaultTextMessage1.getMessageContent(), iConfig.getRichTextClickListener());
        focusQuestion = defaultTextMessage1.isFocusQuestion();
        // Focus questions stay black; the white set for others is later replaced by the theme
        // colour in initThemeColor.
        if(focusQuestion){
            tv.setTextColor(Color.BLACK);
        }
        else{
            tv.setTextColor(context.getResources().getColor(R.color.white));
        }
        //机器人消息不显示消息发送状态（成功、失败、发送中）
        helper.setVisible(ViewIdTable.idProgressBar, false).setVisible(ViewIdTable.idResendIv, false);

        boolean evaluation = defaultTextMessage1.isEvaluation();
        EvaluationView evaluationView = (EvaluationView) helper.getView(ViewIdTable.idEvaluationView);
        if (evaluation) {
            evaluationView.setVisibility(View.VISIBLE);
        } else {
            evaluationView.setVisibility(View.GONE);
        }
        evaluationView.setIMessage(defaultTextMessage1);
        evaluationView.setViewStatus(defaultTextMessage1.getEvaluationCode());
        evaluationView.setMessageId(defaultTextMessage1.getId());
        if (iConfig.getEvaluationListener() != null) {
            evaluationView.setEvaluationListener(iConfig.getEvaluationListener());
        }

        final ArrayList<String> relatedIssuesData = defaultTextMessage1.getRelatedIssuesData();
        final RelatedIssuesView relatedIssues = (RelatedIssuesView) helper.getView(ViewIdTable.idRelatedIssuesView);

        // Both checks agree: the block shows only for a non-null, non-empty list, and the adapter
        // is only built in that case.
        if (relatedIssuesData != null && relatedIssuesData.size() > 0) {
            relatedIssues.setVisibility(View.VISIBLE);
        } else {
            relatedIssues.setVisibility(View.GONE);
        }

        if (relatedIssuesData == null || relatedIssuesData.size() == 0) {
            relatedIssues.setVisibility(View.GONE);
        } else {
            // The last argument is the measured pixel width of the message text, computed with the
            // text view's current paint.
            relatedIssues.initRelatedIssuesAdapter(relatedIssuesData, new RelatedIssuesListener() {
                @Override
                public void onClickItem(String content) {
                    iConfig.onRelatedIssuesListenerClickItem(content);
                }
            }, defaultTextMessage1.getRelatedQuestionTips(), width, getFontWidth(tv, defaultTextMessage1.getMessageContent().toString()));

        }

        int index = helper.getPosition();
        MessageTimeView time = (MessageTimeView) helper.getView(ViewIdTable.idTimeView);
        // The first row always shows its time; later rows hide it when within 60000 ms of the
        // previous message unless display is forced, so a 30 s gap hides it.
        if (index == 0) {
            time.setVisibility(View.VISIBLE);
            time.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultTextMessage1.getCreateTime()));
        } else if (defaultTextMessage1.getCreateTime() - messages.get(index - 1).getCreateTime() <= 60000 && !defaultTextMessage1.isForceDisplayTimestamp()) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            time.setTime(TimeUtil.getFriendlyTimeSpanByNow(defaultTextMessage1.getCreateTime()));
        }

        final ArrayList<DefaultTextMessage1.LinkSynchronizationBean> linkSynchronizationList = defaultTextMessage1.getLinkSynchronizationList();
        LinkSynchronizationView linkSynchronizationView = (LinkSynchronizationView) helper.getView(ViewIdTable.idLinkSynchronizationView);
        if (linkSynchronizationList == null || linkSynchronizationList.size() == 0) {
            linkSynchronizationView.setVisibility(View.GONE);
        } else {
            linkSynchronizationView.setVisibility(View.VISIBLE);
            //设置气泡背景
            linkSynchronizationView.setBackgroundRes(DrawableIdTable.livDrawableLinkSynchronization);
            // Copies each message bean into the view's own bean type, keeping name, price, picture
            // URL, material and picture.
            ArrayList<LinkSynchronizationView.LinkSynchronizationBean> list = new ArrayList<>();
            for (int i = 0; i < linkSynchronizationList.size(); i++) {
                DefaultTextMessage1.LinkSynchronizationBean linkSynchronizationBean = linkSynchronizationList.get(i);
                list.add(new LinkSynchronizationView.LinkSynchronizationBean(linkSynchronizationBean.getName(),
                        linkSynchronizationBean.getPrice(), linkSynchronizationBean.getPicUrl(),
                        linkSynchronizationBean.getMaterial(),linkSynchronizationBean.getPic()));
            }
            linkSynchronizationView.initLinkSynchronizationAdapter(list, new LinkSynchronizationListener() {
                @Override
                public void onClickItem(String content) {
                    iConfig.onLinkSynchronizationClickItem(content);
                }
            }, width, iConfig);

        }

        // Long press copies the displayed text after IConfig converts it back to emoticon content,
        // then shows a short toast; returning false leaves the event unconsumed.
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                TextView textView = (TextView) helper.getView(ViewIdTable.idMessageTv);
                Context context = textView.getContext();
                String text = textView.getText().toString();
                ClipboardUtil.copy(iConfig.onContent2EmoticonContentListen(text), context);
                Toast.makeText(context, context.getResources().getString(StringIdTable.libRecyclerCopyContentToPasteBoard), Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        String toOperatorTipsStr = defaultTextMessage1.getToOperatorTips();

        final TurnToManView turnToManView = (TurnToManView) helper.getView(ViewIdTable.idTurnToManView);

        // Caps the prompt at the same 60% content width before its visibility is chosen.
        turnToManView.setMax(width);
        if (!TextUtils.isEmpty(toOperatorTipsStr)) {
            turnToManView.setVisibility(View.VISIBLE);
            turnToManView.setText(toOperatorTipsStr);
        } else {
            turnToManView.setVisibility(View.GONE);
        }

        turnToManView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the prompt hands this message's routing info to IConfig.
                iConfig.onTurnToManListener(defaultTextMessage1.getRoutingInfo());
                try {

                    // Tracking errors are caught and ignored so they cannot affect the click
                    // handling above.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            }
        });
        ImageView imageView = (ImageView) helper.getView(ViewIdTable.idPhotoIv);
        boolean isChat = defaultTextMessage1.isChat();
        showAvatar(defaultTextMessage1.getOperatorId(), imageView, isChat);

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

        //初始化默认气泡和文字颜色
        //根据客户设置的颜色设置
        initThemeColor(helper);
    }

    /**
     * Applies theme colours: text colour for non-focus messages, a factory-built background for
     * the small image view, and the tinted received-bubble background.
     */
    private void initThemeColor(BaseViewHolder helper) {

        if (!focusQuestion) {
            tv.setTextColor(LiveSdkHolder.getInstance().getThemeColors().getLIVReceivedTextMsgTextColor());
        }
        ImageView imageView1 = (ImageView) helper.getView(ViewIdTable.idIv1);
        imageView1.setBackground(DrawableFactory.create());

        //气泡
        View bubble = helper.getView(ViewIdTable.idBubbleView);
        Drawable drawable = bubble.getBackground();
        drawable = DrawableCompatUtil.tintColor(drawable, LiveSdkHolder.getInstance().getThemeColors().getLIVReceivedBubbleBackgroundColor());
        // The tinted drawable is mutated before it is set, so its state is kept apart from other
        // users of the same drawable.
        bubble.setBackground(drawable.mutate());
    }

    /**
     * Returns the text's drawn width in pixels, rounded up; a measured 120.3 gives 121.
     */
    public int getFontWidth(TextView tv, String content) {
        int fontWidth = 0;
        Paint paint = tv.getPaint();
        fontWidth = (int) Math.ceil(paint.measureText(content));
        return fontWidth;
    }

    /**
     * Converts dp to px with round-half-up: at density 3, 10 dp gives 30.5, truncated to 30.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
