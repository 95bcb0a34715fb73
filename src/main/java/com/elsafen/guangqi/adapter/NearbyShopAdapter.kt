/*
 * Shows nearby dealer shops, each row with a name, an address, a call button and an address area
 * that starts map navigation. Each bind resolves the row into local name, phone, latitude and
 * longitude strings, and the click handlers capture those values. Phone taps go to the registered
 * ShopActionListener, while navigation calls openMapNavigation directly. Both taps record a
 * button-click event through EventTracker.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.LoveCarNearbyShopData
import com.elsafen.guangqi.bean.ToMap
import com.elsafen.guangqi.utils.openMapNavigation

class NearbyShopAdapter(private val context: Context) : RecyclerView.Adapter<NearbyShopAdapter.ShopViewHolder>() {
    var shops: MutableList<LoveCarNearbyShopData> = mutableListOf()
    private var listener: ShopActionListener? = null

    fun setListener(listener: ShopActionListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        if (shops.size == 0) return
        var shopName = ""
        var shopPhone = ""
        var shopLat = ""
        var shopLng = ""
        // Falls back to a default shop when any field is missing
        var shopAddress = if (!shops[position].FShopName.isNullOrEmpty() &&
                !shops[position].FShopAddr.isNullOrEmpty() &&
                !shops[position].FSalesPhone.isNullOrEmpty() &&
                !shops[position].FShopLat.isNullOrEmpty() &&
                !shops[position].FShopLng.isNullOrEmpty()) {
            // The non-null assertions rest on the isNullOrEmpty checks above, which rule out null
            // for all five fields.
            shopName = shops[position].FShopName!!
            shopPhone = shops[position].FSalesPhone!!
            shopLat = shops[position].FShopLat!!
            shopLng = shops[position].FShopLng!!
            shops[position].FShopAddr
        } else {
            // The fallback is all-or-nothing. A single empty field, such as a missing FShopLng,
            // replaces every shown value with these fixed ones, including the fields that were
            // present.
            shopName = "示例特约店"
            shopPhone = "000-00000000"
            shopLat = "23.00000"
            shopLng = "113.00000"
            "示例省示例市示例路1号"
        }
        holder.itemView.findViewById<TextView>(R.id.tv_shop).text = shopName
        holder.itemView.findViewById<TextView>(R.id.tv_address).text = shopAddress
        holder.itemView.findViewById<ImageView>(R.id.iv_call_phone).setOnClickListener {
            listener!!.onPhoneCall(shopPhone)
            // Here the event is recorded after the phone number is handed to the listener, while
            // the navigation handler records its event before opening the map.
            EventTracker.instance.trackButtonClick(holder.itemView.context, "爱车", "非车主", "附近特约店电话拨打"
            )
        }
        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener {
            EventTracker.instance.trackButtonClick(holder.itemView.context, "爱车", "非车主", "附近特约店导航"
            )
            openMapNavigation(holder.itemView.context,ToMap(shopName,shopLat,shopLng))
        }
    }

    override fun getItemCount(): Int = shops.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        // Inflating against parent with attachToRoot false keeps the row's XML layout params
        // without adding the view to the parent twice.
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_shop, parent, false)
        return ShopViewHolder(itemView)
    }

    class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface ShopActionListener {
        fun onPhoneCall(phoneNumber: String)
    }
}
