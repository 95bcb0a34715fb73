/*
 * Shows replies as one styled line each. onBindViewHolder shortens both names, then builds spanned
 * text in this order: icon, clickable commenter name, a fixed connector word, icon, clickable
 * replied-to name, content. It writes the result into one TextView. A tap on that TextView calls
 * the ReplyListener with the reply's id and commenter name, so setListener must be called before
 * rows can be tapped.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.ReplyDataBean
import com.elsafen.guangqi.utils.ClickSpan
import com.elsafen.guangqi.utils.SpanBuilder

/**
 * The replies list is read directly on every bind and count, so its owner must notify this adapter
 * whenever the list changes.
 */
class ReplyAdapter(private val context: Context, private val replies: List<ReplyDataBean>) :
    RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {

    /**
     * Set through setListener and read with a non-null assertion when the content text is tapped.
     */
    private var listener: ReplyListener? = null
    /**
     * Rewritten on every bind with the negation of that reply's is_official, and passed to both
     * appendIcon calls of that row.
     */
    private var isOfficial: Boolean = false

    class ReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return replies.size
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        if (replies.isNotEmpty()) {
            holder.itemView.apply {
                // LinkMovementMethod lets the clickable name spans inside this TextView respond to
                // touches.
                findViewById<TextView>(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance())
                findViewById<TextView>(R.id.tv_content).setOnClickListener {
                    // The lambda reads the listener field and replies[position] at tap time, using
                    // the position captured when the row was bound.
                    listener!!.onReplyClick(
                        replies[position].id,
                        replies[position].pl_name
                    )
                }
                isOfficial=!replies[position].is_official
                val pl_name:String;
                // Names longer than 11 characters keep their first 11 and get "..." appended. A
                // 15-character name shows 11 characters plus the dots, and shorter names are
                // unchanged. The replied-to name below follows the same rule.
                if(replies[position].pl_name.length>11){
                    pl_name=replies[position].pl_name.substring(0,11)+"..."
                }else{
                    pl_name=replies[position].pl_name
                }
                val reply_name:String;
                if(replies[position].reply_name.length>11){
                    reply_name=replies[position].reply_name.substring(0,11)+"..."
                }else{
                    reply_name=replies[position].reply_name
                }

                // The chain appends pieces in display order, with a setTextSize(11) after each
                // text piece, and into writes the finished text to tv_content.
                SpanBuilder.create()
                    .appendIcon(holder.itemView.context,2131624179,isOfficial)
                    .appendSpan(
                        "$pl_name ",
                        ClickSpan(
                            PlNameCallback(),
                            ContextCompat.getColor(holder.itemView.context, 2131099802),
                            "information_comment"
                        ),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    .setTextSize(11)
                    .appendColored(" 回复 ", ContextCompat.getColor(holder.itemView.context, 2131099810))
                    .setTextSize(11)
                    .appendIcon(holder.itemView.context,2131624179,isOfficial)
                    .appendSpan(
                        " $reply_name : ",
                        ClickSpan(
                            ReplyNameCallback(),
                            ContextCompat.getColor(holder.itemView.context, 2131099802),
                            "information_comment2"
                        ),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    .setTextSize(11)
                    .appendColored(
                        replies[position].content,
                        ContextCompat.getColor(holder.itemView.context, 2131099810)
                    )
                    .setTextSize(11)
                    .into(findViewById<TextView>(R.id.tv_content))


            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReplyViewHolder {
        // The layout is inflated with the parent for its layout params but not attached to it,
        // because RecyclerView attaches rows itself.
        return ReplyViewHolder(
            LayoutInflater.from(context).inflate(2131493175, parent, false)
        )
    }

    interface ReplyListener {
        fun onReplyClick(replyId: String, plName: String)
    }

    /**
     * Replaces any earlier listener, and rows already bound use the new one on their next tap
     * because the click lambda reads this field when it runs.
     */
    fun setListener(listener: ReplyListener) {
        this.listener = listener
    }
}
