/*
 * Binds each CircleList post into a feed row and forwards every user action to a host-supplied
 * CircleActionListener. convert resets and sets visibility, labels, badges, avatar, counters and
 * click handlers for one row, taking one of three branches chosen by the displayMode string given
 * at construction. The host must call setListener before any row can be clicked, because the
 * handlers dereference the listener with !!. Post text is first set as plain text, then rebuilt
 * after layout by ExpandTextRunnable (posted through applyTextSpans) into clickable spans, and
 * LinkTouchListener sends taps on those spans to their onClick. animatedPosition links a praise
 * click to the next rebind of that row, so the like animation plays once after the host refreshes
 * the item.
 */
package com.elsafen.guangqi.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.app.Activity
import androidx.core.content.ContextCompat
import com.orhanobut.hawk.Hawk
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.openJumpTarget
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showToasts
import com.bumptech.glide.request.RequestOptions
import com.afollestad.materialdialogs.MaterialDialog
import java.util.HashMap

/**
 * displayMode selects the "10", "20" or "30" branch in convert. Any other value, including null,
 * skips the mode-specific block, so only the shared header, badge, avatar, friend and praise parts
 * are bound.
 */
class CircleListAdapter(circleList: MutableList<CircleList>, private val displayMode: String?) :
    BaseQuickAdapter<CircleList, BaseViewHolder>(2131493162, circleList) {

    /**
     * This is the same list object handed to BaseQuickAdapter, and convert reads items from it by
     * position rather than using the item argument. The private setter lets outside code change
     * the list's contents but not replace the list.
     */
    var circleList: MutableList<CircleList> = circleList
        private set

    /**
     * 点赞动画效果的位置
     */
    private var animatedPosition: Int = -1

    /**
     * Every callback gets the adapter position of the tapped row, so the host can update that
     * CircleList entry and refresh the row. Whether a moderation action is set or cancelled is
     * decided in convert from the item's current flags.
     */
    interface CircleActionListener {
        /**
         * 添加好友
         */
        fun addFriend(user_id: String, position: Int)

        /**
         * Called only after the confirm dialog opened by CancelFriendClickListener is accepted. It
         * receives the item's circle_id as a string.
         */
        fun quitCircle(circle_id: String, position: Int)

        /**
         * 拒绝话题
         */
        fun rejectTopic(circleId: Int, topicId: Int, position: Int)

        /**
         * 通过话题
         */
        fun approveTopic(circleId: Int, topicId: Int, position: Int)

        /**
         * For the moderation callbacks, the caller parses circle_id with toInt() and topic_id with
         * !!.toInt(). A non-numeric id or a null topic id throws in the click handler before the
         * callback is reached.
         */
        fun setTop(circleId: Int, topicId: Int, position: Int)
        fun cancelTop(circleId: Int, topicId: Int, position: Int)
        fun setGood(circleId: Int, topicId: Int, position: Int)
        fun setSelfVisible(circleId: Int, topicId: Int, position: Int)
        fun cancelGood(circleId: Int, topicId: Int, position: Int)

        /**
         * 点赞
         */
        fun praise(circle_id: String, position: Int)

        /**
         * 取消点赞
         */
        fun cancelPraise(circle_id: String, position: Int)
    }

    private var bitmapCache = HashMap<String, Bitmap>()

    /**
     * Stays null until setListener is called. Every click handler that reaches it uses !!, so any
     * such tap before registration throws.
     */
    private var listener: CircleActionListener? = null
    /**
     * Binding proceeds in this order: first-row header, text, mode branch, shared moderation
     * handlers, badges, avatar, friend buttons, item click, span scheduling, grade label and
     * praise. Views from recycled rows keep their old state, so most views are explicitly shown or
     * hidden on both sides of each condition.
     */
    override fun convert(helper: BaseViewHolder, item: CircleList) {

        val view = helper.itemView

        // The same position is used to look up the data and is passed to every callback. It is
        // captured when the row is bound, so a handler keeps the position the row had at bind
        // time.
        val pos = helper.layoutPosition

        // With an empty list nothing is bound, and the recycled view keeps whatever it last
        // showed.
        if (circleList.size != 0) {
            // Only the first row shows tv_act and pushes the high-quality badge down by 40dp. All
            // other rows undo both and also hide ll_circle_new, so a holder reused from row 0 does
            // not carry that header into another position.
            if (pos == 0) {
                view.findViewById<TextView>(R.id.tv_act).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_high_quality).setPadding(
                    0, SizeUtils.dp2px(40f), 0,
                    0
                )
            } else {
                view.findViewById<LinearLayout>(R.id.ll_circle_new).visibility = View.GONE
                view.findViewById<ImageView>(R.id.iv_high_quality).setPadding(0, 0, 0, 0)
                view.findViewById<TextView>(R.id.tv_act).visibility = View.GONE
            }

            val data = circleList[pos]

            val canShow = data.canExamine //是否能审核话题
            // Two spaces are added after the topic title so that the topic and the content are
            // separated in the text. ExpandTextRunnable uses topic.length as the offset where
            // content starts; for a title "Trip", topic is "Trip  " and content begins at index 6.
            val topic = if (data.topic_title == null) {
                ""
            } else {
                data.topic_title + "  "
            }

            // params gets a leading space but is left out of the initial text. Only the short-text
            // branch of ExpandTextRunnable appends it, as its own clickable span.
            val params = if (data.params == null) {
                ""
            } else {
                " " + data.params!!.name
            }
            val content = if (data.content == null) {
                ""
            } else {
                data.content!!
            }
            val tvContent = view.findViewById<TextView>(R.id.tv_content)

            // maxLines is reset to unlimited because the short-text branch of ExpandTextRunnable
            // caps it at the measured line count. Without this reset, a recycled view would
            // measure new text against the previous row's cap.
            tvContent.maxLines = Int.MAX_VALUE
            // This plain text exists only so the TextView can lay it out. ExpandTextRunnable reads
            // its lineCount and layout, then replaces it with span text.
            tvContent.text = topic+content
            when (displayMode) {
                "10" -> {
                    // Members who have joined (isJoin "1") always get the photo grid and content.
                    // Otherwise access decides: "1" hides the grid and shows the topic and content
                    // in show_content_rl instead of tv_content, while "2" and "3" bind like a
                    // joined member. Any other access value leaves those views as the last bind
                    // set them.
                    when (data.isJoin) {
                        "1" -> {
                            view.findViewById<BGANinePhotoLayout>(R.id.ngl_images).visibility = View.VISIBLE
                            view.findViewById<RelativeLayout>(R.id.show_content_rl).visibility = View.GONE
                            val tvContent = view.findViewById<TextView>(R.id.tv_content)
                            tvContent.visibility = View.VISIBLE
                            bindMedia(data, helper, context)
                        }
                        else -> {
                            when (data.access) {
                                "1" -> {
                                    view.findViewById<BGANinePhotoLayout>(R.id.ngl_images).visibility = View.GONE
                                    view.findViewById<RelativeLayout>(R.id.show_content_rl).visibility = View.VISIBLE
                                    view.findViewById<TextView>(R.id.title_content_tv).apply {
                                        text = topic
                                    }
                                    view.findViewById<TextView>(R.id.permissions_content_tv).apply {
                                        text = content
                                    }
                                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                                    tvContent.visibility = View.GONE
                                }
                                "2" -> {
                                    view.findViewById<BGANinePhotoLayout>(R.id.ngl_images).visibility = View.VISIBLE
                                    view.findViewById<RelativeLayout>(R.id.show_content_rl).visibility = View.GONE
                                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                                    tvContent.visibility = View.VISIBLE
                                    bindMedia(data, helper, context)
                                }
                                "3" -> {
                                    view.findViewById<BGANinePhotoLayout>(R.id.ngl_images).visibility = View.VISIBLE
                                    view.findViewById<RelativeLayout>(R.id.show_content_rl).visibility = View.GONE
                                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                                    tvContent.visibility = View.VISIBLE
                                    bindMedia(data, helper, context)
                                }
                            }
                        }
                    }
                    // In this mode, look_all_tv only ever shows the join-first toast, whatever the
                    // item's join or access state.
                    view.findViewById<TextView>(R.id.look_all_tv).setOnClickListener { v: View ->
                        context.showToasts("请先加入该话题哦~")
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                        } catch (e: Throwable) {
                        }
                    }

                    // The moderation bar qulity_ll appears only when the audit flag stored in Hawk
                    // is 1 (it defaults to 0 when absent) and the item's canExamine is also 1.
                    val canExamine = Hawk.get(AppConstants.AppKeys.auditPermissionKey(), 0)

                    if (canExamine != null && canExamine == 1) {
                        val memberInfo = data.member_info
                        if (canShow == 1) {
                            view.findViewById<LinearLayout>(R.id.qulity_ll).visibility = View.VISIBLE
                        } else {
                            view.findViewById<LinearLayout>(R.id.qulity_ll).visibility = View.GONE
                        }
                    } else {
                        view.findViewById<LinearLayout>(R.id.qulity_ll).visibility = View.GONE
                    }
                    view.findViewById<LinearLayout>(R.id.audit_status_ll).visibility = View.GONE

                    //话题置顶状态
                    if (data.top.equals("true")) {
                        view.findViewById<ImageView>(R.id.topic_top_iv).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.qulity_top_tv).text = "取消置顶"
                    } else {
                        val topToplien = view.findViewById<TextView>(R.id.qulity_top_tv)
                        if (data.front_top.equals("1")) {
                            topToplien.text = "置顶审核中"
                        } else {
                            topToplien.text = "置顶"
                        }

                        view.findViewById<ImageView>(R.id.topic_top_iv).visibility = View.GONE
                    }

                    //加优质话题
                    val addQulity = view.findViewById<TextView>(R.id.qulity_add_tv)

                    // Same three-state labelling as the top button: is_good shows the cancel
                    // label, otherwise front_good "1" shows the pending label and any other value
                    // shows the add label.
                    if (data.is_good) {
                        addQulity.text = "取消加优质"
                    } else {
                        if (data.front_good.equals("1")) {
                            addQulity.text = "加优质审核中"
                        } else {
                            addQulity.text = "加优质"
                        }
                    }
                }

                "20" -> {
                    // Mode "20" hides the moderation bar and shows the audit row with reject,
                    // self-visible and approve buttons. Each button forwards to the matching
                    // listener method with the parsed circle and topic ids.
                    view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.qulity_ll).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.audit_status_ll).visibility =
                        View.VISIBLE

                    // A new GradientDrawable is built for each button on every bind, with a 1px
                    // stroke, a white fill and a 30px corner radius. Sharing one instance across
                    // buttons would also share its mutable stroke color.
                    val failDrawable = GradientDrawable()
                    failDrawable.setStroke(1, Color.parseColor("#FF3333")) //设置边框粗细和颜色
                    failDrawable.setColor(Color.parseColor("#ffffff")) //设置内部填充颜色
                    failDrawable.setCornerRadius(30f) //设置圆角半径
                    view.findViewById<TextView>(R.id.fail_pass_tv).setBackgroundDrawable(failDrawable)
                    view.findViewById<TextView>(R.id.fail_pass_tv)
                        .setTextColor(ContextCompat.getColor(context, 2131099840))
                    view.findViewById<TextView>(R.id.fail_pass_tv)
                        .setOnClickListener { v: View ->
                            listener!!.rejectTopic(data.circle_id.toInt(), data.topic_id!!.toInt(), pos)
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                            } catch (e: Throwable) {
                            }
                        }

                    val selfVisibleDrawable = GradientDrawable()
                    selfVisibleDrawable.setStroke(1, Color.parseColor("#333333")) //设置边框粗细和颜色
                    selfVisibleDrawable.setColor(Color.parseColor("#ffffff")) //设置内部填充颜色
                    selfVisibleDrawable.setCornerRadius(30f) //设置圆角半径
                    view.findViewById<TextView>(R.id.self_visible_tv).setBackgroundDrawable(selfVisibleDrawable)
                    view.findViewById<TextView>(R.id.self_visible_tv)
                        .setTextColor(ContextCompat.getColor(context, 2131099810))
                    view.findViewById<TextView>(R.id.self_visible_tv)
                        .setOnClickListener { v: View ->
                            listener!!.setSelfVisible(data.circle_id.toInt(), data.topic_id!!.toInt(), pos)
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                            } catch (e: Throwable) {
                            }
                        }

                    val passDrawable = GradientDrawable()
                    passDrawable.setCornerRadius(30f) //设置圆角半径
                    passDrawable.setStroke(1, Color.parseColor("#3EAE20")) //设置边框粗细和颜色
                    passDrawable.setColor(Color.parseColor("#ffffff")) //设置内部填充颜色
                    view.findViewById<TextView>(R.id.success_pass_tv).setBackgroundDrawable(passDrawable)
                    view.findViewById<TextView>(R.id.success_pass_tv)
                        .setTextColor(ContextCompat.getColor(context, 2131099813))
                    view.findViewById<TextView>(R.id.success_pass_tv)
                        .setOnClickListener { v: View ->
                            listener!!.approveTopic(data.circle_id.toInt(), data.topic_id!!.toInt(), pos)
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                            } catch (e: Throwable) {
                            }
                        }

                    bindMedia(data, helper, context)
                }
                "30" -> {
                    // Mode "30" shows the photo grid and content, and hides both the moderation
                    // bar and the audit row.
                    view.findViewById<BGANinePhotoLayout>(R.id.ngl_images).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.qulity_ll).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.audit_status_ll).visibility =
                        View.GONE

                    bindMedia(data, helper, context)
                }
            }

            //话题置顶
            view.findViewById<TextView>(R.id.qulity_top_tv).setOnClickListener { v: View ->
                if (data.top.equals("true")) {
                    listener!!.cancelTop(data.circle_id.toInt(), data.topic_id!!.toInt(), pos)
                } else {
                    if (!data.front_top.equals("1")) {
                        listener!!.setTop(data.circle_id.toInt(), data.topic_id!!.toInt(), pos)
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
            }

            //设置优质话题
            view.findViewById<TextView>(R.id.qulity_add_tv).setOnClickListener { v: View ->
                if (data.is_good) {
                    listener!!.cancelGood(data.circle_id.toInt(), data.topic_id!!.toInt(), pos)
                } else {
                    if (!data.front_good.equals("1")) {
                        listener!!.setGood(data.circle_id.toInt(), data.topic_id!!.toInt(), pos)
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
            }

            val ivHighQuality = view.findViewById<ImageView>(R.id.iv_high_quality)
            ivHighQuality.visibility = if (data.is_good) View.VISIBLE else View.GONE

            // Both the avatar container and the name open FriendDetailActivity for the post
            // author's member_id.
            view.findViewById<RelativeLayout>(R.id.rl_img).setOnClickListener { v ->
                FriendDetailActivity.start(context, data.member_id)
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
            }
            view.findViewById<TextView>(R.id.tv_name).setOnClickListener { v ->
                FriendDetailActivity.start(context, data.member_id)
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
            }

            view.findViewById<TextView>(R.id.tv_time).text = data.pubtime
            view.findViewById<TextView>(R.id.tv_pr).text = data.comment.toString()

            // A negative praise count is shown as "0". The count is never adjusted locally after a
            // praise click; it changes only when the host updates the item and rebinds.
            if (data.praise < 0) {
                view.findViewById<TextView>(R.id.tv_sc).text = "0"
            } else {
                view.findViewById<TextView>(R.id.tv_sc).text = data.praise.toString()
            }

            view.findViewById<TextView>(R.id.tv_read_num).text = data.visits_num.toString()

            var img: Int = 0

            //设置徽章类型
            var medalImg: Int = 0
            // Nicknames longer than 11 characters are cut to their first 11 plus "...". A
            // 14-character name therefore shows 11 characters and the ellipsis, while an
            // 11-character name shows unchanged.
            var nickName = if (data.nickname.length > 11) {
                data.nickname.substring(0, 11) + "..."
            } else {
                data.nickname
            }

            // Medal levels 1 to 4 each map to their own drawable. Any other value leaves img at 0,
            // which hides iv_medal below.
            when (data.member_info.medal) {
                1 -> {
                    img = 2131624343
                }
                2 -> {
                    img = 2131624345
                }
                3 -> {
                    img = 2131624347
                }
                4 -> {
                    img = 2131624349
                }
            }

            val memberName = view.findViewById<TextView>(R.id.tv_name)

            memberName.text = nickName ?: ""

            // When shown, tapping the medal opens a level bubble anchored on the icon for the
            // member's medal value.
            if (img != 0) {
                view.findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_medal).setImageResource(img)
                view.findViewById<ImageView>(R.id.iv_medal).setOnClickListener { v ->
                    showLevelBubble(
                        context,
                        view.findViewById<ImageView>(R.id.iv_medal),
                        data.member_info.medal
                    )
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                    } catch (e: Throwable) {
                    }
                }
            } else {
                view.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
            }

            // golden_foot_medal values 1 to 3 pick a rank drawable; any other value leaves
            // medalImg at 0 and hides endurance_rank_iv.
            when (data.member_info.golden_foot_medal) {
                1 -> {
                    medalImg = 2131231028
                }
                2 -> {
                    medalImg = 2131231030
                }
                3 -> {
                    medalImg = 2131231029
                }
            }

            if (medalImg != 0) {
                view.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(medalImg)
                view.findViewById<ImageView>(R.id.endurance_rank_iv).setOnClickListener { v ->
                    if (context != null) {
                        showStatusBubble(
                            context,
                            view.findViewById<ImageView>(R.id.endurance_rank_iv),
                            data.member_info.golden_foot_medal
                        )
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                    } catch (e: Throwable) {
                    }
                }
            } else {
                view.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
            }

            //处理销售显示
            if (data.member_info.is_sales == 1) {
                view.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                view.findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.salesman).setOnClickListener { v ->
                    showBubbleTip(
                        context,
                        view.findViewById<ImageView>(R.id.salesman)
                    )
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                    } catch (e: Throwable) {
                    }
                }

            } else {
                view.findViewById<ImageView>(R.id.salesman).visibility = View.GONE
            }

            // The avatar request uses a 47dp square override, RGB_565 decoding, low priority and
            // no crossfade. The disk cache keeps the transformed resource, hardware bitmaps are
            // disabled, and the same drawable serves as placeholder and error image.
            val options = RequestOptions()
                .placeholder(2131624135)
                .error(2131624135)
                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.LOW)
                .dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).disallowHardwareConfig()
                .override(SizeUtils.dp2px(47f), SizeUtils.dp2px(47f))

            // thumbnail(0.5f) loads a half-size version of the same request first, which the
            // full-size bitmap then replaces.
            Glide.with(context).asBitmap().thumbnail(0.5f).load(data.avatar).apply(options)
                .into(view.findViewById<ImageView>(R.id.ivAvatar))

            val state = data.friends_relation

            // iv_renzhen is hidden for every row here and shown again only in the grade block for
            // user_type "2", so recycled rows do not keep a stale badge.
            view.findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
            // friends_relation "1" and "2" hide both friend buttons. For "3", the author's own
            // posts (member_id equal to the id stored in Hawk) show ll_cancel, which opens the
            // quit confirmation. Other users' posts show add-friend unless the author's user_type
            // is "1". Any other relation value leaves both buttons as the previous bind set them.
            when (state) {
                "1" -> {
                    view.findViewById<LinearLayout>(R.id.ll_add_friend).setVisibility(
                        View.GONE
                    )
                    view.findViewById<LinearLayout>(R.id.ll_cancel).setVisibility(
                        View.GONE
                    )
                }
                "2" -> {
                    view.findViewById<LinearLayout>(R.id.ll_add_friend).setVisibility(
                        View.GONE
                    )
                    view.findViewById<LinearLayout>(R.id.ll_cancel).setVisibility(
                        View.GONE
                    )
                }
                "3" -> {
                    val self: String? = Hawk.get(AppConstants.AppKeys.memberIdKey())
                    if (self == data.member_id) {
                        view.findViewById<LinearLayout>(R.id.ll_add_friend).setVisibility(
                            View.GONE
                        )
                        view.findViewById<LinearLayout>(R.id.ll_cancel).setVisibility(
                            View.VISIBLE
                        )
                        view.findViewById<LinearLayout>(R.id.ll_cancel).setOnClickListener(
                            CancelFriendClickListener(
                            data, pos
                        ))
                    } else {
                        if (data.user_type != "1") {
                            view.findViewById<LinearLayout>(R.id.ll_add_friend).setVisibility(
                                View.VISIBLE
                            )
                            view.findViewById<LinearLayout>(R.id.ll_cancel).setVisibility(
                                View.GONE
                            )
                            view.findViewById<LinearLayout>(R.id.ll_add_friend).setOnClickListener {
                                listener!!.addFriend(data.member_id, pos)
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                                } catch (e: Throwable) {
                                }
                            }
                        } else {
                            view.findViewById<LinearLayout>(R.id.ll_add_friend).setVisibility(
                                View.GONE
                            )
                            view.findViewById<LinearLayout>(R.id.ll_cancel).setVisibility(
                                View.GONE
                            )
                        }

                    }

                }

            }

            //帖子item
            view.findViewById<RelativeLayout>(R.id.all_item).setOnClickListener { v ->
                val joinState = data.isJoin.equals("1")

                // A row click opens the detail screen, at this position, for joined members and
                // for access "2" or "3". For access "1" it only shows the join-first toast, and
                // other access values do nothing except report the click.
                if (joinState) {
                    NewCircleDetail2Activity.startWithPosition(
                        context,
                        data.circle_id, pos,
                        data.topic_id ?: ""
                    )
                } else {
                    when (data.access) {
                        "1" -> {
                            context.showToasts("请先加入该话题哦~")
                        }
                        "2" -> {
                            NewCircleDetail2Activity.startWithPosition(
                                context,
                                data.circle_id, pos,
                                data.topic_id ?: ""
                            )
                        }
                        "3" -> {
                            NewCircleDetail2Activity.startWithPosition(
                                context,
                                data.circle_id, pos,
                                data.topic_id ?: ""
                            )
                        }
                    }
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
            }

            // 分show开文本
            applyTextSpans(view, topic,params,content, data, pos)
            // The sales flag takes priority over user_type for the grade label. user_type values
            // outside "1" to "3" leave tv_grade with the previous bind's text.
            if (data.member_info.is_sales == 1) {
                view.findViewById<TextView>(R.id.tv_grade).text = "特约店销售顾问"
            } else {
                when (data.user_type) {
                    "1" -> {
                        view.findViewById<TextView>(R.id.tv_grade).text = "官方账号"
                    }
                    "2" -> {
                        view.findViewById<ImageView>(R.id.iv_renzhen).setVisibility(View.VISIBLE)
                        view.findViewById<TextView>(R.id.tv_grade).text = "认证车主"
                    }
                    "3" -> {
                        view.findViewById<TextView>(R.id.tv_grade).text = "普通用户"
                    }
                }

            }

            //由触摸事件分发ClickableSpan的点击
            view.findViewById<TextView>(R.id.tv_content).setOnTouchListener(LinkTouchListener)

            // praise_status picks the filled or unfilled heart background. The scale animation
            // plays only when this position matches animatedPosition, and the value is cleared at
            // once so a later rebind does not replay it.
            if (data.praise_status) {
                view.findViewById<ImageView>(R.id.ivLove)
                    .setBackgroundResource(2131624216)
                if (animatedPosition == pos) {
                    animatedPosition = -1
                    view.findViewById<ImageView>(R.id.ivLove)
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                com.elsafen.guangqi.R.anim.like_scale
                            )
                        )
                }
            } else {
                view.findViewById<ImageView>(R.id.ivLove)
                    .setBackgroundResource(2131624217)
            }

            // animatedPosition is set before the listener is called, so the rebind the host
            // triggers after praising sees the match. The like event is tracked on both praise and
            // cancel, and the call chosen follows the item's current praise_status.
            view.findViewById<LinearLayout>(R.id.llLove).setOnClickListener { v ->
                setAnimatedPosition(pos)
                //圈子_热门动态 话题点击；点赞
                EventTracker.trackLike(
                    context,
                    "圈子_热门动态",
                    data.topic_id ?: "",
                    data.topic_title ?: "",
                    "圈子",
                    "",
                    data.circle_id,
                    "",
                    data.nickname,
                    data.member_id
                )

                if (data.praise_status) {
                    listener!!.cancelPraise(data.circle_id, pos)
                } else {
                    listener!!.praise(data.circle_id, pos)
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false)
                } catch (e: Throwable) {
                }
            }

        }

    }

    //定义点击状态的listener
    private object LinkTouchListener : View.OnTouchListener {
        /**
         * Maps the touch to a character offset in the text and calls the first ClickableSpan found
         * there. It returns true for every event, including non-UP ones and plain text, so all
         * touches on tv_content are consumed here.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {

            val action: Int = event.action
            val textView = v as TextView
            // Only ACTION_UP triggers a span. DOWN and MOVE are consumed without effect, so a drag
            // that ends on a span still counts as a tap on it.
            if (action == MotionEvent.ACTION_UP) {

                val text: CharSequence = textView.text

                // Span lookup runs only when the text is a SpannableString; any other text type is
                // ignored.
                if (text is SpannableString) {

                    // Touch coordinates are converted into layout space by subtracting the padding
                    // and adding the scroll. For example, x = 100 with totalPaddingLeft = 16 and
                    // scrollX = 0 gives 84.
                    var x: Float = event.x
                    var y: Float = event.y
                    //获取点击事件的x,y坐标
                    x -= textView.totalPaddingLeft
                    y -= textView.totalPaddingTop
                    //减去textview的内边距
                    x += textView.scrollX
                    y += textView.scrollY
                    //加上滑动距离

                    val layout = textView.layout
                    val line: Int = layout.getLineForVertical(y.toInt())
                    val off: Int = layout.getOffsetForHorizontal(line, x)
                    // An empty array means the tap fell on text without a span. When spans overlap
                    // at that offset, only the first one returned is called.
                    val ds: Array<ClickableSpan> =text.getSpans(off, off, ClickableSpan::class.java)
                    if (ds.isNotEmpty()) {
                        val clickableSpan = ds[0]
                        //调用clickableSpan的onClick方法
                        clickableSpan.onClick(textView)
                    }
                }
            }
            return true
        }
    }

    /**
     * This is an inner class so it can reach the adapter's context and listener. The click is
     * reported when the dialog opens, and quitCircle runs only from the positive button.
     */
    private inner class CancelFriendClickListener(
        private val data: CircleList,
        private val pos: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            MaterialDialog(context).show() {
                title(2131820635)
                negativeButton(2131820668)
                positiveButton(2131820578)
                positiveButton {
                    listener!!.quitCircle(data.circle_id, pos)
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false)
            } catch (e: Throwable) {
            }

        }
    }

    /**
     * The span rebuild is posted to the TextView so it runs after the plain text set in convert
     * has been laid out. Before layout, lineCount and layout are not yet valid for that text.
     */
    private fun applyTextSpans(
        itemView: View,
        topic: String,
        params: String,
        content: String,
        data: CircleList,
        position : Int
    ) {
        itemView.findViewById<TextView>(R.id.tv_content).apply {
            post (ExpandTextRunnable(itemView, topic, params, content, data, position))
        }
    }

        // 分show开文本 - 在TextView完成布局后处理
    private class ExpandTextRunnable(
        private val itemView: View,
        private val topic: String,
        private val params: String,
        private val content: String,
        private val data: CircleList,
        private val position: Int
    ) : Runnable {

        /**
         * If topic, params and content are all empty, tv_content is hidden. Otherwise, text longer
         * than 5 lines from a non-official author (user_type not "1") is truncated, and everything
         * else is shown in full.
         */
        override fun run() {
            if (topic == "" && params == "" && content == "") {
                itemView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            } else {
                val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                // text is the plain topic+content string set in convert. Skipping topic.length
                // characters gives the start of the content part.
                val text = tvContent.text
                val length = topic.length

                Log.e("tv_content.lineCount", tvContent.lineCount.toString())

                if (tvContent.lineCount > 5 && data.user_type != "1") {

                    // end7RowCharLen is the visible end offset of line index 3, and end8RowCharLen
                    // that of line index 4. So the kept text runs through the fifth laid-out line.
                    val end7RowCharLen = itemView.findViewById<TextView>(R.id.tv_content).layout
                        .getLineVisibleEnd(3)

                    val end8RowCharLen = itemView.findViewById<TextView>(R.id.tv_content).layout
                        .getLineVisibleEnd(4)

                    // The TextView's text is replaced with three spans: the topic, which opens the
                    // topic screen; the kept body, which opens the detail screen; and the expand
                    // marker, which also opens the detail screen. params is not shown in this
                    // branch.
                    SpanUtils.with(
                        itemView.findViewById<TextView>(R.id.tv_content)
                    )
                        .append(topic)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                2131099805
                            )
                        )
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                //添加事件
                                NewCircleActiveTopicActivity.start(
                                    itemView.context,
                                    data.topic_id ?: ""
                                )
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(tv, false)
                                } catch (e: Throwable) {
                                }
                            }

                            // updateDrawState sets the span's own color and removes the default
                            // ClickableSpan underline.
                            override fun updateDrawState(ds: TextPaint) {
                                //去下划线
                                ds.color = ContextCompat.getColor(
                                    itemView.context,
                                    2131099802
                                )
                                ds.isUnderlineText = false
                            }
                        }).append(
                            text.subSequence(
                                length,
                                if (end8RowCharLen - end7RowCharLen > 10) end8RowCharLen - 6 else end8RowCharLen
                            )
                        )
                        .setForegroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                2131099810
                            )
                        ).setClickSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                //添加事件
                                NewCircleDetail2Activity.startWithPosition(
                                    itemView.context,
                                    data.circle_id,
                                    position,
                                    data.topic_id ?: ""
                                )
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(tv, false)
                                } catch (e: Throwable) {
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                //去下划线
                                ds.color = ContextCompat.getColor(
                                    itemView.context,
                                    2131099810
                                )
                                ds.isUnderlineText = false
                            }
                        }).append("...全文")
                        .setForegroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                2131099805
                            )
                        )
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                //添加事件
                                NewCircleDetail2Activity.startWithPosition(
                                    itemView.context,
                                    data.circle_id,
                                    position,
                                    data.topic_id ?: ""
                                )
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(tv, false)
                                } catch (e: Throwable) {
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                //去下划线
                                ds.color = ContextCompat.getColor(
                                    itemView.context,
                                    2131099805
                                )
                                ds.isUnderlineText = false
                            }
                        }).create()

                } else {
                    // maxLines is capped at the line count measured for the plain text. The next
                    // convert resets it to Int.MAX_VALUE before measuring again.
                    itemView.findViewById<TextView>(R.id.tv_content)
                        .setMaxLines(tvContent.lineCount)

                    // The full text is rebuilt as topic, content and params spans. Here params is
                    // appended as its own span, unlike in the truncated branch.
                    SpanUtils.with(
                        itemView.findViewById<TextView>(R.id.tv_content)
                    )
                        .append(topic)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                2131099805
                            )
                        )
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                NewCircleActiveTopicActivity.start(
                                    itemView.context,
                                    data.topic_id ?: ""
                                )
                                //添加事件
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(tv, false)
                                } catch (e: Throwable) {
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                //去下划线
                                ds.color = ContextCompat.getColor(
                                    itemView.context,
                                    2131099802
                                )
                                ds.isUnderlineText = false
                            }
                        }).append(content)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                2131099810
                            )
                        ).setClickSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                //添加事件
                                NewCircleDetail2Activity.startWithPosition(
                                    itemView.context,
                                    data.circle_id,
                                    position,
                                    data.topic_id ?: ""
                                )

                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(tv, false)
                                } catch (e: Throwable) {
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                //去下划线
                                ds.color = ContextCompat.getColor(
                                    itemView.context,
                                    2131099810
                                )
                                ds.isUnderlineText = false
                            }
                        })
                        .append(params)
                        .setForegroundColor(ContextCompat.getColor(itemView.context, 2131099805))
                        .setClickSpan(object : ClickableSpan() {
                            // The params span acts only when data.params is non-null at tap time.
                            // It casts the item view's context to Activity, so the list must be
                            // hosted directly in an Activity context.
                            override fun onClick(tv: View) {
                                if (data.params != null) {
                                    openJumpTarget(
                                        itemView.context as Activity, data.params!!.type,
                                        data.params!!.url ?: "", data.params!!.detail_id ?: "", false
                                    )
                                }

                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(tv, false)
                                } catch (e: Throwable) {
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                //去下划线
                                ds.color = ContextCompat.getColor(
                                    itemView.context,
                                    2131099802
                                )
                                ds.isUnderlineText = false
                            }
                        }).create()

                }

            }
        }
    }

    /**
     * Rebinds every visible row. Hosts call this after updating an item, which is also what lets a
     * pending animatedPosition play.
     */
    fun refresh() {
        this.notifyDataSetChanged()
    }

    /**
     * Called by the praise click before the listener. Hosts can also call it to make a row animate
     * on its next bind.
     */
    fun setAnimatedPosition(position: Int) {
        animatedPosition = position
    }

    /**
     * Must be called before any row click that reaches the listener. Each call replaces the
     * previous listener.
     */
    fun setListener(listener: CircleActionListener) {
        this.listener = listener
    }
}
