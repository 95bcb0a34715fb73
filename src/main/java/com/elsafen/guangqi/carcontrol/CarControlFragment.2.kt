package com.elsafen.guangqi.carcontrol

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import c.k.b.b_2
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseFragment
import com.elsafen.guangqi.bean.BannerBean
import com.elsafen.guangqi.bean.BannerDataBean
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.CircleListBean
import com.elsafen.guangqi.bean.DialogXBean
import com.elsafen.guangqi.bean.MainRecommendActBean
import com.elsafen.guangqi.bean.MainRecommendMarqueeBean
import com.elsafen.guangqi.bean.VirtualCarControlData
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.openJumpTarget
import com.elsafen.guangqi.view.CarDataNetStatus
import com.elsafen.guangqi.view.dialog.MainDialog
import com.youth.banner.listener.OnBannerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_car_control.*
import okhttp3.ResponseBody
import java.util.ArrayList

@SuppressLint("CheckResult")
open class CarControlFragment : BaseFragment(), ANSAutoPageTracker, CarDataNetStatus {

    private var param1: String? = null

    private var doorLocking = false
    private var airOpening = false
    private var isFirstLoad: Boolean = false
    private val bannerList = ArrayList<BannerDataBean>()
    private var progress = 0.0f
    private var retryCount = 0
    private val pollRunnable: Runnable

    @SuppressLint("CheckResult")
    private fun loadBanners() {


        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)

        val call = service!!.getBanners()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    // The body can be read only once, so the string is kept and reused below.
                    val str = t.string()
                    val items = ArrayList<BannerDataBean>()
                    val urls = ArrayList<String>()
                    val bean = Gson().fromJson(str, BannerBean::class.java) as BannerBean
                    bean.carousel_head.banner.items.let {
                        for (i in it.indices) {
                            items.add(BannerDataBean(it[i].image_url))
                            urls.add(it[i].link)
                        }
                    }

                    bannerAdapter.updateData(items)
                    banner.start()
                    banner.setOnBannerListener(object : OnBannerListener<Any> {
                        override fun OnBannerClick(data: Any?, position: Int) {
                            // The position is used to index the parsed items, so the adapter data
                            // and the item list must stay in the same order.
                            EventTracker.trackResourceClick(
                                requireActivity(),
                                "WOW_推荐",
                                "banner",
                                "",
                                "",
                                "",
                                bean.carousel_head.banner.items[position].id,
                                "",
                                "",
                                position
                            )
                            // Items without params are tracked on click but open nothing.
                            bean.carousel_head.banner.items[position].params?.let {
                                openJumpTarget(
                                    context as Activity,
                                    it.type,
                                    it.url ?: "",
                                    it.detail_id ?: "",
                                    bean.carousel_head.banner.items[position].is_header
                                )
                            }

                        }

                    })

                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    b_2.b(t.message.toString())

                }

            }
        )
    }

    private fun onDoorStateChanged() {
        // A missing key counts as false, so the dialog is requested until the flag is stored as
        // true.
        val isShowRefuelAlert = Hawk.get(ConstantsK.IS_SHOW_REFUEL_ALERT, false)
        if (isShowRefuelAlert == false) {
            requestDialogData()
        }
    }

    private fun refreshDoorLockUi() {
        // True means unlocked: the label reads open and the button offers to lock.
        if (VirtualCarControlData.doorLockStatus) {
            switch_btn.setBackColor(
                resources.getColor(2131099842),
                resources.getColor(2131099842)
            )
            switch_btn.setText("落锁")
            tv_door_lock.setText("车锁开")
            tv_door_lock.setTextColor(resources.getColor(2131099840))
        } else {
            switch_btn.setText("开锁")
            switch_btn.setBackColor(
                resources.getColor(2131099801),
                resources.getColor(2131099801)
            )
            tv_door_lock.setText("车锁关")
            tv_door_lock.setTextColor(resources.getColor(2131099826))
        }

        (rl_loading_left as RelativeLayout).visibility = RelativeLayout.INVISIBLE
        (rl_loading_right as RelativeLayout).visibility = RelativeLayout.INVISIBLE
    }

    private fun loadRecommendActivities() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        val call = service!!.getRecommendActivities()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    val msg: Message = Message()
                    // Posted ahead of parsing, so the door-lock handler runs whether or not the
                    // activity list parses.
                    msg.what = doorLockCode
                    handler?.sendMessage(msg)
                    val recommendActBean = Gson().fromJson(str, MainRecommendActBean::class.java)
                            as MainRecommendActBean


                    recommendAdapter.setActList(recommendActBean.data.toList())
                    recommendAdapter.notifyDataSetChanged()
                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    b_2.b("推荐_活动接口异常:" + t.message)
                }
            }
        )
    }

    @SuppressLint("CheckResult")
    private fun loadServiceUrl() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        // Read again on every call, so a VIN or union id changed after the fragment was created is
        // still used; a missing value is sent as an empty string.
        vin = Hawk.get(ConstantsK.FVIN, "")
        unionId = Hawk.get(ConstantsK.Union_Id, "")
        val call = service!!.getReservationServiceUrl(unionId, vin)
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    b_2.b(str)
                    val jsonObject = JSON.parseObject(str)
                    // The code is compared as a string, so a numeric 200 and a string "200" both
                    // match.
                    if (jsonObject.getString("code") == "200") {
                        // A success without datas opens nothing and shows no message.
                        jsonObject.getString("datas")?.let {

                            startWebControl(requireActivity(), it, true, true, "预约服务")
                        }
                    } else {
                        // Any other code shows the server's own message text.
                        Toast.makeText(
                            requireActivity(),
                            jsonObject.getString("message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    b_2.b(t.message.toString())
                }

            }
        )
    }

    private fun loadMarqueeMessages() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        val call = service!!.getRecommendMarquee()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    b_2.b(str)
                    val recommendBean = Gson().fromJson(str, MainRecommendMarqueeBean::class.java)
                            as MainRecommendMarqueeBean


                    // The whole list is replaced, not appended, on each load.
                    marqueeList = recommendBean.data.toList()

                    // 在 UI 线程中启动 MarqueeView 动画
                    upview.startMarquee(marqueeList)

                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    b_2.b("推荐_循环消息接口异常:" + t.message)
                }
            }
        )
    }

    private fun handleDialogRefresh(bean: DialogXBean) {
        // The dialog shows the passed bean, while the click handler works on the field.
        val dialog = MainDialog(requireActivity(), 2131886955, bean)
        dialog.setOnClickListener(object : MainDialog.OnClickListener {
            override fun go() {
                // Reads the field dialogBean rather than the bean passed in, which must hold at
                // least 2 entries or this throws.
                goToDialogWithAction(dialogBean!!.list[1], 2)

            }
        })
        dialog.show()
    }

    private fun handleDialogClose(bean: DialogXBean) {


        val dialog = MainDialog(requireActivity(), 2131886955, bean)
        dialog.setOnClickListener(object : MainDialog.OnClickListener {
            override fun go() {
            }
        })
        dialog.show()
    }

    private fun handleDialogAction(bean: DialogXBean, type: Int) {
        val dialog = MainDialog(requireActivity(), 2131886955, bean)
        dialog.setOnClickListener(object : MainDialog.OnClickListener {
            override fun go() {
                // Type 1 uses entry 1 and any other type uses entry 2, so the field's list needs 3
                // entries for the second case.
                if (type == 1) {
                    goToDialog(dialogBean!!.list[1])
                } else {
                    goToDialog(dialogBean!!.list[2])
                }
            }
        })
        dialog.show()
    }

    private fun loadCircles() {
        val retrofit = ServiceFactory.getInstance(requireActivity(), ApiService.getBaseUrl())
        val service = retrofit.create(ApiService::class.java)
        val call = service!!.getCircleList()
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Consumer<ResponseBody> {
                override fun accept(t: ResponseBody) {
                    val str = t.string()
                    // This message is posted before the body is parsed, so it goes out even when
                    // parsing later throws.
                    val doneMsg: Message = Message()
                    doneMsg.what = circleLoadedCode
                    handler?.sendMessage(doneMsg)
                    val circleBean = Gson().fromJson(str, CircleListBean::class.java)

                    circleBean as CircleListBean
                    var index = 0
                    val finalCircleBeen: MutableList<CircleList> = ArrayList()
                    // A null list stops here, so the adapter keeps whatever circles it showed
                    // before.
                    if (circleBean.list == null) {
                        return
                    }
                    // 最多只展示前 3 个圈子
                    if (circleBean.list.toList().size > 3) {
                        for (circle in circleBean.list) {
                            if (index < 3) {
                                finalCircleBeen.add(circle)
                            }
                            index++
                        }
                    } else {
                        finalCircleBeen.addAll(circleBean.list.toList())
                    }

                    recommendAdapter.setCircleList(finalCircleBeen)
                    recommendAdapter.notifyDataSetChanged()
                }

            },
            object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    b_2.b("推荐_圈子接口异常:" + t.message)
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            CarControlFragment().apply {
                arguments = Bundle().apply {
                    // The value is stored under the key "param1" and must be read back with the
                    // same key.
                    putString("param1", param1)
                }
            }
    }

    private var carouselIndex = 0
    private var vin: String = ""
    private var unionId: String = ""


    private fun setGuideVisible(visible: Boolean) {
        // When visible, the exchange row is hidden and the animated image is loaded; otherwise the
        // row shows and the static image is used.
        if (visible) {
            ll_duihuan.visibility = View.GONE
            Glide.with(requireActivity())
                .i().load(R.drawable.elwy).into(iv_elwy)
        } else {
            ll_duihuan.visibility = View.VISIBLE
            Glide.with(requireActivity())
                .load(R.mipmap.wow_elwy).into(iv_elwy)
        }
    }

    private fun showCarControlPanel() {
        ll_search_car.visibility = View.VISIBLE
        rl_lock.visibility = View.VISIBLE
        iv_air_open.visibility = View.VISIBLE

        // The lock and air-conditioning rows are enabled here, so they only accept taps once this
        // panel has been shown.
        ll_lock.isEnabled = true
        ll_air_con.isEnabled = true

        // Every label below comes from this one snapshot, so they stay consistent with each other
        // until the next call.
        val initData = VirtualCarControlData.initData
        tv_search_car.text = initData.vehicleStartingStatus

        // The door-lock text is set while its view stays hidden, so it appears only if another
        // path makes it visible.
        tv_door_lock_strand.visibility = View.GONE
        ll_lock.visibility = View.VISIBLE
        tv_door_lock_strand.text = initData.doorLockState
        ll_air_con.visibility = View.VISIBLE
        tv_air_con_strand.visibility = View.GONE
        tv_air_con.text = initData.airConditioningStatus
        // The battery icon is shown and the custom gauge hidden, so the charge appears only as
        // text.
        iv_battery.visibility = View.VISIBLE
        custom_electricity.visibility = View.GONE
        tv_electric_quantity.text = initData.stateOfCharge
        tv_mileage.text = initData.continuation_journey
    }
}
