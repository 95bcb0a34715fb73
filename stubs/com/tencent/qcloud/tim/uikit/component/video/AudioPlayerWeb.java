// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit.component.video;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

/**
 * Records voice into an AAC file in the cache folder of the context given to TUIKit.init.
 * stopRecord ends a recording; one that reaches maxRecordTime (seconds) ends by itself and also
 * tells the RecordCallBack. The Callback hears whether the recording lasted at least
 * minRecordTime (milliseconds).
 */
public class AudioPlayerWeb {
    private static final String TAG = "AudioPlayerWeb";
    private static final AudioPlayerWeb instance = new AudioPlayerWeb();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = new Runnable() {
        @Override
        public void run() {
            RecordCallBack recordCallBack = AudioPlayerWeb.this.recordCallBack;
            finishRecord();
            if (recordCallBack != null) {
                recordCallBack.compleRecord();
            }
        }
    };
    private MediaRecorder recorder;
    private Callback recordCallback;
    private RecordCallBack recordCallBack;
    private String path;
    private long startTime;
    private int maxRecordTime = 15;
    private int minRecordTime = 1000;

    private AudioPlayerWeb() {
    }

    public static AudioPlayerWeb getInstance() {
        return instance;
    }

    public void startRecord(Callback callback) {
        if (recorder != null) {
            finishRecord();
        }
        recordCallback = callback;
        recordCallBack = null;
        path = new File(TUIKit.getAppContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            handler.postDelayed(maxTimeReached, maxRecordTime * 1000L);
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            releaseRecorder();
            recordCallback = null;
            callback.onCompletion(false);
        }
    }

    public void stopRecord() {
        finishRecord();
    }

    /** Sets the listener told when a recording reaches maxRecordTime. */
    public void RecordCompleMethod(RecordCallBack recordCallBack) {
        this.recordCallBack = recordCallBack;
    }

    public int getMaxRecordTime() {
        return maxRecordTime;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public int getMinRecordTime() {
        return minRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    /** The file of the last recording. */
    public String getPath() {
        return path;
    }

    private void finishRecord() {
        handler.removeCallbacks(maxTimeReached);
        if (recorder == null) {
            return;
        }
        boolean success;
        try {
            recorder.stop();
            success = System.currentTimeMillis() - startTime >= minRecordTime;
        } catch (RuntimeException e) {
            Log.w(TAG, "stopRecord failed", e);
            success = false;
        }
        releaseRecorder();
        Callback callback = recordCallback;
        recordCallback = null;
        recordCallBack = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public interface RecordCallBack {
        void compleRecord();
    }
}
