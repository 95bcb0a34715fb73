/*
 * Shows a list of friend members in a RecyclerView, one row per entry of members, using the
 * member_item layout. setMembers swaps in a new list and redraws every row. onBindViewHolder fills
 * the name and avatar, and sets a same-group divider from the next entry's init. It then shows or
 * hides up to three badge icons from member_info, and each visible badge opens a tip bubble when
 * tapped. Tapping the row opens the friend detail screen for that member_id.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.FriendMeMember
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble

/**
 * The context passed in is used only to inflate rows; binding code uses each row's own
 * itemView.context instead.
 */
class FriendMemberAdapter(private val context: Context) :
        RecyclerView.Adapter<FriendMemberAdapter.ItemViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setMembers is called, and only setMembers can
     * replace it.
     */
    var members: List<FriendMeMember> = ArrayList()
        // Keeps the private setter from clashing with setMembers on the JVM
        @JvmName("assignMembers") private set

    /**
     * Rows are recycled, so every badge branch sets visibility explicitly; otherwise a row would
     * keep icons from the member it showed before.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tv_name).text = members[i].name
        // The divider is hidden when the next member's init differs, so it appears only between
        // members of the same group. The last row has no next member, so its divider is hidden.
        if (i+1 <= members.size-1) {
            if (members[i + 1].init != members[i].init) {
                itemView.findViewById<View>(R.id.view).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.view).visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<View>(R.id.view).visibility = View.GONE
        }
        // The avatar URL and target ImageView go to the app's ImageLoader, which works from the
        // row's context.
        ImageLoader.loadImage(itemView.context, members[i].avatar,
                itemView.findViewById(R.id.ivAvatar))
        // The listener reads members[i] when tapped, not when bound, so it uses whatever list is
        // current at that moment.
        itemView.findViewById<View>(R.id.ll_item).setOnClickListener {
            FriendDetailActivity.start(itemView.context,
                    members[i].member_id)
        }
//        勋章
        when (members[i].member_info.medal) {
            // Medal values 1 to 4 each pick their own image, and a tap passes the raw value to
            // showLevelBubble; any other value, for example 0, falls to else and hides the icon.
            1 -> {
                itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_medal).setImageResource(R.mipmap.xyzh)
                itemView.findViewById<ImageView>(R.id.iv_medal)
                        .setOnClickListener {
                            showLevelBubble(itemView.context, itemView.findViewById(R.id.iv_medal), members[i].member_info.medal)
                        }
            }
            2 -> {
                itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_medal).setImageResource(R.mipmap.frzh)
                itemView.findViewById<ImageView>(R.id.iv_medal)
                        .setOnClickListener {
                            showLevelBubble(itemView.context, itemView.findViewById(R.id.iv_medal), members[i].member_info.medal)
                        }

            }
            3 -> {
                itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_medal).setImageResource(R.mipmap.shzh)
                itemView.findViewById<ImageView>(R.id.iv_medal)
                        .setOnClickListener {
                            showLevelBubble(itemView.context, itemView.findViewById(R.id.iv_medal), members[i].member_info.medal)
                        }
            }
            4 -> {
                itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_medal).setImageResource(R.mipmap.glzh)
                itemView.findViewById<ImageView>(R.id.iv_medal)
                        .setOnClickListener {
                            showLevelBubble(itemView.context, itemView.findViewById(R.id.iv_medal), members[i].member_info.medal)
                        }
            }
            else -> {
                // Hiding here clears an icon left over from a recycled row whose member had a
                // medal.
                itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
            }
        }
//            铁脚必到
        when (members[i].member_info.golden_foot_medal) {
            // The values 1, 3 and 2 each show a different drawable; the order of the branches does
            // not matter because they are exact matches.
            1 -> {
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(R.drawable.tie)
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv)
                        .setOnClickListener {
                            // The bubble gets the member's golden_foot_medal value, read again at
                            // tap time.
                            itemView.context?.let { it1 ->
                                showStatusBubble(it1, itemView.findViewById(R.id.endurance_rank_iv), members[i].member_info.golden_foot_medal)
                            }
                        }
            }
            3 -> {
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(R.drawable.jin)
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv)
                        .setOnClickListener {
                            itemView.context?.let { it1 ->
                                showStatusBubble(it1, itemView.findViewById(R.id.endurance_rank_iv), members[i].member_info.golden_foot_medal)
                            }
                        }

            }
            2 -> {
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(R.drawable.yin)
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv)
                        .setOnClickListener {
                            itemView.context?.let { it1 ->
                                showStatusBubble(it1, itemView.findViewById(R.id.endurance_rank_iv), members[i].member_info.golden_foot_medal)
                            }
                        }
            }
            else -> {
                // Values other than 1, 2 or 3 leave no endurance icon.
                itemView.findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
            }
        }
//        销售员
        if (members[i].member_info.is_sales == 1) {
            // This runs after the medal block, so a salesman never shows the medal icon. For
            // example, medal = 2 and is_sales = 1 gives only the salesman icon, because the medal
            // icon is made visible and then hidden again.
            itemView.findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.salesman)
                    .setOnClickListener {
                        showBubbleTip(itemView.context, itemView.findViewById(R.id.salesman))
                    }
        } else {
            // In this branch the medal icon keeps whatever visibility the medal block gave it.
            itemView.findViewById<ImageView>(R.id.salesman).visibility = View.GONE
        }
    }

    /**
     * The count follows members directly, so it is 0 before any list is set.
     */
    override fun getItemCount(): Int {
        return members.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
        // Passing parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the view to RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.member_item, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * The list reference is stored as given and not copied. notifyDataSetChanged then rebinds
     * every visible row, because no finer change events are sent.
     */
    fun setMembers(list: List<FriendMeMember>) {
        this.members = list
        notifyDataSetChanged()
    }

    /**
     * The holder caches no views, so onBindViewHolder looks each one up with findViewById on every
     * bind.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
