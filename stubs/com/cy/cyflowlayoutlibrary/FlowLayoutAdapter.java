// Stand-in for CYFlowLayout (not served on Maven Central): only the members this app calls.
package com.cy.cyflowlayoutlibrary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Makes one view per item for a FlowLayout: inflates the item's layout, binds it, and reports taps.
 */
public abstract class FlowLayoutAdapter<T> {

    private final List<T> list;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public static class ViewHolder {

        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public ViewHolder setText(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
            return this;
        }
    }

    void addViews(FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(flowLayout.getContext());
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final T bean = list.get(i);
            View view = inflater.inflate(getItemLayoutID(position, bean), flowLayout, false);
            onBindView(new ViewHolder(view), position, bean);
            view.setOnClickListener(v -> onItemClick(position, bean));
            flowLayout.addView(view);
        }
    }

    public abstract void onBindView(ViewHolder holder, int position, T bean);

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void onItemClick(int position, T bean);
}
