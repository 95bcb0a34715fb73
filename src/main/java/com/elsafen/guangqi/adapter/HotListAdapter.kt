/*
 * Binds the hot-list rows of a multi-type list. Layouts are registered per row type in init.
 * convert casts each item of types 1 to 3 to ModifyHotListBean, sets its title and a fixed logo
 * chosen by row type, and passes the three heat counters to setHotIcon, which shows at most one
 * badge. Types 1, 2 and 3 differ only in their logo image.
 */
package com.elsafen.guangqi.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elsafen.guangqi.R
import com.elsafen.guangqi.bean.ModifyHotListBean

/**
 * The list given here is passed to the base adapter as its data, and each entity's itemType
 * selects one of the layouts registered below.
 */
class HotListAdapter(moreListData: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity>) :
    com.chad.library.adapter.base.BaseMultiItemQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseViewHolder>(moreListData),
    com.chad.library.adapter.base.listener.OnItemClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {

    init {
        // item types 1-3 share the hot list layout, type 4 is the banner
        this.addItemType(1, 2131493355)
        this.addItemType(2, 2131493355)
        this.addItemType(3, 2131493355)
        // convert has no branch for type 4, so its rows show the layout as inflated.
        this.addItemType(4, 2131493323)

        // Taps on these views go to the base adapter's child-click listener with the row position,
        // not to the whole-row item click.
        this.addChildClickViewIds(R.id.holder_root_cl, R.id.more)
        // Long presses on this view go to the child long-click listener instead.
        this.addChildLongClickViewIds(R.id.rl_home_list)
    }

    /**
     * 获取列表item类型
     */
    override fun getItemViewType(position: Int): Int {
        // Defers to the base class, which returns the itemType of the entity at that position.
        return super.getItemViewType(position)
    }

    override fun convert(holder: BaseViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
        // The cast in each branch assumes every entity of types 1 to 3 is a ModifyHotListBean, and
        // any other class throws ClassCastException.
        when (holder.itemViewType) {
            1 -> {
                val bean = item as ModifyHotListBean
                val title = bean.title
                val hot_24 = bean.hot24
                val hot_6 = bean.hot6
                val hot_1 = bean.hot1
                holder.getView<TextView>(R.id.tv_home_hot_title).text = title
                holder.getView<ImageView>(R.id.iv_home_logo)
                    .setImageResource(2131231083)
                // The badge is hidden before setHotIcon decides, and setHotIcon also hides it when
                // all three counters are zero.
                val mImageLeft = holder.getView<ImageView>(R.id.iv_home_hot)
                mImageLeft.visibility = View.GONE
                setHotIcon(hot_24,mImageLeft,hot_6,hot_1)


            }

            2 -> {
                val bean = item as ModifyHotListBean
                val title = bean.title
                val hot_24 = bean.hot24
                val hot_6 = bean.hot6
                val hot_1 = bean.hot1
                holder.getView<TextView>(R.id.tv_home_hot_title).text = title
                holder.getView<ImageView>(R.id.iv_home_logo)
                    .setImageResource(2131231651)
                val mImageLeft = holder.getView<ImageView>(R.id.iv_home_hot)
                mImageLeft.visibility = View.GONE
               setHotIcon(hot_24,mImageLeft,hot_6,hot_1)
            }

            3 -> {
                val bean = item as ModifyHotListBean
                val title = bean.title
                val hot_24 = bean.hot24
                val hot_6 = bean.hot6
                val hot_1 = bean.hot1
                holder.getView<TextView>(R.id.tv_home_hot_title).text = title
                holder.getView<ImageView>(R.id.iv_home_logo)
                    .setImageResource(2131231081)
                val mImageLeft = holder.getView<ImageView>(R.id.iv_home_hot)
                mImageLeft.visibility = View.GONE
                setHotIcon(hot_24,mImageLeft,hot_6,hot_1)
            }
        }
    }

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Checks the counters in a fixed order, hot24 then hot6 then hot1, and shows only the image of
     * the first non-zero one. For example, hot24 = 0, hot6 = 5 and hot1 = 9 shows the hot6 image.
     * Negative values also count as non-zero. The ImageView is the second parameter, between hot24
     * and hot6.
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
                // All three counters are zero, so no badge is shown.
                view.visibility = View.GONE
            }
        }
    }
}
