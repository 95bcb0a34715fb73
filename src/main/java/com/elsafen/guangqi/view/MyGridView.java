/*
 * Grid view that always measures its height with an AT_MOST limit of Integer.MAX_VALUE >> 2, so it
 * takes the full height of all its rows instead of a bounded height that would need scrolling
 * inside.
 */
package com.elsafen.guangqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //重写 onMesure
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);//AT_MOST 配合最大高度，展开全部行
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); //>>2 右移2位，留出模式位
    }
}
