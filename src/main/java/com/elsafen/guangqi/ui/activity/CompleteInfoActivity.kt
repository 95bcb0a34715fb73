/*
 * Lets a user fill in profile details (nickname, sex, birthday, profession, city and avatar),
 * submit them to the server, and then move on to InterestInfoActivity. Province, city and area
 * lists are read from an asset on a worker thread that uiHandler starts. When loading finishes,
 * the handler sets isDataReady back on the main thread, so the city picker only opens once the
 * three parallel lists are filled. Choosing an avatar runs the image picker, then a base64 upload
 * whose returned image id is sent in a second request, with the loading dialog held open across
 * both calls. Every Rx subscription is added to rxDisposables, which onDestroy disposes.
 */
package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.obtaren.ANSAutoPageTracker
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ImageUpBean
import com.elsafen.guangqi.bean.UserAvatarBean
import com.elsafen.guangqi.glide.GlideImageEngine
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.model.JsonBean
import com.elsafen.guangqi.utils.AssetFileReader
import com.elsafen.guangqi.utils.BitmapUtils
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.SpanBuilder
import com.elsafen.guangqi.utils.setLoadingVisible
import com.elsafen.guangqi.view.dialog.DataDialog
import com.elsafen.guangqi.view.dialog.LoadingDialog
import com.elsafen.guangqi.view.dialog.SelectSexDialog
import com.elsafen.guangqi.view.filter.MyLengthFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

@SuppressLint("CheckResult")
class CompleteInfoActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Worker thread that runs loadCityData; once set it is never cleared, so the lists are loaded
     * at most once per activity.
     */
    private var loadThread: Thread? = null
    private var imageUri: Uri? = null
    var dialog: LoadingDialog? = null
    /**
     * Replaced wholesale by loadCityData on the worker thread, not appended to, so it holds only
     * the latest parse.
     */
    private var options1Items = ArrayList<JsonBean>() //省数据(一级)
    /**
     * Indexed in step with options1Items: options2Items[i] holds the city names of province i.
     */
    private val options2Items = ArrayList<ArrayList<String>>() // 市（二级）
    /**
     * areaItems[i][c] holds the area names of city c in province i, so all three lists share the
     * same first index.
     */
    private val areaItems = ArrayList<ArrayList<ArrayList<String>>>() // 区域 （三级）
    /**
     * Set by the sex dialog ("1" for 男, "0" otherwise) and stored in Hawk only after a successful
     * commit; it stays "1" if the dialog is never used.
     */
    private var sexCode = "1"
    /**
     * Name loaded from Hawk in initData; it is submitted in place of an empty nickname field.
     */
    private var nickName = ""

    /**
     * Kept per instance, so it is true only once this activity's own loader has filled the lists.
     */
    private var isDataReady = false

    private val rxDisposables = CompositeDisposable()

    /**
     * The Handler() no-argument constructor binds to the looper of the creating thread, here the
     * main thread, so isDataReady is only written on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Message 1 comes from initListener and starts loading; message 2 comes from
            // loadCityData once every list is built.
            when (msg.what) {
                1 -> {
                    // The null check keeps a repeated message 1 from starting a second loader that
                    // would append duplicate rows to options2Items and areaItems.
                    if (loadThread == null) {
                        loadThread = Thread {
                            loadCityData()
                        }
                        loadThread!!.start()
                    }
                }
                2 -> isDataReady = true
            }
        }
    }

    private fun clearCacheFiles() {
        // If write permission is held, the picker's cache directory is emptied; otherwise a
        // permission request with request code 1 is made and nothing is deleted.
        PermissionChecker.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).let {
            if (it) {
                PictureFileUtils.deleteAllCacheDirFile(this)
            } else {
                PermissionChecker.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }
    }

    /**
     * Runs off the main thread. It fills the three picker lists and then posts message 2; any
     * exception is only printed, which leaves isDataReady false.
     */
    private fun loadCityData() {
        try {
            val jsonData = AssetFileReader().readAssetFile(
                this@CompleteInfoActivity,
                "province.json"
            )
            options1Items = parseJsonBeans(jsonData)
            // An empty parse returns before message 2 is posted, so taps on tvCity keep doing
            // nothing.
            if (options1Items.size <= 0) {
                return
            }
            // For example, a province with two cities, the first having three areas, adds a
            // two-name list to options2Items and a list of sizes [3, n] to areaItems.
            for (i in options1Items.indices step 1) {
                val cityList: ArrayList<String> = ArrayList<String>()
                val province_AreaList = ArrayList<ArrayList<String>>()
                for (c in 0 until options1Items[i].cityList.size) {
                    val cityName = options1Items[i].cityList.get(c).name
                    cityList.add(cityName)
                    val city_AreaList = ArrayList<String>()
                    city_AreaList.addAll(options1Items.get(i).cityList[c].area)
                    province_AreaList.add(city_AreaList)
                }
                options2Items.add(cityList)
                areaItems.add(province_AreaList)
            }
            uiHandler.sendEmptyMessage(2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the JSON array one object at a time with Gson; on failure it returns the beans parsed
     * before the bad entry, so the result may be partial or empty.
     */
    private fun parseJsonBeans(jsondata: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(jsondata)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // optJSONObject returns null for an element that is not an object, and the
                // resulting exception ends the loop through the catch below.
                val jsonBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java) as JsonBean
                detail.add(jsonBean)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            uiHandler.sendEmptyMessage(3)

        }
        return detail
    }

    override fun onPause() {
        // Hides the soft keyboard before leaving so it does not stay open over the next screen.
        KeyboardUtils.hideSoftInput(this)
        super.onPause()
    }

    /**
     * Page name reported through ANSAutoPageTracker for automatic page tracking.
     */
    override fun registerPageUrl(): String {
        return "CompleteInfoPage"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return HashMap<String, Any>().also {
            // The $ is escaped so that the literal key "$title" is used, not a Kotlin string
            // template.
            it["\$title"] = "资料标签引导_个人信息完善"
        }
    }

    override fun initData() {
        // Avatar URI, phone and name are read from Hawk. The phone and name lookups default to "",
        // and each value is shown only when non-empty.
        val place = Hawk.get<String>(ConstantsK.User_Avatar)
        val phone = Hawk.get(ConstantsK.User_Phone, "")
        nickName = Hawk.get<String>(ConstantsK.User_Name, "")

        if (!place.isNullOrEmpty()) {
            val uri = Uri.parse(place)
            val draweeView = findViewById<View>(R.id.ivLogo) as SimpleDraweeView
            draweeView.setImageURI(uri)
        }
        if (!phone.isNullOrEmpty()) {
            val tvPhone = findViewById<View>(R.id.tvPhone) as TextView
            tvPhone.text = (phone)
        }
        if (nickName.length > 0) {
            val tvName = findViewById<View>(R.id.tvName) as TextView
            tvName.text = (nickName)
            val tvNickEdit = findViewById<View>(R.id.tvNickEdit) as EditText
            tvNickEdit.setText((nickName))
        }
        // This local shadows the nickName field; it only attaches the length filter, with 15
        // passed to MyLengthFilter.
        val nickName: EditText = findViewById(R.id.tvNickEdit)
        nickName.filters = arrayOf(MyLengthFilter(15, this))
    }

    override fun layoutId(): Int {
        return R.layout.activity_complete_info
    }

    override fun initListener() {
        // Skip path: logs the 跳过 click, then opens InterestInfoActivity without submitting
        // anything. This and a successful commit are the only ways shown that leave the screen,
        // since onBackPressed does not finish.
        findViewById<LinearLayout>(R.id.toolbar_back).setOnClickListener {
            EventTracker.trackButtonClick(
                this,
                "资料标签引导_个人信息完善",
                "非车主",
                "跳过"
            )
            startActivity(Intent(this@CompleteInfoActivity, InterestInfoActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            finish()
        }

        findViewById<TextView>(R.id.tvSex).setOnClickListener { showSexDialog() }
        findViewById<TextView>(R.id.tvBirthday).setOnClickListener { showBirthdayPicker() }
        findViewById<SimpleDraweeView>(R.id.ivLogo).setOnClickListener {// 上传头像
            if (hasCameraPermission()) {
                openImagePicker()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.no_permission_camera),
                    ConstantsK.REQUEST_CODE_CAMERA,
                    *CAMERA_PERMS
                )
            }
        }
        // Posting message 1 here makes the handler start the city loader as soon as listeners are
        // wired, well before the user taps tvCity.
        uiHandler.sendEmptyMessage(1)
        findViewById<TextView>(R.id.tvCity).setOnClickListener {
            // Taps made before loading completes are ignored rather than queued.
            if (isDataReady)
                showCityPicker()
        }

        findViewById<Button>(R.id.commitBtn).setOnClickListener {// 完成
            // Every value is read back from the displayed view text, so sex, birthday and city are
            // whatever the dialogs last wrote, or the layout's initial text if they were never
            // opened.
            val name = findViewById<EditText>(R.id.tvNickEdit).text.toString().trim()
            val sex = findViewById<TextView>(R.id.tvSex).text.toString().trim()
            val birthday = findViewById<TextView>(R.id.tvBirthday).text.toString().trim()
            val profession = findViewById<EditText>(R.id.tvProfession).text.toString().trim()
            val address = findViewById<TextView>(R.id.tvCity).text.toString().trim()

            // Profession longer than 10 characters blocks the request and only shows a toast; the
            // nickname length is limited only by the input filter.
            if (profession.length > 10){
                Toast.makeText(this@CompleteInfoActivity,"职业字段字符不能超过10个字符", Toast.LENGTH_SHORT).show()
            }else{
                val api = ServiceFactory.getClient(
                    this,
                    ApiService.BASE_URL
                ).create(ApiService::class.java)
                var sexual = "male"
                // Only the exact text 男 maps to "male"; any other text, including an unset field,
                // is sent as "female".
                if ("男" == sex) {
                    sexual = "male"
                } else {
                    sexual = "female"
                }
                var commitName = name
                // An empty nickname field falls back to the name stored in Hawk, which may itself
                // be "".
                if (name.isEmpty()) {
                    commitName = nickName
                }
                Logger.d("姓名=" + commitName + "职业=" + profession + "地址=" + address + "性别=" + sexual + "生日=" + birthday)
                setLoadingVisible(this@CompleteInfoActivity, findViewById<SpinKitView>(R.id.spinKitView), true)

                // The request runs on the io scheduler and its result is handled on the main
                // thread. The subscription goes into rxDisposables so onDestroy can cancel it.
                rxDisposables.add(api!!.updateUserInfo(commitName, profession, address, sexual, birthday)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<ResponseBody> { bean ->
                        try {
                            var result = bean.string()
                            Logger.d(result)
                            // fastjson getString returns null for a missing key. An "error" key
                            // wins over "success", and a body with neither only hides the spinner.
                            val json = JSON.parseObject(result)
                            val error = json.getString("error")
                            val success = json.getString("success")
                            if (error != null) {
                                Toast.makeText(this@CompleteInfoActivity,error, Toast.LENGTH_SHORT).show()
                            } else if (success != null) {
                                EventTracker.trackButtonClick(
                                    this,
                                    "资料标签引导_个人信息完善",
                                    "非车主",
                                    "继续完善"
                                )
//                            自动登录！！
                                Hawk.put("isLogin",true);
                                // sexCode is persisted here, while the request itself carried the
                                // male/female word derived from the tvSex text.
                                Hawk.put(ConstantsK.User_Sex,sexCode);
                                startActivity(
                                    Intent(
                                        this@CompleteInfoActivity,
                                        InterestInfoActivity::class.java
                                    )
                                )
                                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                                finish()
                            }
                        } catch (e: JSONException) {
                            // Only fastjson's JSONException is caught here; the finally block
                            // still hides the spinner.
                            Logger.e(e, "updateUserInfo")
                            Toast.makeText(this@CompleteInfoActivity, "提交失败", Toast.LENGTH_SHORT).show()
                        } finally {
                            setLoadingVisible(this@CompleteInfoActivity, findViewById<SpinKitView>(R.id.spinKitView), false)
                        }
                    }, Consumer {
                        // Network or stream errors only hide the spinner, with no message shown.
                        setLoadingVisible(this@CompleteInfoActivity, findViewById<SpinKitView>(R.id.spinKitView), false)
                    }))
            }
        }
    }

    private fun showCityPicker() {
        try {
            // The callback turns the three wheel indexes into "province/city/area" text. For
            // example, indexes 0,1,2 give the first province's name, its second city and that
            // city's third area, joined by slashes.
            val pvOptions =
                OptionsPickerBuilder(this) { options1, options2, options3, v ->
                    val one =
                        if (options1Items.isNotEmpty()) options1Items[options1].getPickerViewText() else ""
                    val two =
                        if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
                    // A city without areas gives an empty third part, e.g. "A/B/" for province A
                    // and city B.
                    val three =
                        if (options2Items.size > 0 && areaItems[options1].size > 0 && areaItems[options1][options2].size > 0) areaItems[options1][options2][options3] else ""
                    val result = "$one" + "/" + "$two" + "/" + "$three"
                    Logger.d(result)
                    val tvCity = findViewById<View>(R.id.tvCity) as TextView
                    tvCity.text = result
                }
                    .setTitleText("城市选择")
                    .setTitleBgColor(resources.getColor(R.color.public_load_bg))
                    .setCancelColor(resources.getColor(R.color.head_bg_color))
                    .setSubmitColor(resources.getColor(R.color.gray_normal))
                    .setSubCalSize(15)
                    .setTitleSize(15)
                    .setLineSpacingMultiplier(1.5f)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(15)
                    .build<Int>()

            // The three lists are passed in the nested shape the three-level picker expects, with
            // the same index alignment that loadCityData built.
            pvOptions.setPicker(
                options1Items as MutableList<Int>,
                options2Items as MutableList<MutableList<Int>>,
                areaItems as MutableList<MutableList<MutableList<Int>>>
            ) //三级选择器
            // The surrounding catch drops any exception from building or showing the picker, so a
            // failure leaves tvCity unchanged.
            pvOptions.show()
        } catch (e: Exception) {
        }
    }

    private fun showBirthdayPicker() {
        val tvBirthday = findViewById<View>(R.id.tvBirthday) as TextView
        val myDialog =
            DataDialog(this@CompleteInfoActivity, R.style.date_dialog_theme)
        myDialog.show()
        // The listener is attached after show(); the chosen date string is written unchanged into
        // tvBirthday.
        myDialog.setItemOnClickListener(
            BirthdaySelectCallback(tvBirthday)
        )
    }

    private fun showSexDialog() {
        val dialog = SelectSexDialog(this, R.style.date_dialog_theme)
        dialog.setOnSelectSexListener(object : SelectSexDialog.onSelectSexListener{
            override fun callBack(sex: String) {
                val tvSex = findViewById<View>(R.id.tvSex) as TextView
                tvSex.text = sex
                // The label text and sexCode are set together, so they stay consistent whenever
                // the dialog reports a choice.
                if (sex == "男"){
                    sexCode = "1"
                }else{
                    sexCode = "0"
                }
            }
        })
        dialog.show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventTracker.trackInputPersonalInfo(this, "资料标签引导页")
        // showLoading relies on this dialog; calling it before initView has run fails the !!
        // check.
        dialog = LoadingDialog(this, R.style.date_dialog_theme)

        // Builds the reward banner from three coloured segments, with the "100" segment enlarged
        // to size 20.
        SpanBuilder.create()
            .append("完善个人信息，即可获得", resources.getColor(R.color.head_bg_color))
            .append("100", resources.getColor(R.color.red)).setTextSize("100", 20)
            .append("积分", resources.getColor(R.color.head_bg_color))
            .into(findViewById<View>(R.id.textViewDes) as TextView)
    }

    /**
     * Holds the target TextView and copies each date the dialog reports into it.
     */
    class BirthdaySelectCallback(view: TextView) : DataDialog.ItemOnClickListener {
        val view = view

        override fun callBack(date: String) {
            view.text = date
        }
    }

    private fun openImagePicker() {
        // Opens the gallery for a single image (min and max selection both 1), with the camera
        // allowed, compression at quality 70 and no cropping. The result arrives in
        // onActivityResult under REQUEST_CODE_CHOOSE.
        PictureSelector.create(this@CompleteInfoActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.createGlideEngine())
            .theme(R.style.picture_default_style)
            .isWeChatStyle(true)
            .setPictureStyle(BaseActivity.mPictureParameterStyle)
            .setPictureCropStyle(BaseActivity.mCropParameterStyle)
            .setPictureWindowAnimationStyle(BaseActivity.mWindowAnimationStyle)
            .setRecyclerAnimationMode(-1)
            .isMaxSelectEnabledMask(false)
            .maxSelectNum(1)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalImageControl(false)
            .cameraFileName(System.currentTimeMillis().toString() + ".jpg")
            .selectionMode(2)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .compressQuality(70)
            .synOrAsy(true)
            .glideOverride(160, 160)
            .withAspectRatio(1, 1)
            .isGif(true)
            .minimumCompressSize(1024)
            .forResult(ConstantsK.REQUEST_CODE_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so no upload starts and the loading dialog is
        // never shown.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ConstantsK.REQUEST_CODE_CHOOSE) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data);
                for (index in selectList.indices) {
                    Log.i(CirclePublishActivity.tag, "是否压缩:" + selectList[index].isCompressed)
                    Log.i(CirclePublishActivity.tag, "压缩:" + selectList[index].compressPath)
                    Log.i(CirclePublishActivity.tag, "原图:" + selectList[index].path)
                    Log.i(CirclePublishActivity.tag, "是否裁剪:" + selectList[index].isCut)
                    Log.i(CirclePublishActivity.tag, "裁剪:" + selectList[index].cutPath)
                    Log.i(CirclePublishActivity.tag, "是否开启原图:" + selectList[index].isOriginal)
                    Log.i(CirclePublishActivity.tag, "原图路径:" + selectList[index].originalPath)
                    Log.i(CirclePublishActivity.tag, "Android Q 特有Path:" + selectList[index].androidQToPath)
                    Log.i(
                        CirclePublishActivity.tag,
                        "宽高: " + selectList[index].width + "x" + selectList[index].height
                    )
                    Log.i(CirclePublishActivity.tag, "Size: " + selectList[index].size)
                    // The Android Q path is preferred when it is present; otherwise the item's
                    // plain path is used.
                    val url = if (TextUtils.isEmpty(selectList[index].androidQToPath)) selectList[index].path else selectList[index].androidQToPath;
                    // One upload starts per selected item; with maxSelectNum(1) that is a single
                    // upload.
                    startAvatarUpload(url)
                }
            } else if (requestCode == ConstantsK.REQUEST_CODE_CAMERA) {
                startAvatarUpload(imageUri!!.toString())
            }
        }
    }

    private fun startAvatarUpload(url: String) {
        // The dialog shown here stays up until saveAvatarImage finishes or either request fails.
        showLoading(true)
        uploadAvatarFile(url)
    }

    private fun uploadAvatarFile(url: String) {
        // The file is sent as a data URI: the base64 of the file bytes after a fixed PNG prefix.
        val String = "data:image/png;base64," + BitmapUtils.fileToBase64(File(url))
        val api = ServiceFactory.getClient(this, ApiService.BASE_URL)
            .create(ApiService::class.java)
        rxDisposables.add(api!!.uploadAvatar(String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<ResponseBody> { it ->
                    val imageId = it.string()
                    val headBean =
                        Gson().fromJson(imageId, UserAvatarBean::class.java)
                    // The server's image_id is assigned in a second request, and the local url is
                    // carried along so the view shows the picked file without downloading it
                    // again.
                    saveAvatarImage(headBean.image_id, url)
                },
                Consumer<Throwable> {
                    // A failed upload shows a toast and closes the dialog, and the second request
                    // is never made.
                    Toast.makeText(
                        this@CompleteInfoActivity,
                        "上传头像失败",
                        Toast.LENGTH_SHORT
                    ).show()
                    showLoading(false)
                }))
    }

    private fun saveAvatarImage(imageId: String, url: String) {
        val apiService =
            ServiceFactory.getClient(this, ApiService.BASE_URL).create(ApiService::class.java)
        rxDisposables.add(apiService!!.setUserAvatar(imageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<ResponseBody> { it ->
                    val res = it.string()
                    val bean = Gson().fromJson(res, ImageUpBean::class.java)
                    // The avatar view is refreshed only when the response has a success message;
                    // the dialog closes either way.
                    if (bean.success != null) {
                        Toast.makeText(
                            this@CompleteInfoActivity,
                            bean.success,
                            Toast.LENGTH_SHORT
                        ).show()
                        val ivLogo: SimpleDraweeView = findViewById(R.id.ivLogo)
                        ImageLoader.displayImage(this@CompleteInfoActivity, url, ivLogo)
                    }
                    showLoading(false)
                },
                Consumer<Throwable> {
                    Toast.makeText(
                        this@CompleteInfoActivity,
                        "上传头像失败",
                        Toast.LENGTH_SHORT
                    ).show()
                    showLoading(false)
                }))
    }

    override fun onBackPressed() {
        // super is not called, so the back key only shows a toast and the screen stays open.
        Toast.makeText(this,"请完善个人信息",Toast.LENGTH_SHORT).show();
    }

    override fun onDestroy() {
        // Disposing first cancels pending requests, so their callbacks cannot reach views of a
        // destroyed activity.
        rxDisposables.dispose()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The permission check here means clearCacheFiles only deletes cached picker files and
        // never asks for permission while closing.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) clearCacheFiles()
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // The false argument is passed to LoadingDialog.showDialog along with the 上传中... text.
            dialog!!.showDialog("上传中...", false)
        } else {
            dialog!!.dismissDialog()
        }
    }
}
