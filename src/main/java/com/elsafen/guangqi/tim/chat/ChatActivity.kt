package com.elsafen.guangqi.tim.chat

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.elsafen.guangqi.R

/**
 * One chat. Started with the extra "chatInfo" (a ChatInfo: who the chat is with, C2C or group, and
 * the title); without it the screen closes.
 */
class ChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo?
        if (chatInfo == null) {
            finish()
            return
        }
        setContentView(R.layout.chat_activity)
        val chatLayout = findViewById<ChatLayout>(R.id.chat_layout)
        chatLayout.initDefault()
        chatLayout.setChatInfo(chatInfo)
    }
}
