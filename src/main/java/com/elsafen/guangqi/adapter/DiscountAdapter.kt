/*
 * Lists discount projects and highlights one row with bold text and a visible marker view. The
 * highlighted row is chosen by comparing each item's project_name with selectedName, which
 * setSelectedName updates before redrawing. If no item matches, the first row is highlighted
 * instead. A tap on a row hands that row's LoveCarDiscountsData to the registered
 * DiscountSelectListener, which decides the next selection.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.LoveCarDiscountsData

class DiscountAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<LoveCarDiscountsData> = mutableListOf()
    private var listener: DiscountSelectListener? = null
    /**
     * This stays empty until setSelectedName is called, so by default no name matches and row 0 is
     * highlighted.
     */
    private var selectedName = ""

    fun setListener(listener: DiscountSelectListener) {
        this.listener = listener
    }

    fun setSelectedName(selectName: String) {
        selectedName = selectName
        // A new selection can move the highlight to any row, so every row is rebound, not only the
        // affected ones.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayout = LinearLayout.inflate(context, R.layout.item_lovecar_discoumts, null)
        return DiscountViewHolder(itemLayout)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size == 0) return

        var isSelected = false
        // The whole list is scanned on each bind to learn whether the selection exists at all.
        // With items A and B and selectedName "C", the flag stays false and row 0 gets the
        // highlight.
        for (item: LoveCarDiscountsData in items) {
            if (item.project_name == selectedName) isSelected = true
        }

        val itemView = holder.itemView
        // Without a matching selection, the first item is highlighted
        if (!isSelected) {
            if (position == 0) {
                itemView.findViewById<TextView>(R.id.car_calculate_tv).paint.isFakeBoldText = true
                itemView.findViewById<TextView>(R.id.car_calculate_view).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.car_calculate_tv).paint.isFakeBoldText = false
                itemView.findViewById<TextView>(R.id.car_calculate_view).visibility = View.GONE
            }
        } else {
            // Matching is by name rather than by position, so every row sharing the selected
            // project_name is highlighted.
            if (selectedName == items[position].project_name) {
                itemView.findViewById<TextView>(R.id.car_calculate_tv).paint.isFakeBoldText = true
                itemView.findViewById<TextView>(R.id.car_calculate_view).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.car_calculate_tv).paint.isFakeBoldText = false
                itemView.findViewById<TextView>(R.id.car_calculate_view).visibility = View.GONE
            }
        }

        itemView.findViewById<TextView>(R.id.car_calculate_tv).text = items[position].project_name
        itemView.findViewById<RelativeLayout>(R.id.ll_item).setOnClickListener {
            listener!!.onItemSelected(items[position])
        }
    }

    class DiscountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface DiscountSelectListener {
        fun onItemSelected(data: LoveCarDiscountsData)
    }
}
