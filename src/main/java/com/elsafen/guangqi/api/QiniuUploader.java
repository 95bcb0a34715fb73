package com.elsafen.guangqi.api;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.elsafen.guangqi.bean.UserAvatarBean;
import com.elsafen.guangqi.utils.BitmapUtils;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件上传：one shared uploader for the publish, report and avatar screens. Qiniu's cloud can't be
 * reached here, so each file goes to the app's own server (ApiService.uploadImage, as a base64
 * data URI) and the address it answers with is handed to the listener as the key.
 */
public class QiniuUploader {

    private static final String TAG = "QiniuUploader";

    private static volatile QiniuUploader instance;

    private UploadCallback listener;

    public static QiniuUploader getInstance() {
        if (instance == null) {
            synchronized (QiniuUploader.class) {
                if (instance == null) {
                    instance = new QiniuUploader();
                }
            }
        }
        return instance;
    }

    public UploadCallback getListener() {
        return listener;
    }

    /**
     * The uploader is shared, so this replaces the listener of the screen that set one before.
     */
    public void setListener(UploadCallback listener) {
        this.listener = listener;
    }

    /**
     * Uploads one file; the result reaches the listener on the main thread.
     *
     * @param mediaTypeFlag 0 for an image, 1 for a video (its duration in ms is passed on)
     */
    public void uploadFile(String path, int mediaTypeFlag) {
        Schedulers.io().scheduleDirect(() -> {
        String base64 = BitmapUtils.INSTANCE.fileToBase64(new File(path));
        if (base64 == null) {
            AndroidSchedulers.mainThread().scheduleDirect(() ->
                    fail(path, ResponseInfo.errorInfo(-3, "file can't be read: " + path)));
            return;
        }
        String mimeType = mediaTypeFlag == 0 ? "image/png" : "video/mp4";
        String duration = mediaTypeFlag == 0 ? "" : videoDuration(path);
        ServiceFactory.Companion.getRetrofit(null, ApiService.Companion.getBaseUrl())
                .create(ApiService.class)
                .uploadImage("data:" + mimeType + ";base64," + base64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    UserAvatarBean bean = new Gson().fromJson(body.string(), UserAvatarBean.class);
                    if (bean != null && bean.getUrl() != null) {
                        if (listener != null) {
                            listener.success(bean.getUrl(), duration);
                        }
                    } else {
                        fail(path, ResponseInfo.errorInfo(200, "upload rejected"));
                    }
                }, throwable -> {
                    Log.e(TAG, "upload failed: " + path, throwable);
                    fail(path, ResponseInfo.errorInfo(-1, throwable.toString()));
                });
        });
    }

    private void fail(String key, ResponseInfo info) {
        if (listener != null) {
            listener.fail(key, info);
        }
    }

    private static String videoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? "" : duration;
        } catch (RuntimeException e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public interface UploadCallback {
        /**
         * @param key      the uploaded file's address
         * @param duration a video's length in ms, "" for an image
         */
        void success(String key, String duration);

        void fail(String key, ResponseInfo info);
    }
}
