// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.config;

import android.view.View;
import android.widget.ImageView;

import com.lornetec.live800lib.live800sdk.lib.imessage.listener.EvaluationListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.richtext.RichTextProcessor;
import com.lornetec.live800lib.live800sdk.message.chat.LIVProductInfo;

/**
 * What the message holders ask of the chat screen: settings, image loading and the user's actions.
 */
public interface IConfig {

    ChatUIConfig getChatUIConfig();

    int getScreenWidth();

    EvaluationListener getEvaluationListener();

    RichTextProcessor.UrlClickListener getRichTextClickListener();

    void loadDisplayFile(ImageView imageView, String path, int placeholderResId);

    void onClickBlank();

    void onImageMessageClick(String path);

    void reSendImageMessage(long messageId, String path, IMessage message);

    void reReceiveMediaMessage(int position, IMessage message);

    void onVoiceMessageClick(long messageId);

    void onVideoMessageClick2(long messageId, String videoUrl, String thumbUrl);

    void onClickUrl(String url, String title);

    void onClickGoodsMessage(View view, LIVProductInfo productInfo);

    void onRelatedIssuesListenerClickItem(String question);

    void onLinkSynchronizationClickItem(String url);

    void onTurnToManListener(String routingInfo);

    String onContent2EmoticonContentListen(String text);
}
