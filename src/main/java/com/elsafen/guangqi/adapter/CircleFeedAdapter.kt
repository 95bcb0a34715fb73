/*
 * Binds a list of circle posts into RecyclerView rows that all come from one feed-item layout.
 * Each row gets its author details, badges, text, images or video, praise state and moderation
 * controls. Taps are forwarded to a CircleActionListener given through setListener rather than
 * handled here. The host changes items and then calls refresh, and a like tap stores its row in
 * animatingPosition so the next bind of that row plays the heart animation once. Row 0 also shows
 * an unread-message banner read from Hawk, and the auditStatus passed in picks which moderation
 * panel is shown.
 */
package com.elsafen.guangqi.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.jaeger.ninegridimageview.NineGridImageView
import com.jaeger.ninegridimageview.NineGridImageViewAdapter
import com.previewlibrary.GPreviewBuilder
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleFile
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.UserViewInfo
import com.elsafen.guangqi.lovecar.UserPhotoFragment
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.ui.activity.VideoPlayerDetailedActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.openJumpTarget

/**
 * Only onCreateViewHolder uses context, for inflating rows; binding code uses itemView.context
 * instead. auditStatus is compared with "10", "20" and "30" in onBindViewHolder. For any other
 * value, null included, neither moderation panel is touched, so each keeps the visibility the
 * layout or an earlier bind gave it.
 */
class CircleFeedAdapter(
    private val context: Context,
    private val auditStatus: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setListener is called. Every click handler calls it with !!, so a tap on a
     * row before a listener is set throws NullPointerException.
     */
    private var listener: CircleActionListener? = null
    fun setListener(listener: CircleActionListener) {
        this.listener = listener
    }
    /**
     * The host replaces or changes this list directly. Nothing here calls notify on a change, so
     * refresh (or another notify) must follow. The positions passed to callbacks are indexes into
     * this list at bind time.
     */
    var items: MutableList<CircleList> = ArrayList()
    /**
     * -1 means no row is waiting to animate. It is cleared only when the row at this position is
     * bound while its praise_status is true. A bind with praise_status false leaves it set.
     */
    private var animatingPosition = -1
    /**
     * Holds no view references, so every bind looks up each child again with findViewById.
     */
    class CircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Every callback receives the adapter position captured when the row was bound. Friend, delete
     * and praise actions pass ids as strings. The moderation actions pass circle_id and topic_id
     * after toInt, so a null topic_id or a non-numeric id throws when the button is tapped.
     */
    interface CircleActionListener {
        fun onAddFriend(memberId: String, position: Int)
        fun onDeleteCircle(circleId: String, position: Int)
        fun onAuditFail(circleId: Int, topicId: Int, position: Int)
        fun onCancelPraise(circleId: String, position: Int)
        fun onPraise(circleId: String, position: Int)
        fun onAuditPass(circleId: Int, topicId: Int, position: Int)
        fun onSelfVisible(circleId: Int, topicId: Int, position: Int)
        fun onSetTop(circleId: Int, topicId: Int, position: Int)
        fun onCancelQuality(circleId: Int, topicId: Int, position: Int)
        fun onCancelTop(circleId: Int, topicId: Int, position: Int)
        fun onAddQuality(circleId: Int, topicId: Int, position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Both branches return the same value, so every row has one view type and
        // onCreateViewHolder never looks at viewType.
        return if (position == 0) AppConstants.circleItemType() else AppConstants.circleItemType()
    }

    /**
     * Rebinds every row. This is how the host gets changes to items or to Hawk values onto the
     * screen.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Example: a like tap on row 3 stores 3 and calls onPraise. When the host updates the item and
     * calls refresh, row 3 is bound with praise_status true, plays anim_love once and sets the
     * value back to -1.
     */
    fun setAnimatingPosition(position: Int) {
        animatingPosition = position
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With an empty list getItemCount is 0 and no bind happens, so this check only guards
        // direct calls.
        if (items.size != 0) {
            val itemView = holder.itemView
            // Rows are recycled, so both branches set the banner visibility and the icon padding
            // every time. Without the else branch, a reused first-row view would show the banner
            // lower in the list.
            if (position == 0) {
                //置位讯息
                val tv_show = itemView.findViewById(R.id.tv_act) as TextView
                tv_show.visibility = View.VISIBLE
                val iv_high_quality = itemView.findViewById(R.id.iv_high_quality) as ImageView
                // Moves the high-quality icon 40dp down so it sits below the banner, which is only
                // shown on row 0.
                iv_high_quality.setPadding(0, SizeUtils.dp2px(40f), 0, 0)

                // The count is stored as a string and defaults to "0". Only a count other than "0"
                // loads the stored avatar and sets the label; for example "5" gives "5 条新消息". At
                // "0" the banner stays visible but keeps whatever avatar and text it already had.
                val unreadCount = Hawk.get(AppConstants.unreadMessageCountKey(), "0")
                if (unreadCount != "0") {
                    val avatarUrl = Hawk.get(AppConstants.unreadMessageAvatarKey(), AppConstants.defaultAvatar())
                    Glide.with(itemView.context)
                        .asBitmap()
                        .load(avatarUrl)
                        .into(itemView.findViewById(R.id.iv_people) as ImageView)
                    val str_show_text = itemView.findViewById(R.id.tv_count) as TextView
                    str_show_text.text = unreadCount + " 条新消息"
                }
            } else {
                //置位讯息消失
                val iv_high_quality = itemView.findViewById(R.id.iv_high_quality) as ImageView
                iv_high_quality.setPadding(0, 0, 0, 0)
                val tv_show = itemView.findViewById(R.id.tv_act) as TextView
                tv_show.visibility = View.GONE
            }
            val item = items.get(position)
            val canExamine = item.canExamine
            // "10" shows the quality panel (top and quality buttons) to managers. "20" shows the
            // audit panel with fail, self-visible and pass buttons. "30" hides both panels.
            when (auditStatus) {
                "10" -> {
                    // Hawk returns 0 when the key is missing, and only a stored value of 1 counts
                    // as manager. The panel also needs a non-null member_info and canExamine equal
                    // to 1.
                    val is_manager = Hawk.get(AppConstants.circleManagerKey(), 0)
                    if (is_manager != null && is_manager == 1) {
                        if (item.member_info != null && canExamine == 1) {
                            val rl = itemView.findViewById(R.id.qulity_ll) as LinearLayout
                            rl.visibility = View.VISIBLE
                        } else {
                            val rl = itemView.findViewById(R.id.qulity_ll) as LinearLayout
                            rl.visibility = View.GONE
                        }

                    } else {
                        val rl = itemView.findViewById(R.id.qulity_ll) as LinearLayout
                        rl.visibility = View.GONE
                    }
                    val audit_status_ll = itemView.findViewById(R.id.audit_status_ll) as LinearLayout
                    audit_status_ll.visibility = View.GONE
                    // top is compared as the string "true". The button label is switched here, and
                    // the listener set below checks the same field, so one button both sets and
                    // cancels top.
                    if (item.top == "true") {
                        val topic_top_iv = itemView.findViewById(R.id.topic_top_iv) as ImageView
                        topic_top_iv.visibility = View.VISIBLE
                        val qulity_top_tv = itemView.findViewById(R.id.qulity_top_tv) as TextView
                        qulity_top_tv.text = "取消置顶"
                    } else {
                        val topic_top_iv = itemView.findViewById(R.id.topic_top_iv) as ImageView
                        topic_top_iv.visibility = View.GONE
                        val qulity_top_tv = itemView.findViewById(R.id.qulity_top_tv) as TextView
                        qulity_top_tv.text = "置顶"
                    }
                    // The same pattern applies to is_good: the label here and the listener below
                    // decide set or cancel from one field.
                    if (item.is_good) {
                        val qulity_add_tv = itemView.findViewById(R.id.qulity_add_tv) as TextView
                        qulity_add_tv.text = "取消加优质"
                    } else {
                        val qulity_add_tv = itemView.findViewById(R.id.qulity_add_tv) as TextView
                        qulity_add_tv.text = "加优质"
                    }

                }
                "20" -> {
                    //审核中
                    val rl = itemView.findViewById(R.id.qulity_ll) as LinearLayout
                    rl.visibility = View.GONE
                    val audit_status_ll = itemView.findViewById(R.id.audit_status_ll) as LinearLayout
                    audit_status_ll.visibility = View.VISIBLE
                    // Each bind creates new outline drawables: a 1px stroke in the button's color,
                    // a white fill and a 30px corner radius. No drawable is shared between rows.
                    var faile_bg = GradientDrawable()
                    faile_bg.setStroke(1, Color.parseColor("#FF3333"))
                    faile_bg.setColor(Color.parseColor("#ffffff"))
                    faile_bg.cornerRadius = 30f
                    itemView.findViewById<TextView>(R.id.fail_pass_tv).setBackgroundDrawable(faile_bg)
                    itemView.findViewById<TextView>(R.id.fail_pass_tv)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.text_red_nor))
                    itemView.findViewById<TextView>(R.id.fail_pass_tv).setOnClickListener {
                        // circle_id goes through toInt and topic_id through !! and toInt when the
                        // button is tapped, not during binding, so bad data only throws on the
                        // tap.
                        listener!!.onAuditFail(item.circle_id.toInt(), item.topic_id!!.toInt(), position)
                    }


                    var self_bg = GradientDrawable()
                    self_bg.setStroke(1, Color.parseColor("#333333"))
                    self_bg.setColor(Color.parseColor("#ffffff"))
                    self_bg.cornerRadius = 30f
                    itemView.findViewById<TextView>(R.id.self_visible_tv).setBackgroundDrawable(self_bg)
                    itemView.findViewById<TextView>(R.id.self_visible_tv)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.text_gray_deep))
                    itemView.findViewById<TextView>(R.id.self_visible_tv).setOnClickListener {
                        listener!!.onSelfVisible(item.circle_id.toInt(), item.topic_id!!.toInt(), position)
                    }


                    //green bg
                    var suc_bg = GradientDrawable()
                    suc_bg.cornerRadius = 30f
                    suc_bg.setStroke(1, Color.parseColor("#3EAE20"))
                    suc_bg.setColor(Color.parseColor("#ffffff"))
                    itemView.findViewById<TextView>(R.id.success_pass_tv).setBackgroundDrawable(suc_bg)
                    itemView.findViewById<TextView>(R.id.success_pass_tv)
                        .setTextColor(ContextCompat.getColor(itemView.context, R.color.text_green_nor))
                    itemView.findViewById<TextView>(R.id.success_pass_tv).setOnClickListener {
                        listener!!.onAuditPass(item.circle_id.toInt(), item.topic_id!!.toInt(), position)
                    }

                }
                "30" -> {
                    val rl = itemView.findViewById(R.id.qulity_ll) as LinearLayout
                    rl.visibility = View.GONE
                    val audit_status_ll = itemView.findViewById(R.id.audit_status_ll) as LinearLayout
                    audit_status_ll.visibility = View.GONE
                }
            }
            // These listeners are set for every auditStatus, even when qulity_ll is hidden. They
            // close over this row's item, so set or cancel follows the item as it was at bind
            // time.
            itemView.findViewById<TextView>(R.id.qulity_top_tv).setOnClickListener {
                if (item.top == "true") {
                    listener!!.onCancelTop(item.circle_id.toInt(), item.topic_id!!.toInt(), position)
                } else {
                    listener!!.onSetTop(item.circle_id.toInt(), item.topic_id!!.toInt(), position)
                }
            }
            itemView.findViewById<TextView>(R.id.qulity_add_tv).setOnClickListener {
                if (item.is_good) {
                    listener!!.onCancelQuality(item.circle_id.toInt(), item.topic_id!!.toInt(), position)
                } else {
                    listener!!.onAddQuality(item.circle_id.toInt(), item.topic_id!!.toInt(), position)
                }
            }
            // Gives the container a click handler that only reports the click. Because it has a
            // handler, taps on the container are handled there.
            itemView.findViewById<LinearLayout>(R.id.child_click_contorl)
                .setOnClickListener(EmptyClickListener)
            // Sets topic_top_iv again outside the status switch so its visibility is right for
            // "20", "30" and unknown statuses too.
            if (item.top == "true") {
                //判断是否显示置顶
                val topIcon = itemView.findViewById(R.id.topic_top_iv) as ImageView
                topIcon.visibility = View.VISIBLE
            } else {
                val topIcon = itemView.findViewById(R.id.topic_top_iv) as ImageView
                topIcon.visibility = View.GONE
            }
            val highQualityIcon = itemView.findViewById(R.id.iv_high_quality) as ImageView
            // Unlike the top icon, the quality icon never depends on auditStatus.
            highQualityIcon.visibility = if (item.is_good) View.VISIBLE else View.GONE
            itemView.findViewById<RelativeLayout>(R.id.rl_img).setOnClickListener {

                //进入个人中心
                FriendDetailActivity.start(itemView.context, item.member_id)
            }
            itemView.findViewById<TextView>(R.id.tv_name).setOnClickListener {
                //进入个人中心
                FriendDetailActivity.start(itemView.context, item.member_id)
            }

            val tvTime = itemView.findViewById(R.id.tv_time) as TextView
            tvTime.text = item.pubtime


            val tvComment = itemView.findViewById(R.id.tv_pr) as TextView
            tvComment.text = item.comment.toString()

            val tvPraise = itemView.findViewById(R.id.tv_sc) as TextView
            tvPraise.text = item.praise.toString()

            val str_read_num = itemView.findViewById(R.id.tv_read_num) as TextView
            str_read_num.text = item.visits_num.toString()

            // Example: a 14-character nickname shows its first 11 characters plus "...". A name of
            // 11 characters or fewer is shown as is. nickname is read with .length, so it must not
            // be null.
            val nickString = if (item.nickname.length > 11) {
                item.nickname.substring(0, 11) + "..."
            } else {
                item.nickname
            }

            // medal 1 to 4 maps to medal_nomal_1 to medal_nomal_4. 0 or any other value gives 0,
            // which hides iv_medal. For example, medal 2 shows medal_nomal_2, and tapping it shows
            // a level bubble for 2.
            var nomarls = 0
            val level = item.member_info.medal
            nomarls = when (level) {
                0 -> 0
                1 -> R.mipmap.medal_nomal_1
                2 -> R.mipmap.medal_nomal_2
                3 -> R.mipmap.medal_nomal_3
                4 -> R.mipmap.medal_nomal_4
                else -> 0
            }
            val tvName = itemView.findViewById(R.id.tv_name) as TextView
            // nickString is non-null here, so the elvis fallback is never used.
            tvName.text = nickString ?: ""
            if (nomarls != 0) {
                val medalView = itemView.findViewById(R.id.iv_medal) as ImageView
                medalView.visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_medal).setImageResource(nomarls)
                itemView.findViewById<ImageView>(R.id.iv_medal).setOnClickListener {
                    showLevelBubble(itemView.context,
                        itemView.findViewById<ImageView>(R.id.iv_medal),
                        item.member_info.medal
                    )
                }
            } else {
                val medalView = itemView.findViewById(R.id.iv_medal) as ImageView
                medalView.visibility = View.GONE
            }
            var endr = 0
            // golden_foot_medal 1, 2 and 3 map to the bronze, silver and gold drawables. Any other
            // value hides endurance_rank_iv.
            val endurance_rank = item.member_info.golden_foot_medal
            endr = when (endurance_rank) {
                0 -> 0
                1 -> R.drawable.ic_kwong_ching_bronze
                2 -> R.drawable.ic_kwong_ching_silver
                3 -> R.drawable.ic_kwong_ching_gold
                else -> 0
            }

            if (endr != 0) {
                val enduranceView = itemView.findViewById(R.id.endurance_rank_iv) as ImageView
                enduranceView.visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(endr)
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).setOnClickListener {
                    if(itemView.context!=null){
                        showStatusBubble(itemView.context!!,
                            itemView.findViewById<ImageView>(R.id.endurance_rank_iv),
                            item.member_info.golden_foot_medal
                        )
                    }
                }
            } else {
                val enduranceView = itemView.findViewById(R.id.endurance_rank_iv) as ImageView
                enduranceView.visibility = View.GONE
            }

            // This runs after the medal block on purpose: a sales member has iv_medal hidden even
            // if a medal was just shown, and the salesman badge takes its place.
            if (item.member_info.is_sales == 1) {
                var medalView = itemView.findViewById(R.id.iv_medal) as ImageView
                medalView.visibility = View.GONE
                var salesmanView = itemView.findViewById(R.id.salesman) as ImageView
                salesmanView.visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.salesman).setOnClickListener {
                    showBubbleTip(itemView.context, itemView.findViewById<ImageView>(R.id.salesman))
                }
            } else {
                var salesmanView = itemView.findViewById(R.id.salesman) as ImageView
                salesmanView.visibility = View.GONE
            }


            // Avatar settings: center crop and circle crop transforms, a 47dp square, RGB_565
            // decoding, low priority, no animation, the transformed result kept in the disk cache,
            // and no hardware bitmaps.
            var options = RequestOptions()
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.LOW)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .disallowHardwareConfig()
                .override(SizeUtils.dp2px(47f), SizeUtils.dp2px(47f))
            // thumbnail(0.5f) first shows a half-size load of the same avatar until the full
            // request completes.
            Glide.with(itemView.context).asBitmap().thumbnail(0.5f).load(item.avatar)
                .apply(options)
                .into(itemView.findViewById<ImageView>(R.id.ivAvatar))
            // Hidden on every bind. Only user_type "2" shows it again, further down.
            itemView.findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
            // "1" and "2" hide both buttons. For "3", the author sees a delete button, other posts
            // get a follow button, and official posts (user_type "1") get neither. Any other value
            // leaves both buttons as the layout or an earlier bind left them.
            when (item.friends_relation) {
                "1" -> {
                    itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE
                }
                "2" -> {
                    itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE
                }
                "3" -> {
                    // Compares the member id stored in Hawk with the post's member_id to find the
                    // viewer's own posts.
                    if (Hawk.get<String>(AppConstants.memberIdKey()) == item.member_id) {
                        //若为自己帖子则不显示
                        itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.VISIBLE
                        itemView.findViewById<LinearLayout>(R.id.ll_cancel).setOnClickListener {
                            itemView.context.run {
                                // onDeleteCircle is only called from the positive button.
                                // Cancelling just closes the dialog.
                                MaterialDialog(this).show {
                                    title(R.string.del_circle_title)
                                    negativeButton(R.string.cancel)
                                    positiveButton(R.string.submit)
                                    positiveButton {
                                        listener!!.onDeleteCircle(item.circle_id, position)
                                    }
                                }
                            }
                        }
                    } else {
                        if (item.user_type != "1") {
                            //若不为自己帖子则显示关注
                            itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE
                            itemView.findViewById<LinearLayout>(R.id.ll_add_friend)
                                .setOnClickListener {
                                    listener!!.onAddFriend(item.member_id, position)
                                }
                        } else {
                            itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                            itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE
                        }
                    }
                }
            }
            itemView.findViewById<RelativeLayout>(R.id.all_item).setOnClickListener(EmptyClickListener)
            //话题
            val topic = if (item.topic_title == null) "" else item.topic_title + "  "
            val params = if (item.params == null) "" else " " + item.params!!.name
            //内容
            val orContent = item.content
            val contentString = if (orContent == null) "" else orContent

            // Resets maxLines to unlimited and sets plain topic+content text, so the layout
            // measured before the posted block runs counts every line. A recycled row could
            // otherwise keep an old maxLines.
            itemView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_content).maxLines = Int.MAX_VALUE
            itemView.findViewById<TextView>(R.id.tv_content).text = topic + contentString
            // post runs the block after layout, when lineCount and getLayout have values. It uses
            // the item and position captured at this bind.
            itemView.findViewById<TextView>(R.id.tv_content).post {
                // When topic, params and content are all empty there is nothing to show, so the
                // view is hidden.
                if (topic == "" && params == "" && contentString == "") {
                    itemView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                } else {
                    var text = itemView.findViewById<TextView>(R.id.tv_content).text
                    itemView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    // The plain text set above starts with topic, so the content begins at index
                    // topic.length. params is not in that text; only the short branch appends it.
                    var pos = topic.length
                    Log.e(
                        "tv_content.lineCount",
                        itemView.findViewById<TextView>(R.id.tv_content).lineCount.toString()
                    )

                    // The cut to five lines with a "...全文" link happens only for posts longer than
                    // five lines from non-official accounts. Official posts always get the full
                    // text.
                    if (itemView.findViewById<TextView>(R.id.tv_content).lineCount > 5 && item.user_type != "1") {
                        // Line indexes start at 0, so 3 and 4 give the ends of the fourth and
                        // fifth lines.
                        var line4End = itemView.findViewById<TextView>(R.id.tv_content).getLayout()
                            .getLineVisibleEnd(3)
                        var line5End = itemView.findViewById<TextView>(R.id.tv_content).getLayout()
                            .getLineVisibleEnd(4)
                        // leave room for the "...全文" suffix
                        if (line5End - line4End > 10) {
                            // Example: with line4End 120 and line5End 140 the fifth line has 20
                            // characters, so the cut moves to 134. If the fifth line has 10
                            // characters or fewer, nothing is removed.
                            line5End -= 6
                        }
                        // Builds three spans and create() sets them on the TextView. The topic
                        // opens the topic page, the shortened content opens the detail screen, and
                        // the suffix opens the same screen. params is left out of this shortened
                        // form.
                        SpanUtils.with(itemView.findViewById(R.id.tv_content)).append(topic)
                            .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.text_blue))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    NewCircleActiveTopicActivity.start(
                                        itemView.context,
                                        item.topic_id ?: ""
                                    )
                                    // Click reporting is wrapped so any Throwable it throws is
                                    // ignored and cannot stop the navigation that already started.
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                    } catch (e: Throwable) {
                                    }
                                }

                                // Replaces the default link look: this span uses text_blue_nor
                                // with no underline, not the link color.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(
                                        itemView.context,
                                        R.color.text_blue_nor
                                    )//设置字体颜色
                                    ds.isUnderlineText = false//不显示下划线
                                }
                            }).append(text.subSequence(pos, line5End))
                            .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.text_gray_deep))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    NewCircleDetail2Activity.startWithPosition(
                                        itemView.context,
                                        item.circle_id,
                                        position,
                                        item.topic_id ?: ""
                                    )
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                    } catch (e: Throwable) {
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(
                                        itemView.context,
                                        R.color.text_gray_deep
                                    )//设置字体颜色
                                    ds.isUnderlineText = false//不显示下划线
                                }
                            }).append("...全文")
                            .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.text_blue))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    NewCircleDetail2Activity.startWithPosition(
                                        itemView.context,
                                        item.circle_id,
                                        position,
                                        item.topic_id ?: ""
                                    )
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                    } catch (e: Throwable) {
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(
                                        itemView.context,
                                        R.color.text_blue
                                    )//设置字体颜色
                                    ds.isUnderlineText = false//不显示下划线
                                }
                            }).create()

                    } else {
                        // Fixes maxLines to the measured count, then rebuilds the text as topic,
                        // full content and params, each with its own span.
                        itemView.findViewById<TextView>(R.id.tv_content).maxLines =
                            itemView.findViewById<TextView>(R.id.tv_content).lineCount
                        SpanUtils.with(itemView.findViewById(R.id.tv_content)).append(topic)
                            .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.text_blue))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(v: View) {
                                    NewCircleActiveTopicActivity.start(
                                        itemView.context,
                                        item.topic_id ?: ""
                                    )
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                                    } catch (e: Throwable) {
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(
                                        itemView.context,
                                        R.color.text_blue_nor
                                    )//设置字体颜色
                                    ds.isUnderlineText = false//不显示下划线
                                }
                            })
                            .append(contentString).setForegroundColor(ContextCompat.getColor(itemView.context, R.color.text_gray_deep))
                            .setClickSpan(object : ClickableSpan() {
                                // The content span in this branch only reports the click and does
                                // not open the detail screen, unlike the shortened branch.
                                override fun onClick(v: View) {
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                                    } catch (e: Throwable) {
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(
                                        itemView.context,
                                        R.color.text_gray_deep
                                    )//设置字体颜色
                                    ds.isUnderlineText = false//不显示下划线
                                }
                            }).append(params)
                            .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.text_blue))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(v: View) {
                                    // Opens the jump target only when params exists, with null url
                                    // and detail_id passed as "". The row context is cast to
                                    // Activity, so a context that is not an Activity throws
                                    // ClassCastException.
                                    if (item.params != null) {
                                        openJumpTarget(itemView.context as Activity,
                                            item.params!!.type,
                                            item.params!!.url ?: "", item.params!!.detail_id ?: "",false
                                        )
                                    }
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                                    } catch (e: Throwable) {
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = ContextCompat.getColor(
                                        itemView.context,
                                        R.color.text_blue_nor
                                    )//设置字体颜色
                                    ds.isUnderlineText = false//不显示下划线
                                }
                            }).create()
                    }

                }

            }

            // Sales status wins over user_type for the grade label. A user_type other than "1",
            // "2" or "3" leaves tv_grade with its earlier text.
            if (item.member_info.is_sales == 1) {
                val tvGrade = itemView.findViewById(R.id.tv_grade) as TextView
                tvGrade.text = "特约店销售顾问"
            } else {
                when (item.user_type) {
                    "1" -> {
                        val tvGrade = itemView.findViewById(R.id.tv_grade) as TextView
                        tvGrade.text = "官方账号"
                    }
                    "2" -> {
                        // The badge that was hidden earlier in every bind is shown again only for
                        // certified owners.
                        val certifiedIcon = itemView.findViewById(R.id.iv_renzhen) as ImageView
                        certifiedIcon.visibility = android.view.View.VISIBLE
                        val tv_grade = itemView.findViewById(R.id.tv_grade) as TextView
                        tv_grade.text = "认证车主"
                    }
                    "3" -> {
                        val tvGrade = itemView.findViewById(R.id.tv_grade) as TextView
                        tvGrade.text = "普通用户"
                    }
                }
            }

            // Set after the spans are built, so taps on tv_content reach the ClickableSpans
            // through TextTouchListener.
            itemView.findViewById<TextView>(R.id.tv_content).setOnTouchListener(TextTouchListener)

            if (item.praise_status) {
                val image = itemView.findViewById(R.id.ivLove) as ImageView
                image.setBackgroundResource(R.mipmap.icon_love)
                // The animation plays only on the first bind after a like tap on this row.
                // Clearing the value stops later scrolls or refreshes from replaying it.
                if (animatingPosition == position) {
                    animatingPosition = -1
                    val lAnim = AnimationUtils.loadAnimation(itemView.context, R.anim.anim_love)
                    itemView.findViewById<ImageView>(R.id.ivLove).startAnimation(lAnim)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.ivLove).setBackgroundResource(R.mipmap.icon_no_love)
            }

            // Records this row for animation before calling the listener, so the rebind that
            // follows the host's update plays it. Praise or cancel is chosen from praise_status as
            // it was at bind time.
            itemView.findViewById<LinearLayout>(R.id.llLove).setOnClickListener {
                setAnimatingPosition(position)

                //事件
                EventTracker.trackLike(itemView.context, "圈子_热门动态", item.topic_id ?:"", item.topic_title ?: "", "圈子", "", item.circle_id, "", item.nickname, item.member_id)

                if (item.praise_status) {
                    listener!!.onCancelPraise(item.circle_id, position)
                } else {
                    listener!!.onPraise(item.circle_id, position)
                }

            }

            //构造显示图片数据集合
            val imageList = ArrayList<UserViewInfo>()
            // Opening an image first saves each thumbnail's screen rectangle and then starts the
            // preview. Each image is loaded at 240dp with a center crop.
            val normalAdapter = object : NineGridImageViewAdapter<UserViewInfo>() {

                override fun onItemImageClick(
                    context: Context?,
                    imageView: ImageView?,
                    index: Int,
                    list: List<UserViewInfo>?
                ) {
                    //更新坐标
                    updateImageBounds(list!!, itemView.findViewById<NineGridImageView<UserViewInfo>>(R.id.ngl_images))
                    // Opens the preview at the tapped index with a dot indicator and
                    // UserPhotoFragment pages. The context given by the grid is cast to Activity.
                    GPreviewBuilder.from(context as Activity)
                        .setData(list)
                        .setIsScale(true)
                        .setSingleFling(true)
                        .setCurrentIndex(index)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .setUserFragment(UserPhotoFragment::class.java)
                        .start()
                }

                override fun onDisplayImage(context: Context?, imageView: ImageView?, info: UserViewInfo?) {
                    val options = RequestOptions()
                        .dontAnimate()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .priority(Priority.HIGH)
                        .override(SizeUtils.dp2px(240f), SizeUtils.dp2px(240f))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .disallowHardwareConfig()
                    // Uses !! on context, info and imageView, so the grid must pass all three
                    // non-null.
                    Glide.with(context!!).asBitmap().load(info!!.url).apply(options)
                        .into(imageView!!)
                }
            }
            // The adapter is set before the data. setImagesData runs only after the type switch
            // has filled imageList.
            itemView.findViewById<NineGridImageView<UserViewInfo>>(R.id.ngl_images).setAdapter(normalAdapter)
            //数据类型
            itemView.findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE
            // "0" (and any other type) leaves imageList empty, so the grid gets no images. "1"
            // fills it from file_list. "2" shows the video cover instead.
            when (item.type) {
                "0" -> {
                }
                "1" -> {
                    //图片
                    val cpList = ArrayList<CircleFile>()
                    // A null file_list gives no images instead of throwing.
                    item.file_list?.let { cpList.addAll(it) }

                    for (file in cpList) {
                        imageList.add((UserViewInfo(file.savepath)))
                    }

                }
                "2" -> {
                    //视频
                    itemView.findViewById<RelativeLayout>(R.id.rl_video).visibility = View.VISIBLE
                    // Only the first file is used. A null or empty file_list throws when the row
                    // is bound.
                    val videoFile = item.file_list!![0]
                    val videoPath = videoFile.savepath
                    // The cover image is loaded from the video's savepath with a fixed query
                    // suffix added.
                    val vUrl = "$videoPath?vframe/jpg/offset/1"
                    Glide.with(itemView.findViewById<ImageView>(R.id.iv_video))
                        .load(vUrl)
                        .into(itemView.findViewById<ImageView>(R.id.iv_video))
                    itemView.findViewById<RelativeLayout>(R.id.rl_video).setOnClickListener {
                        val intent =
                            Intent(itemView.context, VideoPlayerDetailedActivity::class.java)
                        // Reads file_list again when tapped, so the player gets the item's first
                        // savepath at that moment.
                        intent.putExtra("url", item.file_list!![0].savepath)
                        itemView.context.startActivity(intent)
                    }

                }
            }
            itemView.findViewById<NineGridImageView<UserViewInfo>>(R.id.ngl_images).setImagesData(imageList)

        }

    }


    /**
     * Every row uses one layout from the constructor context. It is inflated without attaching,
     * and the RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.activity_feed_item, parent, false)
        return CircleViewHolder(
            view
        )
    }

    /**
     * Matches grid children to list entries by index, so child i must be an ImageView and list
     * must have at least childCount entries, or the cast or the index throws.
     */
    private fun updateImageBounds(imageList: List<UserViewInfo>, rootView: ViewGroup) {
        for (position in 0 until rootView.childCount) {
            val imageView = rootView.getChildAt(position) as ImageView  // 获取对应图片view

            // 获取图片在视图上的绝对区域范围

            val bounds = Rect()
            // Fills bounds with the child's visible area in window coordinates, which the preview
            // then gets through the UserViewInfo.
            imageView.getGlobalVisibleRect(bounds)
            // 重新设置bounds
            imageList[position].bounds = bounds

            imageList[position].url = imageList[position].url
        }
    }

    private val bitmapCache = HashMap<String, Bitmap>()

    /**
     * One shared instance serves every row because it holds no state. It only reports the click
     * and ignores any failure.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false)
            } catch (e: Throwable) {
            }
        }
    }

    // Forwards a tap on the text to the ClickableSpan under the touch point.
    private object TextTouchListener : View.OnTouchListener {
        /**
         * Turns an ACTION_UP point into a text offset: it subtracts the total padding, adds the
         * scroll, finds the line at y and then the offset at x on that line. Example: x 50 with
         * left padding 10 and scrollX 0 gives 40. It returns true for every event, so the
         * TextView's own touch handling never runs.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val action = event.action
            val textView = view as TextView
            val text = textView.text
            if (action == MotionEvent.ACTION_UP && text is SpannableString) {
                var x = event.x
                var y = event.y

                x -= textView.totalPaddingLeft
                y -= textView.totalPaddingTop

                x += textView.scrollX
                y += textView.scrollY

                val layout = textView.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                // Only spans covering the offset are used, and the first one found gets the click.
                // Text that is not a SpannableString, or a tap on no span, just consumes the
                // event.
                val spans = text.getSpans(off, off, ClickableSpan::class.java)
                if (spans.size != 0) {
                    spans[0].onClick(textView)
                    return true
                }
            }
            return true
        }
    }

}
