/*
 * Fills a post's media area in a recycled row, chosen by item.type: "1" loads every file into a
 * nine-photo grid, "2" shows a video cover that opens VideoPlayerDetailedActivity, and any other
 * value shows neither. Tapping a grid image opens a full-screen preview of every image, starting
 * at the tapped one and animating from its on-screen rect.
 */
package com.elsafen.guangqi.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.bumptech.glide.Glide
import com.previewlibrary.GPreviewBuilder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.UserViewInfo
import com.elsafen.guangqi.lovecar.UserPhotoFragment
import com.elsafen.guangqi.ui.activity.VideoPlayerDetailedActivity

/**
 * The context must be an Activity, because the preview cast at tap time fails otherwise.
 */
fun bindMedia(
    item: CircleList,
    holder: RecyclerView.ViewHolder,
    context: Context
) {
    val urlList = ArrayList<String>()
    // infoList keeps the plain savepath for the preview, while urlList holds the same paths with a
    // query suffix for the grid thumbnails; both keep the file order, so a grid position indexes
    // infoList directly.
    val infoList = ArrayList<UserViewInfo>()
    urlList.clear()
    infoList.clear()

    val rl_video = holder.itemView.findViewById<RelativeLayout>(R.id.rl_video)
    // Hidden first so a recycled row never keeps the video block from a previous post; only type
    // "2" shows it again.
    rl_video.visibility = View.GONE

    when (item.type) {
        "0" -> {
            // 文字内容，不做多媒体显示
        }
        "1" -> {
            // 图片内容
            if (item.type.equals("1") && item.file_list != null) {
                for (file in item.file_list!!) {
                    infoList.add(UserViewInfo(file.savepath))
                    urlList.add(file.savepath + "?imageView2/0/w/750/q/60")
                }
            }
        }
        "2" -> {
            // 视频内容
            if (item.type.equals("2")) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_video).visibility = View.VISIBLE
                // Only the first file is used, both for the cover (its savepath plus a frame
                // query) and for the player's "url" extra.
                val url = item.file_list!![0].savepath + "?vframe/jpg/offset/1"
                Glide.with(holder.itemView.findViewById<ImageView>(R.id.iv_video)).load(url)
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_video))
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_video)
                    .setOnClickListener {
                        context.startActivity(
                            Intent(
                                context,
                                VideoPlayerDetailedActivity::class.java
                            ).putExtra("url", item.file_list!![0].savepath)
                        )
                    }
            }
        }
        else -> {}
    }

    // Set for every type, so text and video posts pass an empty list and the grid shows no
    // leftover images from a recycled row.
    holder.itemView.findViewById<BGANinePhotoLayout>(R.id.ngl_images).setData(urlList)
    holder.itemView.findViewById<BGANinePhotoLayout>(R.id.ngl_images).setDelegate(object :
        BGANinePhotoLayout.Delegate {
        override fun onClickNinePhotoItem(
            ninePhotoLayout: BGANinePhotoLayout,
            view: View,
            position: Int,
            model: String,
            models: List<String>
        ) {
            // Every entry first gets the rect of a new ImageView that is not attached to a window,
            // which stays empty; the next lines then give only the tapped entry its real on-screen
            // rect.
            updateImageBounds(infoList)
            val tappedRect = Rect()
            view.getGlobalVisibleRect(tappedRect)
            infoList[position].bounds = tappedRect
            GPreviewBuilder.from(context as Activity)
                .setData(infoList)
                .setIsScale(true)
                .setSingleFling(true)
                .setCurrentIndex(position)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .setUserFragment(UserPhotoFragment::class.java)
                .start()
        }

        // Left empty, so tapping the expand control does nothing here.
        override fun onClickExpand(
            ninePhotoLayout: BGANinePhotoLayout?,
            view: View?,
            position: Int,
            model: String?,
            models: MutableList<String>?
        ) {
        }

        private fun updateImageBounds(infoList: List<UserViewInfo>) {
            var i = 0
            for (userViewInfo in infoList) {
                val ivImage = ImageView(context)
                val rect = Rect()
                ivImage.getGlobalVisibleRect(rect)
                infoList[i].bounds = rect
                infoList[i].url = infoList[i].url
                i++
            }
        }
    })
}
