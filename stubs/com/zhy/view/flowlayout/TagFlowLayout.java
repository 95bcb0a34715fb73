// Stand-in for hongyang FlowLayout (not served on Maven Central): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow layout of the adapter's tag views. Tapping a tag toggles its selection, up to
 * maxSelectCount tags at once (-1 means no limit); with a limit of 1, tapping another tag moves
 * the selection to it.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selectedPositions = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        selectedPositions.clear();
        if (adapter != null) {
            adapter.setOnDataChangedListener(() -> {
                selectedPositions.clear();
                changeAdapter();
            });
        }
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter rawAdapter = adapter;
        for (int i = 0; i < rawAdapter.getCount(); i++) {
            // Each tag view is added directly as a child here, so getChildAt(previous) in toggle
            // returns the adapter's own view. The library's TagFlowLayout instead wraps each tag
            // view in a checkable container and sets that container's checked state too.
            View tagView = rawAdapter.getView(this, i, rawAdapter.getItem(i));
            addView(tagView);
            rawAdapter.unSelected(i, tagView);
            final int position = i;
            tagView.setOnClickListener(v -> {
                toggle(v, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggle(View view, int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            adapter.unSelected(position, view);
        } else if (maxSelectCount == 1 && selectedPositions.size() == 1) {
            int previous = selectedPositions.iterator().next();
            adapter.unSelected(previous, getChildAt(previous));
            selectedPositions.clear();
            selectedPositions.add(position);
            adapter.onSelected(position, view);
        } else if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
            return;
        } else {
            selectedPositions.add(position);
            adapter.onSelected(position, view);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selectedPositions));
        }
    }
}
