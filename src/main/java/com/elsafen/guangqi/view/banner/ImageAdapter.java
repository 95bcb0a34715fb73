/*
 * Fills a banner carousel with image pages. onCreateHolder builds each page as a full-size,
 * center-cropped ImageView wrapped in an ImageHolder, and onBindView loads the item's image into
 * it through Glide. updateData swaps the whole item list in place and tells the banner to redraw.
 */
package com.elsafen.guangqi.view.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elsafen.guangqi.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerDataBean, ImageHolder> {

    private Context context;

    public ImageAdapter(Context context, List<BannerDataBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    //此方法是用于广告数据更新时，方便调用
    public void updateData(List<BannerDataBean> data) {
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
    public void onBindView(ImageHolder holder, BannerDataBean data, int position, int size) {
        // A null item is skipped, so a reused view keeps whatever image it showed before.
        if(data!=null) Glide.with(context).load(data.getImageRes()).into(holder.imageView);
    }
}
