/*
 * Fills a banner carousel with one page per car-colour item. onCreateHolder builds a full-size,
 * center-cropped ImageView inside an ImageHolder, and onBindView sets that view from a drawable
 * resource named by the item. updateData refills the item list in place and redraws.
 */
package com.elsafen.guangqi.view.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsafen.guangqi.bean.BannerCarColorBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter2 extends BannerAdapter<BannerCarColorBean, ImageHolder> {

    private Context context;

    public ImageAdapter2(Context context, List<BannerCarColorBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    //此方法是用于广告数据更新时，方便调用
    public void updateData(List<BannerCarColorBean> data) {
        mDatas.clear();;
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final ImageHolder imageHolder = new ImageHolder(imageView);
        return imageHolder;
    }

    /**
     * @param holder   ViewHolder
     * @param data     对应的数据
     * @param position
     * @param size     广告数量
     */
    @Override
    public void onBindView(ImageHolder holder, BannerCarColorBean data, int position, int size) {
        // The item's getColor value is used as a drawable resource id, not as a colour. An id with
        // no matching drawable throws, and a null item throws too.
        holder.imageView.setImageDrawable(context.getResources().getDrawable(data.getColor()));
    }
}
