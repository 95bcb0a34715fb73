// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the sound-wave frames of a voice message.
 */
public class VoiceImageView extends AppCompatImageView {

    public enum ScaleFitType {
        FIT_LEFT
    }

    public VoiceImageView(Context context) {
        super(context);
    }

    public VoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleFitType(ScaleFitType scaleFitType) {
        setScaleType(ScaleType.FIT_START);
    }
}
