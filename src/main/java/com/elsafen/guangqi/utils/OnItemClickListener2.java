package com.elsafen.guangqi.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述：点击事件回调
 */
public interface OnItemClickListener2 {
    /**
     * @param vh  item控件
     * @param pos 点击位置
     */
    void onItemClick(RecyclerView.ViewHolder vh, int pos, View view);
}
