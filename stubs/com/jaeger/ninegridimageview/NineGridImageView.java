// Stand-in for NineGridImageView (not served on Maven Central): only the members this app calls.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine images in a grid: one image fills the width, four make two columns, other
 * counts three columns. The adapter draws each image and hears taps.
 */
public class NineGridImageView<T> extends ViewGroup {

    /**
     * Always nine in this stub, unlike the library, which reads the limit from its maxSize XML
     * attribute.
     */
    private static final int MAX_SIZE = 9;

    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private final List<T> imagesData = new ArrayList<>();
    private int columnCount;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is always 4dp here and attrs are ignored, unlike the library, which takes the
        // gap from its imgGap XML attribute.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(NineGridImageViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> lists) {
        imagesData.clear();
        removeAllViews();
        if (lists == null || lists.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (int i = 0; i < Math.min(lists.size(), MAX_SIZE); i++) {
            imagesData.add(lists.get(i));
        }
        int count = imagesData.size();
        // A single image always fills the width here, unlike the library, whose singleImgSize
        // attribute can set its size.
        columnCount = count == 1 ? 1 : count == 2 || count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(v -> {
                if (adapter != null) {
                    adapter.onItemImageClick(getContext(), imageView, index, imagesData);
                }
            });
            addView(imageView, generateDefaultLayoutParams());
            if (adapter != null) {
                adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0 || columnCount == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int content = width - getPaddingLeft() - getPaddingRight();
        int cell = (content - gap * (columnCount - 1)) / columnCount;
        int rows = (count + columnCount - 1) / columnCount;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columnCount) * (cell + gap);
            int top = getPaddingTop() + (i / columnCount) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
