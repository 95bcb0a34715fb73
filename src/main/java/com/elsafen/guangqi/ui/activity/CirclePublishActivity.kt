/*
 * Lets the user write a circle post with text, up to nine picked media items, an optional topic
 * and the stored province and city, then publishes it. A publish tap is debounced and checked
 * locally. Posts with text are then checked on the server through submitCircle. Text-only posts go
 * straight to publishCircle. Posts with media first upload each file through the shared
 * QiniuUploader, register each returned key with addUploadedCid, and publish once every file has
 * an id. The fields cid, cidNum, type and mediaTypeFlag carry that state between the asynchronous
 * steps, and cid and cidNum are reset on each accepted tap.
 */
package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.orhanobut.hawk.Hawk
import com.qiniu.android.http.ResponseInfo
import com.tencent.qcloud.tim.uikit.R
import com.elsafen.guangqi.adapter.PhotoAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.QiniuUploader
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CircSubmitBean
import com.elsafen.guangqi.bean.PublishCircleBean
import com.elsafen.guangqi.event.CircleTopicEvent
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.glide.GlideImageEngine
import com.elsafen.guangqi.glide.PreviewGlideEngine
import com.elsafen.guangqi.ui.activity.circle.SelectTopicListAct
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.loadFloatAd
import com.elsafen.guangqi.utils.containsUrl
import com.elsafen.guangqi.view.FloatBtnUtil
import com.elsafen.guangqi.view.manager.FullyGridLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_publish_circle.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * initListener attaches preview clicks only when adapter is already non-null, so it depends on
 * initView having created the adapter first.
 */
@SuppressLint("CheckResult")
class CirclePublishActivity : BaseActivity(), ANSAutoPageTracker {

    /**
     * Holds the selected media; its data list feeds the grid, the upload loop, the completion
     * count and the saved instance state.
     */
    var adapter: PhotoAdapter? = null
    /**
     * 0 when the first selected item has kind code 1, otherwise 1; set by uploadSelectedMedia and
     * sent both to the uploader and to uploadMedia.
     */
    private var mediaTypeFlag = 0
    /**
     * Post kind sent to publish: 0 for text only, 1 when the first item has kind code 1, 2 for any
     * other media batch.
     */
    var type = 0
    /**
     * Uploaded media ids joined with '|', for example 'a|b|c' after three uploads; null for a
     * text-only post and reset to null on each accepted publish tap.
     */
    var cid: String? = null
    /**
     * Trimmed editor text, updated on every text change; null until the first change.
     */
    var mContent: String? = null
    /**
     * Number of ids received in the current publish; publishing starts when it equals the selected
     * item count.
     */
    var cidNum = 0
    var chooseModel = 0
    /**
     * The title is shown in the topic chip and topic_id is sent with the post; both come from the
     * start intent, are replaced by CircleTopicEvent and are emptied by the clear button.
     */
    var title: String? = null
    var topic_id: String? = null
    /**
     * Time of the last accepted publish tap, used to ignore taps within 3000 ms of it.
     */
    private var lastPublishTime = 0L

    /**
     * Shared uploader instance with a single listener slot, set in initListener and released in
     * onDestroy.
     */
    var qiNIuYunUpLoad = QiniuUploader.getInstance()
    /**
     * Keeps the callback this screen installed so onDestroy can tell whether the uploader still
     * points at it.
     */
    private var uploadListener: QiniuUploader.UploadCallback? = null
    /**
     * Cap passed to both the picker and the adapter.
     */
    private val maxSelectNum = 9

    private val deletePreviewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            // Only the picker's delete-from-preview action is handled; the item at the position
            // extra is removed and the grid animates that single removal.
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                val extras = intent.extras
                if (extras != null) {
                    val position = extras.getInt("position")
                    adapter?.let {
                        it.removeAt(position)
                        it.notifyItemRemoved(position)
                    }
                }
            }
        }
    }
    private val adapterListener =
        object : PhotoAdapter.PhotoAdapterListener {
            override fun onAddPicture() {
                // Opens the picker with the current adapter data as the preselected set, so its
                // result is the full new selection rather than an addition; AdapterResultListener
                // then replaces the adapter data with it.
                PictureSelector.create(this@CirclePublishActivity)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideImageEngine.engine())
                        .theme(2131886970)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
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
                        .closeAndroidQChangeVideoWH(
                                !SdkVersionUtils.checkedAndroid_Q()
                        )// 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(-1)// 屏幕方向设置
                        .isOriginalImageControl(false)// 是否显示原图控制按钮
                        .selectionMode(2)// 多选or单选
                        .isPreviewImage(true)// 是否可预览图片
                        .isPreviewVideo(true)// 是否可预览视频
                        .isEnablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(true) // 是否压缩
                        .compressQuality(70) // 图片压缩后输出质量
                        .synOrAsy(true)//同步true或异步false 压缩
                        .isGif(false)// 是否显示gif图片
                        .selectionData(adapter?.data)// 传入已选图片
                        .videoMaxSecond(15)
                        .recordVideoSecond(15)//录制视频秒数
                        .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验
                        .minimumCompressSize(1024)
                        .forResult(AdapterResultListener(adapter))//结果回调
            }

            override fun onDeletePicture() {
            }
        }

    /**
     * Asks the server to check mContent, so mContent must be non-null here; callers reach it only
     * after checking that it is non-empty. hasMedia 0 goes straight to publishCircle, while any
     * other value uploads the selection first. A rejected check or a network error hides the
     * loading view and ends the chain.
     */
    private fun submitCircle(hasMedia: Int) {
        val service = ServiceFactory.init(
            this,
            ApiService.baseUrl
        ).create(ApiService::class.java)
        service.checkContent(mContent!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The body is read once and parsed with Gson; result true means the content passed
                // the check.
                val body = it.string()
                val beans = Gson().fromJson(
                    body,
                    CircSubmitBean::class.java
                )
                if (beans.result) {
                    if (hasMedia != 0) {
                        uploadSelectedMedia()
                    } else {
                        publishCircle()
                    }
                } else {
                    showLoading(false)
                    val toast = Toast.makeText(this, beans.message, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }, Consumer {
                showLoading(false)
                Log.e(TAG, it.toString())
            })


    }

    /**
     * 清除缓存
     */
    private fun clearPictureCache() {
        // Deletes the picker's cache directories when storage write permission is held; otherwise
        // it asks for the permission with request code 1, which onRequestPermissionsResult
        // handles.
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PictureFileUtils.deleteAllCacheDirFile(this)
        } else {
            PermissionChecker.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * Same permission gate as clearPictureCache, but calls the cache manager's refreshing delete;
     * initView runs it once.
     */
    private fun clearPictureCacheRefresh() {
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(this)
        } else {
            PermissionChecker.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    private fun hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }


    /**
     * 上传选择的媒体文件
     */
    private fun uploadSelectedMedia() {
        // The first selected item's kind decides the kind for the whole batch. This must run
        // before the loop below, because uploadFile reads mediaTypeFlag. An empty selection leaves
        // the previous values.
        adapter?.let {
            if (!it.data.isEmpty()) {
                val mimeType = it.data[0].mimeType
                val type = PictureMimeType.getMimeType(mimeType)
                if (type != 1) {
                    this.type = 2
                    mediaTypeFlag = 1
                } else {
                    this.type = 1
                    mediaTypeFlag = 0
                }
            }
        }

        // 上传图片
        adapter?.let {
            // Starts one upload per selected item without waiting. Results come back through the
            // uploader's listener in any order, and each success leads to addUploadedCid.
            it.data.forEach {
                val path: String
                // For a content URI the file-system path in realPath is used, because the uploader
                // is given a path string; other items already carry a usable path.
                if (PictureMimeType.isContent(it.path?.toString())) {
                    path = it.realPath
                } else {
                    path = it.path
                }
                uploadFile(path)
            }
        }

    }

    /**
     * Sends the final post. cid is null for text-only posts, the topic id falls back to an empty
     * string, and province and city are read from Hawk with empty defaults. On success it posts
     * PublishCircleEvent with the topic id and closes the screen. On failure it shows the server's
     * error text and leaves the screen open.
     */
    private fun publishCircle() {
        val service = ServiceFactory.init(
            this,
            ApiService.baseUrl
        ).create(ApiService::class.java)
        val province = Hawk.get(
            AppConstants.provinceKey(),
            ""
        )
        val city = Hawk.get(
            AppConstants.newCityKey(),
            ""
        )

        service.publish(cid, type.toString(), mContent, topic_id ?: "", province, city)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                showLoading(false)
                val body = it.string()
                val beans = Gson().fromJson(
                    body,
                    PublishCircleBean::class.java
                )
                // The list field of this response acts as the success flag.
                if (beans.list) {
                    val toast = Toast.makeText(this, "发布成功！", Toast.LENGTH_SHORT)
                    toast.show()
                    this.hideKeyboard()
                    EventBus.getDefault().post(PublishCircleEvent(topic_id?:""))
                    this.finish()
                } else {
                    val toast =
                        Toast.makeText(this, beans.error!!, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }, Consumer { throwable ->
                this.hideKeyboard()
                showLoading(false)
                Log.e(TAG, throwable.toString())
            })
    }

    /**
     * Shows the stored location as province followed by city, so 'P' and 'C' give 'PC', in the
     * highlighted style. When both are empty, or showLocation is false, the grey placeholder is
     * shown. The chip's background must be a GradientDrawable or the cast fails.
     */
    private fun updateLocationView(showLocation: Boolean) {
        if (showLocation) {
            val city = Hawk.get(
                AppConstants.newCityKey(),
                ""
            )
            val province = Hawk.get(AppConstants.provinceKey(), "")
            val locationText = province + city

            if (!TextUtils.isEmpty(locationText)) {
                val background = (location_topic_ll.background as GradientDrawable)
                background.setColor(Color.parseColor("#1B7DF4"))
                location_topic_tv.text = locationText
                location_topic_tv.setTextColor(ContextCompat.getColor(this, R.color.white))
                location_iv.setImageResource(2131231334)
            } else {
                val background = (location_topic_ll.background as GradientDrawable)
                background.setColor(Color.parseColor("#ECECEC"))
                location_topic_tv.text = "请选择定位信息"
                location_topic_tv.setTextColor(ContextCompat.getColor(this, 2131099824))
                location_iv.setImageResource(2131231333)
            }
        } else {
            val background = (location_topic_ll.background as GradientDrawable)
            background.setColor(Color.parseColor("#ECECEC"))
            location_topic_tv.text = "请选择定位信息"
            location_topic_tv.setTextColor(ContextCompat.getColor(this, 2131099824))
            location_iv.setImageResource(2131231333)
        }
    }

    fun setDefaultLocation() {

    }

    /**
     * Highlights the chip with the topic title when isTopic is true and title is non-empty;
     * otherwise it shows the grey placeholder. The same GradientDrawable cast requirement applies.
     */
    private fun updateTopicView(isTopic: Boolean) {
        if (isTopic) {
            if (!TextUtils.isEmpty(title)) {
                val background = (ll_topic.background as GradientDrawable)
                background.setColor(Color.parseColor("#1B7DF4"));
                tv_topic.text = title
                tv_topic.setTextColor(ContextCompat.getColor(this, R.color.white))
                clear_topic.setImageResource(2131231646)
            } else {
                val background = (ll_topic.background as GradientDrawable)
                background.setColor(Color.parseColor("#ECECEC"));
                tv_topic.text = "# 请选择话题"
                tv_topic.setTextColor(ContextCompat.getColor(this, 2131099824))
                clear_topic.setImageResource(2131231072)
            }
        } else {
            val background = (ll_topic.background as GradientDrawable)
            background.setColor(Color.parseColor("#ECECEC"));
            tv_topic.text = "# 请选择话题";
            tv_topic.setTextColor(ContextCompat.getColor(this, 2131099824))
            clear_topic.setImageResource(2131231072)
        }
    }

    /**
     * The flag passed here is the one uploadSelectedMedia set before its loop.
     */
    private fun uploadFile(path: String) {
        qiNIuYunUpLoad.uploadFile(path, mediaTypeFlag)
    }

    /**
     * Registers one uploaded key with the server and appends the returned id to cid. With three
     * files, ids 'a', 'b' and 'c' arrive in turn: cid becomes 'a', 'a|b', 'a|b|c' and cidNum
     * becomes 1, 2, 3. At 3 it equals the adapter size and publishCircle runs. A reply without an
     * id only hides the loading view and is not counted, so this tap then does not publish.
     */
    private fun addUploadedCid(cid: String) {
        val service = ServiceFactory.init(
            this,
            ApiService.baseUrl
        ).create(ApiService::class.java)
        service.uploadMedia(cid, mediaTypeFlag.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val body = it.string()
                val beans = Gson().fromJson(
                    body,
                    PublishCircleBean::class.java
                )
                if (beans.id != null) {
                    cidNum++
                    this.cid = if (this.cid == null) {
                        beans.id
                    } else {
                        this.cid + "|" + beans.id
                    }
                    // 全部文件上传完成后再发布
                    if (adapter != null && cidNum == adapter!!.data.size) {
                        publishCircle()
                    }
                } else {
                    showLoading(false)
                }
            }, Consumer {
                showLoading(false)
                Log.e(TAG, it.toString())
            })
    }

    /**
     * Fills the location chip from stored values and loads the floating ad into its views.
     */
    override fun initData() {
        updateLocationView(true)
        loadFloatAd(
            this,
            floatingView, iv_float
        )
    }

    override fun initListener() {
        ll_topic.setOnClickListener { //选择话题
            SelectTopicListAct.start(this)
        }
        // Clearing sets both topic fields to empty strings, so publishCircle then sends an empty
        // topic id.
        clear_topic.setOnClickListener {
            title = ""
            topic_id = "";
            ll_topic.visibility = View.VISIBLE;
            updateTopicView(false);
        }

        if (adapter != null) {
            adapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    val selectList = adapter!!.data
                    if (selectList.size > 0) {
                        val media = selectList[position]
                        val mimeType = media.mimeType
                        val type = PictureMimeType.getMimeType(mimeType)
                        // Video previews use androidQToPath when it is set, else path; audio uses
                        // androidQToPath only when path is a content URI; other kinds open the
                        // image preview at the tapped position.
                        when (type) {
                            2 -> {
                                // 预览视频
                                PictureSelector.create(this@CirclePublishActivity)
                                    .themeStyle(2131886970) // 主题样式设置
                                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                    .externalPictureVideo(
                                        if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                                    )
                            }

                            3 ->                                     // 预览音频
                                PictureSelector.create(this@CirclePublishActivity)
                                    .externalPictureAudio(
                                        if (PictureMimeType.isContent(
                                                media.path
                                            )
                                        ) media.androidQToPath else media.path
                                    )

                            else ->
                                // 预览图片
                                PictureSelector.create(this@CirclePublishActivity)
                                        .themeStyle(2131886970) // xml设置主题
                                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                        .setRequestedOrientation(-1)//横屏 or 竖屏
                                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                        .imageEngine(PreviewGlideEngine.create())  // 外部传入图片加载引擎
                                        .openExternalPreview(position, selectList)
                        }
                    }
                }
            })
        }

        tv_cancel.setOnClickListener { //取消
            finish()
        }
        tv_publish.setOnClickListener { //发布
            // Taps within 3000 ms of the last accepted one are ignored: after a tap accepted at
            // 10000, a tap at 12500 is dropped and one at 13001 goes through. The time is recorded
            // before validation, so a tap rejected for empty text or a URL also starts the window.
            if (System.currentTimeMillis() - lastPublishTime > 3000) {
                lastPublishTime = System.currentTimeMillis()
                // Reset per-publish state so ids from an earlier attempt are not reused.
                cid = null
                cidNum = 0
                if (adapter != null) {
                    val selectList = adapter!!.data
                    // Without media, text is required and must contain no URL; type 0 marks a
                    // text-only post.
                    if (selectList == null || selectList.isEmpty()) {
                        if (!mContent.isNullOrEmpty()) {
                            type = 0
                            if (containsUrl(mContent!!)) {
                                val toast =
                                    Toast.makeText(this, "发布内容中不能包含URL链接或网址", Toast.LENGTH_SHORT)
                                toast.show()
                                return@setOnClickListener
                            } else {
                                submitCircle(0)
                                // This is called after submitCircle, but the response is delivered
                                // through the main thread's queue, so the loading view is visible
                                // before any result handler can hide it.
                                showLoading(true)
                            }
                        } else {
                            val toast = Toast.makeText(this, "发布内容不能为空!", Toast.LENGTH_SHORT)
                            toast.show()
                            return@setOnClickListener
                        }
                    } else {
                        // With media, the same URL check applies to any text; empty text skips the
                        // server content check and uploads at once.
                        if (!mContent.isNullOrEmpty()) {
                            if (containsUrl(mContent!!)) {
                                val toast =
                                    Toast.makeText(this, "发布内容中不能包含URL链接或网址", Toast.LENGTH_SHORT)
                                toast.show()
                                return@setOnClickListener
                            } else {
                                submitCircle(1)
                                showLoading(true)
                            }
                        } else {
                            //没有内容也可以发布
                            uploadSelectedMedia()
                            return@setOnClickListener
                        }
                    }
                }
            }
        }

        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text is trimmed before storing, so the counter ignores edge spaces: '  hi '
                // shows 2/5000.
                mContent = s.toString().trim()
                tv_number.text = mContent!!.length.toString() + "/5000"
            }
        })
        // Upload results drive the rest of a media publish: each success registers its key, and a
        // failure hides the loading view and shows the key.
        val callback = object : QiniuUploader.UploadCallback {
            override fun success(key: String, duration: String) {
                addUploadedCid(key)
            }

            override fun fail(key: String, info: ResponseInfo) {
                showLoading(false)
                val toast = Toast.makeText(this@CirclePublishActivity, key, Toast.LENGTH_SHORT)
                toast.show()
            }
        }
        uploadListener = callback
        // This replaces any listener the shared uploader had; onDestroy installs a no-op only if
        // this one is still in place.
        qiNIuYunUpLoad.listener = callback
        FloatBtnUtil(this@CirclePublishActivity).setFloatView(
            ll_layout,
            ll_editView_top
        )
    }

    override fun layoutId(): Int {
        return 2131492964
    }

    /**
     * Reads the topic extras with empty defaults, registers for EventBus events and sets up the
     * grid and adapter. It then restores a saved selection from 'selectorList' and registers the
     * preview-delete receiver; onDestroy undoes both registrations.
     */
    @Subscribe
    override fun initView(savedInstanceState: Bundle?) {
        darkColor = true
        topic_id = intent.getStringExtra("topic_id") ?: ""
        title = intent.getStringExtra("title") ?: ""

        EventBus.getDefault().register(this)
        getWeChatStyle()

        val manager = FullyGridLayoutManager(
            this,
            3, RecyclerView.VERTICAL, false
        )
        recycler.layoutManager = manager
        recycler.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dip2px(this, 8f), false
            )
        );
        adapter = PhotoAdapter(this, adapterListener)
        // Restores the selection written by onSaveInstanceState after the screen is recreated.
        if (savedInstanceState != null) {
            val list = savedInstanceState.getParcelableArrayList<LocalMedia>("selectorList")
            if (list != null) {
                adapter!!.setData(list)
            }
        }
        adapter!!.setMaxSelectNum(maxSelectNum)
        recycler.adapter = adapter
        BroadcastManager.getInstance(this).registerReceiver(
            deletePreviewReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
        // The title from the intent decides whether the topic chip starts highlighted.
        updateTopicView(true)
        clearPictureCacheRefresh()
    }

    /**
     * For request 188 with RESULT_OK, the returned selection replaces the adapter data, as
     * AdapterResultListener does for the callback route.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK ->when (requestCode) {
                188 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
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
                    adapter?.let {
                        it.setData(selectList)
                        it.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    /**
     * Receives the topic chosen in SelectTopicListAct on the main thread; the chip is highlighted
     * unless the new title is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleTopicEvent(message: CircleTopicEvent) {
        //话题加载
        title = message.topic
        topic_id = message.topic_id
        updateTopicView(true)
    }

    /**
     * The cache is cleared only when the permission is already held, so no permission request is
     * made while the screen is finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) clearPictureCache()
        EventBus.getDefault().unregister(this)
        if (deletePreviewReceiver != null) {
            BroadcastManager.getInstance(this)
                .unregisterReceiver(
                    deletePreviewReceiver,
                    "com.luck.picture.lib.action.delete_preview_position"
                )
        }
        // The uploader is shared. A no-op is swapped in only while it still holds this screen's
        // callback, which leaves another screen's listener in place and stops later results from
        // reaching this screen.
        if (qiNIuYunUpLoad.listener === uploadListener) {
            qiNIuYunUpLoad.listener = object : QiniuUploader.UploadCallback {
                override fun success(key: String, duration: String) {
                }

                override fun fail(key: String, info: ResponseInfo) {
                }
            }
        }
        hideKeyboard()
    }

    /**
     * Request code 1 comes from the cache-clearing methods; each granted entry deletes the image
     * cache and each denied one shows a message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 ->
                // 存储权限
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
                    } else {
                        Toast.makeText(
                            this,
                            getString(2131820961),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }

    /**
     * Saves the selection under 'selectorList' for initView to restore; an empty selection is not
     * saved. The cast requires the adapter data to be an ArrayList at runtime.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val selectList = adapter?.data
        if (selectList != null && selectList.size > 0) {
            outState.putParcelableArrayList("selectorList", selectList as ArrayList<out Parcelable?>)
        }
    }

    /**
     * Same saving for the variant that also receives a persistable bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        val selectList = adapter?.data
        if (selectList != null && selectList.size > 0) {
            outState.putParcelableArrayList("selectorList", selectList as ArrayList<out Parcelable?>)
        }

    }

    /**
     * 显示或隐藏加载视图
     */
    fun showLoading(show: Boolean) {
        if (show) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }
    }

    /**
     * Page name and title property reported to the page tracker.
     */
    override fun registerPageUrl(): String {
        return "CirclePublishPage"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties: MutableMap<String, Any> = HashMap()
        properties["\$title"] = "发布圈子"
        return properties
    }

    /**
     * Exposes mediaTypeFlag; a value set here is used by later uploads until uploadSelectedMedia
     * sets it again.
     */
    var typeIOV: Int
        get() = mediaTypeFlag
        set(value) {
            mediaTypeFlag = value
        }

    companion object {
        val TAG = "PublishCircleActivity"
        val tag = TAG
        /**
         * start opens the screen with no preset topic; startWithTitle presets the chip and id
         * through the 'title' and 'topic_id' extras that initView reads.
         */
        fun start(context: Context) {
            startWithTitle(context, "", "")
        }

        fun startWithTitle(context: Context, title: String, topic_id: String) {
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("topic_id", topic_id)
            intent.setClass(context, CirclePublishActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * A nested class holds no reference to the activity, and the adapter is held only weakly. A
     * late picker result therefore updates the adapter only while it is still reachable elsewhere
     * and is dropped otherwise; when applied, the result replaces the whole data list.
     */
    private class AdapterResultListener(adapter: PhotoAdapter?) :
        OnResultCallbackListener<LocalMedia> {
        private val adapterRef: WeakReference<PhotoAdapter> = WeakReference<PhotoAdapter>(adapter)

        override fun onResult(result: List<LocalMedia>) {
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
            if (adapterRef.get() != null) {
                adapterRef.get()!!.setData(result)
                adapterRef.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {
            Log.i(TAG, "PictureSelector Cancel")
        }
    }


}
