// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * The list of conversations from ConversationManagerKit; it follows the store's changes while it
 * is attached.
 */
public class ConversationListLayout extends RecyclerView {
    private boolean itemRoundIcon;
    private OnItemClickListener onItemClickListener;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    loadConversation();
                }
            });
        }
    };

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(ConversationListAdapter adapter) {
        super.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
        loadConversation();
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    /**
     * The flag is stored but nothing in this stub reads it, so rows look the same either way; in
     * TUIKit it makes the list's avatar icons round.
     */
    public void enableItemRoundIcon(boolean flag) {
        itemRoundIcon = flag;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        if (getAdapter() != null) {
            getAdapter().setOnItemClickListener(listener);
        }
    }

    void loadConversation() {
        if (getAdapter() != null) {
            getAdapter().setDataProvider(ConversationManagerKit.getInstance().getConversationList());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addChangeListener(refresh);
        loadConversation();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeChangeListener(refresh);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }
}
