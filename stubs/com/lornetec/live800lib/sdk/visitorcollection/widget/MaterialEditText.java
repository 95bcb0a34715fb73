// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.sdk.visitorcollection.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

/**
 * A text field whose label is shown as its hint, with a coloured underline and an optional red
 * dot marking a required field.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(CharSequence label) {
        setHint(label);
    }

    public void setLabelTextColor(int color) {
        setHintTextColor(color);
    }

    public void setUnderlineColor(int color) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }

    public void setShowRedPoint(boolean show) {
        GradientDrawable dot = null;
        if (show) {
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            dot.setSize(size, size);
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null);
    }
}
