// Stand-in for HappyBubble (not served on Maven Central): only the members this app calls.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows its content in a bubble next to the clicked view, with the bubble's look
 * pointing at that view.
 */
public class BubbleDialog extends Dialog {

    /**
     * This stub has only TOP and BOTTOM; HappyBubble's Position also has LEFT and RIGHT.
     */
    public enum Position {
        TOP, BOTTOM
    }

    private View contentView;
    private View clickedView;
    private BubbleLayout bubbleLayout;
    private Auto auto;
    private Position position = Position.BOTTOM;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int margin;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public BubbleDialog addContentView(View view) {
        contentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    /** The bubble's width and height (or MATCH_PARENT / WRAP_CONTENT) and its margin from the screen's sides. */
    public BubbleDialog setLayout(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    /** No dimming behind the bubble. */
    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        if (contentView != null && contentView.getParent() == null) {
            bubbleLayout.addView(contentView);
        }
        if (bubbleLayout.getParent() == null) {
            setContentView(bubbleLayout);
        }
        Window window = getWindow();
        if (window != null && clickedView != null) {
            place(window);
        }
        super.show();
    }

    private void place(Window window) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        int clickedTop = location[1];
        int clickedBottom = location[1] + clickedView.getHeight();
        int clickedCenter = location[0] + clickedView.getWidth() / 2;

        int bubbleWidth = width == ViewGroup.LayoutParams.MATCH_PARENT ? screenWidth - 2 * margin : width;
        int widthSpec = bubbleWidth >= 0
                ? View.MeasureSpec.makeMeasureSpec(bubbleWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(screenWidth - 2 * margin, View.MeasureSpec.AT_MOST);
        int heightSpec = height >= 0
                ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bubbleLayout.measure(widthSpec, heightSpec);
        int measuredWidth = bubbleLayout.getMeasuredWidth();
        int measuredHeight = bubbleLayout.getMeasuredHeight();

        Position actual = position;
        if (auto == Auto.UP_AND_DOWN) {
            int below = screenHeight - clickedBottom;
            if (measuredHeight > below && clickedTop > below) {
                actual = Position.TOP;
            } else if (measuredHeight > clickedTop && below > clickedTop) {
                actual = Position.BOTTOM;
            }
        }
        int x = Math.max(margin, Math.min(screenWidth - margin - measuredWidth, clickedCenter - measuredWidth / 2));
        int y = actual == Position.BOTTOM ? clickedBottom : clickedTop - measuredHeight;
        bubbleLayout.setLook(actual == Position.BOTTOM ? BubbleLayout.Look.TOP : BubbleLayout.Look.BOTTOM);
        bubbleLayout.setLookPosition(clickedCenter - x);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = x;
        params.y = y;
        params.width = measuredWidth;
        params.height = measuredHeight;
        window.setAttributes(params);
    }
}
