// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.util;

import android.content.Context;
import android.view.View;

public final class SizeUtils {

    private SizeUtils() {
    }

    public interface GetSizeListener {
        void onGetSize(int width, int height);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Reports the view's measured size once it has been laid out.
     */
    public static void forceGetViewSize(final View view, final GetSizeListener listener) {
        view.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                }
            }
        });
    }
}
