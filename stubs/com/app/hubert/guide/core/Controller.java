// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the guide pages one after another over the activity's window. A label that was shown
 * once is not shown again unless alwaysShow is set.
 */
public class Controller {

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> guidePages;
    private GuideLayout currentLayout;
    private int current = -1;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        guidePages = builder.guidePages;
    }

    public void show() {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && label != null && sp.getBoolean(label, false)) {
            return;
        }
        if (label != null) {
            sp.edit().putBoolean(label, true).apply();
        }
        current = -1;
        showNextPage();
    }

    void showNextPage() {
        removeCurrent();
        current++;
        if (current < guidePages.size()) {
            currentLayout = new GuideLayout(activity, guidePages.get(current), this);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(currentLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void remove() {
        removeCurrent();
        current = guidePages.size();
    }

    private void removeCurrent() {
        if (currentLayout != null && currentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        currentLayout = null;
    }
}
