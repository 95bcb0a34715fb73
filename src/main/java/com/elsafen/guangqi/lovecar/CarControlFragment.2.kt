package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c.k.b.b_2
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.adapter.SelectIndicatorAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.fragment.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.VehicleBindingActivity
import com.elsafen.guangqi.utils.BooleanCallback
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.checkCarBinding
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.dialog.LoadingDialog
import com.elsafen.guangqi.view.dialog.SelectCarTypeDlg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_love_car.*

@SuppressLint("CheckResult")
class CarControlFragment : BaseFragment2(), ANSAutoPageTracker {
    private lateinit var adapter: NearbyShopAdapter
    lateinit var carSelectAdapter: SelectIndicatorAdapter
    private lateinit var carDiscountsAdapter: DiscountAdapter
    lateinit var carImgApdater: CarImageAdapter
    lateinit var centerLayoutManager: CenterLayoutManager
    lateinit var linearLayoutManager: CenterLayoutManager
    private var bannerColors = ArrayList<BannerCarColorBean>()

    private var carIdList = ArrayList<Int>()
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var carImageIds = ArrayList<Int>()
    private var autoLockRunning = false
    private var carOpenStatus = 0
    private var acTimerOn = false

    // ========== 状态变量 ==========
    private var doorsAjar = false
    private var doorLocked = false
    private var launchRunning = false
    private var warmupRunning = false

    private var plateNumber: String? = null

    var active = true

    private var connectState = 0

    // 计数器
    private var retryCount = 0

    // handlers
    private val failHandler = Handler()
    private val retryHandler = Handler()
    private val mainHandler = Handler()

    // 防抖变量
    private var lastClickTime = 0L

    // 指纹验证
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {}
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    private val statusRunnable = Runnable { }

    var isLoaded = false
    var airConMode = "2"

    private var selectedCarIndex = -1   //车型选择
    // The image scroll listener calls forwardSingle only when the last visible position differs
    // from this value. Its starting value is 0.
    private var selectedIndex = 0   //车图片角标
    private var requestCode = 1073741826

    private var carNumber: String = ""
    private var latitude: String = ""
    private var carModel: String = ""
    private var isAuthInProgress = false
    private var lastRunTime = 0L

    var controlType = 0

    private val colorResIds = arrayListOf(
        2131624406,
        2131624407,
        2131624408,
        2131624409,
        2131624410,
        2131624404,
        2131624405
    )
    private val carColorIds = ArrayList<Int>()
    private var carList = ArrayList<LoveCarData>()
    private var loadingDialog: LoadingDialog? = null


    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                // The argument is stored under "param1", the key any reader of these arguments
                // must use.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    private fun setupCarViews() {
        val carAdapter = SelectIndicatorAdapter(requireActivity())//选择车型适配器
        carAdapter.setItems(carIdList)
        carSelectAdapter = carAdapter

        centerLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        recycler_car.adapter = carSelectAdapter
        recycler_car.layoutManager = centerLayoutManager

        //滚动到中间
        recycler_car.scrollToPosition(Int.MAX_VALUE / 2)//默认选中中间车型


        // On M and above the listener is added alongside any others. The else branch uses
        // setOnScrollListener, which replaces the single listener instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recycler_car.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    //当RecyclerView的滚动状态为停止时，应该执行一些操作
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The centering layout manager is switched back to non-scrolling only once
                        // the list comes to rest.
                        centerLayoutManager.setIsScroll(false)
                    }
                }

                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {}
            })
        } else {
            recycler_car.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    //当RecyclerView的滚动状态为停止时，应该执行一些操作
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        centerLayoutManager.setIsScroll(false)
                    }
                }
            })
        }

        //车型点击监听
        carSelectAdapter.setItemClickListener(object : SelectIndicatorAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int, type: Int) {
                // requestCode holds the last position sent to the image list. A repeat tap on the
                // same model skips the scroll and forwardSingle, but setCarImagePosition below
                // still runs on every tap.
                if (requestCode != position) {
                    requestCode = position
                    linearLayoutManager.smoothScrollToPosition(
                        recycler_carImg,
                        RecyclerView.State(),
                        position
                    )
                    forwardSingle(position)
                }

                setCarImagePosition(position)
            }
        })


        // The model click listener above reads linearLayoutManager only when a tap arrives. That
        // happens after this method has finished on the main thread, so the lateinit is set by
        // then.
        linearLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Unlike the model list, the image list's layout manager starts with scrolling enabled.
        linearLayoutManager.setIsScroll(true)
        recycler_carImg.layoutManager = linearLayoutManager

        carImgApdater = CarImageAdapter(requireActivity())
        carImgApdater.setItems(carImageIds)

        recycler_carImg.adapter = carImgApdater
        // The image list opens at requestCode, the same position the model click listener compares
        // against.
        recycler_carImg.scrollToPosition(requestCode)

        carImgApdater.setListener(object : CarImageAdapter.CarImageClickListener {
            override fun onImageClick() {
                onCarImageTapped()
                //事件跟踪
                EventTracker.trackPageClick(requireActivity(), "爱车", "非车主", "车辆配置详情")
            }
        })//图片点击监听器

        //车型轮播图滚
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recycler_carImg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // onScrolled fires on every scroll frame. requestCode always follows the last
                    // visible item, but forwardSingle runs only when that position differs from
                    // selectedIndex, so a long drag calls it once per new item, not once per
                    // frame.
                    var maxVisibilePos = linearLayoutManager.findLastVisibleItemPosition()
                    requestCode = maxVisibilePos
                    if (selectedIndex != maxVisibilePos) {
                        selectedIndex = maxVisibilePos
                        forwardSingle(maxVisibilePos)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            })

        } else {
            recycler_carImg.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Same rule as the M+ branch: requestCode always tracks the last visible item,
                    // and forwardSingle runs only on a change.
                    var maxVisibilePos = linearLayoutManager.findLastVisibleItemPosition()
                    requestCode = maxVisibilePos
                    if (selectedIndex != maxVisibilePos) {
                        selectedIndex = maxVisibilePos
                        forwardSingle(maxVisibilePos)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun openMaintenanceBooking() {
        ServiceFactory.build(requireActivity(), ApiService.baseUrl()).create(ApiService::class.java)!!
            .getBookingInfo(Hawk.get(ConstantsK.Union_Id, ""), Hawk.get(ConstantsK.FVIN, ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var result = it.string()
                b_2.b(result)
                var resultObject = JSON.parseObject(result)
                // The code field is compared as a string, so a numeric 200 still matches through
                // getString. A null datas opens nothing, and request errors reach the empty error
                // handler with no toast.
                if (resultObject.getString("code") == "200") {
                    var url = resultObject.getString("datas")
                    if (url != null) {
                        startWebControl(requireActivity(), url, true, true, "预约保养")
                    }
                } else {
                    var message = resultObject.getString("message")
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                }
            }, { })
    }


    private fun updateVehicleView(isLogin: Boolean) {
        if (isLogin) {
            cl_vehicle.visibility = View.VISIBLE
            cl_no_vehicle.visibility = View.GONE

            // **********************车辆数据预加载**********************
            val controlType = Hawk.get(ConstantsK.controlTypeKey, 0)
            val type = Hawk.get(ConstantsK.carTypeKey, 0)
            if (controlType == 1) {
                this@CarControlFragment.doorsAjar = Hawk.get(ConstantsK.no_doorlock, false)
                this@CarControlFragment.doorLocked = Hawk.get(ConstantsK.doorlock_status, false)
                updateControlState(controlType, type)
            }
            //**********************车辆检测**********************
            if (Hawk.get(ConstantsK.IS_VEHICLE, false)) {
                //检测是否绑定车辆
                val isVehicleBind = Hawk.get(ConstantsK.isVehicleBoundKey, false)
                if (isVehicleBind) {
                    //检测车服务
                    val carServe = Hawk.get(ConstantsK.Vehicle_Control_Bind, false)
                    if (carServe) {
                        binding_vehicle_iv.visibility = View.GONE
                    } else {
                        binding_vehicle_iv.visibility = View.VISIBLE
                        binding_vehicle_iv.setOnClickListener {
                            //车辆绑定车服务
                            VehicleBindingActivity().startActivity(requireContext())
                        }
                    }
                } else {
                    binding_vehicle_iv.visibility = View.GONE
                }
            } else {
                binding_vehicle_iv.visibility = View.GONE
            }
            bindClickListeners2()
        } else {
            cl_vehicle.visibility = View.GONE
            cl_no_vehicle.visibility = View.VISIBLE
            setupNoVehicleView()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showCarTypeDialog() {
        val strings = toVersionLabels(carList)
        val dlg = SelectCarTypeDlg(requireActivity(), 2131886955, strings, controlType)
        dlg.setOnSelectCarTypeListener(object : SelectCarTypeDlg.onSelectCarTypeListener {
            override fun callBack(index: Int) {
                // State is reset before controlType takes the new index. carList[index] assumes
                // the dialog's index lies within carList, since its labels were built from that
                // list.
                resetCarState()
                controlType = index
                val carData = carList[index]
                tv_car_configuration_one.text = "${carData.version} | "
                tv_car_configuration_two.text = carData.conf
                //选择车辆回调
                applyLoveCarData(carData)
                //事件跟踪
                EventTracker.trackChooseCarConfig(requireActivity(), "${carData.version}|${carData.conf}")
            }
        })
        dlg.show()
    }

    private fun clearUserData() {
        // The location helper is stopped before it is released.
        LocationHelper.getInstance().stop()
        LocationHelper.getInstance().release()
    }

    private fun setupNoVehicleView() {
        // The failure text appears only when both carModel and latitude are empty. If either one
        // is set, the prompt is to refresh.
        if (carModel == "" && latitude == "") {
            tv_address.text = "定位失败，点击重新定位"
        } else {
            tv_address.text = "刷新定位"
        }
        loadingDialog = LoadingDialog(requireActivity(), 2131886955)
        //监听布局滚动
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                no_vehicle_refreshLayout.setNestedScrollingEnabled(true)
            }
        })

        recycler_car_discounts.layoutManager = LinearLayoutManager(requireActivity())
        carDiscountsAdapter = DiscountAdapter(requireActivity())
        recycler_car_discounts.adapter = carDiscountsAdapter

        resetToggles()
        bindClickListeners()
    }

    private fun requestLocationAndRefresh() {
        // When checkCarBinding returns true the search runs at once. Otherwise it runs only if the
        // callback later reports true.
        if (checkCarBinding(requireActivity(), false, object : BooleanCallback {
                override fun callBack(isGranted: Boolean) {
                    if (isGranted) {
                        handleSearchResult()
                    }
                }
            })) {
            handleSearchResult()
        }
    }

    private fun refreshLocationThrottled() {
        val now = System.currentTimeMillis()
        // A tap within 5000 ms of lastClickTime is rejected. For example, with lastClickTime at
        // 10000, a tap at 14999 shows the toast and a tap at 15000 goes on.
        if (now - lastClickTime < 5000) {
            Toast.makeText(requireActivity(), "请不要频繁操作！", Toast.LENGTH_SHORT).show()
            return
        }
        // Same two paths as requestLocationAndRefresh: start now on a true return, or later on a
        // granted callback.
        if (checkCarBinding(requireActivity(), false, object : BooleanCallback {
                override fun callBack(isGranted: Boolean) {
                    if (isGranted) {
                        startSearch()
                    }
                }
            })) {
            startSearch()
        }
    }
}
