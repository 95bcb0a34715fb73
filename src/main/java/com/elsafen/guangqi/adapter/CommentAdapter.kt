/*
 * Binds a mutable list of CircleCommentData into rows of the comment_field layout, showing each
 * author's name, badges, role label, time, text, praise count and nested replies. Row actions
 * (profile, praise, reply, delete) mostly go to one CommentActionListener; profile taps start
 * FriendDetailActivity, and a praise tap while logged out opens LoginActivity. The caller owns the
 * comments list and must notify after changing it, since binding reads it by position. A praise
 * tap stores the row in selectedPosition so that the next bind of that row, once the caller has
 * set praise_status to true, plays the praise animation once.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleCommentData
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble

/**
 * The context inflates rows, starts activities, loads images and animations, and anchors the
 * bubbles.
 */
class CommentAdapter(private val context: Context) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    /**
     * Indexed directly by adapter position on every bind and inside every click handler.
     */
    var comments: MutableList<CircleCommentData> = ArrayList()
    // position whose praise icon plays the animation on its next bind
    private var selectedPosition = -1
    /**
     * Every handler that reaches it uses !!, as does the last-row bind, so it must be set before
     * rows are bound.
     */
    private var listener: CommentActionListener? = null

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        if (comments.isNotEmpty()) {
            holder.itemView.run {
                // A nickname longer than 11 characters keeps its first 11 plus "...", so a
                // 14-character name shows 11 characters and the ellipsis. A name of 11 or fewer
                // characters shows whole.
                findViewById<TextView>(R.id.tv_name).text = if ((comments[position].nickname.length) > 11) {
                    comments[position].nickname.substring(0, 11) + "..."
                } else {
                    comments[position].nickname
                }
                // The avatar area and the name both open the author's profile by member_id.
                findViewById<RelativeLayout>(R.id.rl_img).setOnClickListener {
                    FriendDetailActivity.start(context, comments[position].member_info.member_id)
                }
                findViewById<TextView>(R.id.tv_name).setOnClickListener {
                    FriendDetailActivity.start(context, comments[position].member_info.member_id)
                }
                // Medal levels 1 to 4 map to an icon, and any other value gives 0, which hides the
                // view. Each branch sets visibility because recycled rows keep their old state.
                val medal = when (comments[position].member_info.medal) {
                    1 -> R.mipmap.medal_1
                    2 -> R.mipmap.medal_2
                    3 -> R.mipmap.medal_3
                    4 -> R.mipmap.medal_4
                    else -> 0
                }
                if (medal != 0) {
                    findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_medal).setImageResource(medal)
                    findViewById<ImageView>(R.id.iv_medal).setOnClickListener {
                        showLevelBubble(context, findViewById(R.id.iv_medal), comments[position].member_info.medal)
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                }
                // Levels 1 to 3 map to an icon, and other values hide it, the same way as the
                // medal above.
                val enduranceMedal = when (comments[position].member_info.golden_foot_medal) {
                    1 -> R.drawable.endurance_1_icon
                    2 -> R.drawable.endurance_2_icon
                    3 -> R.drawable.endurance_3_icon
                    else -> 0
                }
                if (enduranceMedal != 0) {
                    findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(enduranceMedal)
                    findViewById<ImageView>(R.id.endurance_rank_iv).setOnClickListener {
                        context?.let {
                            showStatusBubble(it, findViewById(R.id.endurance_rank_iv), comments[position].member_info.golden_foot_medal)
                        }
                    }
                } else {
                    findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
                }
                // A salesperson's medal icon is hidden even if the block above showed it, so this
                // check must stay after the medal block.
                if (comments[position].member_info.is_sales == 1) {
                    findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                    findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.salesman).setOnClickListener {
                        showBubbleTip(context, findViewById(R.id.salesman))
                    }
                } else {
                    findViewById<ImageView>(R.id.salesman).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_time).text = comments[position].pubdate
                findViewById<TextView>(R.id.tv_content).text = comments[position].content
                findViewById<TextView>(R.id.tv_zan).text = comments[position].praise_num
                // The animation runs only when this row was the last one tapped for praise and is
                // now praised. selectedPosition is reset to -1 before it starts, so later rebinds
                // do not replay it. An unpraise never animates.
                if (comments[position].praise_status) {
                    findViewById<ImageView>(R.id.iv_zan).setBackgroundResource(R.mipmap.comment_yes_img)
                    if (selectedPosition == position) {
                        selectedPosition = -1
                        findViewById<ImageView>(R.id.iv_zan).startAnimation(AnimationUtils.loadAnimation(context, R.anim.praise_anim))
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_zan).setBackgroundResource(R.mipmap.comment_no_img)
                }
                // An empty or null avatar falls back to the bundled default image.
                if (!comments[position].avatar.isNullOrEmpty()) {
                    ImageLoader.loadAvatar(context, comments[position].avatar, findViewById(R.id.ivAvatar))
                } else {
                    findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.mipmap.avatar)
                }
                // The delete area is shown only on the user's own comments.
                if (comments[position].is_self) {
                    findViewById<LinearLayout>(R.id.ll_clear).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_clear).visibility = View.GONE
                }
                // For a reply to the top-level comment, its own id is passed both as the comment
                // and as the target.
                findViewById<ImageView>(R.id.iv_comment).setOnClickListener {
                    listener!!.onReply(comments[position].id, comments[position].id, comments[position].nickname)
                }
                findViewById<LinearLayout>(R.id.ll_zan).setOnClickListener {
                    // Login state is read from Hawk on each tap and defaults to false when it has
                    // never been stored.
                    val isLogin = Hawk.get("isLogin", false)
                    if (isLogin) {
                        // The position is recorded before the listener call so that the rebind the
                        // caller triggers can play the animation. Whether to praise or unpraise
                        // follows the row's current praise_status.
                        setPraisePosition(position)
                        if (comments[position].praise_status) {
                            listener!!.onUnpraise(comments[position].id)
                        } else {
                            listener!!.onPraise(comments[position].id)
                        }
                    } else {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    }
                }
                findViewById<LinearLayout>(R.id.ll_clear).setOnClickListener {
                    listener!!.onDelete(comments[position].id)
                }
                // The role label is chosen in priority order: a sales consultant at a dealer, then
                // an official account, then a certified owner, then an ordinary member.
                findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
                if (comments[position].member_info.is_sales == 1) {
                    findViewById<TextView>(R.id.tv_publish_unit).text = "特约店销售顾问"
                } else {
                    if (comments[position].is_official) {
                        findViewById<TextView>(R.id.tv_publish_unit).text = "官方账号"
                    } else {
                        if (comments[position].is_vehicle) {
                            findViewById<TextView>(R.id.tv_publish_unit).text = "认证车主"
                            findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.tv_publish_unit).text = "普通会员"
                        }
                    }
                }
                // Badge visibility depends only on is_vehicle and overrides the settings above. A
                // salesperson or official account with is_vehicle set therefore still shows the
                // badge.
                if (comments[position].is_vehicle) {
                    findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_content).setOnClickListener {
                    listener!!.onReply(comments[position].id, comments[position].id, comments[position].nickname)
                }
                // A new ReplyAdapter is built on every bind. Its reply clicks forward the parent
                // comment id together with the clicked reply's id and name.
                if (comments[position].reply_data != null) {
                    findViewById<RecyclerView>(R.id.comment_recycler).visibility = View.VISIBLE
                    val replyAdapter = ReplyAdapter(context, comments[position].reply_data!!)
                    findViewById<RecyclerView>(R.id.comment_recycler).layoutManager = LinearLayoutManager(context)
                    findViewById<RecyclerView>(R.id.comment_recycler).adapter = replyAdapter
                    replyAdapter.setListener(object : ReplyAdapter.ReplyListener {
                        override fun onReplyClick(commentId: String, name: String) {
                            listener!!.onReply(comments[position].id, commentId, name)
                        }
                    })
                } else {
                    findViewById<RecyclerView>(R.id.comment_recycler).visibility = View.GONE
                }
                // binding the last item asks for the next page
                if (position == comments.size - 1) {
                    // This fires each time the last row is bound, including rebinds of that row,
                    // not only the first time it scrolls into view.
                    listener!!.onLoadMore()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while still
        // using the parent's layout params.
        val itemView = LayoutInflater.from(context).inflate(R.layout.comment_field, parent, false)
        return CommentViewHolder(itemView)
    }

    /**
     * This is also called from the praise handler. It takes effect only on the next bind of that
     * position.
     */
    fun setPraisePosition(position: Int) {
        selectedPosition = position
    }

    fun setOnCommentActionListener(listener: CommentActionListener) {
        this.listener = listener
    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface CommentActionListener {
        fun onPraise(commentId: String)
        fun onUnpraise(commentId: String)
        /**
         * commentId is the top-level comment, replyToId is the comment or reply being answered,
         * and name is its author.
         */
        fun onReply(commentId: String, replyToId: String, name: String)
        fun onDelete(commentId: String)
        fun onLoadMore()
    }
}
