/*
 * Shows a list of CircleNewsList notices in a RecyclerView and adds one footer row after the last
 * notice. setItems replaces the backing list and redraws every row. getItemViewType and
 * getItemCount reserve the last position for the footer, and onCreateViewHolder picks one of two
 * layouts by that type. onBindViewHolder fills a notice row from member_info, type, comment,
 * createtime and circle_info, and fixes each view's visibility. The private listeners keep the
 * adapter and the bound position, and read adapter.items again when tapped.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleNewsList
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.utils.AppConstants.AppKeys
import com.elsafen.guangqi.utils.loadAvatarImage
import com.elsafen.guangqi.utils.loadImage
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import java.text.SimpleDateFormat

/**
 * The context passed in here is used only to inflate rows. Binding and the click handlers use each
 * item view's own context.
 */
class CircleNewsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the footer's callback. It must be set through setOnHistoryClickListener before the
     * footer is tapped, because HistoryClickListener reads it with !!.
     */
    private var listener: OnHistoryClickListener? = null

    /**
     * The list given to setItems is kept as it is, without a copy. Both the adapter and the click
     * listeners read it by index.
     */
    private var items: List<CircleNewsList> = mutableListOf()

    fun getItems() = items

    /**
     * notifyDataSetChanged rebinds every row, footer included. This also replaces the position
     * that each listener captured with a position in the new list.
     */
    fun setItems(items: List<CircleNewsList>) {
        this.items = items

        notifyDataSetChanged()
    }

    fun setOnHistoryClickListener(listener: OnHistoryClickListener) {
        this.listener = listener
    }

    /**
     * The footer type goes to position items.size, which is 0 when the list is empty. For 3 items,
     * positions 0 to 2 are notices and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size == 0) {
            return AppKeys.viewTypeMore()
        } else {
            return if (position == items.size) AppKeys.viewTypeMore() else AppKeys.viewTypeNews()
        }
    }

    /**
     * The count is always one more than the number of items, so the footer is still shown when the
     * list is empty.
     */
    override fun getItemCount(): Int {
        return items.size.plus(1)
    }

    /**
     * Rows are recycled, so each branch below sets the visibility of every view it depends on,
     * rather than trusting what the layout started with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == items.size) {
            holder.itemView.findViewById<TextView>(R.id.tv_history).run {
                setOnClickListener(HistoryClickListener(holder.itemView, this@CircleNewsAdapter))
            }
        } else {
            // With an empty list, the only position is 0, which equals items.size and is handled
            // as the footer above. This check only guards that case.
            if (items.size == 0) {return}
            val mContext = holder.itemView.context
            // The last notice hides its bottom separator with INVISIBLE, so the row height stays
            // the same.
            if (position == (items.size - 1)) {
                holder.itemView.findViewById<View>(R.id.view).visibility = View.INVISIBLE
            } else {
                holder.itemView.findViewById<View>(R.id.view).visibility = View.VISIBLE
            }
            //头像
            items[position].member_info.avatar?.let {
                // If the avatar is null, the default avatar URL from AppKeys is loaded instead.
                loadAvatarImage(mContext, it, holder.itemView.findViewById(R.id.iv_people))
            } ?: loadAvatarImage(mContext, AppKeys.defaultAvatarUrl(), holder.itemView.findViewById(R.id.iv_people))
            //昵称最长11位
            val nickName =
                if(items[position].member_info.nickname.length >11)items[position].member_info.nickname.substring(0,11)+"..." else items[position].member_info.nickname
            // nickName keeps at most 11 characters. A 14-character nickname becomes its first 11
            // characters followed by "...".
            holder.itemView.findViewById<TextView>(R.id.tv_name).run {
                text = nickName
            }
            //徽章等级
            val medalLevel = items[position].member_info.medal
            // Medal values 1 to 4 map to four fixed drawable resource ints. Any other value gives
            // 0, which hides iv_medal below.
            val levels = when {
                medalLevel == 1 -> {
                    2131624343
                }
                medalLevel == 2 -> {
                    2131624345
                }
                medalLevel == 3 -> {
                    2131624347
                }
                medalLevel == 4 -> {
                    2131624349
                }
                else -> 0
            }
            // The avatar and the name both open the same friend page for the item's pro_member_id.
            holder.itemView.findViewById<ImageView>(R.id.iv_people).setOnClickListener(
                AvatarClickListener(
                    holder.itemView,
                    this@CircleNewsAdapter,
                    position
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tv_name).setOnClickListener(
                NicknameClickListener(
                    holder.itemView,
                    this@CircleNewsAdapter,
                    position
                )
            )
            //徽章
            if (levels != 0) {
                holder.itemView.findViewById<ImageView>(R.id.iv_medal).run {
                    visibility = View.VISIBLE
                    setImageResource(levels)
                    setOnClickListener(
                        MedalClickListener(
                            holder.itemView,
                            this@CircleNewsAdapter,
                            position
                        )
                    )
                }
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
            }
            //耐力等级
            val enduranceLevel = items[position].member_info.golden_foot_medal
            // golden_foot_medal values 1 to 3 map to three fixed drawable ints. Any other value
            // gives 0 and hides endurance_rank_iv.
            val endurance = when {
                enduranceLevel == 1 -> {
                    2131231028
                }
                enduranceLevel == 2 -> {
                    2131231030
                }
                enduranceLevel == 3 -> {
                    2131231029
                }
                else -> 0
            }
            //耐力勋章
            if (endurance != 0) {
                holder.itemView.findViewById<ImageView>(R.id.endurance_rank_iv).run {
                    visibility = View.VISIBLE
                    setImageResource(endurance)
                    setOnClickListener(
                        EnduranceMedalClickListener(
                            holder.itemView,
                            this@CircleNewsAdapter,
                            position
                        )
                    )
                }
            }else{
                holder.itemView.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
            }
            //业务员
            if (items[position].member_info.is_sales== 1){
                // This runs after the medal block, so a salesman row hides iv_medal even when a
                // medal level was just made visible.
                holder.itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.salesman).setOnClickListener(
                    SalesmanClickListener(
                        holder.itemView
                    )
                )
            }else{
                holder.itemView.findViewById<ImageView>(R.id.salesman).visibility = View.GONE
            }
            // The iv_renzheng badge follows the boolean is_vehicle directly.
            if(items[position].member_info.is_vehicle)holder.itemView.findViewById<ImageView>(R.id.iv_renzheng).visibility = View.VISIBLE else holder.itemView.findViewById<ImageView>(R.id.iv_renzheng).visibility = View.GONE
            // The type chooses which content views show. A type not listed below leaves them as
            // the recycled row had them. After this, tv_time shows createtime times 1000, read as
            // milliseconds. For example, 1600000000 becomes 1600000000000 before it is formatted
            // as yyyy-MM-dd HH:mm:ss.
            val type = items[position].type
            //消息类型
            when(type){
                "praise" ->{
                    // For a plain praise, only the ll_good block and its icon show. No comment
                    // text is shown.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_good).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_good_comment).visibility  = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_good).visibility  = View.VISIBLE
                }
                "circle_comment_praise" ->{
                    // For a comment praise, the icon shows together with the praised comment text
                    // in tv_good_comment.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_good).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_good).visibility  = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_good_comment).run {
                        visibility  = View.VISIBLE
                        text = items[position].comment
                    }
                }
                "circle_reply","comment" ->{
                    // Replies and comments show their text in tv_content and hide the whole
                    // ll_good block.
                    holder.itemView.findViewById<TextView>(R.id.tv_content).run {
                        visibility = View.VISIBLE
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_good).visibility = View.GONE
                        text = items[position].comment
                    }
                }
            }
            //设置评论时间
            holder.itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.millis2String(items[position].createtime*1000, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).toString()
            //圈子已被删除
            if(items[position].circle_info.circle_id == null){
                // When circle_id is null, tapping the row only shows a toast, and the title,
                // picture and video views are all hidden.
                holder.itemView.findViewById<ConstraintLayout>(R.id.all_item).setOnClickListener(DeletedNewsClickListener(holder.itemView))
                holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.iv_content).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.iv_video_img).visibility = View.GONE

            }else{
                // circle_info.type chooses the preview: "0" shows the content text, "1" shows the
                // first file as an image, and any other value shows a frame of the first file with
                // iv_video_img also visible.
                val iv_content = holder.itemView.findViewById<ImageView>(R.id.iv_content)
                when(items[position].circle_info.type){
                    "0"->{
                        holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                        iv_content.visibility = View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.iv_video_img).visibility = View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tv_title).text = items[position].circle_info.content
                    }
                    "1"->{
                        holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                        iv_content.visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.iv_video_img).visibility = View.GONE
                        // Only the first entry of file_list is loaded. If file_list is null, the
                        // image view keeps whatever it showed before.
                        items[position].circle_info.file_list?.let {
                            loadImage(mContext, it[0].savepath, iv_content)
                        }
                    }
                    else->{
                        holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                        iv_content.visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.iv_video_img).visibility = View.VISIBLE
                        items[position].circle_info.file_list?.let {
                            // The savepath has "?vframe/jpg/offset/1" appended before loading, so
                            // iv_content gets an image URL instead of the raw file path.
                            val savepath = it[0].savepath+"?vframe/jpg/offset/1"
                            loadImage(mContext, savepath, iv_content)
                        }
                    }
                }
                // The whole-row listener is set only when circle_id is present, so
                // NewsItemClickListener can unwrap it with !!.
                holder.itemView.findViewById<ConstraintLayout>(R.id.all_item).setOnClickListener(NewsItemClickListener(holder.itemView,this,position))
            }

        }
    }

    /**
     * The viewType comes from getItemViewType, so only the footer gets item_circle_news_more.
     * Every other type inflates item_circle_news.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        //item布局不同,创建的viewholder不同
        if (viewType == AppKeys.viewTypeMore()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_news_more, parent, false)
            return MoreViewHolder(view)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_circle_news, parent, false)
            return CircleNewsViewHolder(view)
        }

    }


    /**
     * Both holders are empty. Binding looks up views with findViewById on each bind.
     */
    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    class CircleNewsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {}
    /**
     * Implemented outside this class. It receives the footer's tv_history TextView when that view
     * is tapped.
     */
    interface OnHistoryClickListener{
        fun onHistoryClick(tvHistory: TextView)
    }
    /**
     * Looks up tv_history again in the stored item view and passes it to the adapter's listener at
     * click time.
     */
    private class HistoryClickListener(private val itemView: View,private val adapter: CircleNewsAdapter): View.OnClickListener{
        override fun onClick(v: View) {
            val tvHistory = itemView.findViewById<TextView>(R.id.tv_history)
            adapter.listener!!.onHistoryClick(tvHistory)

        }
    }
    /**
     * Reads items[position] only when tapped, so it opens the member at that index in the current
     * list.
     */
    private class AvatarClickListener(private val itemView: View,private val adapter: CircleNewsAdapter,private val position: Int): View.OnClickListener{
        override fun onClick(v: View) {
            val mContext = itemView.context
            FriendDetailActivity.start(mContext,adapter.items[position].pro_member_id)

        }
    }
    private class NicknameClickListener(private val itemView: View,private val adapter: CircleNewsAdapter,private val position: Int): View.OnClickListener{
        override fun onClick(v: View) {
            val mContext = itemView.context
            FriendDetailActivity.start(mContext,adapter.items[position].pro_member_id)

        }
    }
    /**
     * Passes the medal value read at click time to showLevelBubble, anchored on iv_medal.
     */
    private class MedalClickListener(private val itemView: View,private val adapter: CircleNewsAdapter,private val position: Int): View.OnClickListener{
        override fun onClick(v: View) {
            val mContext = itemView.context
            itemView.findViewById<ImageView>(R.id.iv_medal).let {
                showLevelBubble(mContext, it, adapter.items[position].member_info.medal)
            }
        }
    }
    /**
     * Passes golden_foot_medal to showStatusBubble, anchored on endurance_rank_iv, only when the
     * item view has a context.
     */
    private class EnduranceMedalClickListener(private val itemView: View,private val adapter: CircleNewsAdapter,private val position: Int): View.OnClickListener{
        override fun onClick(v: View) {
            val mContext = itemView.context
            if(mContext != null){
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).let {
                    showStatusBubble(mContext, it,adapter.items[position].member_info.golden_foot_medal)
                }
            }
        }
    }
    /**
     * A "praise" notice opens the circle with start. Every other type opens startNews with the
     * circle id, the member nickname, a target comment id and the notice's own comment_id.
     */
    private class NewsItemClickListener(private val itemView: View,private val adapter: CircleNewsAdapter,private val position: Int): View.OnClickListener{
        override fun onClick(v: View) {
            val newInfo = adapter.items[position]
            if (newInfo.type == "praise") {
                NewCircleDetail2Activity.start(itemView.context, newInfo.circle_info.circle_id!!)

            } else {
                // The target is pid unless pid is null or "0", in which case it is comment_id. For
                // example, pid "0" with comment_id "57" passes "57" twice.
                NewCircleDetail2Activity.startNews(
                    itemView.context,
                    newInfo.circle_info.circle_id!!,
                    true,
                    newInfo.member_info.nickname,
                    if (newInfo.pid == null || newInfo.pid == "0") newInfo.comment_id else newInfo.pid!!,
                    newInfo.comment_id
                )
            }

        }
    }
    /**
     * Shows a bubble anchored on the salesman icon. It needs no item data, so it stores no
     * position.
     */
    private class SalesmanClickListener(private val itemView: View):View.OnClickListener{
        override fun onClick(v: View) {
            val mContext= itemView.context
            itemView.findViewById<ImageView>(R.id.salesman).let {
                showBubbleTip(mContext, it)
            }
        }
    }
    /**
     * Attached only to rows whose circle_id is null. It shows a short toast and opens nothing.
     */
    private class DeletedNewsClickListener(private val itemView: View):View.OnClickListener{
        override fun onClick(v: View) {
            val mContext= itemView.context
            Toast.makeText(mContext,"该条圈子已被删除",Toast.LENGTH_SHORT).show()
        }
    }
}
