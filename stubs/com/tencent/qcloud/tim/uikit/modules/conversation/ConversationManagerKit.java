// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory store of this process's conversations and their messages (the IM service is not
 * reached). A message sent from ChatLayout opens or updates its conversation; the list shows
 * pinned conversations first, then the most recent.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<Runnable> changeListeners = new ArrayList<>();

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public synchronized List<ConversationInfo> getConversationList() {
        List<ConversationInfo> list = new ArrayList<>(conversations);
        Collections.sort(list, new Comparator<ConversationInfo>() {
            @Override
            public int compare(ConversationInfo a, ConversationInfo b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        return list;
    }

    public synchronized List<MessageInfo> getMessages(ChatInfo chatInfo) {
        List<MessageInfo> list = messages.get(conversationId(chatInfo));
        return list == null ? new ArrayList<MessageInfo>() : new ArrayList<>(list);
    }

    public void addMessage(ChatInfo chatInfo, MessageInfo message) {
        synchronized (this) {
            String key = conversationId(chatInfo);
            List<MessageInfo> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            list.add(message);
            ConversationInfo conversation = find(key);
            if (conversation == null) {
                conversation = new ConversationInfo();
                conversation.setConversationId(key);
                conversation.setId(chatInfo.getId());
                conversation.setGroup(chatInfo.getType() == TIMConversationType.Group);
                conversation.setTop(chatInfo.isTopChat());
                conversations.add(conversation);
            }
            conversation.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
            conversation.setLastMessage(message);
            conversation.setLastMessageTime(message.getMsgTime());
        }
        notifyChanged();
    }

    /** Pins the conversation, or unpins it when it is pinned already. */
    public void setConversationTop(int index, ConversationInfo conversation) {
        synchronized (this) {
            ConversationInfo stored = find(conversation.getConversationId());
            if (stored == null) {
                return;
            }
            stored.setTop(!stored.isTop());
        }
        notifyChanged();
    }

    /** Removes the conversation and its messages. */
    public void deleteConversation(int index, ConversationInfo conversation) {
        synchronized (this) {
            ConversationInfo stored = find(conversation.getConversationId());
            if (stored == null) {
                return;
            }
            conversations.remove(stored);
            messages.remove(stored.getConversationId());
        }
        notifyChanged();
    }

    public synchronized void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public synchronized void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void notifyChanged() {
        List<Runnable> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(changeListeners);
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private ConversationInfo find(String conversationId) {
        for (ConversationInfo conversation : conversations) {
            if (conversation.getConversationId().equals(conversationId)) {
                return conversation;
            }
        }
        return null;
    }

    private static String conversationId(ChatInfo chatInfo) {
        return (chatInfo.getType() == TIMConversationType.Group ? "group_" : "c2c_") + chatInfo.getId();
    }
}
