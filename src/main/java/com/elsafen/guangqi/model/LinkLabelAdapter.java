/*
 * Shows a list of LinkLabelBean labels in a RecyclerView and lets the user toggle them, with the
 * selection capped at five. Each holder writes its label's text and selected flag into a TextView,
 * and a click flips both the view and the bean, so the list passed in is the shared record of what
 * is chosen. mSelectCoun counts the selected labels. It starts at 0 and must be seeded with
 * setSelectCount when labels arrive already selected. At the cap, a fixed message goes to tvDes if
 * one was given.
 */
package com.elsafen.guangqi.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elsafen.guangqi.R;

import java.util.List;

public class LinkLabelAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LinkLabelBean> list;
    private TextView tvDes;
    private int mSelectCoun =0;
    public LinkLabelAdapter(Context context, List<LinkLabelBean> list, TextView tvDes) {
        this.context = context;
        this.list = list;
        this.tvDes = tvDes;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Labels whose text contains the fixed marker string get type 99 and all others get 100.
        // getStr never returns null, so contains cannot throw here. onCreateViewHolder builds the
        // same holder for both types.
        if (list.get(position).getStr().contains("标题"))return 99;

        return 100;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelHolder mHolder = (LabelHolder) holder;
        mHolder.setData(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelHolder(LayoutInflater.from(context).inflate(R.layout.item_linklabel, null));
    }


    private class LabelHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        LabelHolder(View itemview) {
            super(itemview);
            textView=itemview.findViewById(R.id.item_tv);
            LinearLayout llitem=itemview.findViewById(R.id.llitem);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Takes the screen width in dp, subtracts 252 and divides by 5 using integer division.
            // For example, a 360 dp screen gives (360-252)/5 = 21, which is used as-is for the
            // left margin.
            layoutParams.leftMargin = (SizeUtils.px2dp(ScreenUtils.getScreenWidth())-252)/5;
            llitem.setLayoutParams(layoutParams);
        }

        public void setData(final int position) {
            textView.setText(list.get(position).getStr());
            textView.setSelected(list.get(position).isSelect());
            // toggles the label, allowing at most five selected at once
            textView.setOnClickListener((v) -> {
                // Removes this label from the count first, so a selected label can still be turned
                // off at the cap. For example, with count 5 and this label selected, the count
                // drops to 4, which is under 5, so the label toggles off.
                if (list.get(position).isSelect()) mSelectCoun--;
                if (mSelectCoun < 5) {
                    if (textView.isSelected()) {
                        textView.setSelected(false);
                        list.get(position).setSelect(false);
                    } else {
                        mSelectCoun++;
                        textView.setSelected(true);
                        list.get(position).setSelect(true);
                    }
                } else {
                    if(tvDes != null) {
                        tvDes.setText("最多选择5个兴趣爱好");
                    }
                }
            });
        }
    }

    /**
     * Call this with the number of labels already selected before the user clicks; otherwise the
     * cap counts from 0 instead.
     */
    public void setSelectCount(int selectCount) {
        this.mSelectCoun = selectCount;
    }


}
