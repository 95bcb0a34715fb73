/*
 * Layout that grows to 1.08 times its size over 200 ms when it gains focus and shrinks back to
 * normal size when it loses focus, both driven from onFocusChanged.
 */
package com.elsafen.guangqi.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

public class TvMyLinearLayout extends LinearLayout {
    public TvMyLinearLayout(Context context) {
        super(context);
    }

    public TvMyLinearLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TvMyLinearLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void scaleDown() {
        // Targets an absolute scale of 1 rather than undoing the 1.08 factor, so repeated focus
        // changes cannot make the size drift.
        ViewCompat.animate(this)
                .setDuration(200)
                .scaleX(1)
                .scaleY(1)
                .start();
    }
    private void scaleUp() {
        ViewCompat.animate(this)
                .setDuration(200)
                .scaleX(1.08f)
                .scaleY(1.08f)
                .start();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // super runs first so the normal focus handling takes place before the scale animation
        // starts.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus){
            scaleUp();
        }else{
            scaleDown();
        }
    }
}
