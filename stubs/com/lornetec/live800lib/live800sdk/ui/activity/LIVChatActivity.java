// Stand-in for the Live800 chat SDK (not served): the chat screen that LIVManager.startService opens.
package com.lornetec.live800lib.live800sdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetec.lib.util.ResourceLookup;
import com.lornetec.live800lib.live800sdk.lib.imessage.adapter.BaseViewHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.ChatUIConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.holder.DefaultReceiveTextMessageHolderNew;
import com.lornetec.live800lib.live800sdk.lib.imessage.holder.DefaultSendImageHolderNew;
import com.lornetec.live800lib.live800sdk.lib.imessage.holder.DefaultSendTextHolderNew;
import com.lornetec.live800lib.live800sdk.lib.imessage.holder.IHolder;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.EvaluationListener;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultImageMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.DefaultTextMessage1;
import com.lornetec.live800lib.live800sdk.lib.imessage.message.IMessage;
import com.lornetec.live800lib.live800sdk.lib.imessage.util.richtext.RichTextProcessor;
import com.lornetec.live800lib.live800sdk.message.chat.LIVProductInfo;
import com.lornetec.live800lib.live800sdk.request.LIVUserInfo;
import com.lornetec.live800sdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.chat.core.app.global.LiveSdkHolder;

/**
 * The visitor's conversation with customer service. There is no chat server here: the
 * conversation opens with the notice that the service is not connected, and what the visitor
 * sends (text, pictures) is kept for the rest of the process, per visitor.
 */
public class LIVChatActivity extends Activity implements IConfig {

    public static final String EXTRA_USER_INFO = "liv_user_info";

    private static final int REQUEST_PICTURE = 800;
    private static final int TYPE_RECEIVED_TEXT = 0;
    private static final int TYPE_SENT_TEXT = 1;
    private static final int TYPE_SENT_IMAGE = 2;

    /** Conversations by visitor id, and the ids of the messages the visitors sent. */
    private static final Map<String, List<IMessage>> CONVERSATIONS = new HashMap<>();
    private static final Set<Long> SENT_IDS = new HashSet<>();
    private static long lastId;

    private List<IMessage> messages;
    private MessageAdapter adapter;
    private ListView listView;
    private EditText inputView;
    private String visitorName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourceLookup.init(this);
        setContentView(R.layout.liv_activity_live800_chat);
        LIVUserInfo userInfo = (LIVUserInfo) getIntent().getSerializableExtra(EXTRA_USER_INFO);
        visitorName = userInfo == null ? "" : userInfo.getName();
        String visitorId = userInfo == null || userInfo.getUserId() == null ? "" : userInfo.getUserId();
        ((TextView) findViewById(R.id.liv_tv)).setText(visitorName);
        findViewById(R.id.liv_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        messages = CONVERSATIONS.get(visitorId);
        if (messages == null) {
            messages = new ArrayList<>();
            CONVERSATIONS.put(visitorId, messages);
            DefaultTextMessage1 notice = new DefaultTextMessage1();
            notice.setId(nextId());
            notice.setCreateTime(System.currentTimeMillis());
            notice.setMessageContent(getString(R.string.unconnected_status_prompt));
            notice.setEvaluation(true);
            notice.setEvaluationCode(1);
            messages.add(notice);
        }
        listView = findViewById(R.id.liv_chat_lv);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);

        inputView = findViewById(R.id.input_et);
        findViewById(R.id.msg_send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    sendText(text);
                    inputView.setText("");
                }
            }
        });
        findViewById(R.id.multi_panel_plus_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            sendImage(data.getData());
        }
    }

    private static synchronized long nextId() {
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return lastId;
    }

    private void sendText(String text) {
        DefaultTextMessage1 message = new DefaultTextMessage1();
        message.setId(nextId());
        message.setCreateTime(System.currentTimeMillis());
        message.setMessageContent(text);
        SENT_IDS.add(message.getId());
        messages.add(message);
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    private void sendImage(Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, R.string.liv_picture_read_failed_text, Toast.LENGTH_SHORT).show();
            return;
        }
        DefaultImageMessage1 message = new DefaultImageMessage1();
        message.setId(nextId());
        message.setCreateTime(System.currentTimeMillis());
        message.setPath(uri.toString());
        message.setWidth(bounds.outWidth);
        message.setHeight(bounds.outHeight);
        message.setMessageStatus(6);
        SENT_IDS.add(message.getId());
        messages.add(message);
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public ChatUIConfig getChatUIConfig() {
        return LiveSdkHolder.getInstance().getTheme();
    }

    @Override
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public EvaluationListener getEvaluationListener() {
        return new EvaluationListener() {
            @Override
            public void onResolved(long messageId) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onUnresolved(long messageId) {
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public RichTextProcessor.UrlClickListener getRichTextClickListener() {
        return new RichTextProcessor.UrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                openUrl(url);
            }
        };
    }

    @Override
    public void loadDisplayFile(ImageView imageView, String path, int placeholderResId) {
        Glide.with(this).load(path).apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId)).into(imageView);
    }

    @Override
    public void onClickBlank() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    @Override
    public void onImageMessageClick(String path) {
        openUrl(path);
    }

    @Override
    public void reSendImageMessage(long messageId, String path, IMessage message) {
        messages.add(message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reReceiveMediaMessage(int position, IMessage message) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVoiceMessageClick(long messageId) {
    }

    @Override
    public void onVideoMessageClick2(long messageId, String videoUrl, String thumbUrl) {
        openUrl(videoUrl);
    }

    @Override
    public void onClickUrl(String url, String title) {
        openUrl(url);
    }

    @Override
    public void onClickGoodsMessage(View view, LIVProductInfo productInfo) {
        openUrl(productInfo.getDetailUrl());
    }

    @Override
    public void onRelatedIssuesListenerClickItem(String question) {
        sendText(question);
    }

    @Override
    public void onLinkSynchronizationClickItem(String url) {
        openUrl(url);
    }

    @Override
    public void onTurnToManListener(String routingInfo) {
        Toast.makeText(this, R.string.no_service_cannot_switch_to_manual_service, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String onContent2EmoticonContentListen(String text) {
        return text;
    }

    /**
     * One row per message, bound by the SDK's holders.
     */
    private class MessageAdapter extends BaseAdapter {

        private final IHolder<DefaultTextMessage1> receivedText = new DefaultReceiveTextMessageHolderNew();
        private final IHolder<DefaultTextMessage1> sentText = new DefaultSendTextHolderNew(visitorName);
        private final IHolder<DefaultImageMessage1> sentImage = new DefaultSendImageHolderNew();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getId();
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            IMessage message = messages.get(position);
            if (message instanceof DefaultImageMessage1) {
                return TYPE_SENT_IMAGE;
            }
            return SENT_IDS.contains(message.getId()) ? TYPE_SENT_TEXT : TYPE_RECEIVED_TEXT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            BaseViewHolder holder;
            if (convertView == null) {
                int layout = type == TYPE_SENT_IMAGE ? R.layout.liv_item_image_send_message_type_sdk_new
                        : type == TYPE_SENT_TEXT ? R.layout.liv_item_text_send_message_type_sdk_new
                        : R.layout.liv_item_text_receive_message_type_sdk_new;
                convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                holder = new BaseViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BaseViewHolder) convertView.getTag();
            }
            holder.setPosition(position);
            IMessage message = messages.get(position);
            if (type == TYPE_SENT_IMAGE) {
                sentImage.bind(holder, (DefaultImageMessage1) message, LIVChatActivity.this, messages);
            } else if (type == TYPE_SENT_TEXT) {
                sentText.bind(holder, (DefaultTextMessage1) message, LIVChatActivity.this, messages);
            } else {
                receivedText.bind(holder, (DefaultTextMessage1) message, LIVChatActivity.this, messages);
            }
            return convertView;
        }
    }
}
