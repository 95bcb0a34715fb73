/*
 * Screen for creating a topic, or editing one when the launching intent carries a topic detail
 * bean, with a name, a description, an openness level, one tag and a cover image. Labels are
 * fetched into laberList, which the tag flow layout's adapter reads, and the tag the user selects
 * is kept in selectTagId. A picked image is uploaded as base64, and the returned image id is
 * stored in Hawk under the cover-image key, which submit reads back. Submit checks the fields in
 * turn, then calls updateTopic when topicId is set and createTopic otherwise. On success both open
 * the success screen and close this one.
 */
package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.spinner.listener.OnPositionSelectedListener
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import com.obtaren.ANSAutoPageTracker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.elsafen.guangqi.R.id
import com.elsafen.guangqi.adapter.ChildLabelAdapter
import com.elsafen.guangqi.adapter.PhotoAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.QiniuUploader
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ChildLaberBean
import com.elsafen.guangqi.bean.CircleUserLaberBean
import com.elsafen.guangqi.bean.TopicActiveDetailBean
import com.elsafen.guangqi.bean.UserAvatarBean
import com.elsafen.guangqi.glide.GlideImageEngine
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.BitmapUtils
import com.elsafen.guangqi.view.dialog.LoadingDialog
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference

class CreateTopAct : BaseActivity(), ANSAutoPageTracker {
    lateinit var adapter: PhotoAdapter
    var typeIOV = 0
    var type = 0
    var dialog: LoadingDialog? = null
    /**
     * Spinner position of the openness level; submit maps 0, 1 and 2 to levels 1, 2 and 3, and any
     * other value to 0.
     */
    var limitSelectPosition: Int = 0
    var topicTagAdapter: ChildLabelAdapter? = null
    var clickLaberPosition: Int = 0
    /**
     * tag_id of the selected label; empty means no tag is selected, and submit stops there.
     */
    var selectTagId: String = ""
    /**
     * Id of the topic being edited, taken from the intent bean; when it is null or empty, submit
     * creates a new topic instead of updating one.
     */
    var topicId: String? = ""
    /**
     * Page requested from the label endpoint; nothing in this class changes it, so only page 1 is
     * loaded.
     */
    private var pageNum: Int = 1
    var qiNIuYunUpLoad: QiniuUploader = QiniuUploader.getInstance()
    val data_list = ArrayList<String>()
    /**
     * Backing list for topicTagAdapter, which is built on this same instance, so labels must be
     * added to it in place and followed by notifyDataChanged.
     */
    var laberList: MutableList<ChildLaberBean> = ArrayList()


    /**
     * Photo grid callbacks: the add tile opens the picker, and deleting the picture resets the
     * stored cover id to empty so submit asks for a cover again.
     */
    private val adapterCallback = object : PhotoAdapter.PhotoAdapterListener {
        override fun onAddPicture() {
            openImageSelector()
        }

        override fun onDeletePicture() {
            Hawk.put(AppConstants.AppKeys.getCoverImageIdKey(), "")
        }
    }

    override fun layoutId(): Int {
        return com.elsafen.guangqi.R.layout.create_top_layout
    }

    /**
     * Labels are appended to laberList, which the tag adapter shares. A failed load leaves the
     * tag area empty and shows a toast.
     */
    @SuppressLint("CheckResult")
    private fun loadLaberList() {
        // Builds the API service on each call; the request runs on the io scheduler and both
        // callbacks run on the main thread, so they may touch views and the adapter.
        ServiceFactory.getRetrofit(
            this, ApiService.getBaseUrl()
        ).create(ApiService::class.java)!!
            .getTopicLabels(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val string = response.string()
                // The body is parsed as CircleUserLaberBean and its data list is appended; an
                // empty list adds nothing, but the adapter is still told to refresh.
                val bean = Gson().fromJson(string, CircleUserLaberBean::class.java)
                val labelBeanList = bean.data
                if (labelBeanList.size > 0) {
                    laberList.addAll(labelBeanList)
                }
                topicTagAdapter?.notifyDataChanged()
            }, Consumer {
                Toast.makeText(this@CreateTopAct, "标签加载失败", Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Deletes the picture library's cache folder only when write storage permission is already
     * granted; otherwise it only asks for the permission and deletes nothing in this call.
     */
    private fun clearCache() {
        // 清空图片缓存，包括裁剪、压缩后的图片
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            PictureFileUtils.deleteAllCacheDirFile(this)
        } else {
            PermissionChecker.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0x01
            )
        }
    }

    @SuppressLint("CheckResult")
    private fun createTopic(title: String, content: String, image_id: String, limit: Int, tag_id: String) {
        // Integer.parseInt turns a tag_id such as "12" into 12 and throws NumberFormatException
        // for non-numeric text, before any request is made.
        ServiceFactory.getRetrofit(
            this, ApiService.getBaseUrl()
        ).create(ApiService::class.java)!!
            .createTopic(title, content, image_id, limit, Integer.parseInt(tag_id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val string = response.string()
                // On success the form is closed and replaced by the success screen. On failure
                // the loading dialog is hidden, a toast is shown and the form stays open.
                showLoading(false)
                startActivity(Intent(this@CreateTopAct, CreateTopicSuccessAct::class.java))
                finish()
            }, Consumer {
                showLoading(false)
                Toast.makeText(this@CreateTopAct, "提交失败", Toast.LENGTH_SHORT).show()
            })
    }

    @SuppressLint("CheckResult")
    private fun updateTopic(
        topic_id: Int,
        title: String,
        content: String,
        image_id: String
    ) {
        // Editing sends only the topic id, title, content and image id; the openness level and the
        // tag chosen on this screen are not part of this request, and the callbacks mirror
        // createTopic.
        ServiceFactory.getRetrofit(
            this, ApiService.getBaseUrl()
        ).create(ApiService::class.java)!!
            .updateTopic(topic_id, title, content, image_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val string = response.string()
                showLoading(false)
                startActivity(Intent(this@CreateTopAct, CreateTopicSuccessAct::class.java))
                finish()
            }, Consumer {
                showLoading(false)
                Toast.makeText(this@CreateTopAct, "提交失败", Toast.LENGTH_SHORT).show()
            })
    }

    private fun openImageSelector() {
        // Opens the gallery for images with a camera button and quality 70 compression, skipping
        // compression below 1024 KB; the chosen media come back through onActivityResult under the
        // image-select request code. The unqualified R here is the picture library's R from the
        // imports, so these style names come from that library.
        PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofImage()// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            )
            .imageEngine(GlideImageEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考 values/styles
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .isWeChatStyle(true)// 是否开启微信图片选择风格
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
            .setRecyclerAnimationMode(-1)// 列表动画效果
            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
            .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
            .selectionMode(PictureConfig.MULTIPLE)// 单选或多选
            .isPreviewImage(true)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isEnableCrop(false)// 是否裁剪
            .isCompress(true)// 是否压缩
            .compressQuality(70)// 图片压缩后输出质量 0~ 100
            .synOrAsy(true)//同步true或异步false 压缩
            .isGif(false)// 是否显示gif图片
            .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(1024)// 小于1024kb的图片不压缩
            .forResult(AppConstants.AppKeys.getImageSelectRequestCode())
    }

    /**
     * 上传封面
     */
    private fun uploadCover(imgPath: String) {
        // The loading dialog opened here is dismissed by uploadImage's success or error callback.
        showLoading(true)
        uploadImage(imgPath)
    }

    @SuppressLint("CheckResult")
    private fun uploadImage(path: String) {
        // The whole file is read into a base64 string in memory on the calling thread, before the
        // request is subscribed on io.
        val fileBaseStr = BitmapUtils.fileToBase64(File(path))
        // The data URI prefix always declares image/png, whatever format the picked file has.
        val data = "data:image/png;base64,$fileBaseStr"
        ServiceFactory.getRetrofit(this, ApiService.getBaseUrl())
            .create(ApiService::class.java)!!
            .uploadImage(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val string = response.string()
                showLoading(false)
                val bean = Gson().fromJson(string, UserAvatarBean::class.java)
                val image_id = bean.image_id
                // Stores the server's image id as the cover id that submit reads; with several
                // uploads in flight, the response that arrives last decides the stored id.
                Hawk.put(AppConstants.AppKeys.getCoverImageIdKey(), image_id)
            }, Consumer {
                // On failure the stored cover id is left as it was, so an earlier successful
                // upload still counts at submit.
                Toast.makeText(
                    this@CreateTopAct,
                    "上传头像失败",
                    Toast.LENGTH_SHORT
                ).show()
                showLoading(false)
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // showLoading dereferences this dialog with !!, so it must exist before any upload or
        // submit. The cover id is then reset to empty, so an id kept in Hawk from an earlier
        // session cannot pass the cover check.
        dialog = LoadingDialog(this, 2131886955)
        /*uploadCoverImage*/
        Hawk.put(AppConstants.AppKeys.getCoverImageIdKey(), "")
        darkColor = true
        adapter = PhotoAdapter(this, adapterCallback)
        if (!adapter.data.isEmpty()) {
            savedInstanceState!!.putParcelableArrayList(
                "selectorList",
                adapter.data as ArrayList<out Parcelable?>
            )
        }
        // Selected images are shown in a three-column grid backed by the shared PhotoAdapter.
        findViewById<RecyclerView>(id.recycler).run {
            layoutManager = GridLayoutManager(this@CreateTopAct, 3)
            adapter = this@CreateTopAct.adapter
        }
        findViewById<ImageView>(id.back).setOnClickListener {
            finish()
        }
        // Option order matters, because the spinner position, not the text, is what submit turns
        // into a limit level.
        data_list.add("不开放")
        data_list.add("半开放")
        data_list.add("全开放")
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            data_list
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(id.down_select_spinner).run {
            adapter = arrayAdapter
            // onItemSelected and onPositionSelected write limitSelectPosition. Until one fires,
            // the position stays 0, which gives limit level 1.
            onItemSelectedListener = object : OnPositionSelectedListener, AdapterView.OnItemSelectedListener {
                override fun onPositionSelected(position: Int) {
                    this@CreateTopAct.limitSelectPosition = position
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    this@CreateTopAct.limitSelectPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }

        topicTagAdapter = ChildLabelAdapter(laberList, this)
        findViewById<TagFlowLayout>(id.select_topic_flowlayout).run {
            adapter = topicTagAdapter
            // Only one tag may be selected at a time; clicks are always reported as handled by
            // AlwaysAcceptTagClick, and selection changes arrive in onSelected.
            setMaxSelectCount(1)
            setOnTagClickListener(AlwaysAcceptTagClick)
            setOnSelectListener(object : TagFlowLayout.OnSelectListener {
                override fun onSelected(selectPosSet: MutableSet<Int>?) {
                    // An empty set, meaning the tag was deselected, clears selectTagId, so
                    // submit asks for a tag again.
                    this@CreateTopAct.selectTagId = ""
                    // Each selected position indexes laberList; if several were present, the last
                    // one visited would set selectTagId.
                    selectPosSet!!.forEach { post ->
                        this@CreateTopAct.selectTagId = this@CreateTopAct.laberList[post].tag_id
                    }
                }
            })
        }

    }

    override fun initData() {
        /*实时获取 标签列表*/
        laberList.clear()
        // laberList is cleared first, so a repeated initData does not append a second copy of the
        // labels.
        loadLaberList()
        val selectList = ArrayList<LocalMedia>()
        // Edit mode: the extra must be a TopicActiveDetailBean or the cast throws
        // ClassCastException; its list field supplies the prefilled title, content, topic id and
        // cover URL.
        intent.getSerializableExtra("TOPICACTIVEDETAILBEAN")?.run {
            this as TopicActiveDetailBean
            val topicItemListBean = this.list
            val title = topicItemListBean.title
            val content = topicItemListBean.content
            val image_url = topicItemListBean.image_url
            this@CreateTopAct.topicId = topicItemListBean.topic_id
            findViewById<EditText>(id.input_name_et).run {
                setText(title)
            }
            findViewById<EditText>(id.topic_des_et).run {
                setText(content)
            }
            // The existing cover is shown as a LocalMedia whose path is the remote image URL; this
            // stores no cover id in Hawk.
            val localMedia = LocalMedia()
            localMedia.path = image_url
            selectList.add(localMedia)
            adapter.setData(selectList)
        }

        findViewById<EditText>(id.input_name_et).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Counter shows the trimmed length capped at 15. For example, 20 characters show
                // 15/15 and " ab " shows 2/15. This watcher only updates the counter text.
                val charSequence = s.toString().trim()
                val length = charSequence.length
                if (!TextUtils.isEmpty(charSequence)) {
                    if (length > 15) {
                        findViewById<TextView>(id.input_number).text =
                            "15/15"
                    } else {
                        findViewById<TextView>(id.input_number).text =
                            "$length/15"
                    }
                } else {
                    findViewById<TextView>(id.input_number).text =
                        "0/15"
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        findViewById<EditText>(id.topic_des_et).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Same counter as the name field with a cap of 100; for example, 120 characters
                // display 100/100.
                val charSequence = s.toString().trim()
                val length = charSequence.length
                if (!TextUtils.isEmpty(charSequence)) {
                    if (length > 100) {
                        findViewById<TextView>(id.input_des_tv).text =
                            "100/100"
                    } else {
                        findViewById<TextView>(id.input_des_tv).text =
                            "$length/100"
                    }
                } else {
                    findViewById<TextView>(id.input_des_tv).text =
                        "0/100"
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        /*提交*/
        findViewById<TextView>(id.submit_topic_tv).setOnClickListener {
            // Checks run in this order and stop at the first failure: name, description, tag, then
            // cover id. Only the emptiness of each value is tested, so whitespace-only text
            // passes.
            val input_name = findViewById<EditText>(id.input_name_et).text.toString()
            if (TextUtils.isEmpty(input_name)) {
                Toast.makeText(
                    this@CreateTopAct, "请输入话题名称", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            val input_desc = findViewById<EditText>(id.topic_des_et).text.toString()
            if (TextUtils.isEmpty(input_desc)) {
                Toast.makeText(
                    this@CreateTopAct, "请输入话题描述", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(selectTagId)) {
                Toast.makeText(
                    this@CreateTopAct, "请选择话题标签", Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The cover id comes from Hawk rather than the photo grid, so a picture shown in the
            // grid whose upload failed or has not finished does not count.
            val imageId =
                Hawk.get<String>(AppConstants.AppKeys.getCoverImageIdKey(), "")
            if (TextUtils.isEmpty(imageId)) {
                Toast.makeText(this@CreateTopAct, "请上传话题封面", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Example: the spinner's second option, at position 1, gives limit level 2; an
            // unexpected position gives 0.
            val limit_selct_lv = when (limitSelectPosition) {
                0 -> {
                    1
                }
                1 -> 2
                2 -> {
                    3
                }
                else -> {
                    0
                }
            }
            // In edit mode topicId must parse as an Int, otherwise toInt throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(topicId)) {
                updateTopic(topicId!!.toInt(), input_name, input_desc, imageId)
            } else {
                createTopic(
                    input_name, input_desc, imageId, limit_selct_lv, selectTagId
                )
            }
        }
        /*选择封面*/
        findViewById<LinearLayout>(id.topic_cover_ll).setOnClickListener {
            openImageSelector()
        }
        // Tapping a grid item previews it by its MIME type, and the image preview gets the whole
        // list so it opens at the tapped position.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                if (adapter.data.isNotEmpty()) {
                    val selectedMedias = adapter.data
                    val media = selectedMedias[position]
                    val mimeType = PictureMimeType.getMimeType(media.mimeType)
                    // 预览
                    when (mimeType) {
                        // Video preview uses androidQToPath when it is set and falls back to path.
                        PictureConfig.TYPE_VIDEO -> // 预览视频
                            PictureSelector.create(this@CreateTopAct)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
                        // Audio preview uses androidQToPath only when path is a content URI, and
                        // path otherwise.
                        PictureConfig.TYPE_AUDIO -> // 预览音频
                            PictureSelector.create(this@CreateTopAct)
                                .externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)
                        else -> // 预览图片
                            PictureSelector.create(this@CreateTopAct)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)// 外部预览界面自定义主题样式
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideImageEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectedMedias)
                    }
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            when (requestCode) {
                // Each picked item is logged and uploaded separately, then the grid's data is
                // replaced by the new selection, dropping whatever it held before.
                AppConstants.AppKeys.getImageSelectRequestCode() -> {
                    val adapterWeakReference: WeakReference<PhotoAdapter> =
                        WeakReference<PhotoAdapter>(adapter)
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (media in selectList) {
                        Log.i(CirclePublishActivity.tag, "是否压缩:${media.isCompressed}")
                        Log.i(CirclePublishActivity.tag, "压缩:${media.compressPath}")
                        Log.i(CirclePublishActivity.tag, "原图:${media.path}")
                        Log.i(CirclePublishActivity.tag, "是否裁剪:${media.isCut}")
                        Log.i(CirclePublishActivity.tag, "裁剪:${media.cutPath}")
                        Log.i(CirclePublishActivity.tag, "是否开启原图:${media.isOriginal}")
                        Log.i(CirclePublishActivity.tag, "原图路径:${media.originalPath}")
                        Log.i(
                            CirclePublishActivity.tag,
                            "Android Q 特有Path:${media.androidQToPath}"
                        )
                        Log.i(CirclePublishActivity.tag, "宽高: " + media.width + "x" + media.height)
                        Log.i(CirclePublishActivity.tag, "Size: " + media.size)
                        // For example, an item with an empty androidQToPath is uploaded from path.
                        val path = if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath
                        uploadCover(path)
                    }
                    if (adapterWeakReference.get() != null) {
                        adapterWeakReference.get()!!.setData(selectList)
                        adapterWeakReference.get()!!.notifyDataSetChanged()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清空图片缓存，包括裁剪、压缩后的图片
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            clearCache()
        }
    }

    override fun registerPageUrl(): String? {
        return "CreateTopAct"
    }

    /**
     * 自定义页面属性
     */
    override fun registerPageProperties(): Map<String, Any>? {
        val properties: MutableMap<String, Any> = HashMap()
        // Concatenation keeps the key as the literal text $title; written as a single string
        // literal, Kotlin would treat $title as a template.
        properties["$"+"title"] = "创建话题"
        return properties
    }

    /**
     * Requires the dialog created in initView; true shows it with the uploading text, false
     * dismisses it.
     */
    fun showLoading(boolean: Boolean) {
        if (boolean) {
            dialog!!.showDialog("上传中...", false)
        } else {
            dialog!!.dismissDialog()
        }
    }
}
