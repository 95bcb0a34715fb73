// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * A friend's name and id with two buttons: start a chat, delete the friend. Both are handed to
 * the OnButtonClickListener.
 */
public class FriendProfileLayout extends LinearLayout {
    private final TextView nameView;
    private final TextView idView;
    private ContactItemBean contact;
    private OnButtonClickListener listener;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(context);
        titleBar.getMiddleTitle().setText("\u8be6\u7ec6\u8d44\u6599");
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        nameView = new TextView(context);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        nameView.setPadding(padding, padding, padding, 0);
        addView(nameView);
        idView = new TextView(context);
        idView.setPadding(padding, 0, padding, padding);
        addView(idView);

        Button chat = new Button(context);
        chat.setText("\u53d1\u9001\u6d88\u606f");
        chat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && contact != null) {
                    listener.onStartConversationClick(contact);
                }
            }
        });
        addView(chat, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Button delete = new Button(context);
        delete.setText("\u5220\u9664\u597d\u53cb");
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && contact != null) {
                    listener.onDeleteFriendClick(contact.getId());
                }
            }
        });
        addView(delete, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows a ContactItemBean, or the peer of a ChatInfo. */
    public void initData(Object data) {
        if (data instanceof ContactItemBean) {
            contact = (ContactItemBean) data;
        } else if (data instanceof ChatInfo) {
            ChatInfo chatInfo = (ChatInfo) data;
            contact = new ContactItemBean(chatInfo.getId());
            contact.setNickname(chatInfo.getChatName());
        } else {
            return;
        }
        String name = !TextUtils.isEmpty(contact.getRemark()) ? contact.getRemark()
                : !TextUtils.isEmpty(contact.getNickname()) ? contact.getNickname() : contact.getId();
        nameView.setText(name);
        idView.setText("ID: " + contact.getId());
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {

        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String id);
    }
}
