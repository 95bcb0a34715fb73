/*
 * Binds a list of CircleData posts into item_circle rows of a RecyclerView. Each row shows author
 * details and badges, a rich-text body, an image grid or video cover, and, depending on the
 * adapter-wide auditStatus, a row of audit buttons. onBindViewHolder sets text and visibility
 * directly, then posts a ContentSpanRunnable that rebuilds the body as clickable spans once the
 * TextView has been laid out. bindMedia fills the media area last. Actions that change data (audit
 * pass or fail, self-visible, delete, add friend) go with the row's bind-time position to a
 * CircleActionListener, while navigation taps start activities directly.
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
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.previewlibrary.GPreviewBuilder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleData
import com.elsafen.guangqi.bean.UserViewInfo
import com.elsafen.guangqi.lovecar.UserPhotoFragment
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.ui.activity.VideoPlayerDetailedActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.openJumpTarget
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.utils.showBubbleTip
import java.util.ArrayList
import java.util.HashMap

/**
 * auditStatus is fixed for the adapter's lifetime, so every row takes the same audit branch in
 * onBindViewHolder. context inflates every row and becomes each row's itemView context, so
 * activity casts in ContentSpanRunnable and NinePhotoDelegate require it to be an Activity.
 */
class CircleAdapter(
    private val context: Context,
    private val auditStatus: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectedPosition = -1
    /**
     * Null until setOnActionListener is called. The audit, delete and add-friend click handlers
     * dereference it with !!, so it must be set before any of those buttons can be tapped.
     */
    private var listener: CircleActionListener? = null

    /**
     * Callers replace or mutate this list in place; the adapter keeps no copy, so a change only
     * shows after refresh or another notify call.
     */
    var items: MutableList<CircleData> = ArrayList()
    
    private val bitmapCache = HashMap<String, Bitmap>();

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    

    
    /**
     * Rebinds every visible row, which also posts a fresh ContentSpanRunnable and rebuilds each
     * media grid.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener; the click handlers read adapter.listener at click time, so
     * they use the latest one set.
     */
    fun setOnActionListener(listener: CircleActionListener) {
        this.listener = listener
    }

    /**
     * Every position returns the same constant, so all rows share one layout and one holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return AppConstants.AppKeys.circleItemType
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself; parent is
     * passed only so the layout's own layout params are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_circle, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows are recycled, so most views get an explicit state on each path that touches them. The
     * media grid and body spans are bound last, in bindMedia and in a posted runnable, after all
     * plain fields are set.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        //有无数据
        if (items.size == 0) {
            return
        }

        // Only the first row gets 40dp top padding on the quality badge. Other rows reset it to
        // zero so a view recycled from position 0 drops the extra padding.
        if (position == 0) {
            holder.itemView.findViewById<ImageView>(R.id.iv_high_quality).setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(40f),0,0)
            if (Hawk.get(AppConstants.AppKeys.newCarFlagKey, "0") != "0") {
                val newCarId: String = Hawk.get(AppConstants.AppKeys.newCarIdKey, AppConstants.AppKeys.defaultNewCarId)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_high_quality).setPadding(0, 0,0,0)
        }

        // items[position] is read only after the empty check above, and RecyclerView asks only for
        // positions below getItemCount.
        val data = items[position]
        val pl_name = data.replyData.pl_name
        val reply_name = data.replyData.reply_name
        val content = data.content
        holder.itemView.findViewById<TextView>(R.id.audit_content_tv).text = content

        // TextUtils.isEmpty treats both null and "" as empty, so a missing pl_name shows the fixed
        // fallback label instead of a blank name.
        if (TextUtils.isEmpty(pl_name)){
            holder.itemView.findViewById<TextView>(R.id.comment_tv).text = "某某"
        }else{
            holder.itemView.findViewById<TextView>(R.id.comment_tv).text = pl_name
        }

        // A non-empty reply_name selects the reply label; a null or empty one selects the comment
        // label.
        if (!TextUtils.isEmpty(reply_name)){
            holder.itemView.findViewById<TextView>(R.id.comment_type_tv).text = "回复"
        }else{
            holder.itemView.findViewById<TextView>(R.id.comment_type_tv).text = "评论"
        }


        //审核状态为20时显示审核按钮
        when (auditStatus) {
            "10" -> {
            }
            "20" -> {
                // Only status "20" shows the audit row and wires its three buttons. "30" hides it,
                // and "10", null or any other value leaves the visibility from the layout or from
                // a previous bind.
                holder.itemView.findViewById<LinearLayout>(R.id.audit_status_ll).visibility = View.VISIBLE

                //审核失败按钮
                val drawable = GradientDrawable().apply {
                    // The stroke width is in raw pixels, not dp. A new drawable is built on every
                    // bind, so no two buttons share drawable state.
                    setStroke(1, Color.parseColor("#FF3333"))// 设置边框的宽度(px)和颜色
                    setColor(Color.parseColor("#ffffff"))// 设置背景颜色
                    cornerRadius = 30f // 设置圆角的半径
                }
                // The listener stores the bind-time position. After inserting or removing items,
                // the adapter must be refreshed so the callbacks report current indexes.
                holder.itemView.findViewById<TextView>(R.id.fail_pass_tv).background = drawable

                holder.itemView.findViewById<TextView>(R.id.fail_pass_tv)
                    .setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.red_FF3333))

                //点击事件
                holder.itemView.findViewById<TextView>(R.id.fail_pass_tv)
                    .setOnClickListener(AuditFailClickListener(data, this, position, holder))


                //自己可见按钮
                val drawable_visable = GradientDrawable().apply {
                    setStroke(1, Color.parseColor("#333333"))// 设置边框的宽度(px)和颜色
                    setColor(Color.parseColor("#ffffff"))// 设置背景颜色
                    cornerRadius = 30f // 设置圆角的半径
                }
                holder.itemView.findViewById<TextView>(R.id.self_visible_tv).background = drawable_visable

                holder.itemView.findViewById<TextView>(R.id.self_visible_tv)
                    .setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.black_333333))

                //点击事件
                holder.itemView.findViewById<TextView>(R.id.self_visible_tv)
                    .setOnClickListener(SelfVisibleClickListener(data, this, position, holder))

                //审核通过按钮
                val drawable_pass = GradientDrawable().apply {
                    cornerRadius = 30f // 设置圆角的半径
                    setStroke(1, Color.parseColor("#3EAE20"))// 设置边框的宽度(px)和颜色
                    setColor(Color.parseColor("#ffffff"))// 设置背景颜色
                }
                holder.itemView.findViewById<TextView>(R.id.success_pass_tv).background = drawable_pass

                holder.itemView.findViewById<TextView>(R.id.success_pass_tv)
                    .setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.green_3EAE20))

                //点击事件
                holder.itemView.findViewById<TextView>(R.id.success_pass_tv)
                    .setOnClickListener(AuditPassClickListener(data, this, position, holder))


            }
            "30" -> {
                holder.itemView.findViewById<LinearLayout>(R.id.audit_status_ll).visibility = View.GONE
            }
        }


        // Only the exact string "true" shows the quality badge. Any other value, including null,
        // hides it.
        holder.itemView.findViewById<ImageView>(R.id.iv_high_quality).visibility = if (data.circleInfo.is_good == "true") { View.VISIBLE } else {View.GONE }

        //点击头像，进入车友详情
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_img).setOnClickListener(ImageClickListener(holder.itemView, data))

        //点击用户
        holder.itemView.findViewById<TextView>(R.id.tv_name).setOnClickListener(NameClickListener(holder.itemView, data))


        val info = data.circleInfo
        // pubtime is shown as received, with no formatting.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = info.pubtime

        // Names longer than 11 characters are cut to their first 11 plus "...". For example, a
        // 15-character name shows as 14 characters, while an 11-character name stays whole.
        val nickname: String = if (data.circleInfo.nickname.length > 11) {
            (data.circleInfo.nickname.substring(0, 11) + "...")
        } else {
            (data.circleInfo.nickname)
        }


        // Medal levels 1 to 4 select an icon; any other value gives 0, which hides iv_medal below.
        val medalphoto: Int = when (data.memberInfo.medal) {
            1 -> { R.mipmap.allgrobronze }
            2 -> { R.mipmap.allgrosilver }
            3 -> { R.mipmap.allgrogold }
            4 -> { R.mipmap.allgrodiamond }
            else -> 0
        }

        holder.itemView.findViewById<TextView>(R.id.tv_name).text = nickname ?: ""
        // The medal click listener is only attached when an icon is shown.
        if (medalphoto != 0) {
            holder.itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_medal).setImageResource(medalphoto)
            holder.itemView.findViewById<ImageView>(R.id.iv_medal).setOnClickListener(MedalClickListener(holder.itemView, data))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
        }


        //耐久徽章
        val goldenFootMedal: Int = when (data.memberInfo.golden_foot_medal) {
            // Levels 1 to 3 pick one of three endurance badge drawables; anything else gives 0 and
            // hides the view.
            1 -> { R.drawable.ic_endurance_gold_badge }
            2 -> { R.drawable.ic_endurance_silver_badge }
            3 -> { R.drawable.ic_endurance_bronze_badge }
            else -> 0
        }

        if (goldenFootMedal != 0) {
            holder.itemView.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(goldenFootMedal)
            holder.itemView.findViewById<ImageView>(R.id.endurance_rank_iv).setOnClickListener(EnduranceRankClickListener(holder.itemView, data))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
        }

        //经销商顾问
        if ( data.memberInfo.is_sales == 1) {
            // This runs after the medal binding, so a sales member's medal stays hidden even when
            // a medal level was set above.
            holder.itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.salesman).setOnClickListener(SalesmanClickListener(holder.itemView))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.salesman).visibility = View.GONE
        }


        //引入开源Glide第三方库
        val options: RequestOptions = RequestOptions()
            .placeholder(R.mipmap.user_img)
            .error(R.mipmap.user_img)
            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
            .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.LOW)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .disallowHardwareConfig()
            .override(SizeUtils.dp2px(47f), SizeUtils.dp2px(47f))

        //加载头像
        Glide.with(holder.itemView.context!!)
            .asBitmap()
            .thumbnail(0.5f)
            .load(data.circleInfo.avatar)
            .apply(options)
            .into(holder.itemView.findViewById<ImageView>(R.id.ivAvatar)!!)


        //官方认证车主
        holder.itemView.findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
        // data.list being null makes the subject null, which matches no branch, so neither
        // button's visibility is changed. Relations "1" and "2" hide both buttons. Only "3"
        // decides between delete, nothing and add-friend.
        when (data.list?.friends_relation) {
            "1" -> {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE
            }
            "2" -> {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE
            }
            "3" -> {
                //自己的动态显示删除按钮，其他非官方账号显示加好友按钮
                val myMemberid = Hawk.get<String>(AppConstants.AppKeys.memberIdKey)
                // Hawk.get without a default can return null. A null id never equals
                // data.member_id, so the row falls through to the official-account or add-friend
                // branch.
                if (myMemberid == data.member_id) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_cancel).setOnClickListener(DeleteDialogListener(holder.itemView, data, this, position, holder))
                } else if (data.memberInfo.user_type == 1) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.GONE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_add_friend).visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_cancel).visibility = View.GONE

                    // 点击手势动作
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_add_friend)
                        .setOnClickListener(AddFriendClickListener(data, this, position, holder))
                }
            }
        }




        //prams话题拼接
        val pre: String = if (data.circleInfo.topic_title == null) {
            ""
        } else {
            // pre is the topic title followed by two spaces and center is a space followed by
            // params.name. A null title or null params leaves them empty.
            data.circleInfo.topic_title + "  "
        }
        val center: String = if (data.params == null) {
            ""
        } else {
            " " + data.params!!.name
        }

        // tail is never null here because of the elvis fallback, even though its declared type is
        // nullable.
        val tail: String? = data.circleInfo.content ?: ""

        holder.itemView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_content).maxLines = Int.MAX_VALUE
        // Only tail is set, with unlimited lines, so the TextView lays out the bare body. The
        // ContentSpanRunnable posted next reads lineCount after that layout and then replaces the
        // text with spans.
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = tail
        //排版完成后按行数拼接话题、正文和参数
        holder.itemView.findViewById<TextView>(R.id.tv_content).post(ContentSpanRunnable(holder.itemView, pre, center, tail, data, this, position, holder))

        //经销商顾问
        if ( data.memberInfo.is_sales == 1) {
            // Sales status takes precedence over user_type for the grade label. user_type "2" also
            // shows iv_renzhen, which was hidden for every row earlier in this bind.
            holder.itemView.findViewById<TextView>(R.id.tv_grade).text = "特约店销售顾问"
        } else {
            when (data.memberInfo.user_type.toString()) {
                "1" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_grade).text = "官方账号"
                }
                "2" -> {
                    holder.itemView.findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_grade).text = "认证车主"
                }
                "3" -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_grade).text = "普通用户"
                }
            }
        }


        // One shared touch listener object serves every row. It holds no per-row state and reads
        // everything from the touched view.
        holder.itemView.findViewById<TextView>(R.id.tv_content).setOnTouchListener(ContentTouchListener)


        // Media is bound last and gets the holder's own context, which is the adapter's context
        // used for inflation.
        bindMedia(data, holder, holder.itemView.context)
    }


    /**
     * Reports a fail decision for the bound post. data.id and topic_id are converted to Int at
     * click time, so topic_id must be non-null and a decimal integer.
     */
    internal class AuditFailClickListener(
        private val data: CircleData,
        private val adapter: CircleAdapter,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.listener!!.onAuditFail(data.id.toInt(), data.topic_id!!.toInt(), position)
        }
    }

    /**
     * Same conversion and preconditions as AuditFailClickListener, but forwards to onSelfVisible.
     */
    internal class SelfVisibleClickListener(
        private val data: CircleData,
        private val adapter: CircleAdapter,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.listener!!.onSelfVisible(data.id.toInt(), data.topic_id!!.toInt(), position)
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric topic_id, rather
     * than the NullPointerException that !! raises in the two sibling listeners.
     */
    internal class AuditPassClickListener(
        private val data: CircleData,
        private val adapter: CircleAdapter,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.listener!!.onAuditPass(data.id.toInt(), Integer.parseInt(data.topic_id), position)
        }
    }



    /**
     * Shows a confirm dialog. Only the positive button forwards circle_id and the bind-time
     * position to onDelete; the negative button just dismisses the dialog.
     */
    internal class DeleteDialogListener(
        private val itemView: View,
        private val data: CircleData,
        private val adapter: CircleAdapter,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            MaterialDialog(itemView.context).show {
                title(R.string.comment_delete1)
                negativeButton(R.string.comment_delete3)
                positiveButton(R.string.comment_delete2)
                positiveButton {
                    adapter.listener!!.onDelete(data.circle_id, position)
                }

            }
        }
    }

    /**
     * Forwards the raw member_id string without conversion, unlike the audit listeners.
     */
    internal class AddFriendClickListener(
        private val data: CircleData,
        private val adapter: CircleAdapter,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.listener!!.onAddFriend(data.member_id, position)
        }
    }

    /**
     * Runs after the body TextView has laid out the plain tail text, so lineCount and layout
     * reflect the body alone. It then replaces the text with colored, clickable pieces built
     * through SpanUtils.
     */
    internal class ContentSpanRunnable(
        private val itemView: View,
        private val pre: String,
        private val center: String,
        private val tail: String?,
        private val data: CircleData,
        private val adapter: CircleAdapter,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder
    ) : Runnable {
        /**
         * When pre, center and tail are all empty the body view is hidden. Otherwise a body longer
         * than five lines is truncated unless the author's user_type is 1; official accounts
         * always get the full text.
         */
        override fun run() {
            //文本超过5行就展示全文
            if (pre == "" && center == "" && tail == "") {
                itemView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            } else {
                val t = itemView.findViewById<TextView>(R.id.tv_content).text
                itemView.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                val preLen = pre.length
                Log.e("tv_content.lineCount", itemView.findViewById<TextView>(R.id.tv_content).lineCount.toString())
                if (itemView.findViewById<TextView>(R.id.tv_content).lineCount > 5 && data.memberInfo.user_type != 1) {
                    // start and end are the visible end offsets of the fourth and fifth lines. If
                    // the fifth line holds more than 10 characters, 6 are cut to leave room for
                    // the suffix. For example, start=120 and end=150 gives 30 > 10, so the kept
                    // text is t[0, 144); start=120 and end=128 keeps t[0, 128).
                    val start = itemView.findViewById<TextView>(R.id.tv_content).layout.getLineVisibleEnd(3)
                    val end = itemView.findViewById<TextView>(R.id.tv_content).layout.getLineVisibleEnd(4)
                    val spanStr: CharSequence = t.subSequence(0, if ((end - start) > 10) end - 6 else end)
                    // The truncated form is pre, then the cut body, then a "...全文" link. center is
                    // not appended here; the topic opens the topic page, and both the body and the
                    // link open the post detail.
                    SpanUtils.with(itemView.findViewById<TextView>(R.id.tv_content))
                        .append(pre).setForegroundColor(ContextCompat.getColor(itemView.context, R.color.blue_4173A1))
                        .setClickSpan(object : ClickableSpan() {
                            // A null topic_id is passed on as an empty string.
                            override fun onClick(widget: View) {
                                NewCircleActiveTopicActivity.start(
                                    itemView.context,
                                    data.topic_id ?: ""
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(itemView.context, R.color.black)// 设置文本颜色
                                ds.isUnderlineText = false // 去除超链接的下划线
                            }
                        })
                        .append(spanStr)
                        .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.black_333333))
                        .setClickSpan(object : ClickableSpan() {
                            // The detail screen receives circle_id, this row's bind-time position
                            // and the topic id.
                            override fun onClick(widget: View) {
                                //动态详情
                                NewCircleDetail2Activity.startWithPosition(
                                    itemView.context,
                                    data.circle_id,
                                    position,data.topic_id ?: ""
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(itemView.context, R.color.black_333333)// 设置文本颜色
                                ds.isUnderlineText = false // 去除超链接的下划线
                            }
                        })
                        .append("...全文")
                        .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.blue_4173A1))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                //动态详情
                                NewCircleDetail2Activity.startWithPosition(
                                    itemView.context,
                                    data.circle_id,
                                    position,data.topic_id ?: ""
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(itemView.context, R.color.blue_4173A1)// 设置文本颜色
                                ds.isUnderlineText = false // 去除超链接的下划线
                            }
                        })
                        .create()
                } else {
                    // maxLines is pinned to the line count measured for the bare tail before the
                    // longer span text is set.
                    itemView.findViewById<TextView>(R.id.tv_content).maxLines = itemView.findViewById<TextView>(R.id.tv_content).lineCount
                    // The full form is pre, then tail, then center, each with its own click
                    // target: the topic page, the post detail, and the params jump.
                    SpanUtils.with(itemView.findViewById<TextView>(R.id.tv_content))
                        .append(pre).setForegroundColor(ContextCompat.getColor(itemView.context, R.color.blue_4173A1))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                NewCircleActiveTopicActivity.start(
                                    itemView.context,
                                    data.topic_id ?: ""
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(itemView.context, R.color.black)// 设置文本颜色
                                ds.isUnderlineText = false // 去除超链接的下划线
                            }
                        })
                        .append(tail ?: "")
                        .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.black_333333))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                //动态详情
                                NewCircleDetail2Activity.startWithPosition(
                                    itemView.context,
                                    data.circle_id,
                                    position,data.topic_id ?: ""
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(itemView.context, R.color.black_333333)// 设置文本颜色
                                ds.isUnderlineText = false // 去除超链接的下划线
                            }
                        })
                        .append(center)
                        .setForegroundColor(ContextCompat.getColor(itemView.context, R.color.blue_4173A1))
                        .setClickSpan(object : ClickableSpan() {
                            // The params jump only fires when params is non-null. It casts the
                            // row's context to Activity, so the adapter must be built with an
                            // Activity context.
                            override fun onClick(widget: View) {
                                if (data.params != null) {
                                    openJumpTarget(itemView.context as Activity,
                                        data.params!!.type,
                                        data.params!!.url ?: "",
                                        data.params!!.detail_id ?: "",
                                        false
                                    )
                                }

                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(itemView.context, R.color.black)// 设置文本颜色
                                ds.isUnderlineText = false // 去除超链接的下划线
                            }
                        })
                        .create()
                }
            }
        }
    }

    /**
     * Dispatches taps to ClickableSpans by hand instead of relying on a movement method. It always
     * returns true, so the TextView's own touch handling never runs for any event.
     */
    internal object ContentTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            val widget = v as TextView
            val text = widget.text
            // Acts only on ACTION_UP and only when the current text is a SpannableString; other
            // events and text types are consumed without effect.
            if (text is SpannableString && action == MotionEvent.ACTION_UP) {
                var x = event.x
                var y = event.y
                // The touch point is shifted from view coordinates into layout coordinates:
                // padding is subtracted and scroll is added before the line and character offset
                // are looked up.
                x -= widget.totalPaddingLeft.toFloat()
                y -= widget.totalPaddingTop.toFloat()
                x += widget.scrollX.toFloat()
                y += widget.scrollY.toFloat()
                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)
                val spans =
                    text.getSpans(off, off, ClickableSpan::class.java)
                // When spans overlap at the offset, only the first returned span is invoked.
                if (spans.isNotEmpty()) {
                    spans[0].onClick(widget)
                }
            }
            return true
        }
    }

    /**
     * Avatar taps open the member detail page for the post's author.
     */
    internal class ImageClickListener(
        private val itemView: View,
        private val data: CircleData
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            //呼叫车友详情
            FriendDetailActivity.start(itemView.context, data.member_id)
        }
    }

    /**
     * Name taps go to the same member detail page as avatar taps.
     */
    internal class NameClickListener(
        private val itemView: View,
        private val data: CircleData
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            //呼叫车友详情
            FriendDetailActivity.start(itemView.context, data.member_id)
        }
    }

    /**
     * Anchors the level bubble to this row's medal icon and passes the numeric medal level.
     */
    internal class MedalClickListener(
        private val itemView: View,
        private val data: CircleData
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            showLevelBubble(itemView.context, itemView.findViewById<ImageView>(R.id.iv_medal), data.memberInfo.medal)
        }
    }

    /**
     * Shows the endurance bubble anchored to the badge, passing the golden_foot_medal level.
     */
    internal class EnduranceRankClickListener(
        private val itemView: View,
        private val data: CircleData
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            itemView.context?.let {
                showStatusBubble(
                    itemView.context,
                    itemView.findViewById<ImageView>(R.id.endurance_rank_iv),
                    data.memberInfo.golden_foot_medal
                )
            }
        }
    }

    /**
     * Shows a fixed tip bubble anchored to the sales icon; the tip does not depend on row data.
     */
    internal class SalesmanClickListener(
        private val itemView: View
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            showBubbleTip(itemView.context, itemView.findViewById<ImageView>(R.id.salesman))
        }
    }

    /**
     * viewInfos holds original image URLs in the same order as the thumbnail URLs given to the
     * grid, so a tapped grid position indexes the matching original.
     */
    internal class NinePhotoDelegate(
        private val viewInfos: ArrayList<UserViewInfo>,
        private val context: Context
    ) : BGANinePhotoLayout.Delegate {
        /**
         * First every entry's bounds are reset, then the tapped entry gets the thumbnail's
         * on-screen rectangle so the preview starts from it. The preview opens at the tapped index
         * with dot indicators.
         */
        override fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout, view: View, position: Int, model: String, models: List<String>) {
            prepareForGPreview(viewInfos)
            val tappedRect = Rect()
            view.getGlobalVisibleRect(tappedRect)
            viewInfos[position].bounds = tappedRect
            GPreviewBuilder.from(context as Activity)
                .setData(viewInfos)
                .setIsScale(true)
                .setSingleFling(true)
                .setCurrentIndex(position)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setUserFragment(UserPhotoFragment::class.java)
                .start()
        }

        /**
         * Expand taps are ignored; only single-item taps open the preview.
         */
        override fun onClickExpand(ninePhotoLayout: BGANinePhotoLayout, view: View, position: Int, model: String, models: List<String>) {
            // Do nothing
        }

        /**
         * Each entry's bounds are overwritten with the visible rect of a newly created ImageView
         * that is not in any window, replacing bounds left from an earlier tap.
         */
        private fun prepareForGPreview(list: List<UserViewInfo>) {
            for ((i, info) in list.withIndex()) {
                val iv = ImageView(context)
                val bounds = Rect()
                iv.getGlobalVisibleRect(bounds)
                list[i].bounds = bounds
                list[i].url = list[i].url
            }
        }
    }

    /**
     * Builds fresh URL lists on every call and always hides the video area first, so a recycled
     * row shows a video cover only when this post is type "2".
     */
    fun bindMedia(data: CircleData, holder: RecyclerView.ViewHolder, context: Context) {
        val urls = ArrayList<String>()
        urls.clear()

        val viewInfoList = ArrayList<UserViewInfo>()
        viewInfoList.clear()

        holder.itemView.findViewById<RelativeLayout>(R.id.rl_video).visibility = View.GONE

        // Type "0" and unknown types add no URLs, so the grid is cleared below.
        when (data.circleInfo.type) {

            //无任何内容
            "0" -> {}

            //图片
            "1" -> {
                // 图片优化：列表使用缩略图，点击预览时使用原图
                val os = data.circleInfo.file_list
                if (data.circleInfo.type == "1" && os != null) {
                    // Each file adds its original savepath for the preview and a thumbnail URL for
                    // the grid, keeping both lists index-aligned.
                    os.forEach { f ->
                        // 点击大图放大查看：保存原图URL
                        viewInfoList.add(UserViewInfo(f.savepath))
                        // 列表中使用缩略图：宽度限制为750px，质量60%
                        urls.add(f.savepath + "?imageView2/0/w/750/q/60")
                    }
                }
            }

            //视频
            "2" -> {
                // A video post requires file_list to be non-null with at least one entry; the
                // cover URL is the first file's savepath plus a fixed query suffix.
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_video).visibility = View.VISIBLE
                val url = data.circleInfo.file_list!![0].savepath + "?vframe/jpg/offset/1"
                Glide.with(holder.itemView.findViewById<ImageView>(R.id.iv_video)).load(url).into(holder.itemView.findViewById<ImageView>(R.id.iv_video))
                // Tapping the cover starts the player activity with the first file's original
                // savepath in the "url" extra.
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_video).setOnClickListener{
                    val intent = Intent(context,
                        VideoPlayerDetailedActivity::class.java)
                    intent.putExtra("url", data.circleInfo.file_list!![0].savepath)
                    context.startActivity(intent)
                }
            }

        }
        // setData runs even when urls is empty, so video and text-only posts clear images left by
        // a recycled row.
        holder.itemView.findViewById<BGANinePhotoLayout>(R.id.ngl_images).setData(urls)
        holder.itemView.findViewById<BGANinePhotoLayout>(R.id.ngl_images).setDelegate(NinePhotoDelegate(viewInfoList, context))
    }

    /**
     * Implemented by the screen that owns the adapter. pos is always the bind-time adapter
     * position. The audit callbacks receive ids parsed to Int, while delete and add-friend receive
     * raw strings.
     */
    interface CircleActionListener {
        fun onAuditPass(circleId: Int, topicId: Int, pos: Int)
        fun onAuditFail(circleId: Int, topicId: Int, pos: Int)
        fun onSelfVisible(circleId: Int, topicId: Int, pos: Int)
        fun onDelete(circleId: String, pos: Int)
        fun onAddFriend(memberId: String, pos: Int)
    }
}
