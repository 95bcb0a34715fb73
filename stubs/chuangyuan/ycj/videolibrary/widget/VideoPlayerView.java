// Stand-in for ExoUserPlayer by yangchaojiang (not served on Maven Central): only the members this app calls.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * The player's surface: a video view with the platform's play, pause and seek controls.
 */
public class VideoPlayerView extends FrameLayout {

    private final VideoView playerView;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new VideoView(context);
        playerView.setMediaController(new MediaController(context));
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public VideoView getPlayerView() {
        return playerView;
    }
}
