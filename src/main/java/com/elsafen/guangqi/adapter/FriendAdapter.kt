/*
 * Lists member cards for finding friends, each with an avatar, a nickname, an add-friend button, a
 * medal or salesperson badge, and a flow of interest tags. setFriends replaces the list and
 * redraws all rows. onBindViewHolder fills each recycled row and resets views on empty data, so a
 * previous member's content does not remain. Add-friend taps go to the FriendItemListener given to
 * setItemListener, while avatar taps open FriendDetailActivity directly.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.FriendList
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import kotlinx.android.synthetic.main.item_find_friend.view.*

class FriendAdapter(private val context: Context) : RecyclerView.Adapter<FriendAdapter.FriendViewHolder>() {

    private var friends: List<FriendList> = ArrayList()
    private var itemListener: FriendItemListener? = null

    class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_find_friend, parent, false)
        return FriendViewHolder(view)
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    // Returns the same list reference the adapter binds from.
    fun getFriends(): List<FriendList> {
        return friends
    }

    fun setFriends(friends: List<FriendList>) {
        this.friends = friends
        notifyDataSetChanged()  // 通知 RecyclerView 数据已更新
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val itemView = holder.itemView

        // No avatar is loaded when it is null or empty, and a recycled row's old one is cleared.
        if (!friends[position].avatar.isNullOrEmpty()) {
            ImageLoader.loadAvatar(itemView.context, friends[position].avatar, itemView.ivAvatar)
        } else {
            Glide.with(itemView.context).clear(itemView.ivAvatar)
            itemView.ivAvatar.setImageDrawable(null)
        }
        itemView.ivAvatar.setOnClickListener {
            // Opens the detail screen for this row's member_id.
            FriendDetailActivity.start(itemView.context, friends[position].member_id)
        }

        itemView.tv_name.text = friends[position].nickname
        itemView.tv_add_friend.setOnClickListener {
            // Passes member_id to the listener registered through setItemListener; the adapter
            // itself only forwards the tap.
            itemListener!!.onAddFriend(friends[position].member_id)
        }
        // Medal levels 1 to 4 map to level icons, and any other value maps to 0, which hides the
        // medal below. For example, medal 3 shows level_3, and a tap opens the level bubble for 3.
        val medalRes = when (friends[position].member_info.medal) {
            1 -> R.mipmap.level_1
            2 -> R.mipmap.level_2
            3 -> R.mipmap.level_3
            4 -> R.mipmap.level_4
            else -> 0
        }
        // 根据返回值更新 UI
        if (medalRes != 0) {
            itemView.iv_medal.visibility = View.VISIBLE
            itemView.iv_medal.setImageResource(medalRes)

            itemView.iv_medal.setOnClickListener {
                showLevelBubble(itemView.context, itemView.iv_medal, friends[position].member_info.medal)
            }
        } else {
            itemView.iv_medal.visibility = View.GONE
        }


        // A salesperson row shows the salesman badge and hides the medal even when a level icon
        // was set above. This check therefore has to run after the medal block.
        if (friends[position].member_info.is_sales == 1) {
            itemView.salesman.visibility = View.VISIBLE
            itemView.iv_medal.visibility = View.GONE
            itemView.salesman.setOnClickListener {
                showBubbleTip(itemView.context, itemView.salesman)
            }
        } else {
            itemView.salesman.visibility = View.GONE
        }

        // The interest layout only gets a new adapter when the list is non-empty; otherwise a
        // recycled row's old tags are removed.
        if (!friends[position].interest.isNullOrEmpty()) {
            // interest is cast to a list of strings, and this adapter and the row position go to
            // the tag adapter along with it.
            itemView.fl.setAdapter(FriendInterestAdapter(friends[position].interest as List<String>, this, position))
        } else {
            itemView.fl.removeAllViews()
        }


    }

    // Callback for the add-friend button, supplied by the host screen.
    interface FriendItemListener {
        fun onAddFriend(memberId: String)
    }

    fun setItemListener(listener: FriendItemListener) {
        itemListener = listener
    }

    // Draws each interest string into the tv view of R.layout.item_interest within the row's flow
    // layout.
    class FriendInterestAdapter(
        list: List<String>,
        private val adapter: FriendAdapter,
        private val position: Int
    ) : FlowLayoutAdapter<String>(list) {
        override fun onBindView(holder: FlowLayoutAdapter.ViewHolder?, position: Int, interest: String?) {
            holder!!.setText(R.id.tv, interest)
        }

        override fun getItemLayoutID(position: Int, interest: String?): Int {
            return R.layout.item_interest
        }

        override fun onItemClick(position: Int, interest: String?) {

        }
    }
}
