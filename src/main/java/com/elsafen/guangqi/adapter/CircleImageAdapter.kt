/*
 * Shows thumbnails of a member's friend-circle posts in a RecyclerView. setItems replaces the list
 * and refreshes every row. onBindViewHolder picks an image URL by entry type and loads it with
 * ImageLoader. Tapping any row opens CircleMeListActivity for the memberId passed to the
 * constructor.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.FriendDetailCircleImgList
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.CircleMeListActivity
import kotlinx.android.synthetic.main.item_friend_circle_img.view.*

class CircleImageAdapter(
    private val context: Context,val memberId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<FriendDetailCircleImgList> = ArrayList()

    class CircleImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_friend_circle_img, parent, false)
        return CircleImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<FriendDetailCircleImgList>) {
        items = list
        // Redraws all rows, since no item-level change is reported.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size == 0) {
            return
        }
        with(holder.itemView) {
            // Type 0 loads savepath directly and hides the video marker. Type 1 shows the marker
            // and appends a frame-grab query, so "a.mp4" becomes "a.mp4?vframe/jpg/offset/1". Any
            // other type loads an empty string and leaves iv_video as it was.
            var data = when (items[position].type) {
                0 -> {
                    iv_video.visibility = View.GONE
                    items[position].savepath
                }
                1 -> {
                    iv_video.visibility = View.VISIBLE
                    // 视频取截帧作为封面
                    items[position].savepath + "?vframe/jpg/offset/1"
                }
                else -> {
                    ""
                }
            }

            ImageLoader.loadImage(context,
                data, iv_img)

            // Every thumbnail opens the same screen, whatever its position.
            all_item.setOnClickListener {
                CircleMeListActivity.start(context,memberId)
            }
        }
    }


}
