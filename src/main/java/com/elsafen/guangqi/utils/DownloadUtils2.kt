/*
 * Downloads a file through the system DownloadManager into the public Downloads folder, reports
 * progress to a listener and opens the package installer when it finishes. startDownload stores
 * the activity and dialog, registers a ContentObserver on the downloads provider, enqueues the
 * request and registers a receiver for the completion broadcast. Each observed change schedules
 * progressRunnable every two seconds on a single-thread scheduler; it reads the byte counts and
 * posts them to progressHandler, which turns them into a fraction for the listener. On completion
 * queryDownloadStatus either installs or reports failure, and both paths stop tracking and
 * unregister the receiver.
 */
package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.IntentFilter
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.widget.Toast
import androidx.core.content.FileProvider
import com.orhanobut.logger.Logger
import com.elsafen.guangqi.R
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DownloadUtils2(private val context: Context) {
    private var downloadManager: DownloadManager? = null
    /**
     * Set by enqueue in startDownload; every status and progress query filters on it.
     */
    private var downloadId: Long = 0
    private var fileName: String? = null
    private var activity: Activity? = null
    private var installForResult = false
    private var dialog: Dialog? = null
    private var apkFile: File? = null
    private val cacheDir = "MyCache/file/"
    private var progressObserver: ProgressObserver? = null
    /**
     * Replaced by each new ProgressObserver, since a shut-down executor accepts no further tasks.
     */
    private var scheduler: ScheduledExecutorService? = null
    private var progressListener: ProgressListener? = null

    /**
     * 接收下载完成后的intent
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The broadcast only triggers a lookup; the outcome is read from DownloadManager by
        // downloadId.
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("检测状态")
            queryDownloadStatus()
        }
    }

    private fun queryDownloadStatus() {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val c = downloadManager!!.query(query)
        if (c.moveToFirst()) {
            val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            when (status) {
                // Paused, pending and running states need no action here; progress is handled by
                // the observer.
                DownloadManager.STATUS_PAUSED -> {
                }
                DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> {
                }
                // Tracking is stopped first, which drops queued progress messages, and then 1.0 is
                // reported directly.
                DownloadManager.STATUS_SUCCESSFUL -> {
                    if (dialog != null) dialog!!.dismiss()
                    stopProgressTracking()
                    if (progressListener != null) {
                        progressListener!!.onProgress(1.0f)
                    }
                    installApk()
                }
                DownloadManager.STATUS_FAILED -> {
                    // Failure is reported only as a toast; the listener gets no call.
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                    stopProgressTracking()
                    unregisterDownloadReceiver()
                }
            }
        }
        c.close()
    }

    /**
     * 监听下载进度
     */
    private inner class ProgressObserver : ContentObserver(progressHandler) {

        init {
            // Shuts down a scheduler left from an earlier download before creating a fresh one.
            scheduler?.shutdown()
            scheduler = Executors.newSingleThreadScheduledExecutor()
        }

        override fun onChange(selfChange: Boolean) {
            try {
                if (scheduler != null && progressRunnable != null) {
                    // Each change notification adds another fixed-rate task to the scheduler; a
                    // task rejected after shutdown is caught and printed.
                    scheduler!!.scheduleAtFixedRate(progressRunnable, 0, 2, TimeUnit.SECONDS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun stopProgressTracking() {
        // Shutdown also cancels the repeating progress tasks, as ScheduledThreadPoolExecutor does
        // by default.
        if (scheduler != null && !scheduler!!.isShutdown) {
            scheduler!!.shutdown()
        }
        // Drops progress messages already posted but not yet handled.
        progressHandler?.removeCallbacksAndMessages(null)
        // Unregisters from the activity's resolver, the same one registerProgressObserver used.
        progressObserver?.let { activity?.contentResolver?.unregisterContentObserver(it) }
        progressObserver = null
    }

    private fun unregisterDownloadReceiver() {
        try {
            // Throws IllegalArgumentException when the receiver is not registered, for example on
            // a second call; that case is only printed.
            context.unregisterReceiver(downloadReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun queryProgress(downloadId: Long): IntArray {
        // Slots hold bytes so far, total bytes and status; -1, -1 and 0 remain when no row matches
        // the id.
        val bytesAndStatus = intArrayOf(-1, -1, 0)
        val query = DownloadManager.Query().setFilterById(downloadId)
        var c: Cursor? = null
        try {
            c = downloadManager!!.query(query)
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(
                    c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                )
                // The total reads -1 until DownloadManager knows the size.
                bytesAndStatus[1] = c.getInt(
                    c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                )
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } finally {
            c?.close()
        }
        return bytesAndStatus
    }

    /**
     * 注册监听下载进度的observer
     */
    private fun registerProgressObserver() {
        if (progressObserver != null) {
            // Watches all download rows and their descendants; activity must already be set by
            // startDownload.
            activity!!.contentResolver.registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true, progressObserver!!
            )
        }
    }

    private val progressRunnable = object : Runnable {
        override fun run() {
            sendProgress()
        }
    }

    /**
     * 发送下载进度
     */
    private fun sendProgress() {
        val bytesAndStatus = queryProgress(downloadId)
        // Runs on the scheduler thread; the message carries what 1, bytes in arg1, total in arg2
        // and the boxed status in obj.
        progressHandler!!.sendMessage(
            progressHandler.obtainMessage(
                1,
                bytesAndStatus[0],
                bytesAndStatus[1],
                bytesAndStatus[2]
            )
        )
    }

    @SuppressLint("HandlerLeak")
    private val progressHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (progressListener != null && 1 == msg.what) {
                // Skips unknown or zero totals, which avoids dividing by zero; for example,
                // 2,500,000 of 10,000,000 bytes reports 0.25.
                if (msg.arg1 >= 0 && msg.arg2 > 0) {
                    progressListener!!.onProgress(msg.arg1 / msg.arg2.toFloat())
                }
            }
        }
    }

    fun startDownload(
        activity: Activity?,
        downloadUrl: String?,
        fileName: String?,
        installForResult: Boolean,
        progressDialog: Dialog?
    ) {
        this.activity = activity
        this.installForResult = installForResult
        dialog = progressDialog
        Logger.d(fileName)
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        // Roaming downloads are disallowed, and the system notification stays visible while the
        // download runs.
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(context.getString(R.string.download_title))
        request.setDescription(context.getString(R.string.download_description))
        request.setVisibleInDownloadsUi(true)
        //设置文件存放目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // Kept so installApk can rebuild the same path in public Downloads.
        this.fileName = fileName
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The observer is created and registered before enqueue so that changes from the very
        // start of the download are seen.
        progressObserver = ProgressObserver()
        //设置下载进度监听
        registerProgressObserver()
        downloadId = downloadManager!!.enqueue(request)
        // The completion receiver is registered only after the id is known, since
        // queryDownloadStatus filters on it.
        context.registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    /**
     *   安装apk
     */
    fun installApk() {
        // Whatever happens in the try, the finally block unregisters the completion receiver.
        try {
            apkFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )
            Logger.d(apkFile.toString())
            val intent = Intent(ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val data: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file URI handed to another app throws FileUriExposedException,
                // so a content URI from FileProvider is used; getUriForFile throws if no provider
                // has this authority, and that is caught below.
                val authority = activity!!.applicationInfo.packageName + ".fileprovider"
                data = FileProvider.getUriForFile(context, authority, apkFile!!)
                // Lets the installer read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                Logger.d("apkUri = $data")
                intent.setDataAndType(data, "application/vnd.android.package-archive")
            } else {
                data = Uri.fromFile(apkFile)
                intent.setDataAndType(data, "application/vnd.android.package-archive")
            }

            // 判断是否能够安装
            if (intent.resolveActivity(context.packageManager) != null) {
                // Reached only when some activity can handle the install intent; installForResult
                // picks request code 111 or 112 for the activity's onActivityResult.
                if (installForResult) {
                    activity!!.startActivityForResult(intent, 111)
                } else {
                    activity!!.startActivityForResult(intent, 112)
                }
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
            e.printStackTrace()
        } finally {
            //解注册
            unregisterDownloadReceiver()
        }
    }

    fun setProgressListener(progressListener: ProgressListener?) {
        // Read on each progress message, so it may be set before or after startDownload.
        this.progressListener = progressListener
    }

    interface ProgressListener {
        fun onProgress(progressFloat: Float)
    }

    companion object
}
