// Stand-in for HappyBubble (not served on Maven Central): only the members this app calls.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A rounded bubble with a triangular "look" on its top or bottom edge pointing at lookPosition.
 * Its content sits inside the bubble, clear of the look.
 */
public class BubbleLayout extends FrameLayout {

    /**
     * This stub's Look is package-private and has only TOP and BOTTOM; HappyBubble's Look is
     * public and also has LEFT and RIGHT.
     */
    enum Look {
        TOP, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int shadowRadius;
    private Look look = Look.TOP;
    private int lookPosition = -1;
    private int lookLength;
    private int lookWidth;
    private int bubbleRadius;
    private int bubbleColor = 0xffffffff;
    private int shadowColor = 0x66000000;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lookLength = (int) (17 * density);
        lookWidth = (int) (17 * density);
        bubbleRadius = (int) (8 * density);
        shadowRadius = (int) (3 * density);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePadding();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public int getLookLength() {
        return lookLength;
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        updatePadding();
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public int getBubbleRadius() {
        return bubbleRadius;
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    /** The look's centre, in pixels from this layout's left edge; -1 centres it. */
    void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    private void updatePadding() {
        int inset = shadowRadius + bubbleRadius / 2;
        setPadding(inset, inset + (look == Look.TOP ? lookLength : 0),
                inset, inset + (look == Look.BOTTOM ? lookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = shadowRadius + (look == Look.TOP ? lookLength : 0);
        float bottom = getHeight() - shadowRadius - (look == Look.BOTTOM ? lookLength : 0);
        RectF body = new RectF(shadowRadius, top, getWidth() - shadowRadius, bottom);
        float half = lookWidth / 2f;
        float center = lookPosition < 0 ? getWidth() / 2f : lookPosition;
        center = Math.max(body.left + bubbleRadius + half, Math.min(body.right - bubbleRadius - half, center));
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        if (look == Look.TOP) {
            path.moveTo(center - half, top);
            path.lineTo(center, top - lookLength);
            path.lineTo(center + half, top);
        } else {
            path.moveTo(center - half, bottom);
            path.lineTo(center, bottom + lookLength);
            path.lineTo(center + half, bottom);
        }
        path.close();
        paint.setColor(bubbleColor);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
    }
}
