/*
 * Turns a list of LinkSynchronizationBean items into product rows for a ListView: name, material,
 * price and a thumbnail, with a divider under every row but the last. Rows are reused through a
 * ViewHolder kept in the view's tag, so each getView call must reset every field it sets.
 * Thumbnails are loaded through the supplied IConfig when one is present.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.List;

public class LinkSynchronizationAdapter extends BaseAdapter {

    private Context mContext;
    private int maxPixels;
    /**
     * Held by reference; getCount and getView read it directly, so it must not be null.
     */
    List<LinkSynchronizationView.LinkSynchronizationBean> data;
    private IConfig iConfig;

    public LinkSynchronizationAdapter(Context context, List<LinkSynchronizationView.LinkSynchronizationBean> data, int pixels, IConfig iConfig) {
        this.mContext = context;
        this.data = data;
        this.maxPixels = pixels;
        this.iConfig = iConfig;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids match items only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        final LinkSynchronizationView.LinkSynchronizationBean bean = data.get(position);
        if (convertView == null) {
            // A new row is inflated without a parent, and its holder is built once and stored in
            // the tag for later reuse.
            convertView = LayoutInflater.from(mContext).inflate(LayoutIdTable.livItemLinkSynchronization, null);
            viewHolder = new ViewHolder();
            viewHolder.tv1 = convertView.findViewById(ViewIdTable.idTv1);
            viewHolder.tv2 = convertView.findViewById(ViewIdTable.idTv2);
            viewHolder.tv3 = convertView.findViewById(ViewIdTable.idTv3);
            viewHolder.tv4 = convertView.findViewById(ViewIdTable.idTv4);
            viewHolder.view = convertView.findViewById(ViewIdTable.idView);
            viewHolder.iv = convertView.findViewById(ViewIdTable.idIv);
            convertView.setTag(viewHolder);
        } else {
            // Recycled row: reuse the cached views instead of calling findViewById again.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv1.setText(bean.getName());
        // tv2 is hidden on every bind but keeps its space, since an INVISIBLE view still takes
        // part in layout.
        viewHolder.tv2.setVisibility(View.INVISIBLE);
        viewHolder.tv3.setText(bean.getMaterial());
        viewHolder.tv4.setText(bean.getPrice());
        // Both branches are needed because a recycled row that was last may come back in a middle
        // position and must show its divider again.
        if (position == data.size() - 1) {
            viewHolder.view.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }

        // Without a config or with an empty pic the image is cleared; otherwise a recycled row
        // would keep its previous item's thumbnail. The loading drawable id is passed along with
        // the load.
        if (iConfig != null && !TextUtils.isEmpty(bean.getPic())) {
            iConfig.loadDisplayFile(viewHolder.iv, bean.getPic(), DrawableIdTable.livPublicLoadingIc);
        } else {
            viewHolder.iv.setImageDrawable(null);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView tv1, tv2, tv3, tv4;
        View view;
        ImageView iv;
    }
}
