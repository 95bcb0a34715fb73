/*
 * Shows a list of Cmt comments as RecyclerView rows, one fixed layout per row, and fills each row
 * from comments[position] in onBindViewHolder. The row shows the name, badges, time, text, praise
 * count, avatar and nested replies. Taps are not handled here but forwarded to the
 * CommentActionListener given to setListener. That listener must be set before any row is tapped,
 * because every call uses !!. The clickedPosition field links a praise tap to the next bind of the
 * same row, so the like animation plays once after the praised state comes back. Replies are bound
 * through a new ReplyAdapter each time the row is bound.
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
import com.elsafen.guangqi.bean.Cmt
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.LoginActivity
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble

/**
 * Description: 评论适配器
 *
 */
class CommentAdapter2(context: Context) : RecyclerView.Adapter<CommentAdapter2.CommentViewHolder>() {
    /**
     * Assigned in init and used to inflate rows, start activities, load images and show bubbles.
     */
    private val context: Context
    /**
     * Public and mutable, with no notify call anywhere in this class, so code that changes the
     * list must also refresh the adapter.
     */
    var comments: MutableList<Cmt> = ArrayList()
    private var listener: CommentActionListener? = null
    /**
     * -1 means no animation is pending. A praise tap stores the row's position here, and
     * onBindViewHolder uses it up.
     */
    var clickedPosition = -1
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // Returns early on an empty list. getItemCount would already be 0 in that case.
        if (comments.size <= 0) return

        with(holder.itemView) {

            var tv_name = findViewById<TextView>(R.id.tv_name)
            // Names longer than 11 characters are cut. A 15-character nickname shows its first 11
            // characters followed by "...".
            tv_name.text = if (comments[position].nickname.length > 11) {
                comments[position].nickname.substring(0, 11) + "..."
            } else {
                comments[position].nickname
            }


            var rl_img = findViewById<RelativeLayout>(R.id.rl_img)
            // The avatar container and the name both open the author's detail page using
            // member_info.member_id.
            rl_img.setOnClickListener {
                FriendDetailActivity.start(context, comments[position].member_info.member_id)
            }

            tv_name.setOnClickListener {
                FriendDetailActivity.start(context, comments[position].member_info.member_id)
            }


            // medal level icon
            val medalVal = comments[position].member_info.medal
            var resID = 0
            // Maps medal values 1 to 4 to the numeric ids passed to setImageResource. A value of
            // 0, or any other value, leaves resID at 0, so the icon is hidden.
            when (medalVal) {
                0 -> resID = 0
                1 -> resID = 2131624343
                2 -> resID = 2131624345
                3 -> resID = 2131624347
                4 -> resID = 2131624349
                else -> {}
            }
            // Every branch sets visibility because rows are recycled. Otherwise a reused row could
            // keep an icon from an earlier comment.
            if (resID != 0) {
                findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_medal).setImageResource(resID)
                findViewById<ImageView>(R.id.iv_medal).setOnClickListener {
                    showLevelBubble(context, findViewById(R.id.iv_medal), comments[position].member_info.medal)
                }
            } else {
                findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
            }

            // golden foot (endurance) medal icon
            val enduranceStatValue = comments[position].member_info.golden_foot_medal
            var smallResId = 0
            // Maps golden_foot_medal values 1 to 3 to an image. Any other value hides the
            // endurance icon.
            when (enduranceStatValue) {
                0 -> smallResId = 0
                1 -> smallResId = 2131231028
                2 -> smallResId = 2131231030
                3 -> smallResId = 2131231029
                else -> {}
            }

            if (smallResId != 0) {
                findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(smallResId)
                findViewById<ImageView>(R.id.endurance_rank_iv).setOnClickListener {
                    context?.let { context ->
                        showStatusBubble(context, findViewById<ImageView>(R.id.endurance_rank_iv),
                            comments[position].member_info.golden_foot_medal)
                    }

                }

            } else {
                findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
            }


            // When is_sales is 1, the salesman icon replaces the medal icon even if the medal
            // block above showed it. This block therefore has to stay after the medal block.
            val isSalesman = comments[position].member_info.is_sales
            if (isSalesman == 1) {
                findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                findViewById<ImageView>(R.id.salesman).setOnClickListener {
                    showBubbleTip(context, findViewById<ImageView>(R.id.salesman))
                }
            } else {
                findViewById<ImageView>(R.id.salesman).visibility = View.GONE
            }

            findViewById<TextView>(R.id.tv_time).text = comments[position].pubdate
            // Null content is shown as empty text rather than left as it was.
            findViewById<TextView>(R.id.tv_content).text =
                if (comments[position].content == null) "" else comments[position].content
            findViewById<TextView>(R.id.tv_zan).text = comments[position].praise_num
            // The praised state chooses one of two backgrounds. The animation plays only if this
            // row was the one just tapped. clickedPosition is reset before the animation starts,
            // so later binds of the row, such as after scrolling, do not replay it.
            if (comments[position].praise_status) {
                findViewById<ImageView>(R.id.iv_zan).setBackgroundResource(2131624216)
                if (clickedPosition == position) {
                    clickedPosition = -1
                    val myAnim = AnimationUtils.loadAnimation(context, R.anim.like_scale)
                    findViewById<ImageView>(R.id.iv_zan).startAnimation(myAnim)
                }
            } else {
                findViewById<ImageView>(R.id.iv_zan).setBackgroundResource(2131624217)
            }
            val avatar = comments[position].avatar
            // A null or empty avatar falls back to a fixed image instead of calling ImageLoader.
            if (avatar!= null && avatar.isNotEmpty()) {
                ImageLoader.load(context, avatar,findViewById<ImageView>(R.id.ivAvatar))
            } else {
                findViewById<ImageView>(R.id.ivAvatar).setImageResource(2131624135)
            }
            // The delete control appears only on the user's own comments.
            if (comments[position].is_self) {
                findViewById<LinearLayout>(R.id.ll_clear).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_clear).visibility = View.GONE
            }

            var ll_zan = findViewById<LinearLayout>(R.id.ll_zan)
            ll_zan.setOnClickListener {
                // Login state is read from Hawk at tap time and defaults to false. A guest is sent
                // to LoginActivity. A logged-in user has the position recorded, and the call
                // depends on the current praise_status. The list is not changed here, so the
                // receiver has to update it and rebind.
                val  isLogin = Hawk.get("isLogin", false)
                if (isLogin) {
                    clickedPosition = position
                    if (comments[position].praise_status) {
                        listener!!.onCancelPraise(comments[position].id)
                    } else {
                        listener!!.onPraise(comments[position].id)
                    }
                } else {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            var ll_clear = findViewById<LinearLayout>(R.id.ll_clear)
            ll_clear.setOnClickListener {
                // Passes only the comment id, and the row stays in the list until the caller
                // removes it.
                listener!!.onDelete(comments[position].id)
            }

            // The label follows a fixed priority: salesman first, then official account, then
            // vehicle owner, then the default member label. The first match wins.
            findViewById<TextView>(R.id.tv_publish_unit).visibility = View.VISIBLE
            if (comments[position].member_info.is_sales == 1) {
                findViewById<TextView>(R.id.tv_publish_unit).text = "特约店销售顾问"
            } else if (comments[position].is_official == true) {
                findViewById<TextView>(R.id.tv_publish_unit).text = "官方账号"
            } else if (comments[position].is_vehicle == true) {
                findViewById<TextView>(R.id.tv_publish_unit).text = "认证车主"
                findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_publish_unit).text = "普通会员"
            }

            // The badge is set apart from the label, so a salesman with is_vehicle true still
            // shows it.
            if (comments[position].is_vehicle == true) {
                findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
            }

            findViewById<TextView>(R.id.tv_content).setOnClickListener {
                // Tapping the content replies to the top-level comment itself. Its id is passed as
                // both the first and second argument, and the nickname as the third.
                listener!!.onReply(comments[position].id,comments[position].id,comments[position].nickname)
            }

            // A new ReplyAdapter is built on every bind. A reply tap reports the parent comment id
            // together with the reply's own commentId and name.
            if (comments[position].reply_data != null) {
                findViewById<RecyclerView>(R.id.comment_recycler).visibility = View.VISIBLE
                val replyAdapter = ReplyAdapter(context, comments[position].reply_data!!)
                findViewById<RecyclerView>(R.id.comment_recycler).layoutManager =
                    LinearLayoutManager(context)
                findViewById<RecyclerView>(R.id.comment_recycler).adapter = replyAdapter
                replyAdapter .setListener(object :ReplyAdapter.ReplyListener{
                    override fun onReplyClick(commentId: String,name: String) {
                        listener!!.onReply(comments[position].id,commentId,name)
                    }

                })

            } else {
                // Hidden when there are no replies, so a recycled row does not show another
                // comment's replies.
                findViewById<RecyclerView>(R.id.comment_recycler).visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // Inflates against parent for layout params with attachToRoot false, since RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(context).inflate(2131493167, parent, false)
        return CommentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * Replaces any earlier listener, and only the most recent one receives callbacks.
     */
    fun setListener(listener: CommentActionListener) {
        this.listener = listener
    }

    /**
     * Holds only the root view, so child views are looked up with findViewById on every bind.
     */
    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    /**
     * Every callback receives comment ids as strings taken straight from Cmt.id or from the reply
     * adapter.
     */
    interface CommentActionListener {
        fun onPraise(commentId: String)
        fun onCancelPraise(commentId: String)
        fun onDelete(commentId: String)
        fun onReply(id: String ,target :String ,targetId: String)
    }

    init {
        // The constructor argument is stored here for use by every bind and click handler.
        this.context = context
    }
}
