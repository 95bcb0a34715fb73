/*
 * Shows the signed-in member's profile and lets the user edit it. initData and onRestart both call
 * loadMemberInfo, which fetches the member record, decrypts several fields with AesDecrypter,
 * fills the views, caches values in Hawk, and keeps them in fields that the click listeners in
 * initListener pass to the edit screens. Birthday and sex are sent to the server from this screen,
 * while the other fields open their own activities, and the reload in onRestart picks up their
 * changes. A picked avatar goes from onActivityResult through startAvatarUpload,
 * uploadAvatarBase64 and saveAvatarImage, and the loading dialog stays up until that chain ends.
 * Each request builds an ApiService, runs on the io scheduler and is observed on the main thread.
 */
package com.elsafen.guangqi.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.qiniu.android.http.ResponseInfo
import com.alibaba.fastjson.JSONObject
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.QiniuUploader
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ImageUpBean
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.bean.SumbitResultBean
import com.elsafen.guangqi.bean.UserAvatarBean
import com.elsafen.guangqi.glide.GlideImageEngine
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.BitmapUtils
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.view.dialog.DataDialog
import com.elsafen.guangqi.view.dialog.LoadingDialog
import com.elsafen.guangqi.view.dialog.SelectSexDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_me_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import pub.devrel.easypermissions.EasyPermissions

@SuppressLint("CheckResult")
class MeInfoActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Set by loadMemberInfo from member.name, or from member.uname when name is null, and handed
     * to MeNameChangeActivity.
     */
    var nickName: String? = null
    /**
     * Holds only the masked number shown in tv_phone; the full decrypted number is stored in Hawk
     * under phoneKey.
     */
    var phone: String? = null
    /**
     * Raw sex code copied from the server record; it can be "1", "0" or any other value the server
     * sends.
     */
    var sex: String? = null
    /**
     * Decrypted profession, or "" when the server sends none; passed to
     * MeChangeOccupationActivity.
     */
    var occupation: String? = null
    /**
     * Taken from member.member_qrcode on each load and passed to QrCodeActivity.
     */
    private var memberQrCode: String? = null
    /**
     * Code picked in showSexDialog ("1" for the male label, "0" otherwise); updateSex writes it to
     * Hawk only after the server reports success.
     */
    private var sexCode = "1"
    /**
     * Decrypted interest strings, rebuilt on every load and passed as-is to
     * MeChangeInterestActivity.
     */
    private var intList: ArrayList<String> = arrayListOf()
    /**
     * Shared uploader instance; initListener registers a callback on it that routes a successful
     * upload to updateAvatarUrl.
     */
    var qiNIuYunUpLoad: QiniuUploader = QiniuUploader.getInstance()
    /**
     * Decrypted area, or "" when missing or empty; passed with address to MeNewAddressActivity.
     */
    private var area: String = ""
    /**
     * Created in initView; showLoading dereferences it, so showLoading must not run before
     * initView.
     */
    var dialog: LoadingDialog? = null
    /**
     * Decrypted addr, or "" when addr is null.
     */
    private var address: String = ""
    var file: File? = null
    private var imageUri: Uri? = null

    /**
     * Sends info through updateMemberInfo; its only caller is showDatePicker, which passes the
     * picked date text. The body is parsed into SumbitResultBean, and success and error are
     * checked independently, so a reply that carries both shows two toasts.
     */
    private fun submitInfoUpdate(info: String) {
        val updateSigninDao =
            ServiceFactory.builder.configure(this@MeInfoActivity, ApiService.baseUrl())
                .create(ApiService::class.java)
        updateSigninDao.updateMemberInfo(info).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val string: String = it.string()
                val memberInfoBean = Gson().fromJson(string, SumbitResultBean::class.java)
                if (memberInfoBean.success != null) {
                    val toast = Toast.makeText(
                        this@MeInfoActivity, memberInfoBean.success, Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                if (memberInfoBean.error != null) {
                    val toast = Toast.makeText(
                        this@MeInfoActivity, memberInfoBean.error, Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            }, Consumer {

            })
    }

    /**
     * Deletes the picture selector's cache directory when write-storage permission is granted;
     * otherwise it asks for that permission with request code 1.
     */
    private fun clearImageCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this)
        } else {
            PermissionChecker.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
    }

    /**
     * Fetches the member record and applies it to the screen, to Hawk and to the fields that the
     * edit listeners read. Each call replaces the previous values, so onRestart can call it again
     * to show changes made in the child screens.
     */
    @SuppressLint("SetTextI18n")
    private fun loadMemberInfo() {
        // The try only covers building the service and subscribing; the consumers run later on the
        // main thread, outside this block.
        try {
            val updateSigninDao =
                ServiceFactory.builder.configure(this@MeInfoActivity, ApiService.baseUrl())
                    .create(ApiService::class.java)
            updateSigninDao.getMemberInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    val string: String = it.string()
                    val memberInfoBean = Gson().fromJson(string, MemberInfoBean::class.java)
                    // Nothing on screen or in Hawk changes when the reply has no member object.
                    if (memberInfoBean.member != null) {
                        val member = memberInfoBean.member
                        // A null name falls back to uname for the label, the nickName field and
                        // the Hawk cache alike.
                        if (member.name != null) {
                            Hawk.put(AppConstants.nickNameKey(), member.name.toString())
                            nickName = member.name.toString()
                            tvName.text = member.name.toString()
                            tv_name.text = member.name.toString()
                        } else {
                            Hawk.put(AppConstants.nickNameKey(), member.uname)
                            tvName.text = member.uname
                            nickName = member.uname
                            tv_name.text = member.uname
                        }
                        val m = member.mobile
                        // With an empty mobile, Hawk gets "" and tv_phone and phone keep whatever
                        // they held before.
                        if (!TextUtils.isEmpty(m)) {
                            val key = "REPLACE_WITH_KEY"
                            val result: String = AesDecrypter.decrypt(m, key)
                            // Masks characters 3..6 of the decrypted number, so the number needs
                            // at least 7 characters. For example, "13812345678" is shown as
                            // "138****5678".
                            phone = result.replaceRange(3, 7, "****")
                            tv_phone.text = phone
                            Hawk.put(AppConstants.phoneKey(), result)
                        } else {
                            Hawk.put(AppConstants.phoneKey(), "")
                        }

                        // The decrypted interest is a JSON array of strings. intList is rebuilt
                        // when interest is present, and emptied otherwise.
                        if(member.interest != null &&  member.interest != ""){
                            val mi = member.interest.toString()
                            val key = "REPLACE_WITH_KEY"
                            val result: String = AesDecrypter.decrypt(mi, key)
                            val jsonArray = JSONArray(result)
                            intList.clear()
                            // Each array element is read as a string; an empty array leaves
                            // intList empty after the clear above.
                            if(jsonArray.length() > 0){
                                for(i in 0 until jsonArray.length()){
                                    val bean = jsonArray.getString(i)
                                    System.out.println("遍历jsonArray,获取数组中的name属性值： .............." + bean)
                                    intList.add(bean)
                                }
                            }
                        } else {
                            intList.clear()
                        }

                        // A null or empty area gives "", so an old value does not survive a
                        // reload.
                        if(member.area != null && member.area != ""){
                            val mi = member.area.toString()
                            val key = "REPLACE_WITH_KEY"
                            val result: String = AesDecrypter.decrypt(mi, key)
                            area = result

                        } else {
                            area = ""
                        }

                        // Only null is checked here; any non-null addr, even an empty one, is
                        // passed to decrypt.
                        if(member.addr != null){
                            val mi = member.addr.toString()
                            val key = "REPLACE_WITH_KEY"
                            val result: String = AesDecrypter.decrypt(mi, key)
                            address = result

                        } else {
                            address = ""
                        }

                        // The is_vehicle flag alone decides whether the iv_renzhen badge is shown.
                        if (member.is_vehicle) {
                            iv_renzhen.visibility = View.VISIBLE
                        } else {
                            iv_renzhen.visibility = View.GONE
                        }

                        // When avatar is null the image already in iv_avatar is kept and Hawk
                        // keeps its previous avatar value.
                        if (member.avatar != null) {
                            val avatar = member.avatar
                            Hawk.put(AppConstants.avatarKey(), avatar)
                            ImageLoader.display(this@MeInfoActivity, avatar.toString(), iv_avatar)
                        }
                        val sex = member.sex
                        // "1" maps to the male label and icon, "0" to the female ones; any other
                        // code hides the icon and clears the text.
                        if(sex == "1"){
                            ivSex.visibility = View.VISIBLE
                            tv_sex.text = "男"
                            ivSex.setImageResource(R.mipmap.icon_boy)
                        } else if(sex == "0"){
                            ivSex.visibility = View.VISIBLE
                            tv_sex.text = "女"
                            ivSex.setImageResource(R.mipmap.icon_girl)
                        } else {
                            ivSex.visibility = View.GONE
                            tv_sex.text = ""
                        }
                        // The raw code is stored even when it is neither "1" nor "0", and
                        // updateSex's failure path later reads it back from Hawk.
                        this@MeInfoActivity.sex = member.sex
                        Hawk.put(AppConstants.sexKey(), member.sex)
                        memberQrCode = member.member_qrcode
                        // Year, month and day are joined as sent, so 1990, 5 and 3 display as
                        // "1990-5-3"; without b_year the label is left unchanged.
                        if (member.b_year != null) {

                            tv_time.text = member.b_year + "-" + member.b_month + "-" + member.b_day
                        }
                        occupation = if (!TextUtils.isEmpty(member.profession)) {
                            AesDecrypter.decrypt(member.profession, "REPLACE_WITH_KEY")
                        } else {
                            ""
                        }
                        tv_occupation.text = occupation
                        // These four cached values are read back by the iv_medal click listener,
                        // which chooses between the web page and the level bubble.
                        Hawk.put(AppConstants.urlKey(), member.member_info.href_url)
                        Hawk.put(AppConstants.isEndKey(), member.member_info.is_end)
                        Hawk.put(AppConstants.isSalesKey(), member.member_info.is_sales)
                        Hawk.put(AppConstants.medalKey(), member.member_info.medal)

                        var imageId = 0
                        // Medal levels 1 to 4 each map to their own image; any other value leaves
                        // imageId at 0, which hides the badge below.
                        when (member.member_info.medal) {
                            1 -> imageId = R.mipmap.medal_zuanshi
                            2 -> imageId = R.mipmap.medal_huangjin
                            3 -> imageId = R.mipmap.medal_baiyin
                            4 -> imageId = R.mipmap.medal_tongpai
                            else -> {
                            }
                        }
                        if(imageId != 0){
                            //勋章
                            iv_medal.visibility = View.VISIBLE
                            iv_medal.setImageResource(imageId)
                        } else {
                            iv_medal.visibility = View.GONE
                        }


                        var golden_id = 0
                        // Levels 1 to 3 pick an icon; any other value hides endurance_rank_iv.
                        when (member.member_info.golden_foot_medal) {
                            1 -> golden_id = R.drawable.icon_red
                            2 -> golden_id = R.drawable.icon_black
                            3 -> golden_id = R.drawable.icon_gold
                            else -> {}
                        }
                        if(golden_id != 0){
                            //勋章
                            endurance_rank_iv.visibility = View.VISIBLE
                            endurance_rank_iv.setImageResource(golden_id)
                            // The click reads the level from memberInfoBean of this reply, so the
                            // bubble matches the icon set above.
                            endurance_rank_iv.setOnClickListener {
                                showStatusBubble(this@MeInfoActivity,
                                    endurance_rank_iv, memberInfoBean.member.member_info.golden_foot_medal
                                )
                            }
                        } else {
                            endurance_rank_iv.visibility = View.GONE
                        }

                        // This runs after the medal block, so a salesman always has iv_medal
                        // hidden even when a medal image was set above.
                        if(member.member_info.is_sales == 1){
                            salesman.visibility = View.VISIBLE
                            iv_medal.visibility = View.GONE
                            salesman.setOnClickListener {
                                showBubbleTip(this@MeInfoActivity, salesman)
                            }
                        } else {
                            salesman.visibility = View.GONE
                        }

                    }
                }, Consumer {

                })
        } catch (e: Exception) {
        }
    }

    override fun layoutId(): Int = R.layout.activity_me_info

    /**
     * The first load of the screen; later loads come from onRestart.
     */
    override fun initData() {
        loadMemberInfo()
    }

    override fun initListener() {
        rl_time.setOnClickListener(View.OnClickListener {
            showDatePicker()
        })

        // The picture selector opens only when hasCameraPermission is true; otherwise
        // EasyPermissions asks for CAMERA_PERMS with cameraRequestCode.
        iv_avatar.setOnClickListener(View.OnClickListener {
            if (hasCameraPermission()) {
                openPictureSelector()
            } else {
                EasyPermissions.requestPermissions(
                    this, getString(R.string.permission_camera_hint), AppConstants.cameraRequestCode(),
                    *CAMERA_PERMS
                )
            }
        })

        llBack.setOnClickListener(View.OnClickListener {
            finish()
        })

        // These listeners pass whatever the last loadMemberInfo stored in the fields.
        ll_qr_code.setOnClickListener(View.OnClickListener {
            QrCodeActivity.start(this@MeInfoActivity, memberQrCode!!)
        })

        rl_name.setOnClickListener(View.OnClickListener {
            MeNameChangeActivity.start(this@MeInfoActivity, nickName!!)
        })

        rl_phone.setOnClickListener(View.OnClickListener {
            MePhoneChangeActivity.start(this@MeInfoActivity)
        })

        rl_sex.setOnClickListener(View.OnClickListener {
            showSexDialog()
        })

        rl_occupation.setOnClickListener(View.OnClickListener {
            MeChangeOccupationActivity.start(
                this@MeInfoActivity, occupation!!
            )
        })

        rl_new_address.setOnClickListener(View.OnClickListener {
            MeNewAddressActivity.start(this@MeInfoActivity, area!!, address!!)
        })

        rl_int.setOnClickListener(View.OnClickListener {
            MeChangeInterestActivity.start(this@MeInfoActivity, intList)
        })

        rl_shipping_address.setOnClickListener(View.OnClickListener {
            MeShoppingAddressActivity.start(this@MeInfoActivity)
        })
        iv_medal.setOnClickListener(View.OnClickListener {
            // An isEnd value of "0", which is also the default when nothing is cached, opens the
            // cached URL in WebViewActivity with style "style02"; any other value shows the level
            // bubble for the cached medal.
            if (Hawk.get(AppConstants.isEndKey(), "0") == "0") {
                val url = Hawk.get<String>(AppConstants.urlKey())
                val params = JSONObject()
                params["url"] = url
                params["style"] = "style02"
                WebViewActivity.start(this@MeInfoActivity, params.toString())
            } else {

                showLevelBubble(this@MeInfoActivity,
                    iv_medal, Hawk.get(AppConstants.medalKey())
                )

            }
        })

        // Uploads that finish through the shared uploader go to updateAvatarUrl; failures show the
        // uploader's message.
        qiNIuYunUpLoad.setListener(object : QiniuUploader.UploadCallback {
            override fun success(download_url: String, duration: String) {
                updateAvatarUrl(download_url)

            }

            override fun fail(message: String, info: ResponseInfo) {
                val toast = Toast.makeText(
                    this@MeInfoActivity,message,Toast.LENGTH_SHORT
                )
                toast.show()
            }
        })
    }

    /**
     * Starts the event tracker, registers with EventBus (undone in onDestroy), creates the loading
     * dialog and calls getWeChatStyle, in that order, before any listener can fire.
     */
    @Subscribe
    override fun initView(savedInstanceState: Bundle?) {
        EventTracker.instance.trackInputPersonalInfo(this,"我的_个人信息")
        EventBus.getDefault().register(this)
        dialog = LoadingDialog(this, R.style.customDialog)
        getWeChatStyle()
    }

    /**
     * The picked date is written to tv_time at once and then sent; a failed update does not
     * restore the old text.
     */
    private fun showDatePicker() {

        val dataDialog = DataDialog(
            this, R.style.customDialog
        )

        dataDialog.show()

        dataDialog.setItemOnClickListener(DataDialog.ItemOnClickListener { time ->
            val text = time
            tv_time.text = text
            submitInfoUpdate(text)
        })
    }

    /**
     * Opens a one-image gallery that also offers the camera, compresses at quality 70 without
     * cropping, and returns its result to onActivityResult under pictureRequestCode.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.createEngine())
            .theme(R.style.picture_WeChat_style)
            .isWeChatStyle(true)
            .setPictureStyle(mPictureParameterStyle).setPictureCropStyle(mCropParameterStyle)
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .setRecyclerAnimationMode(-1)
            .isMaxSelectEnabledMask(false).maxSelectNum(1).minSelectNum(1).maxVideoSelectNum(1)
            .imageSpanCount(4).isReturnEmpty(false).closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalImageControl(false)
            .cameraFileName(System.currentTimeMillis().toString() + ".jpg")
            .selectionMode(2)
            .isPreviewImage(true).isCamera(true).isZoomAnim(true)
            .isEnableCrop(false).isCompress(true).compressQuality(70).synOrAsy(true)
            .glideOverride(160, 160).withAspectRatio(1, 1).isGif(false)
            .minimumCompressSize(1024).forResult(AppConstants.pictureRequestCode())
    }

    /**
     * tv_sex changes as soon as a choice is made; the label "男" becomes code "1" and "male", and
     * any other label becomes "0" and "female".
     */
    private fun showSexDialog() {
        val selectSexDialog = SelectSexDialog(this, R.style.customDialog)
        selectSexDialog.setOnSelectSexListener(
            object : SelectSexDialog.onSelectSexListener {
                override fun callBack(sex: String) {
                    tv_sex.text = sex
                    sexCode = if (sex == "男") {
                        "1"
                    } else {
                        "0"
                    }
                    updateSex(if (sex == "男") {
                        "male"
                    } else {
                        "female"
                    })
                }
            })

        selectSexDialog.show()
    }

    /**
     * On success, Hawk's sex code and the icon are updated to match the choice, so Hawk holds the
     * last code the server accepted.
     */
    private fun updateSex(pSex: String) {
        val updateSigninDao = ServiceFactory.builder.configure(this@MeInfoActivity, ApiService.baseUrl()).create(ApiService::class.java)
        updateSigninDao.updateSex(pSex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            val string: String = it.string()
            val memberInfoBean = Gson().fromJson(string, SumbitResultBean::class.java)
            if (memberInfoBean.success != null) {
                val toast = Toast.makeText(this@MeInfoActivity, memberInfoBean.success, Toast.LENGTH_SHORT)
                toast.show()

                Hawk.put(AppConstants.sexKey(), sexCode)
                ivSex.visibility = View.VISIBLE
                if(pSex == "male"){
                    ivSex.setImageResource(R.mipmap.icon_boy)
                } else {
                    ivSex.setImageResource(R.mipmap.icon_girl)
                }
            }
            if (memberInfoBean.error != null) {
                val toast = Toast.makeText(this@MeInfoActivity, memberInfoBean.error, Toast.LENGTH_SHORT)
                toast.show()
            }
        }, Consumer {
            // On a request failure the label is rebuilt from the cached code, which undoes the
            // early change made in showSexDialog.
            tv_sex.text = when (Hawk.get<Any>(AppConstants.sexKey(), "")) {
                "1" -> "男"
                "0" -> "女"
                else -> ""
            }
            val toast = Toast.makeText(this@MeInfoActivity, "修改失败", Toast.LENGTH_SHORT)
            toast.show()
        })
    }


    /**
     * Shows the loading dialog before the upload chain starts; whichever step of the chain ends it
     * dismisses the dialog.
     */
    private fun startAvatarUpload(path: String) {
        showLoading(true)
        uploadAvatarBase64(path)

    }

    /**
     * Second step of the avatar chain: registers the id returned by uploadAvatar. On success it
     * shows the local file at path, and in every outcome it dismisses the loading dialog.
     */
    private fun saveAvatarImage(imgUrl:String,path: String){
        val identityDao = ServiceFactory.builder.configure(this@MeInfoActivity, ApiService.baseUrl())
            .create(ApiService::class.java)
        identityDao.saveAvatar(imgUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val string: String = it.string()
                val suggestionBean =
                    Gson().fromJson(string, ImageUpBean::class.java)
                if (suggestionBean.success != null) {
                    val toast = Toast.makeText(
                        this@MeInfoActivity, suggestionBean.success, Toast.LENGTH_SHORT
                    )
                    toast.show()
                    ImageLoader.display(this@MeInfoActivity,path,iv_avatar)
                }

                showLoading(false)
            }, Consumer {
                val toast = Toast.makeText(
                    this@MeInfoActivity, "上传头像失败", Toast.LENGTH_SHORT
                )
                toast.show()
                showLoading(false)
            })
    }

    /**
     * Reads the whole file, Base64-encodes it and sends it as a data URI whose prefix always says
     * image/png. On success the returned image_id goes to saveAvatarImage, which dismisses the
     * dialog; on failure the dialog is dismissed here.
     */
    private fun uploadAvatarBase64(path:String){
        val base64data = BitmapUtils.fileToBase64(File(path))
        val imgUrl = "data:image/png;base64,$base64data"
        val identityDao = ServiceFactory.builder.configure(this@MeInfoActivity, ApiService.baseUrl())
            .create(ApiService::class.java)
        identityDao.uploadAvatar(imgUrl).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val string: String = it.string()
                val suggestionBean =
                    Gson().fromJson(string, UserAvatarBean::class.java)
                saveAvatarImage(suggestionBean.image_id,path)
            }, Consumer {
                val toast = Toast.makeText(
                    this@MeInfoActivity, "上传头像失败", Toast.LENGTH_SHORT
                )
                toast.show()
                showLoading(false)
            })
    }

    /**
     * Called from the uploader callback with the uploaded file's URL; on success iv_avatar shows
     * that remote URL. The loading dialog is dismissed on every path.
     */
    private fun updateAvatarUrl(imgUrl: String) {
        val updateSigninDao = ServiceFactory.builder.configure(this@MeInfoActivity, ApiService.baseUrl())
            .create(ApiService::class.java)
        updateSigninDao.updateAvatar(imgUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            val string: String = it.string()
            val suggestionBean = Gson().fromJson(string, SumbitResultBean::class.java)
            if (suggestionBean.success != null) {
                ImageLoader.display(this@MeInfoActivity,imgUrl,iv_avatar)
            } else {
                val toast = Toast.makeText(
                    this@MeInfoActivity, "上传头像失败", Toast.LENGTH_SHORT
                )
                toast.show()
            }


            showLoading(false)
        }, Consumer {
            val toast = Toast.makeText(
                this@MeInfoActivity, "上传头像失败", Toast.LENGTH_SHORT
            )
            toast.show()
            showLoading(false)
        })
    }

    /**
     * true shows the non-cancellable "上传中..." dialog and false dismisses it; dialog must already
     * exist from initView.
     */
    fun showLoading(pVisi : Boolean){
        if(pVisi){
            dialog!!.showDialog("上传中...", false)
        } else {
            dialog!!.dismissDialog()
        }
    }


    /**
     * Only RESULT_OK results are handled; cancelled pickers do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                AppConstants.pictureRequestCode() -> {
                    // The selector allows one image, so this loop starts at most one upload per
                    // result.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (media in selectList) {
                        Log.i(
                            CirclePublishActivity.tag, "是否压缩:" + media.isCompressed
                        )
                        Log.i(CirclePublishActivity.tag, "压缩:" + media.compressPath)
                        Log.i(CirclePublishActivity.tag, "原图:" + media.path)
                        Log.i(
                            CirclePublishActivity.tag, "是否裁剪:" + media.isCut
                        )
                        Log.i(CirclePublishActivity.tag, "裁剪:" + media.cutPath)
                        Log.i(
                            CirclePublishActivity.tag, "是否开启原图:" + media.isOriginal
                        )
                        Log.i(
                            CirclePublishActivity.tag, "原图路径:" + media.originalPath
                        )
                        Log.i(
                            CirclePublishActivity.tag, "Android Q 特有Path:" + media.androidQToPath
                        )
                        Log.i(
                            CirclePublishActivity.tag, "宽高: " + media.width + "x" + media.height
                        )
                        Log.i(
                            CirclePublishActivity.tag, "Size: " + media.size
                        )
                        // androidQToPath is used when it is non-empty, otherwise path; for
                        // example, an empty androidQToPath sends media.path to the upload.
                        val avatarPath: String = if (TextUtils.isEmpty(media.androidQToPath)) {
                            media.path
                        } else {
                            media.androidQToPath
                        }
                        startAvatarUpload(avatarPath)

                    }
                }
                // The camera result uploads the string form of imageUri rather than a file path.
                AppConstants.cameraRequestCode() -> {
                    val fileUrl = imageUri!!.toString()
                    startAvatarUpload(fileUrl)
                }
            }
        }
    }


    /**
     * Unregisters from EventBus, which initView registered, before clearing the picture cache.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the picture selector's cache files when leaving the screen, if storage
        // permission is held.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) clearImageCache()
    }

    /**
     * Returning from any edit screen restarts this activity, so the profile is fetched again and
     * the edited values appear.
     */
    override fun onRestart() {
        super.onRestart()
        loadMemberInfo()
    }

    override fun registerPageUrl(): String {
        return "MeInfoPage"
    }

    /**
     * Gives the page tracker a title of "我的_个人信息", the same name initView sends to EventTracker.
     */
    override fun registerPageProperties(): Map<String, Any> {
        val properties = HashMap<String, Any>()
        properties["\$title"] = "我的_个人信息"
        return properties
    }

    companion object {
        /**
         * Starts this screen from any Context with an explicit intent that carries no extras.
         */
        fun start(pCtx:Context){
            val intent = Intent()
            intent.setClass(pCtx, MeInfoActivity::class.java)
            pCtx.startActivity(intent)
        }
    }
}
