// Stand-in for BadgeView by qstumn (not served on Maven Central): only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * A red badge with a number, drawn over the top end corner of the bound view, moved in by the
 * gravity offset. A number of 0 hides it; a negative number shows a dot; above 99 shows "99+".
 */
public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private View target;
    private boolean showShadow = true;
    private float padding;
    private float offsetX;
    private float offsetY;
    private int badgeNumber;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xffe84e40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(unit(TypedValue.COMPLEX_UNIT_SP, 11));
        padding = unit(TypedValue.COMPLEX_UNIT_DIP, 5);
        offsetX = unit(TypedValue.COMPLEX_UNIT_DIP, 1);
        offsetY = offsetX;
    }

    private float unit(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? unit(TypedValue.COMPLEX_UNIT_DIP, padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? unit(TypedValue.COMPLEX_UNIT_SP, size) : size);
        invalidate();
        return this;
    }

    /** Draws this badge in the target's overlay, sized to the target. */
    @Override
    public Badge bindTarget(View view) {
        // BadgeView's bindTarget throws on a null target and moves any target into a wrapping
        // container in its parent; this stub draws in the target's overlay instead, so null only
        // unbinds and a target that is not a ViewGroup shows no badge.
        if (target != null && target instanceof ViewGroup) {
            ((ViewGroup) target).getOverlay().remove(this);
        }
        target = view;
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).getOverlay().add(this);
            layout(0, 0, view.getWidth(), view.getHeight());
            view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> layout(0, 0, r - l, b - t));
        }
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? unit(TypedValue.COMPLEX_UNIT_DIP, offsetX) : offsetX;
        this.offsetY = isDpValue ? unit(TypedValue.COMPLEX_UNIT_DIP, offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = badgeNumber < 0 ? padding * 2 : textHeight + padding;
        float width = Math.max(height, textPaint.measureText(text) + padding * 2);
        float right = getWidth() - offsetX;
        badgeRect.set(right - width, offsetY, right, offsetY + height);
        if (showShadow) {
            backgroundPaint.setShadowLayer(padding / 2, 0, padding / 4, 0x33000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2,
                    textPaint);
        }
    }
}
