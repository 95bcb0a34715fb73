/*
 * Shows a list of evaluation options from a list of EvaluateItem supplied by the caller, with each
 * row's text and an icon whose background follows the item's selected flag. Rows are recycled
 * through a ViewHolder kept in the view's tag, and only the last row keeps its divider visible.
 */
package com.lornetec.live800lib.live800sdk.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import core.support.base.model.evaluate.EvaluateItem;

import com.lornetec.live800sdk.DrawableIdTable;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.ArrayList;

public class EvaluateAdapter
        extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself is stored, not a copy, so later changes to it appear once the list
     * is redrawn.
     */
    private ArrayList<EvaluateItem> list;

    public EvaluateAdapter(ArrayList<EvaluateItem> arrayList, Context context) {
        this.list = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Rows are inflated and their child views looked up only when no recycled row is passed
        // in; otherwise the holder saved in the tag is reused.
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(LayoutIdTable.livAdapterEvaluateItem, null);
            viewHolder.icon = (ImageView) view.findViewById(ViewIdTable.idIcon);
            viewHolder.text = (TextView) view.findViewById(ViewIdTable.idText);
            viewHolder.divider = view.findViewById(ViewIdTable.idView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        EvaluateItem evaluateItem = this.list.get(position);
        viewHolder.text.setText(evaluateItem.getText());
        // only the last row shows its divider
        if (position == this.list.size() - 1) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }
        // The icon is set on every call because a recycled row may still show the state of the
        // item it showed before.
        int background = evaluateItem.isSelected() ? DrawableIdTable.livSelected : DrawableIdTable.livUnchecked;
        viewHolder.icon.setBackgroundResource(background);
        return view;
    }

    class ViewHolder {
        public View divider = null;
        public ImageView icon = null;
        public TextView text = null;

        ViewHolder() {
        }
    }

}
