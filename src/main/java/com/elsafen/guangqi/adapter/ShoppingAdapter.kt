/*
 * Shows shopping products. setItems swaps in the whole list and refreshes it. Each bind loads a
 * rounded image and the name, shows two price blocks only when their amounts are positive, and
 * toggles a VIP marker. Each row gets a ProductClickListener that sends taps to the ItemListener
 * given to the constructor. The list is empty until setItems is called, because getItemCount
 * treats a null list as zero rows.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.EnjoyShopingData
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.NumberFormatUtils
import java.math.BigDecimal

class ShoppingAdapter(private val context: Context, val listener: ItemListener) :
    RecyclerView.Adapter<ShoppingAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Null until setItems is called. It can be set back to null, which also gives zero rows.
     */
    private var items: ArrayList<EnjoyShopingData>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(2131493174, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, which is zero while items is null.
        items!![position].apply {
            holder.itemView.apply {
                // AdaptScreenUtils converts the 5 pt corner radius to pixels.
                ImageLoader.loadRoundedImage(context, image, findViewById<ImageView>(R.id.iv_zw), AdaptScreenUtils.pt2Px(5f))
                findViewById<TextView>(R.id.tvName).text=name
                // Amounts of zero or less hide the whole price block instead of showing 0. The
                // deduction block below follows the same rule.
                if(integral>0.00){
                    findViewById<LinearLayout>(R.id.ll_price).visibility= View.VISIBLE
                    val bigDecimal = BigDecimal(integral)
                    findViewById<TextView>(R.id.tvPrice).text= NumberFormatUtils.format(
                        ",###,###",
                        bigDecimal
                    )
                }else{
                    findViewById<LinearLayout>(R.id.ll_price).visibility= View.GONE
                }
                if(deduction>0.00){
                    findViewById<LinearLayout>(R.id.ll_owner_price).visibility= View.VISIBLE
                    val bigDecimal = BigDecimal(deduction)
                    findViewById<TextView>(R.id.tvOwnerPrice).text= NumberFormatUtils.format(
                        ",###,###",
                        bigDecimal
                    )
                }else{
                    findViewById<LinearLayout>(R.id.ll_owner_price).visibility= View.GONE
                }

                // Visibility is set in both branches so a recycled row never keeps the previous
                // item's marker.
                if(type_vip){
                    findViewById<ImageView>(R.id.iv_cart_own).visibility= View.VISIBLE
                }else{
                    findViewById<ImageView>( R.id.iv_cart_own).visibility= View.GONE
                }
                // A new listener is created on every bind with this row's item, so a reused view
                // reports the product it now shows.
                holder.itemView.setOnClickListener(ProductClickListener(items!![position],this@ShoppingAdapter,position,holder))
            }
        }
    }

    /**
     * Keeps the given list by reference, not a copy, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun setItems(sourceIds: ArrayList<EnjoyShopingData>?) {
        this.items = sourceIds
        notifyDataSetChanged()
    }

    interface ItemListener {
        fun onProductClick(productId: String?)
    }
}
