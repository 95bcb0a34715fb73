// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "talk to a person" prompt under a robot answer.
 */
public class TurnToManView extends AppCompatTextView {

    public TurnToManView(Context context) {
        super(context);
    }

    public TurnToManView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int maxWidth) {
        setMaxWidth(maxWidth);
    }

    public void setMaxWidthPixels(int maxWidth) {
        setMaxWidth(maxWidth);
    }
}
