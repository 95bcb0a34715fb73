/*
 * Supplies an endlessly scrolling RecyclerView of drawable images. The reported item count is
 * Int.MAX_VALUE, and each bound position is wrapped onto the images list by modulo, so the same
 * pictures repeat. A tap on any image goes to the single CarImageClickListener registered through
 * setListener.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R

class CarImageAdapter(private val context: Context) : RecyclerView.Adapter<CarImageAdapter.CarImageViewHolder>() {
    var images: ArrayList<Int> = ArrayList()
    private var listener: CarImageClickListener? = null

    fun setListener(listener: CarImageClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: CarImageViewHolder, position: Int) {
        if (images.size > 0) {
            // The modulo maps any adapter position to an image index. For example, position 7 with
            // 3 images shows images[1].
            val realPosition = position % images.size
            holder.itemView.findViewById<ImageView>(R.id.iv_car_img).setImageResource(images[realPosition])
            holder.itemView.findViewById<ImageView>(R.id.iv_car_img).setOnClickListener {
                listener!!.onImageClick()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarImageViewHolder {
        val itemView = LinearLayout.inflate(context, R.layout.item_love_car_img, null)
        return CarImageViewHolder(itemView)
    }

    // Endless list; positions wrap around the images
    override fun getItemCount(): Int = Int.MAX_VALUE

    class CarImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface CarImageClickListener {
        fun onImageClick()
    }
}
