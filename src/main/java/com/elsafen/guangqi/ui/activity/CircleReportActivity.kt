/*
 * Screen where the user writes report text, attaches up to nine images or videos and submits them.
 * Submission runs in two stages: each attached file is uploaded through the shared QiniuUploader,
 * whose success callback posts the returned key to reportCircleImage. The ids from those replies
 * are joined into cid, and once one id per attached item has come back, submitReport sends the
 * text, cid and type to reportCircle. Text-only reports skip the upload stage and use type 0. The
 * selection lives in the PhotoAdapter, which the picker callback, onActivityResult and the preview
 * delete broadcast all replace or trim. The loading view is shown when submit starts and is hidden
 * on final success, on a rejected reply or on an error.
 */
package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.qiniu.android.http.ResponseInfo
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.PhotoAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.QiniuUploader
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CircleReportBean
import com.elsafen.guangqi.glide.GlideImageEngine
import com.elsafen.guangqi.view.FloatBtnUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_circle_report.*
import java.lang.ref.WeakReference

 /**
  * CheckResult is suppressed because both network calls use subscribe without keeping the returned
  * Disposable.
  */
 @SuppressLint("CheckResult")
class CircleReportActivity : BaseActivity() , ANSAutoPageTracker {

     companion object {

         private val TAG = "CircleReportActivity"

         /**
          * Starts the screen with a plain intent that carries no extras, and the activity reads
          * nothing from its intent.
          */
         fun start(context: Context) {
             val starter = Intent()
             starter.setClass(context, CircleReportActivity::class.java)
             context.startActivity(starter)
         }
     }

     /**
      * Holds the selected LocalMedia list. Because it is lateinit and only created in initView,
      * initListener and every later use must run after initView.
      */
     lateinit var adapter: PhotoAdapter


    /**
     * Trimmed input text, updated on each change. It is null until the first edit, and submit
     * treats that the same as empty.
     */
    var mContent: String? = null

    /**
     * Passed to the picker as the maximum total selection.
     */
    private val maxSelectNum = 9
    /**
     * Media kind sent with every upload and to reportCircleImage: 0 when the first attached item
     * is an image, 1 otherwise.
     */
    var typeIOV = 0
    /**
     * Report kind sent to reportCircle: 0 for text only, 1 when the first item is an image, 2
     * otherwise. Only the first item decides, so a mixed selection takes the kind of its first
     * entry.
     */
    var type = 0

    // 1:图片  2：视频  0:文字
    var cid: String? = null

    /**
     * Number of reportCircleImage replies with result true since the last submit tap. It is
     * compared with the adapter size to know when every upload has been registered.
     */
    var cidNum = 0
    /**
     * The uploader has a single listener, which is set in initListener and swapped for a no-op in
     * onDestroy.
     */
    var qiNIuYunUpLoad: QiniuUploader = QiniuUploader.getInstance();
     var chooseModel = 0
     var title: String? = null
    var topic_id: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_circle_report
    }

    override fun initListener() {

        // The empty check avoids indexing into an empty list. Image preview gets the whole list
        // plus the position so it can page through every item, while video and audio preview open
        // only the tapped file.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                val selectList: MutableList<LocalMedia> = adapter.data
                if (!selectList.isEmpty()) {
                    val media = selectList[position]
                    val mimeType: Int = PictureMimeType.getMimeType(media.mimeType)
                    when (mimeType) {
                        // Video plays from androidQToPath when that is non-empty and from path
                        // otherwise; audio below instead switches on whether path is a content
                        // URI.
                        2 -> {
                            // 预览视频
                            PictureSelector.create(this@CircleReportActivity)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                        }
                        3 ->                             // 预览音频
                            PictureSelector.create(this@CircleReportActivity)
                                .externalPictureAudio(
                                    if (PictureMimeType.isContent(
                                            media.path
                                        )
                                    ) media.androidQToPath else media.path
                                )
                        else -> {
                            // 预览图片
                            PictureSelector.create(this@CircleReportActivity)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideImageEngine.createEngine())
                                .openExternalPreview(position, selectList)
                        }
                    }
                }
            }
        });
        back.setOnClickListener {
            finish()
        }

        // Clearing cid and cidNum makes every tap start a fresh id collection. Example: three
        // photos give type 1 and typeIOV 0 plus three uploads; text alone gives type 0 and an
        // immediate reportCircle call with cid null; neither shows only the toast.
        tv_submit.setOnClickListener {
            cid = null
            cidNum = 0
            if (adapter.data.isNotEmpty()) {
                showLoading(true)
                if (adapter.data.isNotEmpty()) {
                    // A getMimeType result of 1 selects type 1 and typeIOV 0. Any other value
                    // selects type 2 and typeIOV 1.
                    var pictureType = PictureMimeType.getMimeType(adapter.data[0].mimeType)
                    if (pictureType == 1) {
                        type = 1
                        typeIOV = 0
                    } else {
                        type = 2
                        typeIOV = 1
                    }
                }
                // The loop only starts the uploads, and each result arrives through the listener
                // set below. Content URIs are replaced by androidQToPath, the same rule the audio
                // preview uses.
                for (bean in adapter.data) {
                    var path = if (PictureMimeType.isContent(bean.path)) bean.androidQToPath else bean.path
                    uploadImage(path)
                }
            } else if (!mContent.isNullOrEmpty()) {
                type = 0;
                showLoading(true)
                submitReport()
            }else{
                Toast.makeText(this,"发布内容不能为空!",Toast.LENGTH_SHORT).show()
            }
        }
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The counter uses the trimmed length, so "  ab " shows 2/500.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mContent = s.toString().trim()
                tv_number.text = "${mContent!!.length}/500"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // A failed upload adds no id, so cidNum stays below the item count and that submit never
        // reaches submitReport. A new tap resets the counters.
        qiNIuYunUpLoad.setListener(object : QiniuUploader.UploadCallback {
            override fun fail(key: String, info: ResponseInfo) {
                showLoading(false)
                Toast.makeText(this@CircleReportActivity,key,Toast.LENGTH_SHORT).show()
            }

            // The upload key is forwarded for server registration, and the returned id is
            // collected there.
            override fun success(key: String, duration: String) {
                submitUploadedImage(key)
            }
        })
        // FloatBtnUtil receives this screen's root layout and its top bar view.
        val fabu = FloatBtnUtil(this)
        val rlLayout = findViewById<RelativeLayout>(R.id.ll_layout)
        val navigationBarView = findViewById<LinearLayout>(R.id.ll_editView_top)
        fabu.setFloatView(rlLayout,navigationBarView)
        // Opens the same picker as the adapter's add tile through adapterListener.
        ll_select_picture.setOnClickListener {
            openPictureSelector()
        }
        ll_report_know.setOnClickListener {
            CircleReportIntroduceActivity.start(this@CircleReportActivity)
        }
    }

    /**
     * Creates the adapter before initListener needs it and sets a three-column grid. It then
     * registers for the picker's delete-from-preview broadcast; onDestroy must unregister with the
     * same action string.
     */
    override fun initView(savedInstanceState: Bundle?) {
        darkColor = true
        et_content.requestFocus()
        adapter = PhotoAdapter(this, adapterListener)
        if (adapter.data.isNotEmpty()) {
            savedInstanceState!!.putParcelableArrayList("selectorList", adapter.data as ArrayList<LocalMedia>)
        }
        getWeChatStyle()
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = adapter
        BroadcastManager.getInstance(this).registerReceiver(
            pictureDeleteReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }


    override fun initData() {

    }


    /**
     * activity 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                // This branch handles request code 188. It replaces the adapter contents instead
                // of appending, so the returned list becomes the full selection.
                188 -> {

                // 图片选择结果回调
                val selectList: MutableList<LocalMedia> =
                    PictureSelector.obtainMultipleResult(data)

                    // These lines only log the result and leave the media unchanged.
                    for (media in selectList) {
                        Log.i(TAG, "是否压缩:" + media.isCompressed)
                        Log.i(TAG, "压缩:" + media.compressPath)
                        Log.i(TAG, "原图:" + media.path)
                        Log.i(TAG, "是否裁剪:" + media.isCut)
                        Log.i(TAG, "裁剪:" + media.cutPath)
                        Log.i(TAG, "是否开启原图:" + media.isOriginal)
                        Log.i(TAG, "原图路径:" + media.originalPath)
                        Log.i(TAG, "Android Q 特有Path:" + media.androidQToPath)
                        Log.i(TAG, "宽高: " + media.width + "x" + media.height)
                        Log.i(TAG, "Size: " + media.size)
                    }
                    adapter.setData(selectList)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Swapping in the no-op callback means uploads still running on the shared uploader no
        // longer reach this activity's listener, which touches its views.
        qiNIuYunUpLoad.setListener(NoOpUploadCallback)
        // The cache is cleared only when write permission is already held, so no permission
        // request is made from here.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) clearPictureCache()
        if (pictureDeleteReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(
                pictureDeleteReceiver,
                "com.luck.picture.lib.action.delete_preview_position"
            )
        }
    }

    /**
     * Deletes the picker cache when write permission is held. Otherwise it asks for that
     * permission with request code 1, which onRequestPermissionsResult checks.
     */
    private fun clearPictureCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            );
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Each entry is handled on its own: every granted entry deletes the image cache
            // directory, and every denied one shows the permission toast.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {    //同意权限申请
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                } else {    //拒绝权限申请
                    Toast.makeText(
                        this,
                        getString(R.string.picture_jurisdiction),
                        Toast.LENGTH_SHORT
                    ).show();
                }
            }
        }
    }

    /**
     * Removes the item that the preview screen deleted, using the position from the broadcast
     * extras. An intent without extras is ignored. A missing "position" key reads as 0 through
     * Bundle.getInt.
     */
    private val pictureDeleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                val extras = intent.extras
                if (extras != null) {
                    val position = extras.getInt("position")

                    adapter.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * The add tile opens the picker. A deletion inside the adapter needs no extra work here.
     */
    private val adapterListener: PhotoAdapter.PhotoAdapterListener = object : PhotoAdapter.PhotoAdapterListener {
        override fun onAddPicture() {
            openPictureSelector()
        }

        override fun onDeletePicture() {
        }
    }


    /**
     * Opens the gallery for all media types, preloaded with the current adapter data so earlier
     * choices stay checked. The result goes to PictureResultCallback, not onActivityResult.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideImageEngine.createEngine())
            .theme(R.style.picture_default_style)// Activity主题样式设置
            .isWeChatStyle(true)
            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
            .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
            .setRecyclerAnimationMode(-1)
            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
            .maxSelectNum(maxSelectNum)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .maxVideoSelectNum(1) // 视频最大选择数量
            .imageSpanCount(4)// 每行显示个数
            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高
            .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
            .isOriginalImageControl(false)// 是否显示原图控制按钮
            .selectionMode(2)
            .isPreviewImage(true)// 是否可预览图片
            .isPreviewVideo(true)// 是否可预览视频
            .isEnablePreviewAudio(true)// 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isEnableCrop(false)// 是否裁剪
            .isCompress(true)// 是否压缩
            .compressQuality(70)// 图片压缩后输出质量
            .synOrAsy(true)//同步true或异步false 压缩
            .isGif(true)// 是否显示gif图片
            .selectionData(adapter.data)// 当前已选中的图片
            .minimumCompressSize(100)
            .forResult(PictureResultCallback(adapter))
    }

    /**
     * Declared as a nested class, not inner, so it holds no reference to the activity. The adapter
     * is held weakly, so a pending picker result does not keep it alive.
     */
    private class PictureResultCallback(adapter: PhotoAdapter) :
        OnResultCallbackListener<LocalMedia> {
        private val adapterRef: WeakReference<PhotoAdapter> = WeakReference(adapter)

        override fun onResult(result: MutableList<LocalMedia>) {
            for (media in result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed)
                Log.i(TAG, "压缩:" + media.compressPath)
                Log.i(TAG, "原图:" + media.path)
                Log.i(TAG, "是否裁剪:" + media.isCut)
                Log.i(TAG, "裁剪:" + media.cutPath)
                Log.i(TAG, "是否开启原图:" + media.isOriginal)
                Log.i(TAG, "原图路径:" + media.originalPath)
                Log.i(TAG, "Android Q 特有Path:" + media.androidQToPath)
                Log.i(TAG, "宽高: " + media.width + "x" + media.height)
                Log.i(TAG, "Size: " + media.size)
            }
            // If the adapter has already been collected, the result is dropped.
            if (adapterRef.get() != null) {
                adapterRef.get()!!.setData(result)
                adapterRef.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {
            Log.i(TAG, "PictureSelector Cancel")
        }
    }

    /**
     * 提交举报
     */
    private fun submitReport() {
        // The request runs on the IO scheduler and its reply is handled on the main thread, where
        // toasts and finishing the activity happen. cid is null for text-only reports and holds
        // the '|'-joined upload ids otherwise.
        var service = ServiceFactory.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!
        service.reportCircle(mContent, cid, type.toString()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { Response ->
                showLoading(false)
                var json = Response.string()
                var bean = Gson().fromJson(json, CircleReportBean::class.java)
                // On result true the activity finishes; otherwise the server message is shown and
                // the screen stays open for another try. A network error only hides loading and
                // logs.
                if (bean.result){
                    cidNum = 0
                    Toast.makeText(this, "举报成功！", Toast.LENGTH_SHORT).show()
                    ActivityUtils.finishActivity(this@CircleReportActivity)
                }else{
                    Toast.makeText(this, bean.message!!, Toast.LENGTH_SHORT).show()
                }
            },
                Consumer { e ->
                    showLoading(false)
                    Log.e("PublishCircleActivity", e.toString())
                })
    }

    private fun uploadImage(urls: String) {
        qiNIuYunUpLoad.uploadFile(urls, typeIOV)
    }

    /**
     * Registers one uploaded key with the server and appends the returned id. Example: two items
     * whose replies carry ids 7 and then 9 give cid "7", then "7|9", at which point cidNum equals
     * 2 and submitReport runs.
     */
    private fun submitUploadedImage(urls: String){
        var service = ServiceFactory.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!
        service.reportCircleImage(urls, typeIOV.toString()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { Response ->
                var json = Response.string()
                var bean = Gson().fromJson(json, CircleReportBean::class.java)
                if (bean.result){
                    cidNum++
                    cid = if (cid == null) bean.id else "$cid|${bean.id}"
                    // The adapter size is read at each reply, so adding or removing items while
                    // uploads run changes the target count.
                    if (cidNum == adapter.data.size){
                        if (!mContent.isNullOrEmpty() || adapter.data.isNotEmpty()) {
                            submitReport()
                        } else {
                            Toast.makeText(this,"发布内容不能为空!",Toast.LENGTH_SHORT).show()
                        }
                    }
                }else{
                    // A rejected reply hides loading, but replies from the other uploads are still
                    // counted.
                    showLoading(false)
                    Toast.makeText(this, bean.message!!, Toast.LENGTH_SHORT).show()
                }
            },
                Consumer { e ->
                    showLoading(false)
                    ErrorLogger.accept(e)
                })
    }
    /**
     * Page name reported to ANSAutoPageTracker for this screen.
     */
    override fun registerPageUrl(): String {
        return "CircleReportPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        // The escaped dollar sign makes the key the literal string "$title" rather than a string
        // template.
        properties["\$title"] = "举报圈子"
        return properties
    }

    /**
     * GONE also removes the loading view from layout, whereas INVISIBLE would only hide it.
     */
    fun showLoading(isLoadingShow: Boolean) {
        if (isLoadingShow) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }
    }

    /**
     * Installed in onDestroy so that late upload callbacks do nothing.
     */
    private object NoOpUploadCallback : QiniuUploader.UploadCallback {
        override fun fail(key: String, info: ResponseInfo) {
        }

        override fun success(key: String, duration: String) {
        }
    }

    /**
     * Error handler for reportCircleImage. It logs under the same tag that submitReport's error
     * consumer uses.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Log.e("PublishCircleActivity", e.toString())
        }
    }

}
