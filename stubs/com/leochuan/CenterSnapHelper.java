// Stand-in for ViewPagerLayoutManager by leochuan (not served on Maven Central): only the members this app calls.
package com.leochuan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When scrolling stops, scrolls the item nearest the middle of the list to the middle. It listens
 * to scroll state only, so another snap helper can still be attached to the same list.
 */
public class CenterSnapHelper {

    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToCenter(view);
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    private static void snapToCenter(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        int center = horizontal ? view.getWidth() / 2 : view.getHeight() / 2;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int distance = childCenter - center;
            if (Math.abs(distance) < Math.abs(best)) {
                best = distance;
            }
        }
        if (best != 0 && best != Integer.MAX_VALUE) {
            if (horizontal) {
                view.smoothScrollBy(best, 0);
            } else {
                view.smoothScrollBy(0, best);
            }
        }
    }
}
