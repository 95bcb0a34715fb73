/*
 * Drives an indicator strip that repeats a list of drawable resource IDs without end. Every
 * adapter position maps onto the items by modulo. The position equal to selectedIndex is drawn
 * larger, and taps go to an optional listener with both the raw position and the wrapped index.
 * Callers supply the items, the selected position and the listener. setItems refreshes all rows,
 * while setSelectedIndex only stores the value.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.elsafen.guangqi.R

class SelectIndicatorAdapter(private val context: Context): RecyclerView.Adapter<SelectIndicatorAdapter.SelectViewHolder>() {

    /**
     * Drawable resource IDs. Both backgrounds in a row use the same entry.
     */
    private var items: ArrayList<Int> = ArrayList<Int>()
    /**
     * A raw adapter position, not an index into items, marking the row to draw enlarged.
     */
    private var selectedIndex: Int = 1073741826
    /**
     * Taps are ignored until setListener has been called.
     */
    private var listener: ItemClickListener? = null

    interface ItemClickListener {
        /**
         * position is the raw adapter position, and index is that position modulo the item count.
         */
        fun onItemClick(view: View, position: Int, index: Int)
    }

    // Effectively endless list; positions wrap around the items
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        // With no items nothing is bound, which also avoids a modulo by zero.
        if (items.size > 0) {
            // Example: with 4 items, position 10 gives index 2.
            val index = position % items.size
            holder.itemView.findViewById<TextView>(R.id.bg_view).background = holder.itemView.resources.getDrawable(items[index])
            holder.itemView.findViewById<TextView>(R.id.bg_view2).background = holder.itemView.resources.getDrawable(items[index])
            if (holder.itemView.findViewById<RelativeLayout>(R.id.item) != null) {
                holder.itemView.findViewById<RelativeLayout>(R.id.item).setOnClickListener {
                    listener?.let {
                        it.onItemClick(holder.itemView.findViewById<TextView>(R.id.bg_view), position, index)
                    }
                }
            }
            // The selected row's bg_view becomes 35 by 9 dp and every other row's becomes 25 by 7
            // dp. Setting the size in both branches keeps a recycled view from holding the
            // selected size.
            if (selectedIndex == position) {
                val params = holder.itemView.findViewById<TextView>(R.id.bg_view).layoutParams
                params.width = SizeUtils.dp2px(35f)
                params.height = SizeUtils.dp2px(9f)
                holder.itemView.findViewById<TextView>(R.id.bg_view).layoutParams = params
            } else {
                val params = holder.itemView.findViewById<TextView>(R.id.bg_view).layoutParams
                params.width = SizeUtils.dp2px(25f)
                params.height = SizeUtils.dp2px(7f)
                holder.itemView.findViewById<TextView>(R.id.bg_view).layoutParams = params
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        return SelectViewHolder(LayoutInflater.from(context).inflate(2131493182, parent, false))
    }

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    fun setSelectedIndex(index: Int) {
        // Rows that are already bound keep their size until they are bound again.
        selectedIndex = index
    }

    fun setItems(value: ArrayList<Int>) {
        items = value
        notifyDataSetChanged()
    }

    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
