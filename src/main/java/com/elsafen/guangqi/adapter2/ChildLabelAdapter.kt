/*
 * Binds ChildLaberBean items to label rows built from child_laber_item2, showing each title as is.
 * Each item's setSelect flag picks one of two color pairs: the theme color with white text, or a
 * neutral background with content-colored text. A change to the flag shows only after the row is
 * bound again.
 */
package com.elsafen.guangqi.adapter2

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.ChildLaberBean
import com.tencent.qcloud.tim.uikit.R as TimR

class ChildLabelAdapter(private  var laberList: MutableList<ChildLaberBean>) :
    BaseQuickAdapter<ChildLaberBean, BaseViewHolder>(R.layout.child_laber_item2, laberList) {


    override fun convert(holder: BaseViewHolder, item: ChildLaberBean) {
        val icon = item.title
        val textView: TextView = holder.getView(R.id.lable_tv)
        textView.text = icon
        // Both branches set the background and the text color, so a recycled row never keeps the
        // colors of the item it showed before.
        if (item.setSelect){
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color))
            textView.setTextColor(ContextCompat.getColor(context, TimR.color.white))
        }else{
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.textCommenColorTwo))
            textView.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        }
    }

}
