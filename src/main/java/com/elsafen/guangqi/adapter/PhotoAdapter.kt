package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elsafen.guangqi.R
import com.luck.picture.lib.tools.DateUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener

/**
 * Grid of the pictures and videos picked for a post, a report or a topic cover. While fewer than
 * the maximum are picked, the last cell is an add cell that asks the listener to open the picker.
 */
class PhotoAdapter(private val context: Context, private val listener: PhotoAdapterListener) :
    RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

    interface PhotoAdapterListener {
        /** The add cell was tapped. */
        fun onAddPicture()

        /** A picked item was removed with its delete button. */
        fun onDeletePicture()
    }

    /** The picked items; an ArrayList, so it can be saved as a Parcelable list. */
    val data: MutableList<LocalMedia> = ArrayList()

    private var maxSelectNum = 9

    private var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.fiv)
        val delete: ImageView = itemView.findViewById(R.id.iv_del)
        val duration: TextView = itemView.findViewById(R.id.tv_duration)
    }

    /** Replaces the picked items (callers notify the change). */
    fun setData(list: List<LocalMedia>) {
        val items = ArrayList(list)
        data.clear()
        data.addAll(items)
    }

    fun setMaxSelectNum(maxSelectNum: Int) {
        this.maxSelectNum = maxSelectNum
    }

    /** Removes one picked item (callers notify the change). */
    fun removeAt(position: Int) {
        if (position in data.indices) {
            data.removeAt(position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = if (data.size < maxSelectNum) data.size + 1 else data.size

    override fun getItemViewType(position: Int): Int = if (position == data.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_publish_photo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.scaleType = ImageView.ScaleType.CENTER
            holder.image.setImageResource(R.drawable.ic_add_photo)
            holder.delete.visibility = View.GONE
            holder.duration.visibility = View.GONE
            holder.itemView.setOnClickListener { listener.onAddPicture() }
            return
        }
        val media = data[position]
        holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
        val path = if (media.isCompressed && !media.compressPath.isNullOrEmpty()) media.compressPath else media.path
        Glide.with(context).load(path).into(holder.image)
        if (PictureMimeType.isHasVideo(media.mimeType)) {
            holder.duration.visibility = View.VISIBLE
            holder.duration.text = DateUtils.formatDurationTime(media.duration)
        } else {
            holder.duration.visibility = View.GONE
        }
        holder.delete.visibility = View.VISIBLE
        holder.delete.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION && index < data.size) {
                data.removeAt(index)
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, data.size + 1 - index)
                listener.onDeletePicture()
            }
        }
        holder.itemView.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(it, index)
            }
        }
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_PICTURE = 2
    }
}
