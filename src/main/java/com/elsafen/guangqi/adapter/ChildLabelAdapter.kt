/*
 * Supplies label views for a FlowLayout tag group, one item_child_label_layout per ChildLaberBean,
 * showing its title in laber_tv. When the tag library reports a label selected or unselected, the
 * same TextView is restyled: white text on the selected background, or textColor on the plain
 * label background.
 */
package com.elsafen.guangqi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.ChildLaberBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ChildLabelAdapter(
    datas: MutableList<ChildLaberBean>,
    private val context: Context
) : TagAdapter<ChildLaberBean>(datas) {

    override fun onSelected(position: Int, view: View?) {
        // The safe cast and safe calls leave a null view, or one without a laber_tv TextView,
        // unchanged.
        val labelName = view?.findViewById(R.id.laber_tv) as? TextView
        labelName?.setTextColor(ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.white))
        labelName?.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_label_select)
    }

    override fun unSelected(position: Int, view: View?) {
        val labelName = view?.findViewById(R.id.laber_tv) as? TextView
        labelName?.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        labelName?.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_label_txt_bg)
    }

    override fun getView(parent: FlowLayout?, position: Int, bean: ChildLaberBean?): View {
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_child_label_layout, parent, false)
        val labelName = itemView.findViewById(R.id.laber_tv) as TextView
        labelName.text = bean?.title
        return itemView
    }
}
