/*
 * Bottom-anchored, full-width panel describing one charging station from a
 * ChargingStationinfoInfo. ServiceType picks which count layout is shown and how it is filled. The
 * navigate icon logs a button event and opens map navigation to the station's coordinates. Tapping
 * the item row opens ElectricPileListActivity with serviceID and the service type.
 */
package com.elsafen.guangqi.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.ChargingStationinfoInfo
import com.elsafen.guangqi.bean.ToMap
import com.elsafen.guangqi.ui.activity.ElectricPileListActivity
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.openMapNavigation

@SuppressLint("SetTextI18n")
class MapElectricPileDialog(
    context: Context,
    themeResId: Int,
    info: ChargingStationinfoInfo?,
    serviceID: String?
) : Dialog(context, themeResId) {
    init {
        setContentView(R.layout.dialog_map_electric_pile_list)
        // The window exists once setContentView has run, so the !! here expects a dialog already
        // set up by the Dialog constructor.
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning flags replaces every existing window flag rather than adding to them. With
        // FLAG_NOT_FOCUSABLE the panel takes no key or input-method focus.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // A dim amount of 0 cancels the visible darkening that FLAG_DIM_BEHIND would apply, so the
        // map behind stays fully visible.
        lp.dimAmount = 0f
        window.attributes = lp
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.setGravity(Gravity.BOTTOM)
        // With null info the layout is shown unfilled and no click handlers are attached.
        if (info != null) {
            findViewById<TextView>(R.id.tv_title).text = info.StationName
            findViewById<TextView>(R.id.tv_open_time).text = info.BusineHours
            findViewById<TextView>(R.id.tv_electric_price).text = info.price
            findViewById<TextView>(R.id.tv_service_price).text = info.service_price
            findViewById<TextView>(R.id.tv_address).text = info.Address
            findViewById<TextView>(R.id.tv_service_menu).text = info.ParkFee
            // Any ServiceType other than "1", "2" or "3" leaves both count layouts at their layout
            // defaults.
            when (info.ServiceType) {
                "1" -> {
                    findViewById<LinearLayout>(R.id.ll_tld).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_cd).visibility = View.GONE
                    // Each count is shown as a pair of views, for example kuai_num 3 and kuai 8
                    // read "3" and "/8".
                    findViewById<TextView>(R.id.tv_quick_num1).text = info.kuai_num.toString()
                    findViewById<TextView>(R.id.tv_quick_num2).text = "/" + info.kuai.toString()
                    findViewById<TextView>(R.id.tv_low_num1).text = info.man_num.toString()
                    findViewById<TextView>(R.id.tv_low_num2).text = "/" + info.man.toString()
                }
                "2", "3" -> {
                    findViewById<LinearLayout>(R.id.ll_cd).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_tld).visibility = View.GONE
                    // A total of zero hides that row entirely rather than showing "共0个".
                    if (info.kuai == 0)
                        findViewById<LinearLayout>(R.id.ll_quick).visibility = View.GONE
                    else {
                        findViewById<LinearLayout>(R.id.ll_quick).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_quick_num).text =
                            "共" + info.kuai.toString() + "个"
                    }
                    if (info.man == 0)
                        findViewById<LinearLayout>(R.id.ll_low).visibility = View.GONE
                    else {
                        findViewById<LinearLayout>(R.id.ll_low).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_low_num).text =
                            "共" + info.man.toString() + "个"
                    }

                    // Types "2" and "3" share the same count layout and differ only in the icon
                    // and label set here.
                    if (info.ServiceType == "2") {
                        findViewById<ImageView>(R.id.iv_s).setImageResource(R.mipmap.sg_img_sg)
                        findViewById<TextView>(R.id.tv_star_num).text = "国翰充电"
                    } else {
                        findViewById<ImageView>(R.id.iv_s).setImageResource(R.mipmap.sg_img_star)
                        findViewById<TextView>(R.id.tv_star_num).text = "星星充电"
                    }
                }
            }
            findViewById<ImageView>(R.id.iv_go).setOnClickListener {
                EventTracker.trackButtonClick(
                    context, "爱车", if (Hawk.get(AppConstants.AppKeys.isVehicleKey()))
                        "车主" else "非车主", "附近电桩导航"
                )
                openMapNavigation(
                    context, ToMap(
                        info.StationName,
                        info.StationLat, info.StationLng
                    )
                )
            }
            findViewById<RelativeLayout>(R.id.item).setOnClickListener {
                // serviceID is passed with !!, so it must be non-null whenever info is non-null
                // and the row can be tapped.
                ElectricPileListActivity().startActivity(
                    context, serviceID!!,
                    info.ServiceType
                )
            }
        }
    }
}
