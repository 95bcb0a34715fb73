// Stand-in for NewbieGuide (not served on Maven Central): only the members this app calls.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.HashMap;
import java.util.Map;

/**
 * One guide page: a dimmed layer with the highlights cut out, the page layout on top, and each
 * highlight's relative guide placed beside it.
 */
public class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<HighLight, RectF> rects = new HashMap<>();
    private final Map<View, HighLight> relativeViews = new HashMap<>();

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        if (page.isEverywhereCancelable()) {
            setOnClickListener(v -> controller.showNextPage());
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.getLayoutResId() != 0) {
            View view = inflater.inflate(page.getLayoutResId(), this, false);
            addView(view);
            for (int id : page.getClickToDismissIds()) {
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> controller.showNextPage());
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
            }
        }
        for (HighLight highLight : page.getHighLights()) {
            RelativeGuide guide = highLight.getRelativeGuide();
            if (guide != null) {
                View view = guide.getGuideLayout(this, controller);
                relativeViews.put(view, highLight);
            }
        }
    }

    private RectF rectOf(HighLight highLight) {
        RectF rect = rects.get(highLight);
        if (rect == null || highLight.isFetchLocationEveryTime()) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            rect = highLight.getRectF();
            rect.offset(-location[0], -location[1]);
            rects.put(highLight, rect);
        }
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<View, HighLight> entry : relativeViews.entrySet()) {
            View view = entry.getKey();
            RelativeGuide guide = entry.getValue().getRelativeGuide();
            RectF rect = rectOf(entry.getValue());
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            float x = rect.left;
            float y = rect.top;
            switch (guide.gravity) {
                case Gravity.TOP:
                    y = rect.top - h - guide.padding;
                    break;
                case Gravity.BOTTOM:
                    y = rect.bottom + guide.padding;
                    break;
                case Gravity.LEFT:
                    x = rect.left - w - guide.padding;
                    break;
                case Gravity.RIGHT:
                    x = rect.right + guide.padding;
                    break;
                default:
                    break;
            }
            view.layout((int) x, (int) y, (int) x + w, (int) y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = rectOf(highLight);
            if (highLight.getShape() == HighLight.Shape.ROUND_RECTANGLE) {
                canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
            } else {
                canvas.drawRect(rect, clearPaint);
            }
        }
    }
}
