/*
 * Binds join requests for a circle, showing the requester's avatar, name and level and a status
 * area chosen by the item's status. A pending request shows the action panel, and a handled one
 * shows approved or rejected text. Taps on btnAdd and btnReject go to the adapter's child click
 * listener, while this adapter only draws the status it receives.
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

class JoinRecordAdapter(childInfo: MutableList<JoinRecordInfoBean>?):
    BaseQuickAdapter<JoinRecordInfoBean, BaseViewHolder>(R.layout.item_add_circle_record,childInfo){
    init {
        addChildClickViewIds(R.id.btnAdd, R.id.btnReject)
    }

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

        tvNickName.setText(name)
        ImageLoader.loadAvatar(context,avatar,ivImage)
        ivIsOwner.setVisibility(View.GONE)
        // A null or empty member_lv_id skips the label and leaves tvLevel as it was. Values other
        // than "8", "2", "1" and "6" also leave it unchanged.
        if(member_lv_id!=null && !TextUtils.isEmpty(member_lv_id)){
            when(member_lv_id){
                "8"->{tvLevel.setText("真实车主")
                    // Only level 8 shows the owner badge. It is hidden above for every other row.
                    ivIsOwner.setVisibility(View.VISIBLE)}
                "2"->tvLevel.setText("保客")
                "1"->tvLevel.setText("注册会员")
                "6"->tvLevel.setText("虚拟车主")
            }
        }
        // Each branch sets all three panels, so a reused view does not keep another row's state. A
        // status outside "0", "1" and "2" sets none of them and keeps the previous panels.
        when(status){
            "0"->{
                // Status "0" shows only the pending panel, which holds the child-click buttons.
                llPending.setVisibility(View.VISIBLE)
                llResult.setVisibility(View.GONE)
                llPass.setVisibility(View.GONE)

            }
            "1"->{
                // Status "1" shows the result text in the theme_status colour, with the pass panel
                // visible.
                llPending.setVisibility(View.GONE)
                llResult.setVisibility(View.VISIBLE)
                llPass.setVisibility(View.VISIBLE)
                tvStatus.setText("通过")
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.theme_status))
            }
            "2"->{
                // Status "2" shows the result text in text_red, with the pass panel hidden.
                llPending.setVisibility(View.GONE)
                llResult.setVisibility(View.VISIBLE)
                llPass.setVisibility(View.GONE)
                tvStatus.setText("拒绝")
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.text_red))
            }
        }
    }
}
