// Stand-in for zyyoona7 WheelView (not served on Maven Central): only the members this app calls.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A vertical wheel of items with the selected one in the middle. Dragging moves the selection one
 * item per item height; on release the listener hears the new selection if it changed.
 */
public class WheelView<T> extends View {

    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private float textSize;
    private boolean autoFitTextSize;
    private float lineSpacing;
    private int selectedItemTextColor = 0xff313131;
    private int normalItemTextColor = 0xff999999;
    private boolean showDivider;
    private int dividerColor = 0xff000000;
    private float dividerHeight;
    private String integerNeedFormat;
    private OnItemSelectedListener<T> onItemSelectedListener;

    private float lastY;
    private float scrollOffset;
    private int positionAtDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = unit(TypedValue.COMPLEX_UNIT_SP, 15);
        lineSpacing = unit(TypedValue.COMPLEX_UNIT_DIP, 2);
        dividerHeight = unit(TypedValue.COMPLEX_UNIT_DIP, 1);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float unit(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    public List<? extends Object> getData() {
        return data;
    }

    /**
     * Takes a list of any element type, so that a wheel typed WheelView<*> (as layout-bound views of
     * a generic class are) still accepts its items.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends Object> dataList) {
        data = dataList == null ? new ArrayList<>() : (List<T>) dataList;
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setTextSize(float textSize) {
        setTextSize(textSize, false);
    }

    public void setTextSize(float textSize, boolean isSp) {
        this.textSize = isSp ? unit(TypedValue.COMPLEX_UNIT_SP, textSize) : textSize;
        requestLayout();
        invalidate();
    }

    public boolean isAutoFitTextSize() {
        return autoFitTextSize;
    }

    /** With true, an item too wide for the wheel is drawn smaller to fit. */
    public void setAutoFitTextSize(boolean autoFitTextSize) {
        this.autoFitTextSize = autoFitTextSize;
        invalidate();
    }

    public void setLineSpacing(float lineSpacing) {
        setLineSpacing(lineSpacing, false);
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        this.lineSpacing = isDp ? unit(TypedValue.COMPLEX_UNIT_DIP, lineSpacing) : lineSpacing;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setNormalItemTextColor(int color) {
        normalItemTextColor = color;
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
        invalidate();
    }

    /** A String.format pattern for Integer items, such as "%02d". */
    public void setIntegerNeedFormat(String integerNeedFormat) {
        this.integerNeedFormat = integerNeedFormat;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        return selectedPosition < data.size() ? data.get(selectedPosition) : null;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /** Selects the item without telling the listener; the move is shown at once either way. */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    private String textOf(T item) {
        if (item instanceof Integer && integerNeedFormat != null) {
            return String.format(Locale.getDefault(), integerNeedFormat, item);
        }
        return String.valueOf(item);
    }

    private float itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float maxWidth = 0;
        for (T item : data) {
            maxWidth = Math.max(maxWidth, paint.measureText(textOf(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (showDivider) {
            paint.setColor(dividerColor);
            canvas.drawRect(0, centerY - itemHeight / 2 - dividerHeight, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawRect(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2 + dividerHeight, paint);
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = selectedPosition - half; i <= selectedPosition + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            String text = textOf(data.get(i));
            float size = textSize;
            paint.setTextSize(size);
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            if (autoFitTextSize && available > 0 && paint.measureText(text) > available) {
                paint.setTextSize(size * available / paint.measureText(text));
            }
            float y = centerY + (i - selectedPosition) * itemHeight + scrollOffset;
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            paint.setColor(i == selectedPosition ? selectedItemTextColor : normalItemTextColor);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                positionAtDown = selectedPosition;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                while (scrollOffset > itemHeight / 2 && selectedPosition > 0) {
                    selectedPosition--;
                    scrollOffset -= itemHeight;
                }
                while (scrollOffset < -itemHeight / 2 && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    scrollOffset += itemHeight;
                }
                scrollOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollOffset));
                invalidate();
                return true;
            // In this stub a release only snaps back to the centred item and reports the change at
            // once. The library's WheelView can keep moving with a fling and reports the selection
            // once the scroll settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                if (selectedPosition != positionAtDown && onItemSelectedListener != null
                        && selectedPosition < data.size()) {
                    onItemSelectedListener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
