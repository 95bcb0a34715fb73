/*
 * Shows shipping addresses as RecyclerView rows, one item_me_address row for each entry of the
 * public addresses list. Each bound row shows the name, the phone number, the area and detail
 * address, and a default badge. The edit icon opens MeAddShoppingAddressActivity with that row's
 * entry through AddressEditClickListener. The clear icon passes the row's addr_id to the
 * OnAddressActionListener given at construction.
 */
package com.elsafen.guangqi.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.MeShoppingAddressList
import com.elsafen.guangqi.ui.activity.MeAddShoppingAddressActivity
import com.elsafen.guangqi.utils.maskPhoneNumber

/**
 * 我的地址adapter
 */

class AddressAdapter(
    private val context: Context,
    val listener: OnAddressActionListener,
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * Callers fill or replace this list; the row count comes from it, and click handlers read it
     * when a click happens, not when the row is bound.
     */
    var addresses  = mutableListOf<MeShoppingAddressList>()
    interface OnAddressActionListener {
        fun onAddressSelected(addressId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_me_address, parent, false)
        return AddressViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // With an empty list no rows exist, so this guard only matters if a bind arrives while the
        // list is being emptied.
        if (addresses.size==0) return
        // bind data to the views in the address item layout
        val itemView = holder.itemView

        itemView.findViewById<TextView>(R.id.tv_name).text = addresses[position].name
        var mobile=addresses[position].mobile
        // Only numbers exactly 11 characters long go through maskPhoneNumber; any other length is
        // shown unchanged.
        itemView.findViewById<TextView>(R.id.tv_phone).text =
            if (mobile.length==11) maskPhoneNumber(addresses[position].mobile) else mobile
        var area=addresses[position].area
        // Keeps only the text between the first and last colon, so "a:b:c" gives indexOf 1 and
        // lastIndexOf 3, and substring(2, 3) = "b"; with one colon or none the two indexes are
        // equal and the area is shown whole.
        if (area.indexOf(":") < area.lastIndexOf(":")){
            area=area.substring(area.indexOf(":") + 1, area.lastIndexOf(":"))
        }


        itemView.findViewById<TextView>(R.id.tv_detail_address).text = area + "  " + addresses[position].addr

        val tvDefault=itemView.findViewById<TextView>(R.id.tv_default)
        if (addresses[position].is_default) tvDefault.visibility= View.VISIBLE else tvDefault.visibility =
            View.GONE
        val changeAddress = itemView.findViewById<ImageView>(R.id.iv_change_address)
        // The listener stores the bound position and looks the entry up in adapter.addresses only
        // when tapped.
        changeAddress.setOnClickListener(AddressEditClickListener(itemView, this, position))
        itemView.findViewById<ImageView>(R.id.iv_clear).setOnClickListener { listener.onAddressSelected(addresses[position].addr_id) }
    }


    override fun getItemCount() = addresses.size

    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AddressEditClickListener(
        private val itemView: View,
        private val adapter: AddressAdapter,
        private val position: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val context = itemView.context
            MeAddShoppingAddressActivity.launch(context, adapter.addresses[position])
        }
    }


}
