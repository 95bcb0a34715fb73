// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.util.richtext;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Follows links like LinkMovementMethod; a tap outside any link goes to the listener.
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    /**
     * Also serves as the text view's own click listener.
     */
    public abstract static class ViewClickListener implements View.OnClickListener {

        public abstract void clicked(View view);

        @Override
        public void onClick(View view) {
            clicked(view);
        }
    }

    private final ViewClickListener listener;

    public LinkMovementClickMethod(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            if (buffer.getSpans(offset, offset, ClickableSpan.class).length == 0) {
                if (listener != null) {
                    listener.clicked(widget);
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
