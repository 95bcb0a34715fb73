/*
 * Shows POI search results as rows of name and address, where each result is a map keyed by
 * "name", "address" and "latLon". Tapping a row passes that entry's point and name to the optional
 * PoiClickListener. The caller fills items and must notify the adapter after each change.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.LatLonPoint
import com.elsafen.guangqi.R

class PoiSearchAdapter(private val context: Context) : RecyclerView.Adapter<PoiSearchAdapter.PoiViewHolder>() {
    /**
     * Name and address are rendered through string templates, so a missing key shows as "null".
     * The "latLon" value must be a LatLonPoint for the cast on click.
     */
    var items = ArrayList<HashMap<String, Any>>()
    private var listener: PoiClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            holder.itemView.run {
                findViewById<TextView>(R.id.poi_field_id).text = "${items[position]["name"]}"
                findViewById<TextView>(R.id.poi_value_id).text = "${items[position]["address"]}"
                findViewById<RelativeLayout>(R.id.item).setOnClickListener {
                    // When no listener is set, the tap does nothing.
                    listener?.onPoiClick(items[position]["latLon"] as LatLonPoint, "${items[position]["name"]}")
                }
            }
        }
    }

    fun setOnPoiItemClickListener(listener: PoiClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        val itemView = LayoutInflater.from(context).inflate(2131493194, parent, false)
        return PoiViewHolder(itemView)
    }

    interface PoiClickListener {
        fun onPoiClick(latLonPoint: LatLonPoint, name: String)
    }

    class PoiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
