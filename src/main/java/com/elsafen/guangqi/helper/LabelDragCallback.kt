package com.elsafen.guangqi.helper

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for the label grids. Drags are started by the adapter (long press on a label),
 * and the adapter, a [DragListener], moves its items and says which rows may move.
 */
class LabelDragCallback : ItemTouchHelper.Callback() {

    /**
     * 0: every label of the user's list can be dragged; 1: labels that can't be deleted (the
     * fixed ones) keep their place too.
     */
    var mode = 0

    interface DragListener {
        fun canDrag(position: Int, mode: Int): Boolean

        fun onItemMove(fromPosition: Int, toPosition: Int)

        fun onItemMoveEnd(view: View)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val listener = recyclerView.adapter as? DragListener ?: return 0
        if (!listener.canDrag(viewHolder.adapterPosition, mode)) {
            return 0
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val listener = recyclerView.adapter as? DragListener ?: return false
        if (!listener.canDrag(target.adapterPosition, mode)) {
            return false
        }
        listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (recyclerView.adapter as? DragListener)?.onItemMoveEnd(viewHolder.itemView)
    }
}
