package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.ArrayList;

/**
 * Rows of related questions, each at most pixels wide and at least contentWidth wide.
 */
public class RelatedIssuesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> data;
    private int maxPixels;
    private int contentWidth;

    public RelatedIssuesAdapter(Context context, ArrayList<String> data, int pixels, int contentWidth) {
        this.context = context;
        this.data = data;
        this.maxPixels = pixels;
        this.contentWidth = contentWidth;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, LayoutIdTable.livItemViewRelatedIssues, null);
        }
        TextView textView = convertView.findViewById(ViewIdTable.idTv);
        textView.setMaxWidth(maxPixels);
        textView.setMinWidth(Math.min(contentWidth, maxPixels));
        textView.setText(data.get(position));
        return convertView;
    }
}
