/*
 * Binds ranking rows that all share one layout. convert first sets the rank marker from the row's
 * position: medal images for the first three rows, and a coloured number for every other row. It
 * then fills the title, logo and heat badge by row type, as HotListAdapter does. The rank number
 * comes from the holder's layout position, not from a field of the bean, so it follows where the
 * row sits in the list.
 */
package com.elsafen.guangqi.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.ModifyHotListBean

/**
 * The list given here becomes the base adapter's data, and each entity's itemType picks the layout
 * registered in init.
 */
class RankListAdapter(moreListData: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity>) :
    com.chad.library.adapter.base.BaseMultiItemQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseViewHolder>(moreListData) {

    init {
        // All three types use the same layout, so only convert's branches tell them apart.
        this.addItemType(1, 2131493150)
        this.addItemType(2, 2131493150)
        this.addItemType(3, 2131493150)

        // The same view is registered for both click and long click, so both child listeners of
        // the base adapter receive events from it.
        this.addChildClickViewIds(R.id.rl_rank_list)
        this.addChildLongClickViewIds(R.id.rl_rank_list)
    }

    /**
     * 获取列表item类型
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun convert(holder: BaseViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
        // These two views are toggled against each other, so in each row exactly one of the medal
        // icon and the index text is visible.
        val iv = holder.getView<ImageView>(R.id.iv_rank_icon)
        val tv = holder.getView<TextView>(R.id.tv_rank_index)
        // the first three positions show a medal icon instead of the index
        when (holder.layoutPosition) {
            0 -> {
                tv.visibility = View.GONE
                iv.visibility = View.VISIBLE
                iv.setImageResource(2131231389)
            }
            1 -> {
                tv.visibility = View.GONE
                iv.visibility = View.VISIBLE
                iv.setImageResource(2131231609)

            }
            2 -> {
                tv.visibility = View.GONE
                iv.visibility = View.VISIBLE
                iv.setImageResource(2131231599)

            }
            else -> {
                tv.visibility = View.VISIBLE
                iv.visibility = View.GONE
                // Only plain rows set the text colour, because medal rows hide the text.
                tv.setTextColor(ContextCompat.getColor(context, 2131099845))
            }
        }
        // The index is 1-based and is written for every row, including medal rows where it stays
        // hidden. Layout position 3 gives the text 4.
        val index: Int = holder.layoutPosition+1
        tv.text="$index"

        when (holder.itemViewType) {
            1 -> {
                val bean = item as ModifyHotListBean
                // Type 1 takes its title from the bean's name field, while types 2 and 3 use
                // title.
                val title = bean.name
                holder.getView<TextView>(R.id.tv_home_hot_title).text = title
                holder.getView<ImageView>(R.id.iv_home_logo)
                    .setImageResource(2131231083)
                val mImageLeft = holder.getView<ImageView>(R.id.iv_home_hot)
                // The badge is hidden first, and setHotIcon shows it again only when a counter is
                // non-zero.
                mImageLeft.visibility = View.GONE
                setHotIcon(bean.hot24,mImageLeft,bean.hot6,bean.hot1)
            }

            2 -> {
                val bean = item as ModifyHotListBean
                val title = bean.title
                holder.getView<TextView>(R.id.tv_home_hot_title).text = title
                holder.getView<ImageView>(R.id.iv_home_logo)
                    .setImageResource(2131231651)
                val mImageLeft = holder.getView<ImageView>(R.id.iv_home_hot)
                mImageLeft.visibility = View.GONE
                setHotIcon(bean.hot24,mImageLeft,bean.hot6,bean.hot1)
            }

            3 -> {
                val bean = item as ModifyHotListBean
                val title = bean.title
                holder.getView<TextView>(R.id.tv_home_hot_title).text = title
                holder.getView<ImageView>(R.id.iv_home_logo)
                    .setImageResource(2131231081)
                val mImageLeft = holder.getView<ImageView>(R.id.iv_home_hot)
                mImageLeft.visibility = View.GONE
                setHotIcon(bean.hot24,mImageLeft,bean.hot6,bean.hot1)
            }

        }
    }

    /**
     * Same fixed order as the hot list: the first non-zero counter among hot24, hot6 and hot1
     * picks the image. For example, hot24 = 3 shows the hot24 image whatever the other two hold.
     * If all three are zero, the badge is hidden.
     */
    private fun setHotIcon(hot24: Int, view: ImageView, hot6: Int, hot1: Int) {
        when {
            hot24 != 0 -> {
                view.visibility = View.VISIBLE
                view.setImageResource(2131230963)
            }
            hot6 != 0 -> {
                view.visibility = View.VISIBLE
                view.setImageResource(2131230968)
            }
            hot1 != 0 -> {
                view.visibility = View.VISIBLE
                view.setImageResource(2131230969)
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }
}
