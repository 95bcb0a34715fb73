// Stand-in for the Live800 chat SDK's helpers (not served): only the members this app calls.
package sdk.chat.core.ui.theme;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import lib.chat.core.app.global.LiveSdkHolder;

/**
 * The small triangles that join a bubble to its avatar, in the theme's bubble colours.
 */
public final class DrawableFactory {

    private DrawableFactory() {
    }

    /** Points right, towards the visitor's avatar. */
    public static Drawable createSentArrowDrawable() {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(1, 0.5f);
        path.lineTo(0, 1);
        path.close();
        return arrow(path, LiveSdkHolder.getInstance().getTheme().getLIVSentBubbleBackgroundColor());
    }

    /** Points left, towards the operator's avatar. */
    public static Drawable createReceivedArrowDrawable() {
        Path path = new Path();
        path.moveTo(1, 0);
        path.lineTo(0, 0.5f);
        path.lineTo(1, 1);
        path.close();
        return arrow(path, LiveSdkHolder.getInstance().getTheme().getLIVReceivedBubbleBackgroundColor());
    }

    private static Drawable arrow(Path path, int color) {
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 1, 1));
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
