/*
 * Binds circle join records in a list where each row is shown as approved, using the same row
 * layout as JoinRecordAdapter. convert reads the member's name, avatar and level from each
 * JoinRecordInfoBean. It sets the result panel to the approved text in the theme_status colour,
 * whatever the item's status says, and then fills in the profile views. No child click ids are
 * registered here, so taps on row buttons do not reach a child click listener through this
 * adapter.
 */
package com.elsafen.guangqi.adapter2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.JoinRecordInfoBean
import com.elsafen.guangqi.glide.ImageLoader

class ApprovedJoinRecordAdapter(childInfo: MutableList<JoinRecordInfoBean>?):
    BaseQuickAdapter<JoinRecordInfoBean, BaseViewHolder>(R.layout.item_add_circle_record,childInfo){



    override fun convert(holder: BaseViewHolder, item: JoinRecordInfoBean) {
        val name = item.memberInfo.name
        val avatar = item.memberInfo.avatar
        val member_lv_id = item.memberInfo.member_lv_id
        val status = item.status

        val ivImage=holder.getView<ImageView>(R.id.ivImage)
        val tvNickName=holder.getView<TextView>(R.id.tvNickName)
        val tvLevel=holder.getView<TextView>(R.id.tvLevel)
        val tvStatus=holder.getView<TextView>(R.id.tvStatus)
        val ivIsOwner=holder.getView<ImageView>(R.id.ivIsOwner)
        val llPending=holder.getView<LinearLayout>(R.id.llPending)
        val llResult=holder.getView<LinearLayout>(R.id.llResult)
        val llPass=holder.getView<LinearLayout>(R.id.llPass)

        // Every bind sets all three panels the same way, so a reused view ends up with the same
        // layout whatever row it showed before.
        llPass.visibility=View.GONE
        llPending.setVisibility(View.GONE)
        llResult.setVisibility(View.VISIBLE)
        tvStatus.setText("通过")
        tvStatus.setTextColor(ContextCompat.getColor(context,R.color.theme_status))

        tvNickName.setText(name)
        ImageLoader.loadAvatar(context,avatar,ivImage)
        // The owner badge is hidden first, and only level "8" turns it back on, so a reused view
        // never keeps another row's badge. A null or empty level, or any value not listed, leaves
        // tvLevel with whatever text it already had.
        ivIsOwner.setVisibility(View.GONE)
        if(member_lv_id!=null && !TextUtils.isEmpty(member_lv_id)){
            when(member_lv_id){
                "8"->{tvLevel.setText("真实车主")
                    ivIsOwner.setVisibility(View.VISIBLE)}
                "2"->tvLevel.setText("保客")
                "1"->tvLevel.setText("注册会员")
                "6"->tvLevel.setText("虚拟车主")
            }
        }

        llResult.setVisibility(View.VISIBLE)
    }
}
