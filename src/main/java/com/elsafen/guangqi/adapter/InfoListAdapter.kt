/*
 * Binds a two-type list of info beans. Head rows show an image and a node name, and a tap opens
 * that node's type page. Content rows show an article's image, title, praise count, time, comment
 * count and read count. Tapping a content row raises the bean's read count, reports a click action
 * and opens the article with its position. Each layout is tied to its view type in init, and
 * convert branches on the holder's view type to fill the matching row.
 */
package com.elsafen.guangqi.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.InfoItemBean
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.InformationTypeContentActivity
import com.elsafen.guangqi.utils.ActionReporter
import com.elsafen.guangqi.utils.DateUtil
import kotlinx.android.synthetic.main.item_info_content.view.*
import kotlinx.android.synthetic.main.item_info_list_head.view.*
import java.util.Date

class InfoListAdapter(mList: MutableList<InfoItemBean>) : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<InfoItemBean, BaseViewHolder>(mList), com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    init {
        //子布局绑定和item的viewType绑定
        addItemType(InfoItemBean.INFO_HEAD_VIEW, R.layout.item_info_list_head)
        addItemType(InfoItemBean.INFO_CONTENT_VIEW, R.layout.item_info_content)
    }

    /**
     * Holds the same list reference that was passed to the constructor, and getItems returns it.
     */
    private  var  items: List<InfoItemBean> = mList

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun convert(holder: BaseViewHolder, item: InfoItemBean) {
        // Only the two registered view types are bound. A bean of any other type gets nothing
        // filled in here.
        val type=holder.getItemViewType()
        if(type== InfoItemBean.INFO_HEAD_VIEW) {
            ImageLoader.loadImage(context, item.image, holder.itemView.iv_img)
            holder.itemView.tv_title.setText(item.node_name)
            holder.itemView.setOnClickListener {
                InformationTypeContentActivity.startWithNodeName(context, item.node_id, item.node_name)
            }
        }else if(type==InfoItemBean.INFO_CONTENT_VIEW){
            // The position is read when the row is bound and captured by the click listener below.
            // The position sent to InformationContentActivity is therefore the one from this
            // holder's last bind.
            val position = holder.layoutPosition

            // Only the content row at layout position 8 shows hot_info_title_tv. Every other row
            // hides it, which also resets recycled views.
            if(position==8){
                holder.itemView.hot_info_title_tv.visibility = View.VISIBLE
            }else{
                holder.itemView.hot_info_title_tv.visibility = View.GONE
            }
            if(!TextUtils.isEmpty(item.image_url)){
                ImageLoader.loadImage(context,item.image_url,holder.itemView.iv_image)
            }else{
                // With no image URL, any Glide load into this recycled view is cleared and its
                // drawable removed, so an image from a previous row does not stay.
                Glide.with(context).clear(holder.itemView.iv_image)
                holder.itemView.iv_image.setImageDrawable(null)
            }
            holder.itemView.tvTitle.setText(item.title)
            holder.itemView.tv_good_number.setText(item.article_praise.toString())
            if(!TextUtils.isEmpty(item.pubtime)){
                // pubtime holds seconds; times 1000 gives the milliseconds millis2Date expects. An
                // empty value clears tv_time.
                val date: Date = TimeUtils.millis2Date(item.pubtime.toLong() * 1000)
                val timeText = DateUtil.formatDateString(date)
                holder.itemView.tv_time.setText(timeText)
            }else{
                holder.itemView.tv_time.setText("")
            }

            holder.itemView.tv_pr.setText(item.comment_count)
            holder.itemView.tv_look_number.setText(item.read)

            holder.itemView.setOnClickListener {
                // The read count stored in the bean goes up by one: "12" becomes "13" and an empty
                // value becomes "1". A non-numeric value makes toInt throw. The bean changes in
                // place without a notify call, so tv_look_number shows the new count only after
                // the row is bound again.
                var counter=1
                if(!TextUtils.isEmpty(item.read)){
                    counter= item.read.toInt()+1
                    item.read= counter.toString()
                }else{
                    item.read=1.toString()
                }
                val id: String=item.article_id
                // Builds a click action for the information list and uploads it through a separate
                // ActionReporter instance before the article opens.
                val act=ActionReporter().buildAct(
                    "information_list", "information_list","click")
                ActionReporter().uploadAction(context,"xRX_J8Lsa2Un9IXpU0RhE9Z.e0eaH0",act)
                InformationContentActivity.startWithPosition(context, id,position)
            }
        }
    }

    /**
     * Returns the constructor's list itself, so changes made through it also change the beans this
     * adapter binds.
     */
    fun getItems(): List<InfoItemBean> {
        return items
    }
}
