/*
 * Bottom-anchored, full-width panel showing one shop from ChagMapShopData: its name, address,
 * phone and slow and fast pile counts. Tapping the phone number is handed to the MapShopListener,
 * so the caller decides how the call is placed. The navigate icon logs the same button event as
 * the station panel and opens map navigation to the shop's coordinates.
 */
package com.elsafen.guangqi.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.ChagMapShopData
import com.elsafen.guangqi.bean.ToMap
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.openMapNavigation

class MapElectricPileShopDialog(
    context: Context,
    themeResId: Int,
    data: ChagMapShopData?,
    listener: MapElectricPileShopDialog.MapShopListener
) : Dialog(context, themeResId) {

    private var mContext: Context? = null

    init {
        setContentView(R.layout.dialog_map_charge_pile_shop)
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning flags replaces every existing window flag. Dim amount 0 below keeps the map
        // behind undimmed while the panel takes no input focus.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        lp.dimAmount = 0f
        window.attributes = lp
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.setGravity(Gravity.BOTTOM)
        mContext = context
        // With null data nothing is filled in and neither the phone nor the navigate handler is
        // attached.
        if (data != null) {
            findViewById<TextView>(R.id.tv_title).text = data.FShopName
            findViewById<TextView>(R.id.tv_service_menu).text = data.FShopAddr
            findViewById<TextView>(R.id.tv_phone).text = data.FSalesPhone
            findViewById<TextView>(R.id.tv_phone).setOnClickListener {
                listener.callPhone()
            }
            // Counts are concatenated as they are, for example slow 4 shows "共4个".
            findViewById<TextView>(R.id.low_num).text = "共" + data.slow + "个"
            findViewById<TextView>(R.id.quick_num).text = "共" + data.block + "个"
            findViewById<ImageView>(R.id.iv_go).setOnClickListener {
                EventTracker.trackButtonClick(
                    context, "爱车", if (Hawk.get(AppConstants.AppKeys.isVehicleKey()))
                        "车主" else "非车主", "附近电桩导航"
                )
                openMapNavigation(
                    context, ToMap(
                        data.FShopName,
                        data.FShopLat, data.FShopLng
                    )
                )
            }
        }
    }

    interface MapShopListener {
        fun callPhone()
    }

}
