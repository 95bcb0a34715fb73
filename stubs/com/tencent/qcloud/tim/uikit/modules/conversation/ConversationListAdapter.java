// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per conversation: its title (marked when pinned) and the text of its last message.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {
    private final List<ConversationInfo> items = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener onItemClickListener;

    public void setDataProvider(List<ConversationInfo> conversations) {
        items.clear();
        items.addAll(conversations);
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return items.get(position);
    }

    void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setSingleLine(true);
        row.addView(title);
        TextView message = new TextView(parent.getContext());
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        message.setSingleLine(true);
        message.setEllipsize(TextUtils.TruncateAt.END);
        row.addView(message);
        return new ViewHolder(row, title, message);
    }

    /**
     * Each row here binds only the title and the last message's extra text; TUIKit's conversation
     * rows also show an avatar, a time and an unread count.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ConversationInfo info = items.get(position);
        holder.title.setText(info.isTop() ? "[\u7f6e\u9876] " + info.getTitle() : info.getTitle());
        MessageInfo last = info.getLastMessage();
        holder.message.setText(last == null || last.getExtra() == null ? "" : last.getExtra().toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), info);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;

        ViewHolder(View itemView, TextView title, TextView message) {
            super(itemView);
            this.title = title;
            this.message = message;
        }
    }
}
