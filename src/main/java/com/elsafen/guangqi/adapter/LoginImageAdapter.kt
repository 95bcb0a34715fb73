/*
 * Shows the login screen's images as RecyclerView rows, each loaded by Glide into iv_no_ver at
 * full screen width. Each holder keeps its own Glide target, so a rebind first cancels the earlier
 * request before starting a new one.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.Login_ImgX

class LoginImageAdapter(private val context: Context) :
    RecyclerView.Adapter<LoginImageAdapter.ImageViewHolder>() {

    /**
     * Callers fill or replace this list; the row count comes from its size.
     */
    var images = mutableListOf<Login_ImgX>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_login_img, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Clearing the old target stops a slow image from an earlier position landing in this
        // recycled row, and the drawable is cleared so the old picture does not show meanwhile.
        holder.target?.let {
            Glide.with(holder.itemView.context).clear(it)
            holder.itemView.findViewById<ImageView>(R.id.iv_no_ver).setImageDrawable(null)
        }
        holder.target = null
        if (images.size > 0) {
            holder.target = Glide.with(holder.itemView.context).load(images[position].url)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The height follows the image's aspect ratio at screen width: a 1000x500
                        // image on a 1080 px screen gives 500 / (1000 / 1080) = 540 px, which
                        // toInt truncates.
                        val maxWidth: Int = ScreenUtil.getScreenWidth(holder.itemView.context)
                        val intrinsicWidth = resource.intrinsicWidth.toDouble()
                        val intrinsicHeight = resource.intrinsicHeight.toDouble()
                        // height scaled to the screen width, keeping the aspect ratio
                        val scale = intrinsicHeight / (intrinsicWidth / maxWidth)
                        val spf = scale.toInt()
                        val iv = holder.itemView.findViewById<ImageView>(R.id.iv_no_ver)
                        val params = iv.layoutParams
                        params.height = spf
                        params.width = maxWidth
                        holder.itemView.findViewById<ImageView>(R.id.iv_no_ver).layoutParams =
                            params
                        holder.itemView.findViewById<ImageView>(R.id.iv_no_ver)
                            .setImageDrawable(resource)
                    }
                })
        }
    }

    override fun getItemCount(): Int = images.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the in-flight or finished Glide target for this holder, so the next bind can clear
         * it; it is null before the first load.
         */
        var target: SimpleTarget<Drawable>? = null
    }
}
