package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.RetrofitClient
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.bean.LoveCarNearbyShopBean
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.bean.Members
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.lovecar.base.BaseFragment2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.math.BigDecimal

@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {

    private var param1: String? = null
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {

        @SuppressLint("SetTextI18n", "HandlerLeak")
        override fun handleMessage(msg: Message) {
            // Stamps lastClickTime2 on every message, even when no refresh follows because
            // isVehicle is false.
            lastClickTime2 = System.currentTimeMillis()
            if (isVehicle) {
                refreshCarStatus(this@CarControlFragment)

                Log.e("TAG", "每隔60秒自动刷新车辆控制状态==")
            }

        }


    }
    private val locationRunnable = object : Runnable {
        override fun run() {
            // Only reschedules itself every 60000 ms and never sends a message, so handleMessage
            // is not driven by this loop. It keeps going until this runnable is removed from
            // handler.
            handler.postDelayed(this, 60000) // 每隔60秒重复执行
        }
    }


    private var loveCarList: java.util.ArrayList<LoveCarData> = ArrayList()
    private var carModel: String? = ""
    private var connectState = 0
    private var carNumber: String? = ""
    private var latitude: String? = ""

    private var carSelected = false
    private var type = 0

    private var lastClickTime = 0L



    private var isFirstLoad: Boolean = false
    private var isAirActive: Boolean = false
    private var isVehicle: Boolean = false

    private var carNames = ArrayList<String>()

    private lateinit var apiService: ApiService
    lateinit var carAdapter: CarImageAdapter

    private var lastClickTime2 = 0L

    private var carImageIds = ArrayList<Int>()

    private var selectedCarIndex = -1 // 用于记录被选中 item 的索引，初始值为 -1 表示没有 item 被选中
    private var bannerColors = ArrayList<BannerCarColorBean>()

    private val colorResIds = arrayListOf(2131624406, 2131624407, 2131624408, 2131624409,
        2131624410, 2131624404, 2131624405)

    companion object {
        // Passes param1 through the arguments Bundle under "param1", so it is still there when
        // Android recreates the fragment.
        @JvmStatic
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }


    @SuppressLint("CheckResult")
    private fun loadMemberInfo() {
        apiService.getMemberInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ str ->
                val responseString = str.string()
                val bean: MemberInfoBean = Gson().fromJson(responseString, MemberInfoBean::class.java)
                val memberInfoBean = bean
                if (memberInfoBean.member != null){
                    val member: Members = memberInfoBean.member
                    setSending(this,member.is_vehicle)
                    Hawk.put(AppConstants.IS_LOGGED_IN,true)
                    // Reads isVehicle right after setSending, and the branch below reads it too,
                    // so this call must come first.
                    Hawk.put(AppConstants.IS_VEHICLE_OWNER,isVehicle)
                    val  vinTest = AesDecrypter.decrypt(member.FVIN, "AES_KEY_PLACEHOLDER")
                    Hawk.put(AppConstants.CAR_VIN,vinTest)
                    Hawk.put(AppConstants.UNION_ID,member.unionid)
                    // Each of these three flags is true only when the server field is exactly 1.
                    // Any other value stores false.
                    Hawk.put(AppConstants.IS_VEHICLE_CONTROL,bean.member.member_info.is_vehicle_control==1)
                    Hawk.put(AppConstants.IS_VEHICLE_BIND,bean.member.member_info.vehicle_control_bind==1)
                    Hawk.put(AppConstants.IS_VEHICLE_PIN,bean.member.member_info.vehicle_control_pin==1)

                    if (isVehicle){
                        refresh(this)
                        applyAirState(this,true)
                        refreshSearchState(this)
                        ImageLoader.load(requireActivity(), "${member.avatar}", requireView().findViewById<ImageView>(R.id.ivAvatar))
                        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility = View.VISIBLE
                        val name: String? = member.name
                        val nickName: String? = member.uname
                        // Prefers name when it is non-empty. Otherwise uname is shown and stored
                        // as it is, even if it is null.
                        if (name != null && name.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_name).text = name
                            Hawk.put(AppConstants.USER_NICKNAME,name)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_name).text = nickName
                            Hawk.put(AppConstants.USER_NICKNAME,nickName)
                        }
                        requireView().findViewById<TextView>(R.id.tvIntegralNumber).text = ScreenUtils2.formatNumber(",###,###", BigDecimal(member.integral.toDouble()))
                        // 按会员等级选择勋章图标
                        val resId =   when (bean.member.member_info.medal ){
                            1 -> 2131624343
                            2 -> 2131624345
                            3 -> 2131624347
                            4 -> 2131624349
                            else -> 0
                        }
                        // A resId of 0 means medal was outside 1–4, so the icon is hidden instead
                        // of set.
                        if (resId != 0){
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(resId)
                            requireView().findViewById<ImageView>(R.id.iv_medal).setOnClickListener {
                                showLevelBubble(requireActivity(),requireView().findViewById<ImageView>(R.id.iv_medal),bean.member.member_info.medal)
                            }
                        }else{
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                        }

                        // Values outside 1–3 give 0 and hide the badge.
                        val resId2 = when(bean.member.member_info.golden_foot_medal){
                            1 -> 2131231028
                            2 -> 2131231030
                            3 -> 2131231029
                            else -> 0
                        }
                        if (resId2 != 0){
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).setImageResource(resId2)
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).setOnClickListener {
                                // Skips the bubble if the fragment is no longer attached when the
                                // badge is tapped.
                                context?.let { context -> showStatusBubble(context,requireView().findViewById<ImageView>(R.id.endurance_rank_iv),bean.member.member_info.golden_foot_medal) }
                            }
                        }else{
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility = View.GONE
                        }

                        if (bean.member.member_info.is_sales == 1){
                            // The salesman badge replaces the medal even when the medal block
                            // above made it visible, so this check must stay after that block.
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility = View.GONE
                            requireView().findViewById<ImageView>(R.id.salesman).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.salesman).setOnClickListener {
                                showBubbleTip(requireActivity(),requireView().findViewById<ImageView>(R.id.salesman))
                            }
                        }else{
                            requireView().findViewById<ImageView>(R.id.salesman).visibility = View.GONE
                        }
                    }else{
                        // A member who is not a vehicle owner loses the certification badge and
                        // goes through logout with code 3.
                        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
                        LogoutHelper().handleLogout(requireActivity(),3,null)
                        applyAirState(this,false)
                    }
                }
                else{
                    // A response with no member goes through logout with code 2, and nothing else
                    // is stored.
                    LogoutHelper().handleLogout(requireActivity(),2,null)
                }
            }, { e -> })
    }

    private fun loadNearbyShops(isShowToast: Boolean) {
        // These fields start as "" and must not be null when this is called. A null throws before
        // any request is made.
        apiService.getNearbyShops(carModel!!,latitude!!,carNumber!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ str ->
                val responseString = str.string()
                val bean: LoveCarNearbyShopBean = Gson().fromJson(responseString, LoveCarNearbyShopBean::class.java)
                if (bean.result) {
                    getLoadingDialog(this)!!.dismissDialog()
                    // Replaces the adapter's shops with a copy of bean.data, then redraws the
                    // whole list.
                    getAdapter(this).setShops(bean.data.toMutableList())
                    getAdapter(this).notifyDataSetChanged()
                    if (isShowToast){
                        Toast.makeText(context, "特约店更新完成!", Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs whether or not result is true, and the error branch does the same, so the
                // loading dialog is closed on every outcome.
                getLoadingDialog(this)!!.dismiss()

            },{e ->
                getLoadingDialog(this)!!.dismiss()
            })

    }

    @SuppressLint("SetTextI18n")
    private fun loadLoveCars(isRefreshCar: Boolean) {
        val loveCarService = RetrofitClient.getInstance(requireActivity(),ApiService.getBaseUrl()).create(ApiService::class.java)!!
        loveCarService.getLoveCars()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ str ->
                val responseString = str.string()
                val bean: LoveCarBean = Gson().fromJson(responseString, LoveCarBean::class.java)
                val loveCarBean = bean
                loveCarList.clear()
                loveCarList.addAll(loveCarBean.data)
                // An empty data list throws here, after loveCarList has already been cleared and
                // refilled. RxJava routes the exception to the empty error handler, so both labels
                // keep their previous text.
                requireView().findViewById<TextView>(R.id.tv_car_configuration_one).text = "${loveCarBean.data[0].version} | "
                requireView().findViewById<TextView>(R.id.tv_car_configuration_two).text = loveCarBean.data[0].conf
                applyLoveCarData(this,loveCarList[0])

                // Runs after applyLoveCarData, so the status refresh follows the first car just
                // applied.
                if (isRefreshCar) {
                    refreshCarStatus(this)
                }
            },{e ->
            })

    }


}
