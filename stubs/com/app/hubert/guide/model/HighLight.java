// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * One highlighted area of a guide page, given either by a view or by a rectangle in screen
 * coordinates.
 */
public class HighLight {

    public enum Shape {
        RECTANGLE, ROUND_RECTANGLE
    }

    private final View view;
    private final RectF rectF;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;
    private final boolean fetchLocationEveryTime;

    HighLight(View view, RectF rectF, Shape shape, int round, int padding, RelativeGuide relativeGuide,
              boolean fetchLocationEveryTime) {
        this.view = view;
        this.rectF = rectF;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
        this.fetchLocationEveryTime = fetchLocationEveryTime;
    }

    /** The area in screen coordinates. */
    public RectF getRectF() {
        if (view == null) {
            return new RectF(rectF);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0] - padding, location[1] - padding,
                location[0] + view.getWidth() + padding, location[1] + view.getHeight() + padding);
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    public boolean isFetchLocationEveryTime() {
        return fetchLocationEveryTime || view != null;
    }
}
