/*
 * Click handler for one shopping row that passes the bound item's product id to the
 * ShoppingAdapter's listener.
 */
package com.elsafen.guangqi.adapter

import android.view.View
import com.elsafen.guangqi.bean.EnjoyShopingData

class ProductClickListener(
    private val data: EnjoyShopingData,
    private val adapter: ShoppingAdapter,
    private val position: Int,
    private val holder: ShoppingAdapter.ItemViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onProductClick(data.product.product_id)
    }
}
