// Stand-in for the Live800 chat SDK (not served): the row of a text the visitor sent, which the
// project's copy of the holders does not include.
package com.lornetec.live800lib.live800sdk.lib.imessage.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.DrawableCompatUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.TimeUtil;
import com.lornetec.live800lib.live800sdk.lib.imessage.view.MessageTimeView;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;

import java.util.List;

import lib.chat.core.app.global.LiveSdkHolder;
import sdk.chat.core.ui.theme.DrawableFactory;

public class DefaultSendTextHolderNew extends IHolder<DefaultTextMessage1> {

    private final String visitorName;

    public DefaultSendTextHolderNew(String visitorName) {
        this.visitorName = visitorName;
    }

    @Override
    public void bind(BaseViewHolder holder, DefaultTextMessage1 message, final IConfig config, List<IMessage> messages) {
        int position = holder.getPosition();
        MessageTimeView timeView = holder.getView(ViewIdTable.idTimeView);
        if (position == 0 || message.getCreateTime() - messages.get(position - 1).getCreateTime() > 60 * 1000
                || message.isForceDisplayTimestamp()) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setTime(TimeUtil.getFriendlyTimeSpanByNow(message.getCreateTime()));
        } else {
            timeView.setVisibility(View.GONE);
        }
        holder.setText(ViewIdTable.idNameTv, visitorName);
        TextView textView = holder.getView(ViewIdTable.idMessageTv);
        textView.setMaxWidth((int) (config.getScreenWidth() / 100.0d * 60.0d));
        textView.setText(message.getMessageContent());
        ImageView avatar = holder.getView(ViewIdTable.idPhotoIv);
        LiveSdkHolder.getInstance().getImageLoader().showVisitorAvatar(avatar, DrawableIdTable.livChatHeadVisitor);
        holder.getView(ViewIdTable.idIv1).setBackground(DrawableFactory.createSentArrowDrawable());
        View bubble = holder.getView(ViewIdTable.idBubbleView);
        Drawable background = DrawableCompatUtil.tintColor(bubble.getBackground(), LiveSdkHolder.getInstance().getTheme().getLIVSentBubbleBackgroundColor());
        bubble.setBackground(background);
        holder.getView(ViewIdTable.idLivRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                config.onClickBlank();
            }
        });
    }
}
