/*
 * Binds each CircleList item into one list row: author avatar, name and badges, counts, foldable
 * rich text, a photo grid or video thumbnail, friend or delete actions and a like button. convert
 * fills a row on every bind and calls bindMedia for the media area first. The text is split into
 * clickable parts in a posted callback, because line counts only exist after layout. Row actions
 * go to an OnCircleActionListener set through setListener, or start activities directly.
 * animPosition links a like tap to the next bind of that row so the like animation plays once, and
 * a Handler merges bitmap maps into bitmapCache and refreshes the list when it holds expectedCount
 * entries.
 */
package com.elsafen.guangqi.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.obtaren.allgro.plugin.ASMProbeHelp
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.previewlibrary.GPreviewBuilder
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.UserViewInfo
import com.elsafen.guangqi.lovecar.UserPhotoFragment
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.ui.activity.VideoPlayerDetailedActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.openJumpTarget
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import kotlinx.android.synthetic.main.item_circle_main.view.*

class CircleListAdapter3(
    type: String,
    mCircleList: MutableList<CircleList>
) :
    BaseQuickAdapter<CircleList, BaseViewHolder>(2131493160, mCircleList) {
    // Receiver for row actions. The like, delete and add-friend handlers dereference it with !!,
    // so setListener must run before those can be tapped; the whole-row tap does nothing while it
    // is null.
    private var listener: OnCircleActionListener? = null
    // Cache size at which handler refreshes the whole list; it can be read through
    // getExpectedCount.
    private var expectedCount = 0
    // Bitmaps merged in from handler messages; getBitmapCache hands out this same map instance.
    private val bitmapCache = hashMapOf<String, Bitmap>()
    // Layout position whose like icon should animate on its next bind, or -1 for none; a like tap
    // or setAnimPosition sets it, and convert clears it once the animation starts.
    private var animPosition = -1

    // Positions passed to these callbacks are the holder's layoutPosition captured when the row
    // was bound.
    interface OnCircleActionListener {
        fun onLike(circleId: String, position: Int)

        fun onUnlike(circleId: String, position: Int)

        fun onDelete(circleId: String, position: Int)

        fun onAddFriend(memberId: String, position: Int)

        fun onTopicClick(topicId: String)
    }

    // Handler() without a Looper uses the looper of the thread that creates the adapter. Only what
    // == 1 is handled: obj must be a HashMap<String, Bitmap>, which is merged into bitmapCache,
    // and the list refreshes when the size equals expectedCount. Example: with expectedCount 3,
    // messages carrying 2 and then 1 new keys refresh after the second, while a repeated key does
    // not raise the size.
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                bitmapCache.putAll(msg.obj as HashMap<String, Bitmap>)
                if (expectedCount == bitmapCache.size) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun getExpectedCount(): Int {
        return expectedCount
    }

    // Rows are recycled, so most visibilities are set on both branches. layoutPosition is read
    // once here and reused by every click handler and by the like animation check.
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: CircleList) {
        val layoutPosition = holder.layoutPosition
        holder.itemView.apply {
            // Media first: this resets the video area and fills the grid or thumbnail for
            // item.type.
            bindMedia(item, holder, context)
            // Avatar and name both call FriendDetailActivity.start with member_id. The probe call
            // after each action is wrapped so any Throwable from tracking is swallowed and cannot
            // break the click.
            this.rl_img.setOnClickListener {
                FriendDetailActivity.start(context, item.member_id)
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                } catch (e: Throwable) {
                }
            }
            this.tv_name.setOnClickListener {
                FriendDetailActivity.start(context, item.member_id)
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                } catch (e: Throwable) {
                }
            }
            this.iv_high_quality.visibility = if (item.is_good) View.VISIBLE else View.GONE
            this.tv_time.text = item.pubtime
            this.tv_pr.text = item.comment.toString()
            this.tv_sc.text = item.praise.toString()
            this.tv_read_num.text = item.visits_num.toString()
            if (!TextUtils.isEmpty(item.nickname)) {
                // Names longer than 11 characters are cut to 11 plus "...". For example, a
                // 14-character name shows its first 11 characters and then the ellipsis, while an
                // 11-character name is shown whole.
                this.tv_name.text = item.nickname!!.run {
                    if (this.length > 11) this.substring(0, 11) + "..." else this
                }
            } else {
                this.tv_name.text = ""
            }
            // Badge views are only updated when member_info is present.
            if (item.member_info != null) {
                //勋章
                val medalId = when (item.member_info.medal) {
                    // medal values 1 to 4 each pick a drawable for iv_medal; the 0 fallback makes
                    // the medal check below hide it.
                    1 -> 2131624343
                    2 -> 2131624345
                    3 -> 2131624347
                    4 -> 2131624349
                    else -> 0 // 如果 medal 不是 1, 2, 3, 或 4，则返回 0
                }
                // golden_foot_medal values 1, 2 and 3 each pick a drawable for endurance_rank_iv;
                // 0 hides that view.
                val statusId = when (item.member_info.golden_foot_medal) {
                    1 -> 2131231028
                    2 -> 2131231030
                    3 -> 2131231029
                    else -> 0 // 如果 golden_foot_medal 不是 1, 2, 或 3，则返回 0
                }

                if (statusId != 0) {
                    this.endurance_rank_iv.visibility = View.VISIBLE
                    this.endurance_rank_iv.setImageResource(statusId)
                    endurance_rank_iv.setOnClickListener {
                        // The bubble is anchored to endurance_rank_iv and gets the member's
                        // golden_foot_medal value.
                        if (context != null) {
                            showStatusBubble(context, endurance_rank_iv, item.member_info.golden_foot_medal)
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                        } catch (e: Throwable) {
                        }
                    }
                } else {
                    this.endurance_rank_iv.visibility = View.GONE
                }
                // Sales members hide iv_medal here, and the medal check afterwards skips them, so
                // iv_medal stays hidden.
                if (item.member_info.is_sales == 1) {
                    this.iv_medal.visibility = View.GONE
                    this.salesman.visibility = View.VISIBLE
                    this.salesman.setOnClickListener {
                        showBubbleTip(context, salesman)
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                        } catch (e: Throwable) {
                        }
                    }
                } else {
                    this.salesman.visibility = View.GONE
                }
                if (medalId != 0 && item.member_info.is_sales != 1) {
                    this.iv_medal.visibility = View.VISIBLE
                    this.iv_medal.setImageResource(medalId)
                    iv_medal.setOnClickListener {
                        showLevelBubble(context, iv_medal, item.member_info.medal)
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                        } catch (e: Throwable) {
                        }
                    }
                } else {
                    this.iv_medal.visibility = View.GONE
                }
            }


            // Avatar options: RGB_565 decoding at a fixed 47dp square, low priority, no animation,
            // transformed resources cached on disk, and one resource used as both placeholder and
            // error image.
            val options = RequestOptions().apply {
                placeholder(2131624135)
                error(2131624135)
                transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                format(DecodeFormat.PREFER_RGB_565)
                priority(Priority.LOW)
                dontAnimate()
                diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                disallowHardwareConfig()
                override(
                    SizeUtils.dp2px(47f),
                    SizeUtils.dp2px(47f)
                )
            }
            // The half-size thumbnail request can show before the full avatar bitmap arrives.
            Glide.with(context)
                .asBitmap()
                .thumbnail(0.5f)
                .load(item.avatar)
                .apply(options)
                .into(ivAvatar)
            // Hidden on every bind; only non-sales members with user_type "2" turn it back on
            // further down.
            this.iv_renzhen.visibility = View.GONE
            // The shown text is topic + content, and the topic ends in two spaces. idParam, the
            // params name prefixed with a space, is appended only in the unfolded branch below.
            val topic = if (item.topic_title != null) item.topic_title + "  " else ""
            val idParam = if (item.params != null) " " + item.params!!.name else ""
            val content = item.content ?: ""
            this.tv_content.visibility = View.VISIBLE
            // Lifts any line limit left by a previous bind, so the lineCount read below measures
            // the whole text before it decides whether to fold.
            this.tv_content.maxLines = Int.MAX_VALUE
            this.tv_content.text = topic + content
            // Runs after layout, because lineCount and layout are only valid once the TextView has
            // measured this text.
            this.tv_content.post {
                when {
                    // The text view is hidden only when topic, content and the params part are all
                    // empty.
                    topic == "" && idParam == "" && content == "" -> {
                        tv_content.visibility = View.GONE
                    }
                    else -> {
                        tv_content.visibility = View.VISIBLE
                        val text = tv_content.text
                        // 正文在话题之后开始
                        val startIndex = topic.length

                        // Posts longer than five lines are folded unless user_type is "1"; those
                        // always show in full.
                        if (tv_content.lineCount > 5 && item.user_type != "1") {
                            // 隐藏从第五行之后开始的文字
                            val startLineOfLastHalf = tv_content.layout.getLineVisibleEnd(3)
                            val endLineOfLastHalf = tv_content.layout.getLineVisibleEnd(4)
                            val lastHalfEndIndex = if (endLineOfLastHalf - startLineOfLastHalf > 10) {
                                endLineOfLastHalf - 6
                            } else {
                                endLineOfLastHalf
                            }
                            // Folded text is built in three parts. First, the topic opens
                            // NewCircleActiveTopicActivity. Next, the content from just after the
                            // topic up to the cut opens the detail screen. Last, "...全文" opens the
                            // detail screen only when circle_id is not empty. SpanUtils replaces
                            // the TextView's text with this sequence.
                            SpanUtils.with(tv_content)
                                .append(topic)
                                .setForegroundColor(ContextCompat.getColor(context, 2131099805))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        NewCircleActiveTopicActivity.start(
                                            context,
                                            item.topic_id ?: ""
                                        )
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                        } catch (e: Throwable) {
                                        }
                                    }

                                    // Each span sets its own colour here and turns off the default
                                    // link underline.
                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(context, 2131099802)
                                        ds.isUnderlineText = false
                                    }
                                })
                                .append(text.subSequence(startIndex, lastHalfEndIndex))
                                .setForegroundColor(ContextCompat.getColor(context, 2131099810))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        // Passes the position captured at bind time, not a freshly
                                        // queried adapter position.
                                        NewCircleDetail2Activity.startWithPosition(
                                            context,
                                            item.circle_id,
                                            layoutPosition,
                                            item.topic_id ?: ""
                                        )
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                        } catch (e: Throwable) {
                                        }
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(context, 2131099810)
                                        ds.isUnderlineText = false
                                    }
                                })
                                .append("...全文")
                                .setForegroundColor(ContextCompat.getColor(context, 2131099805))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        if (!TextUtils.isEmpty(item.circle_id)) {
                                            NewCircleDetail2Activity.startWithPosition(
                                                context,
                                                item.circle_id,
                                                layoutPosition,
                                                item.topic_id ?: ""
                                            )
                                        }
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                        } catch (e: Throwable) {
                                        }
                                    }


                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(context, 2131099805)
                                        ds.isUnderlineText = false
                                    }
                                })
                                .create()
                        } else {
                            // Short posts, and all posts with user_type "1", cap maxLines to the
                            // measured count. The text is then rebuilt as topic, content and
                            // params name, and each part gets its own click target.
                            tv_content.maxLines = tv_content.lineCount
                            SpanUtils.with(tv_content)
                                .append(topic)
                                .setForegroundColor(ContextCompat.getColor(context, 2131099805))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        NewCircleActiveTopicActivity.start(
                                            context,
                                            item.topic_id ?: ""
                                        )
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                        } catch (e: Throwable) {
                                        }
                                    }


                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(context, 2131099802)
                                        ds.isUnderlineText = false
                                    }

                                })
                                .append(content)
                                .setForegroundColor(ContextCompat.getColor(context, 2131099810))
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        NewCircleDetail2Activity.startWithPosition(
                                            context,
                                            item.circle_id,
                                            layoutPosition,
                                            item.topic_id ?: ""
                                        )
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                        } catch (e: Throwable) {
                                        }
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(context, 2131099810)
                                        ds.isUnderlineText = false
                                    }

                                })
                                .append(idParam)
                                .setForegroundColor(ContextCompat.getColor(context, 2131099805))
                                .setClickSpan(object : ClickableSpan() {
                                    // The params part calls openJumpTarget with the params type,
                                    // url and detail_id. Because of the cast, context must be an
                                    // Activity.
                                    override fun onClick(widget: View) {
                                        item.params?.let {
                                            openJumpTarget(
                                                context as Activity,
                                                it.type,
                                                it.url ?: "",
                                                it.detail_id ?: "",
                                                false
                                            )
                                        }

                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(widget, false)
                                        } catch (e: Throwable) {
                                        }
                                    }


                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(context, 2131099802)
                                        ds.isUnderlineText = false
                                    }
                                })
                                .create()
                        }
                    }
                }
            }
            // friends_relation "1" and "2" hide both actions. "3" shows delete on the viewer's own
            // posts and add-friend for other authors whose user_type is not "1".
            if (item.friends_relation != null) {
                when (item.friends_relation) {
                    "1" -> {
                        this.ll_add_friend.visibility = View.GONE
                        this.ll_cancel.visibility = View.GONE
                    }
                    "2" -> {
                        this.ll_add_friend.visibility = View.GONE
                        this.ll_cancel.visibility = View.GONE
                    }
                    "3" -> {
                        // The viewer's member id is read from Hawk under the key from AppConstants
                        // and compared with the post's author.
                        val currentMemberId = com.orhanobut.hawk.Hawk.get<String>(AppConstants.AppKeys.memberIdKey())
                        //自己
                        if (currentMemberId == item.member_id) {
                            this.ll_add_friend.visibility = View.GONE
                            this.ll_cancel.visibility = View.VISIBLE
                            this.ll_cancel.setOnClickListener {
                                // Delete goes through a confirmation dialog; only its positive
                                // button calls onDelete with the captured position.
                                MaterialDialog(context).apply {
                                    title(2131820635)
                                    negativeButton(2131820668)
                                    positiveButton(2131820578) {
                                        // Delete action performed
                                        listener!!.onDelete(item.circle_id, layoutPosition)
                                    }
                                }.show()

                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        //别人
                        else {
                            //普通用户添加好友
                            if (item.user_type != "1") {
                                this.ll_add_friend.visibility = View.VISIBLE
                                this.ll_cancel.visibility = View.GONE
                                this.ll_add_friend.setOnClickListener {
                                    listener!!.onAddFriend(item.member_id, layoutPosition)
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                                    } catch (e: Throwable) {
                                    }
                                }
                            } else {
                                this.ll_add_friend.visibility = View.GONE
                                this.ll_cancel.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // With a listener set, the row tap reports the topic id and then opens the detail
            // screen itself; with none it does nothing.
            this.all_item.setOnClickListener {
                listener?.run {
                    onTopicClick(item.topic_id ?: "")
                    NewCircleDetail2Activity.startWithPosition(
                        context,
                        item.circle_id,
                        layoutPosition,
                        item.topic_id ?: ""
                    )
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                } catch (e: Throwable) {
                }
            }
            // Sales members get the sales label whatever their user_type. Otherwise "1", "2" and
            // "3" each set a label, and other values leave tv_grade unchanged.
            if (item.member_info != null) {
                if (item.member_info.is_sales == 1) {
                    this.tv_grade.text = "特约店销售顾问"
                } else {
                    when (item.user_type) {
                        "1" -> {
                            this.tv_grade.text = "官方账号"
                        }

                        "2" -> {
                            this.iv_renzhen.visibility = View.VISIBLE
                            this.tv_grade.text = "认证车主"
                        }

                        "3" -> {
                            this.tv_grade.text = "普通用户"
                        }

                        else -> {

                        }
                    }
                }
            }
            // Touches on the text go to SpanTouchListener, which calls the ClickableSpan under an
            // ACTION_UP and consumes every event.
            tv_content.setOnTouchListener(SpanTouchListener)
            // The liked icon animates only on the first bind after a like tap on this row.
            // Matching animPosition resets it to -1, so later binds stay still.
            if (item.praise_status) {
                ivLove.setBackgroundResource(2131624216)
                if (animPosition == layoutPosition) {
                    animPosition = -1
                    ivLove.startAnimation(
                        AnimationUtils.loadAnimation(holder.itemView.context, com.elsafen.guangqi.R.anim.like_scale)
                    )
                }
            } else {
                ivLove.setBackgroundResource(2131624217)
            }
            // Stores this row in animPosition and logs the like event, for both like and unlike.
            // It then calls onUnlike or onLike depending on the current praise_status; a later
            // bind of this position with praise_status true plays the animation.
            llLove.setOnClickListener {
                animPosition = layoutPosition
                EventTracker.trackLike(
                    context, "圈子_热门动态", item.topic_id ?: "", item.topic_title ?: "",
                    "圈子", "", item.circle_id, "", item.nickname, item.member_id
                )
                if (item.praise_status) {
                    listener!!.onUnlike(item.circle_id, layoutPosition)
                } else {
                    listener!!.onLike(item.circle_id, layoutPosition)
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                } catch (e: Throwable) {
                }
            }
        }
    }

    // Fills the media area for data.type: "1" loads file_list into the nine-photo grid, "2" shows
    // a video thumbnail from the first file, and other types leave the grid empty. The video
    // container is hidden first so a row reused from a video item does not keep it.
    fun bindMedia(
        data: CircleList, holder: RecyclerView.ViewHolder,
        context: Context
    ) {
        // photons feeds the grid and infos feeds the full-screen preview, index for index; both
        // are new on every bind.
        val photons = ArrayList<String>()
        photons.clear()
        val infos = ArrayList<UserViewInfo>()
        infos.clear()
        holder.itemView.rl_video.visibility = View.GONE
        when (data.type) {
            "0" -> {
            }
            "1" -> {
                if (data.file_list != null) {

                    // The grid gets each savepath with a fixed query suffix, while the preview
                    // keeps the bare savepath.
                    data.file_list!!.forEachIndexed { _, circle ->
                        infos.add(UserViewInfo(circle.savepath))
                        photons.add(circle.savepath + "?imageView2/0/w/750/q/60")
                    }
                }
            }
            "2" -> {
                holder.itemView.rl_video.visibility = View.VISIBLE
                // Needs a non-empty file_list. The thumbnail URL is the first savepath with a
                // fixed suffix, and a tap opens VideoPlayerDetailedActivity with the bare savepath
                // under the "url" extra.
                val url = data.file_list!![0].savepath + "?vframe/jpg/offset/1"
                Glide.with(holder.itemView.iv_video).load(url).into(holder.itemView.iv_video)
                holder.itemView.rl_video.setOnClickListener {
                    val intent = Intent(context, VideoPlayerDetailedActivity::class.java)

                    intent.putExtra("url", data.file_list!![0].savepath)
                    context.startActivity(intent)
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(it, false)
                    } catch (e: Throwable) {
                    }
                }
            }
        }

        // Set on every bind, so a reused grid always receives this item's list, which is empty for
        // types other than "1".
        holder.itemView.ngl_images.setData(photons)
        holder.itemView.ngl_images.setDelegate(object : BGANinePhotoLayout.Delegate {
            private fun updateImageBounds(urls: List<UserViewInfo>) {
                urls.forEachIndexed { index, userViewInfo ->
                    val iv = ImageView(context)
                    val bounds = Rect()
                    iv.getGlobalVisibleRect(bounds)
                    infos[index].bounds = bounds
                    infos[index].url = infos[index].url
                }
            }

            override fun onClickNinePhotoItem(
                layout: BGANinePhotoLayout?, v: View?, position: Int,
                model: String?, models: MutableList<String>?
            ) {
                updateImageBounds(infos)
                val parent = v?.parent as? ViewGroup
                // Each preview entry takes the on-screen rect of the matching child of the tapped
                // view's parent, or of the tapped view itself when there is one photo.
                infos.forEachIndexed { index, info ->
                    val child = if (infos.size == 1) v else parent?.getChildAt(index)
                    val bounds = Rect()
                    child?.getGlobalVisibleRect(bounds)
                    info.bounds = bounds
                }

                // context must be an Activity for the cast. The preview opens at the tapped
                // position with dot indicators and UserPhotoFragment pages.
                GPreviewBuilder.from(context as Activity)
                    .setData(infos)
                    .setIsScale(true)
                    .setSingleFling(true)
                    .setCurrentIndex(position)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .setUserFragment(UserPhotoFragment::class.java)
                    .start()

            }

            override fun onClickExpand(
                layout: BGANinePhotoLayout?, v: View?, position: Int,
                model: String?, models: MutableList<String>?
            ) {
            }


        })
    }

    fun setListener(listener: OnCircleActionListener) {
        this.listener = listener
    }

    // Marks a position to animate on its next bind, the same way a like tap does.
    fun setAnimPosition(position: Int) {
        animPosition = position
    }

    fun getBitmapCache(): HashMap<String, Bitmap> {
        return bitmapCache
    }

    // Rebinds every row, which reruns convert and the text folding.
    fun refreshData() {
        notifyDataSetChanged()
    }
}
