/*
 * Shows a contact's profile in the TIM UIKit FriendProfileLayout, filled from the serializable
 * extra "content". It reacts to two buttons. After a delete, it opens MainActivity. "Start
 * conversation" builds a one-to-one ChatInfo and opens ChatActivity. The soft keyboard is hidden
 * whenever this screen pauses.
 */
package com.elsafen.guangqi.tim.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;
import com.elsafen.guangqi.AppConfig;
import com.elsafen.guangqi.MainActivity;
import com.elsafen.guangqi.R;
import com.elsafen.guangqi.tim.chat.ChatActivity;

public class FriendProfileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_profile);
        FriendProfileLayout layout = findViewById(R.id.friend_profile_layout);
        Intent intent = getIntent();
        // initData receives whatever Serializable the sender put under "content"; the sender must
        // use this same key.
        layout.initData(intent.getSerializableExtra("content"));
        layout.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {
            @Override
            public void onDeleteFriendClick(String userId) {
                Intent intent = new Intent(AppConfig.Companion.getContext(), MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onStartConversationClick(ContactItemBean contact) {
                ChatInfo chatInfo = new ChatInfo();
                // C2C marks a one-to-one conversation, and the contact id becomes the conversation
                // id.
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(contact.getId());
                // The display name falls back from remark to nickname to id. For example, a null
                // remark with the nickname "Li" gives "Li"; with both empty, the id is used.
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                } else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }
                chatInfo.setChatName(chatName);
                // The chat is started from the application context, which has no task.
                // FLAG_ACTIVITY_NEW_TASK is therefore required, and without it startActivity would
                // throw.
                Intent intent = new Intent(AppConfig.Companion.getContext(), ChatActivity.class);
                // The ChatInfo travels as a Serializable extra under "chatInfo"; the receiving
                // side must read the same key.
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppConfig.Companion.getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the superclass pause so it does not stay open over the
        // next screen.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

}
