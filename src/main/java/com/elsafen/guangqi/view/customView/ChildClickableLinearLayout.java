/*
 * A LinearLayout that can take every touch event for itself, so its children stop getting touches
 * while setChildClickable(false) is in effect.
 */
package com.elsafen.guangqi.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ChildClickableLinearLayout extends LinearLayout {

    private boolean childClickable = true;
    public ChildClickableLinearLayout(Context context) {
        super(context);

    }
    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true claims the gesture for this layout. With the default true flag it returns
        // false, and touches reach the children as usual.
        return !childClickable;
    }

    public void setChildClickable(boolean childClickable) {
        this.childClickable = childClickable;
    }
}
