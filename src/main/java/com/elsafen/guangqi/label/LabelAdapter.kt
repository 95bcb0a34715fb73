/*
 * Drives a two-section label grid backed by two caller-owned lists: the user's labels in items and
 * the offered labels in otherItems, with a header before each. Adapter positions map to list
 * indices by fixed offsets: 1 for the user's section and items.size + 2 for the offered one. So
 * every change to items shifts the whole offered section. Taps add or remove through addLabel and
 * removeLabel, which keep the isContainValue flags of both lists in step. Long presses hand the
 * holder to the ItemTouchHelper, and canDrag, onItemMove and onItemMoveEnd work on the user's
 * section only.
 */
package com.elsafen.guangqi.label

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.ChildLaberBean
import com.elsafen.guangqi.helper.LabelDragCallback

/**
 * The label editor grid: a "我的标签" header, the user's labels (view type 1), a "推荐标签" header
 * and every label on offer (view type 3). Tapping an offered label adds it; in edit mode tapping a
 * deletable label of the user's removes it; a long press drags it to another place. Every change
 * reaches [OnLabelActionListener.onLabelsChanged] with the user's labels in their new order.
 */
class LabelAdapter(
    private val context: Context,
    private val helper: ItemTouchHelper,
    private val items: MutableList<ChildLaberBean>,
    private val otherItems: MutableList<ChildLaberBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LabelDragCallback.DragListener {

    interface OnLabelActionListener {
        fun onLabelsChanged(v: View, items: MutableList<ChildLaberBean>)

        /**
         * position is the index in items, not the adapter position, and this is only sent outside
         * edit mode.
         */
        fun onLabelItemClick(v: View?, position: Int, tagId: String?)

        /**
         * Sent before onLabelsChanged, with the index the label had in items before it was
         * removed.
         */
        fun onLabelDelete(v: View, position: Int, tag_id: String)
    }

    private var listener: OnLabelActionListener? = null

    /**
     * Toggled by the edit/done text in the first header and read on each bind, both to show delete
     * icons and to switch taps between opening and deleting.
     */
    private var isEditing = false

    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.label_header_title_tv)
        val edit: TextView = itemView.findViewById(R.id.label_header_edit_tv)
    }

    class LabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.label_item_tv)
        val delete: ImageView = itemView.findViewById(R.id.label_item_delete_iv)
    }

    fun setOnLabelActionListener(listener: OnLabelActionListener) {
        this.listener = listener
    }

    /**
     * There are two header rows besides the labels. With 3 own and 5 offered labels there are 10
     * rows: 0 header, 1–3 own, 4 header, 5–9 offered.
     */
    override fun getItemCount(): Int = items.size + otherItems.size + 2

    /**
     * The checks run in order, so position <= items.size only applies once position 0 is taken.
     * With no own labels, position 1 is the second header.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_MY_HEADER
        position <= items.size -> TYPE_MY
        position == items.size + 1 -> TYPE_OTHER_HEADER
        else -> TYPE_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            HeaderHolder(inflater.inflate(R.layout.item_label_manage_header, parent, false))
        } else {
            LabelHolder(inflater.inflate(R.layout.item_label_manage, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_MY_HEADER -> {
                holder as HeaderHolder
                holder.title.text = "我的标签"
                holder.edit.visibility = View.VISIBLE
                holder.edit.text = if (isEditing) "完成" else "编辑"
                // notifyDataSetChanged rebinds every row, so the header text and all delete icons
                // follow the new mode.
                holder.edit.setOnClickListener {
                    isEditing = !isEditing
                    notifyDataSetChanged()
                }
            }
            TYPE_OTHER_HEADER -> {
                holder as HeaderHolder
                holder.title.text = "推荐标签"
                holder.edit.visibility = View.GONE
            }
            TYPE_MY -> {
                holder as LabelHolder
                val item = items[position - 1]
                holder.title.text = item.title
                holder.title.alpha = 1f
                holder.delete.visibility = if (isEditing && item.isVisDelete) View.VISIBLE else View.GONE
                // The index is read from adapterPosition at tap time, not from the bound position,
                // because a drag only calls notifyItemMoved and rows are not rebound. A holder no
                // longer in the list gives an index outside items, and the tap is ignored.
                holder.itemView.setOnClickListener { v ->
                    val index = holder.adapterPosition - 1
                    if (index !in items.indices) return@setOnClickListener
                    if (isEditing) {
                        if (items[index].isVisDelete) removeLabel(v, index)
                    } else {
                        listener?.onLabelItemClick(v, index, items[index].tag_id)
                    }
                }
                // Returning true consumes the press, so no click follows it.
                holder.itemView.setOnLongClickListener {
                    helper.startDrag(holder)
                    true
                }
            }
            else -> {
                holder as LabelHolder
                // Offered labels start after the own labels and both headers: with 3 own labels,
                // position 5 is otherItems[0].
                val item = otherItems[position - items.size - 2]
                holder.title.text = item.title
                // Labels the user already has stay listed, dimmed.
                holder.title.alpha = if (item.isContainValue) 0.4f else 1f
                holder.delete.visibility = View.GONE
                holder.itemView.setOnLongClickListener(null)
                // Only labels not yet contained can be added, so a second tap on the same offered
                // label does nothing.
                holder.itemView.setOnClickListener { v ->
                    val index = holder.adapterPosition - items.size - 2
                    if (index in otherItems.indices && !otherItems[index].isContainValue) {
                        addLabel(v, index)
                    }
                }
            }
        }
    }

    /**
     * Marks the offered label as contained, so it dims and stops taking taps. It then appends a
     * deletable copy with a leading "+" dropped from its title: "+SUV" becomes "SUV", while tag_id
     * and other fields come from the data class copy. The whole list is rebound because the second
     * header and every offered row move down by one.
     */
    private fun addLabel(v: View, otherIndex: Int) {
        val other = otherItems[otherIndex]
        other.isContainValue = true
        items.add(other.copy(title = other.title.removePrefix("+"), isVisDelete = true, isContainValue = true))
        notifyDataSetChanged()
        listener?.onLabelsChanged(v, items)
    }

    /**
     * Clears isContainValue on the first offered label with the same tag_id, so it can be added
     * again. The listener then gets the removed index and the new list.
     */
    private fun removeLabel(v: View, index: Int) {
        val removed = items.removeAt(index)
        otherItems.firstOrNull { it.tag_id == removed.tag_id }?.isContainValue = false
        notifyDataSetChanged()
        listener?.onLabelDelete(v, index, removed.tag_id)
        listener?.onLabelsChanged(v, items)
    }

    /**
     * Turns an adapter position into an index in items, so headers and offered labels are never
     * draggable. Mode 1 allows only deletable labels; any other mode allows all of the user's
     * labels.
     */
    override fun canDrag(position: Int, mode: Int): Boolean {
        val index = position - 1
        if (index !in items.indices) return false
        return mode != 1 || items[index].isVisDelete
    }

    /**
     * Takes adapter positions in the user's section: moving from 1 to 3 removes items[0] and
     * inserts it at items[2]. Only notifyItemMoved is called, so rows keep their old bindings.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val item = items.removeAt(fromPosition - 1)
        items.add(toPosition - 1, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Reports the order once when the drag ends, not on every step of onItemMove.
     */
    override fun onItemMoveEnd(view: View) {
        listener?.onLabelsChanged(view, items)
    }

    /**
     * These are the values returned by getItemViewType. onCreateViewHolder splits them into
     * headers (0, 2) and labels (1, 3).
     */
    companion object {
        private const val TYPE_MY_HEADER = 0
        private const val TYPE_MY = 1
        private const val TYPE_OTHER_HEADER = 2
        private const val TYPE_OTHER = 3
    }
}
