/*
 * Records microphone audio as AAC in an MPEG-4 container to a temporary file whose path is fixed
 * when the object is built. The file name ends in ".mp3", but the content is MPEG-4. Each start()
 * releases any recorder left from an earlier start, configures a new one and notes the start time.
 */
package com.elsafen.guangqi.utils;

import android.media.MediaRecorder;

/**
 * 功能描述：录音机
 */
public class AudioRecorder {
    private boolean recording;
    private String tempFilePath = null;
    private MediaRecorder recorder = null;
    private long startTime;

    public AudioRecorder() {
        tempFilePath = FileUtils.getFilePath("tempAudio" + ".mp3");
    }

    public void start() {
        // Without a path nothing is recorded, and the method returns silently.
        if (tempFilePath == null) return;

        // The earlier recorder is released first so the microphone is free for the new one.
        if (recording) {
            recorder.release();
            recorder = null;
        }

        //创建对象
        recorder = new MediaRecorder();

        //第一步：设置音频录制的声音来源,这里的麦克风指的就是手机自带的麦克风
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //第二步：设置录制的音频的输出格式
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        //第三步：设置音频的输出路径
        recorder.setOutputFile(tempFilePath);
        //第四步：设置音频的编码格式
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // The time is taken before prepare(), so any elapsed time measured from it includes
        // preparation.
        startTime = System.currentTimeMillis();
        // prepare() must come after every setter and before start(). If either call throws, the
        // error is dropped and this call does not set the recording flag.
        try {
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception ignored) {

        }
    }

}
