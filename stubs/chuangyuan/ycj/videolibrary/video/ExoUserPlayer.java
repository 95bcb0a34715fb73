// Stand-in for ExoUserPlayer by yangchaojiang (not served on Maven Central): only the members this app calls.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.net.Uri;
import android.widget.VideoView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/**
 * Plays one uri in a VideoPlayerView, pausing with the activity and resuming where it stopped.
 */
public class ExoUserPlayer {

    private final VideoView videoView;
    private boolean playing;
    private int position;

    public ExoUserPlayer(Activity activity, VideoPlayerView playerView) {
        videoView = playerView.getPlayerView();
    }

    public void setPlayUri(String uri) {
        videoView.setVideoURI(Uri.parse(uri));
    }

    public void startPlayer() {
        playing = true;
        videoView.start();
    }

    /** True when the page may go back; this player has no full-screen state to leave first. */
    public boolean onBackPressed() {
        return true;
    }

    public void onPause() {
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onResume() {
        if (playing) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    public void releasePlayers() {
        playing = false;
        videoView.stopPlayback();
    }
}
