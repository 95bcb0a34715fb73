// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.util;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lornetec.live800lib.live800sdk.lib.imessage.view.VoiceImageView;

import java.io.IOException;

/**
 * Plays one voice message file and animates the views bound to it while it plays.
 */
public class VoicePlayer {

    public interface VoiceListener {
        void onStart(ImageView playImageView);

        void onStop(ImageView playImageView);
    }

    private String filePath;
    private VoiceListener voiceListener;
    private int tintColor;
    private boolean tintEnable;
    private int[] voiceFrames;
    private int frameDuration;
    private VoiceImageView.ScaleFitType scaleFitType;
    private VoiceImageView voiceImageView;
    private ImageView playImageView;
    private MediaPlayer mediaPlayer;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setVoiceListener(VoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public void setTintEnable(boolean tintEnable) {
        this.tintEnable = tintEnable;
    }

    public void setVoiceFrames(int[] voiceFrames, int frameDuration) {
        this.voiceFrames = voiceFrames;
        this.frameDuration = frameDuration;
    }

    public void setScaleFitType(VoiceImageView.ScaleFitType scaleFitType) {
        this.scaleFitType = scaleFitType;
    }

    public void bindVoiceImageView(VoiceImageView voiceImageView) {
        this.voiceImageView = voiceImageView;
        if (voiceImageView != null && scaleFitType != null) {
            voiceImageView.setScaleFitType(scaleFitType);
        }
    }

    public void bindPlayImageView(ImageView playImageView) {
        this.playImageView = playImageView;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play() {
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        startAnimation();
        if (voiceListener != null) {
            voiceListener.onStart(playImageView);
        }
    }

    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.release();
        mediaPlayer = null;
        stopAnimation();
        if (voiceListener != null) {
            voiceListener.onStop(playImageView);
        }
    }

    public void startAnimation() {
        if (voiceImageView == null || voiceFrames == null || voiceFrames.length == 0) {
            return;
        }
        AnimationDrawable animation = new AnimationDrawable();
        for (int frame : voiceFrames) {
            animation.addFrame(ContextCompat.getDrawable(voiceImageView.getContext(), frame), frameDuration / voiceFrames.length);
        }
        animation.setOneShot(false);
        if (tintEnable) {
            animation.setTint(tintColor);
        }
        voiceImageView.setImageDrawable(animation);
        animation.start();
    }

    public void stopAnimation() {
        if (voiceImageView != null && voiceImageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) voiceImageView.getDrawable()).stop();
        }
    }

    /** Shows the first frame, still. */
    public void showDefault() {
        if (voiceImageView != null && voiceFrames != null && voiceFrames.length > 0 && !isPlaying()) {
            voiceImageView.setImageDrawable(ContextCompat.getDrawable(voiceImageView.getContext(), voiceFrames[0]));
            if (tintEnable) {
                voiceImageView.setColorFilter(tintColor);
            }
        }
    }
}
