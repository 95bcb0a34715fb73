package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.obtaren.ANSAutoPageTracker
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CarImageAdapter
import com.elsafen.guangqi.adapter.DiscountAdapter
import com.elsafen.guangqi.adapter.NearbyShopAdapter
import com.elsafen.guangqi.adapter.SelectIndicatorAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.bean.BannerCarColorBean
import com.elsafen.guangqi.bean.LoveCarData
import com.elsafen.guangqi.fragment.lovecar.base.BaseFragment2
import com.elsafen.guangqi.ui.activity.VehicleBindingActivity
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.LocationHelper
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.CenterLayoutManager
import com.elsafen.guangqi.view.dialog.LoadingDialog
import com.elsafen.guangqi.view.dialog.SelectCarTypeDlg

// This part of the class holds the car colour and image lists, the discount list, the car type
// dialog and the location and vehicle binding display of the car control screen.
// Members used here but declared elsewhere in the class:
//   fun setCurrentPosition(position: Int)
//   fun getCurrentPosition(): Int
//   fun onCarPositionChanged(position: Int)
//   fun onCarColorClick(position: Int)
//   fun onCarImgClick()
//   fun setLastImgPosition(position: Int)
//   fun getLastImgPosition(): Int
//   fun applyCarData(data: LoveCarData)
//   fun dismissCarTypeDialog()
//   fun setCarTypeIndex(index: Int)
//   fun buildCarNames(list: ArrayList<LoveCarData>): ArrayList<String>
//   fun loadDiscountData()
//   fun initListeners()
//   fun initClickListeners()
//   fun showBindingGuide()
//   fun getProgressRate(): Float
@SuppressLint("CheckResult")
class CarControlFragment2 : BaseFragment2(), CarDataNetStatus, ANSAutoPageTracker {

    private var selectedIndex2 = 0
    private var isScrolling = false
    private var isLoading = false
    private lateinit var adapter: NearbyShopAdapter
    private lateinit var carDiscountsAdapter: DiscountAdapter
    private var touchStartX = 0f
    private var touchStartY = 0f

    private var loadingDialog: LoadingDialog? = null
    private var hasLoaded: Boolean = false
    private var carTitle: String? = null
    private var address: String? = null
    private var autoRefresh: Boolean = false
    private var lastClickTime = 0L
    private var count: Int = 0
    lateinit var carColorAdapter: SelectIndicatorAdapter
    lateinit var centerLayoutManager: CenterLayoutManager
    lateinit var carImgApdater: CarImageAdapter
    lateinit var linearLayoutManager: CenterLayoutManager

    private var airEnabled = false
    private var colorIndex = 0
    private var city = "" //城市
    private var district = "" //区县
    private var carId2 = "" //车ID
    /**
     * The image list starts at 0x40000002 = 1073741826. That is three past Int.MAX_VALUE / 2 =
     * 1073741823, where the colour strip starts.
     */
    private var requestCode = 0x40000002 //图片初始位置
    private var carColors = arrayListOf<BannerCarColorBean>() //车辆颜色
    private var carImgList = arrayListOf<Int>() //车辆图片



    private var carColorIds2 = arrayListOf<Int>() //车辆颜色ID

    private var carNames = arrayListOf<String>()

    private var airStatus  = "2"

    private val batteryIconRes= arrayListOf(
        2131624400,
        2131624401,
        2131624402,
        2131624403,
        2131624397,
        2131624398,
        2131624399
    )

    private val carImgResIds = arrayListOf(
        2131624414,
        2131624415,
        2131624416,
        2131624417,
        2131624411,
        2131624412,
        2131624413
    )

    private val carDiscountResIds = arrayListOf(
        2131624382,
        2131624374,
        2131624381,
        2131624380,
        2131624379,
        2131624375,
        2131624376,
        2131624378,
        2131624377,
    )


    private val cachedIds = arrayListOf<Int>()
    private val carSeriesResIds = arrayListOf<Int>()
    private var carList = arrayListOf<LoveCarData>()
    private val refreshRunnable: Runnable = Runnable { }

    companion object {
        /**
         * 在Fragment中新建实例并传入参数
         */
        fun newInstance(param1: String): CarControlFragment2 {
            // Arguments set through a Bundle are restored by the framework when the fragment is
            // recreated. Read them back with the key "param1".
            val fragment = CarControlFragment2()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Sets up the colour strip and the image list. A colour click scrolls the image list, and
     * scrolling the image list moves the current position.
     */
    private fun initCarLists() {
        carColorAdapter = SelectIndicatorAdapter(requireActivity()).apply { setData(carColorIds2) }
        centerLayoutManager =
            CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycler_car).adapter = carColorAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_car).layoutManager =
            centerLayoutManager
        //从中间位置开始，列表可向两边循环滑动
        requireView().findViewById<RecyclerView>(R.id.recycler_car).scrollToPosition(Int.MAX_VALUE / 2)
        val sdkInt = Build.VERSION.SDK_INT
        // From API 23 the listener is added alongside any others. Below that, setOnScrollListener
        // replaces the single listener that was set before.
        if (sdkInt >= 23) {
            requireView().findViewById<RecyclerView>(R.id.recycler_car)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == 0) {
                            // State 0 is SCROLL_STATE_IDLE, so the scroll flag is cleared only
                            // once a fling or drag has fully settled.
                            centerLayoutManager.setIsScroll(false)
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_car)
                .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == 0) {
                            centerLayoutManager.setIsScroll(false)
                        }
                    }
                })
        }
        carColorAdapter.setOnItemClickListener(object : SelectIndicatorAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, realPosition: Int) {
                // The image list is scrolled and onCarPositionChanged runs only for a new
                // position. onCarColorClick still runs on every click, including a repeat click on
                // the same colour.
                if (getCurrentPosition() != position) {
                    setCurrentPosition(position)
                    linearLayoutManager.smoothScrollToPosition(
                        requireView().findViewById<RecyclerView>(R.id.recycler_carImg),
                        RecyclerView.State(),
                        position
                    )
                    onCarPositionChanged(position)
                }
                onCarColorClick(position)
            }
        })

        linearLayoutManager =
            CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false).apply {
                setIsScroll(true)
            }
        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).layoutManager =
            linearLayoutManager
        carImgApdater = CarImageAdapter(requireActivity()).apply { setData(carImgList) }
        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).adapter = carImgApdater
        requireView().findViewById<RecyclerView>(R.id.recycler_carImg).scrollToPosition(requestCode)
        carImgApdater.setOnImageClickListener(object : CarImageAdapter.OnImageClickListener {
            override fun onImageClick() {
                onCarImgClick()
                EventTracker.trackEvent(requireActivity(), "爱车", "非车主", "车辆配置详情")
            }
        })
        if (sdkInt >= 23) {
            requireView().findViewById<RecyclerView>(R.id.recycler_carImg)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // onScrolled fires for every scrolled pixel. The current position is
                        // stored each time, but onCarPositionChanged runs only when the last
                        // visible item changes, so it runs once per item rather than once per
                        // frame.
                        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                        setCurrentPosition(lastPosition)
                        if (getLastImgPosition() != lastPosition) {
                            setLastImgPosition(lastPosition)
                            onCarPositionChanged(lastPosition)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }
                })
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_carImg)
                .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                        setCurrentPosition(lastPosition)
                        if (getLastImgPosition() != lastPosition) {
                            setLastImgPosition(lastPosition)
                            onCarPositionChanged(lastPosition)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }
                })
        }
    }

    /**
     * Switches between the bound-vehicle and no-vehicle panels. For a bound vehicle it also
     * decides whether the bind button shows.
     */
    private fun updateVehicleVisibility(bindStatus: Boolean) {
        if (bindStatus) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.GONE

            // Missing keys fall back to 0, "" or false. SWITCH_STATUS counts as on only when the
            // stored value is exactly "6".
            val vin = Hawk.get(ConstantsK.VEHICLE_STATE, 0)
            val mileage = Hawk.get(ConstantsK.MILEAGE, 0)
            val switchStatus = Hawk.get(ConstantsK.SWITCH_STATUS, "").equals("6")
            val hasBinding = Hawk.get(ConstantsK.IS_VEHICLE, false)
            val isInitialLogin = Hawk.get(ConstantsK.Is_Vehicle_Car, false)

            // The bind button can show only when both stored flags are true and the stored VIN
            // differs from this fixed VIN. A missing VIN reads as "" and so passes the VIN check.
            if (hasBinding&&isInitialLogin&&Hawk.get(ConstantsK.VIN,"")!=
                "LHGJ11810J8000001") {
                val isBindVehicle =
                    Hawk.get<Boolean>(ConstantsK.Vehicle_Control_Bind, false) //绑定车辆按钮的状态
                // A true Vehicle_Control_Bind hides the button.
                if (isBindVehicle) {
                    requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).visibility =
                        View.GONE //  不可绑定新车
                } else {
                    requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).visibility =
                        View.VISIBLE //  可绑定新车
                    // setOnClickListener replaces any earlier listener, so repeated refreshes
                    // leave one handler on the button.
                    requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).setOnClickListener {
                        VehicleBindingActivity().startActivity(requireContext())
                    }
                }
            } else {
                requireView().findViewById<ImageView>(R.id.binding_vehicle_iv).visibility =
                    View.GONE //  不可绑定新车
            }
            initClickListeners()
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility =
                View.VISIBLE
            showNoVehicleView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCarTypeDialog() {
        val names = buildCarNames(carList)
        val carDlg = SelectCarTypeDlg(
            requireActivity(), 2131886955, names, selectedIndex2
        )
        carDlg.setOnSelectCarTypeListener(object :
            SelectCarTypeDlg.onSelectCarTypeListener {
            override fun callBack(position: Int) {
                // The dialog is dismissed and the index stored before the views and car data are
                // updated.
                dismissCarTypeDialog()
                setCarTypeIndex(position)
                // position indexes carList directly, so the dialog's entries are assumed to follow
                // carList order one to one. An index outside carList throws.
                val data = carList[position]
                // The version line ends with " | " so that the conf text in the next view reads as
                // one label. For version "A" and conf "B" the screen shows "A | B" and tracking
                // receives "A|B".
                requireView().findViewById<TextView>(R.id.tv_car_configuration_one).text =
                    data.version + " | "
                requireView().findViewById<TextView>(R.id.tv_car_configuration_two).text =
                    data.conf
                applyCarData(data)
                EventTracker.trackChooseCarConfig(
                    requireActivity(),
                    "${data.version}|${data.conf}"
                )
            }
        })
        carDlg.show()
    }

    private fun restartLocationService() {
        // The helper is stopped before it is released.
        LocationHelper.instance.stop()
        LocationHelper.instance.release()
    }

    private fun initViews() {
        //初始化recyclerview
        if (requireView().findViewById<RecyclerView>(R.id.recycler) != null) {
            requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
                LinearLayoutManager(requireActivity())
            adapter = NearbyShopAdapter(requireActivity())
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        }

        city = Hawk.get(ConstantsK.CITY, "")
        district = Hawk.get(ConstantsK.DISTRICT, "")

        carId2 = Hawk.get(ConstantsK.CAR_ID, "")
        // ADDRESS has no default, so address stays null when nothing was stored.
        address = Hawk.get(ConstantsK.ADDRESS)

        touchStartX = ScreenUtils2.getScreenWidth(requireActivity())
        touchStartY = ScreenUtils2.getScreenHeight(requireActivity())

        //首次注册时，列表自动滑动
        val isFirstLogin: Boolean = Hawk.get(ConstantsK.Frist_Register)
        val r = object : Runnable {
            override fun run() {
                // The scroll step runs only while getProgressRate() is below 2000.
                if (getProgressRate() < 2000) {
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                        .t(130)
                }
                // IS_VEHICLE is read again when the runnable runs, so a binding stored in the
                // meantime suppresses the guide.
                val bindStatus: Boolean = Hawk.get(ConstantsK.IS_VEHICLE, false)
                if (!bindStatus) {
                    showBindingGuide()
                }
            }
        }
        if (isFirstLogin) {
            // post defers the run until after the pending layout, so the scroll view has measured
            // content when it is moved.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).post(r)
        }

        // This sets the same panel split as updateVehicleVisibility, without the bind button or
        // click listeners.
        val carStatus: Boolean = Hawk.get(ConstantsK.IS_VEHICLE, false)//车辆
        if (carStatus) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_vehicle).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_no_vehicle).visibility =
                View.VISIBLE
        }

    }

    private fun showNoVehicleView() {

        // The failure text shows only when both city and district are empty. One non-empty value
        // is enough for the refresh text.
        if (city == "" && district == "") {
            requireView().findViewById<TextView>(R.id.tv_address).text =
                "定位失败，点击重新定位"
        } else {
            requireView().findViewById<TextView>(R.id.tv_address).text =
                "刷新定位"
        }

        loadingDialog = LoadingDialog(requireActivity(), 2131886955)
        // addOnScrollListener accumulates, so each call to showNoVehicleView adds one more
        // listener to this list.
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.childCount != 0) {
                        val view = recyclerView.getChildAt(0)
                        val top = view.top
                    }
                    // Nested scrolling on the refresh layout is switched on again on every scroll
                    // event.
                    requireView().findViewById<SmartRefreshLayout>(R.id.no_vehicle_refreshLayout)
                        .setNestedScrollingEnabled(true)

                }

            })

        // carDiscountsAdapter is lateinit, so it is assigned here before loadDiscountData and
        // initListeners run.
        requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).layoutManager =
            LinearLayoutManager(requireActivity())
        carDiscountsAdapter = DiscountAdapter(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler_car_discounts).adapter =
            carDiscountsAdapter

        loadDiscountData()
        initListeners()
    }
}
