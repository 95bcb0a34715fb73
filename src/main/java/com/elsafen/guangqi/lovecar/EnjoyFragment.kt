/*
 * Shows the signed-in member's profile header, points balance, a banner, entry tiles and a paged
 * three-column product grid, all filled from network calls built through ApiService. initData
 * starts three independent requests (banner, member info, product list) on the IO scheduler and
 * applies each result on the main thread; every subscription goes into one CompositeDisposable
 * that onDestroyView clears. pageIndex, allCount and mList are shared between the pull handlers
 * and loadEnjoyList: refresh resets pageIndex to 1 so the next response replaces the list, and
 * load-more increments it so the response is appended. EventBus events re-run initData, member
 * details are written to Hawk, and a one-time guide overlay appears while a stored first-register
 * flag is set.
 */
package com.elsafen.guangqi.lovecar

import android.annotation.SuppressLint
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.ShoppingAdapter
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.ELWYBean
import com.elsafen.guangqi.bean.EnjoyShopingBean
import com.elsafen.guangqi.bean.EnjoyShopingData
import com.elsafen.guangqi.bean.MemberInfoBean
import com.elsafen.guangqi.event.LoginRegisterEvent
import com.elsafen.guangqi.event.RefreshEnjoyEvent
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.ui.lovecar.base.BaseFragment2
import com.elsafen.guangqi.glide.ImageLoader
import com.elsafen.guangqi.ui.activity.MeInfoActivity
import com.elsafen.guangqi.utils.AesDecrypter
import com.elsafen.guangqi.utils.ConstantsK
import com.elsafen.guangqi.utils.LogoutHelper
import com.elsafen.guangqi.utils.ScreenUtils2
import com.elsafen.guangqi.utils.showBubbleTip
import com.elsafen.guangqi.utils.showLevelBubble
import com.elsafen.guangqi.utils.showStatusBubble
import com.elsafen.guangqi.view.dialog.ReceiveDialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Suppresses the unused-result warning on the subscribe calls; their Disposables are collected in
 * disposables and cleared in onDestroyView.
 */
@SuppressLint("CheckResult")
class EnjoyFragment : BaseFragment2(), ANSAutoPageTracker {

    /**
     * Copied from the "param1" argument in onCreate.
     */
    private var param1: String? = null
    /**
     * Set from member.is_vehicle by loadMemberInfo; it decides whether the certification badge is
     * shown and is also stored in Hawk under IS_VEHICLE.
     */
    private var isCarOwner = false
    /**
     * Screen width in pixels, filled in initViews; the guide step reads it, and only below 2000 px
     * is the scroll view moved before the overlay is drawn.
     */
    var screenWidth: Float = 0f
    private var screenHeight: Float = 0f
    /**
     * Filled by loadElwyBanner: an empty string when the response URL is null or empty, otherwise
     * that URL. It stays null until a successful banner response arrives.
     */
    var elwyUrl: String? = null
    /**
     * 1-based page number sent to getEnjoyShopList; a response that arrives while it is 1 replaces
     * mList instead of appending to it.
     */
    private var pageIndex = 1
    /**
     * all_count from the latest list response; load-more compares pageIndex against it to decide
     * whether another page is requested.
     */
    private var allCount = 0
    /**
     * Holds every loaded page in order; the same instance is handed to the adapter after each
     * response.
     */
    val mList = ArrayList<EnjoyShopingData>()

    /**
     * Created in initViews and dereferenced with !! in loadEnjoyList, so initViews must run before
     * the first list request; onViewCreated keeps that order.
     */
    private var adapter: ShoppingAdapter? = null
    /**
     * One container for every request this fragment starts, so a single clear() cancels all of
     * them together.
     */
    private val disposables = CompositeDisposable()


    companion object Factory {

        // Puts param1 into the arguments Bundle rather than a field, so the value is restored when
        // the system recreates the fragment; onCreate reads it back.
        fun newInstance(param1: String): EnjoyFragment {
            val fragment = EnjoyFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Builds the product detail URL from ApiService.html(). For product_id "42" the path ends in
     * "detail?product_id=42&source=1"; a null id is concatenated as the text "null".
     */
    private val onItemClickListener = object : ShoppingAdapter.ItemListener {
        override fun onProductClick(product_id: String?) {
            startWebControl(
                requireActivity(),
                ApiService.html() + "/htmlrouter/dist/pages/integralmall/detail/detail?product_id=" + product_id + "&source=1",
                false
            )
        }

    }


    private var guideFirst = true
    private var enjoyPageGuide = true

    /**
     * EventBus registration lasts from onCreate to onDestroy, which is longer than the view's
     * lifetime between onCreateView and onDestroyView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
        }
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_enjoy, container, false)
    }

    /**
     * Delivered on the main thread; re-runs all three requests so the header and list reflect the
     * newly signed-in account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        initData()
    }

    /**
     * ASYNC mode delivers on a background thread, so initData is entered off the main thread here;
     * results still reach the UI on the main thread through observeOn in each request.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onRefreshEnjoyEvent(event: RefreshEnjoyEvent) {
        initData()
    }

    /**
     * Clearing disposes in-flight requests so their callbacks, which call requireView, do not run
     * once the view is gone. clear() rather than dispose() keeps the container usable when a new
     * view is created.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Pairs with the register call in onCreate so the bus drops its reference to this fragment.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Page identifier reported for automatic page tracking.
     */
    override fun registerPageUrl(): String {
        return "EnjoyPage"
    }

    /**
     * Extra page properties for tracking; the backslash keeps "$title" a literal key instead of a
     * Kotlin string template.
     */
    override fun registerPageProperties(): MutableMap<String?, Any?>? {
        val pro: HashMap<String?, Any?> = HashMap()
        pro["\$title"] = "优享"
        return pro
    }

    /**
     * initViews must come before initData because it creates the adapter that loadEnjoyList uses;
     * listeners are bound after both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initData()

        bindClickListeners()
    }

    /**
     * Each tap first records a button-click event through EventTracker and then navigates; the
     * third tracking argument is the same label for every entry.
     */
    private fun bindClickListeners() {
        val avatarView = requireView().findViewById<ImageView>(R.id.ivAvatar)
        avatarView.setOnClickListener {
            // 跳转到个人中心
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "个人中心入口")
            MeInfoActivity.start(requireActivity())
        }

        requireView().findViewById<TextView>(R.id.tvIntegralRules).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "积分规则")

            startWebControl(
                requireActivity(),
                ApiService.integralRuleUrl(),
                false
            )
        }
        requireView().findViewById<ImageView>(R.id.llGiveMaintenance).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "换保养")

            startWebControl(
                requireActivity(),
                ApiService.maintenanceUrl() + "&source=2",
                false
            )
        }
        // Opens whatever loadElwyBanner stored, so the target depends on whether that request has
        // completed successfully.
        requireView().findViewById<ImageView>(R.id.iv_elwy).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "查看详情")

            startWebControl(
                requireActivity(),
                elwyUrl,
                true
            )
        }
        // Does not open the wish page directly; checkWishEntry asks the server first and may show
        // a dialog instead.
        requireView().findViewById<ImageView>(R.id.llWish).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "许心愿")

            checkWishEntry()
        }
        // The lottery page is chosen from a server response in openLottery rather than from a
        // fixed URL.
        requireView().findViewById<ImageView>(R.id.llLottery).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "抽大奖")

            openLottery()
        }
        requireView().findViewById<LinearLayout>(R.id.llMoreIntegral).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "兑换区_更多")

            startWebControl(
                requireActivity(),
                ApiService.integralMallUrl() + "?source=3",
                false
            )
        }
        requireView().findViewById<LinearLayout>(R.id.llIntegral).setOnClickListener {
            EventTracker.trackButtonClick(requireActivity(), "优享", "非车主", "当前积分")

            startWebControl(
                requireActivity(),
                ApiService.integralLogUrl(),
                true
            )
        }
    }

    /**
     * The three requests are started back to back and their responses may arrive in any order;
     * each one updates its own part of the screen. Called from onViewCreated, pull-to-refresh and
     * both EventBus handlers.
     */
    private fun initData() {
        loadElwyBanner()
        loadMemberInfo()
        loadEnjoyList()
    }

    /**
     * Requests getElwyInfo("2") and, when result is true, stores the link and loads the image with
     * rounded corners. Failures are swallowed, leaving any earlier image and link in place.
     */
    private fun loadElwyBanner() {
        val api =
            ServiceFactory.getInstance(requireActivity(), ApiService.html())
                .create(ApiService::class.java)!!
        disposables.add(api.getElwyInfo("2")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { responseBody ->
                    val jsonData = responseBody.string()
                    // In RxJava 2 an exception thrown inside this consumer, such as a JSON parse
                    // failure, is routed to the error consumer below, which does nothing.
                    val entity = Gson().fromJson(jsonData, ELWYBean::class.java)

                    if (entity.result) {
                        // An empty or null URL from the server is normalised to an empty string.
                        elwyUrl = if (entity.list.url.isNullOrEmpty()) {
                            ""
                        } else {
                            entity.list.url
                        }


                        // Corner radius is 5 pt converted to pixels by AdaptScreenUtils.
                        ImageLoader.loadRoundImage(
                            requireActivity(),
                            entity.list.image_url,
                            requireView().findViewById<ImageView>(R.id.iv_elwy),
                            com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(5f)
                        )
                    }

                },
                Consumer<Throwable> {

                }
            ))
    }


    private fun initViews() {

        // Both dimensions are stored in pixels as Float.
        screenWidth = ScreenUtils2.getScreenWidth(requireActivity()).toFloat()
        screenHeight = ScreenUtils2.getScreenHeight(requireActivity()).toFloat()

        adapter = ShoppingAdapter(requireActivity(), onItemClickListener)
        // The grid sits inside a NestedScrollView; with its own scrolling and nested scrolling
        // turned off, the outer scroll view moves the whole page, grid included.
        requireView().findViewById<RecyclerView>(R.id.recycleView).isScrollContainer = false
        requireView().findViewById<RecyclerView>(R.id.recycleView).itemAnimator = DefaultItemAnimator()
        // Three product cards per row.
        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager =
            GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.recycleView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycleView).isNestedScrollingEnabled = false


        // Both pull-down refresh and pull-up load-more are enabled on the same layout.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                // The work waits 1200 ms on the layout's handler; the view==null check returns
                // early if the view was destroyed during that delay. finishRefresh runs as soon as
                // the requests have been started, not when their responses arrive.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .getLayout().postDelayed({
                            if (view == null) return@postDelayed
                            // Reset before initData so the list response takes the page-1 branch
                            // and clears mList.
                            pageIndex = 1
                            Logger.d("上拉刷新")

                            initData()

                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishRefresh()
                            // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData
                            // marked the end of the list.
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .resetNoMoreData()

                        }, 1200)

                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .getLayout().postDelayed({

                            // Paging stops once pageIndex reaches allCount, so
                            // allCount is compared here as a page count. Otherwise pageIndex
                            // advances and the next page is requested.
                            if (view == null) return@postDelayed
                            Logger.d("下拉刷新$pageIndex===$allCount")
                            // Example: with allCount 3, pulls at pageIndex 1 and 2 request pages 2
                            // and 3; the next pull at pageIndex 3 shows the no-more-data footer
                            // without a request.
                            if (pageIndex >= allCount) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    .finishLoadMoreWithNoMoreData()
                            } else {
                                // pageIndex advances before the request is sent, so loadEnjoyList
                                // asks for the new page and appends it; it is not rolled back if
                                // the request fails. finishLoadMore is likewise called before the
                                // response.
                                pageIndex++
                                loadEnjoyList()

                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    .finishLoadMore()
                            }

                        }, 1200)

                }
            })

        // Hawk returns false when the key is absent, so the guide appears only after the flag was
        // stored as true; the confirm button in showGuide sets it back to false.
        if (Hawk.get(ConstantsK.Frist_Register, false)) {

            // Posted so it runs after layout, when rl_more has a screen position and a width for
            // the highlight rectangle.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).post {
                // Below 2000 px wide the page is scrolled to y=300 first so the highlighted area
                // sits on screen; wider screens keep their position.
                if(screenWidth<2000){
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 300)
                }

                showGuide()

            }

        }


    }

    /**
     * Highlights rl_more with a rounded rectangle and attaches a guide layout above it. The
     * confirm button is the only exit: it records the click, clears the first-register flag, asks
     * another tab to be shown, and removes the overlay.
     */
    private fun showGuide() {

        // isFetchLocationEveryTime asks the library to re-read the highlight position; the guide
        // layout item_enjoy_guide is placed above the highlight (Gravity.TOP) with a 20 dp offset.
        val customOption = HighlightOptions.Builder()
            .isFetchLocationEveryTime(true)
            .setRelativeGuide(object : RelativeGuide(
                R.layout.item_enjoy_guide,
                Gravity.TOP,
                ScreenUtils2.dp2px(requireActivity(), 20f)
            ) {
                // Runs when the guide layout has been inflated: loads the animated arrow as a GIF,
                // records the popup as shown, and wires the confirm button.
                override fun onLayoutInflated(view: View, controller: Controller) {

                    val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
                    var ivGuide = view.findViewById<View>(R.id.iv_arrows) as ImageView

                    Glide.with(requireActivity()).asGif()
                        .load(R.drawable.right_guide2)
                        .into(ivGuide)

                    EventTracker.trackPopUp(requireActivity(), "优享", "引导弹窗", "新手引导", "", "", "")


                    btnConfirm.setOnClickListener {

                        EventTracker.trackPopClick(
                            requireActivity(),
                            "优享",
                            "引导弹窗",
                            "新手引导",
                            "",
                            "",
                            "",
                            "查看"
                        )

                        // Storing guide=true and clearing Frist_Register keeps initViews from
                        // showing this overlay again on later visits.
                        Hawk.put(ConstantsK.guide, true)
                        Hawk.put(ConstantsK.Frist_Register, false)

                        // Asks the host, through EventBus, to switch to the tabHelp tab with the
                        // extra value 3.
                        EventBus.getDefault().post(SwitchFragmentEvent(R.id.tabHelp, 3))

                        controller.remove()
                    }
                }
            }).build()

        // getLocationOnScreen fills loc with the view's x and y in screen pixels, matching the
        // coordinate space of the highlight rectangle.
        val loc = IntArray(2)
        requireView().findViewById<RelativeLayout>(R.id.rl_more).getLocationOnScreen(loc)

        // The highlight height is a fixed 195 dp, independent of rl_more's own height.
        var guideHeight = ScreenUtils2.dp2px(requireActivity(), 195f)
        // extra horizontal space around the highlighted area
        val margin = ScreenUtils2.sp2px(
            requireActivity(),
            10f
        )
        // Example: with rl_more at x=40, width 300 and margin 30, the rectangle runs from 10 to
        // 370 horizontally, one margin wider on the left of the view.
        val strokeWidth =
            requireView().findViewById<RelativeLayout>(R.id.rl_more).width + margin

        // alwaysShow(true) lets the library show the page regardless of the label's history, so
        // the Hawk flag alone decides; setEverywhereCancelable(false) means tapping outside does
        // not close it.
        NewbieGuide.with(activity).setLabel("guide_enjoy").alwaysShow(true).addGuidePage(
            GuidePage.newInstance()
                .addHighLight(
                    RectF(
                        loc[0].toFloat() - margin, loc[1].toFloat(),
                        loc[0].toFloat() + strokeWidth.toFloat(), loc[1].toFloat() + guideHeight
                    ), HighLight.Shape.ROUND_RECTANGLE, ScreenUtils2.dp2px(
                        requireActivity(),
                        5f
                    ), customOption
                ).setEverywhereCancelable(false)
        ).show()

    }

    /**
     * Used when the member response has no member: hands logout handling to LogoutHelper with mode
     * 2, then puts the header back to its signed-out look with a default avatar and zero points.
     */
    private fun resetUserInfo() {

        LogoutHelper().handleLogout(requireActivity(), 2, null)

        requireView().findViewById<View>(R.id.view_kuang).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivAvatar).setImageResource(R.mipmap.head_default)
        requireView().findViewById<TextView>(R.id.tvIntegralNumber).text = "0"
    }


    /**
     * Requests the page in pageIndex and merges it into mList. The try block catches exceptions
     * thrown while building or subscribing, such as requireActivity failing when the fragment is
     * not attached.
     */
    @SuppressLint("CheckResult")
    private fun loadEnjoyList() {

        try {
            val api =
                ServiceFactory.getInstance(requireActivity(), ApiService.html())
                    .create(ApiService::class.java)!!
            disposables.add(api.getEnjoyShopList(pageIndex.toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { responseBody ->
                        val jsonData = responseBody.string()
                        val entity = Gson().fromJson(jsonData, EnjoyShopingBean::class.java)

                        // pageIndex is read when the response arrives, not when the request was
                        // sent.
                        if (pageIndex == 1) {
                            mList.clear()
                        }
                        mList.addAll(entity.data_list)
                        // Overwritten by every response, so the latest page decides when load-more
                        // stops.
                        allCount = entity.all_count

                        // The adapter always receives the same accumulated list instance.
                        adapter!!.setItems(mList)

                    },
                    Consumer<Throwable> {
                        // Network or parse failures are logged and shown as a short toast; the
                        // list keeps its previous items.
                        Logger.e(it, "loadEnjoyList")
                        Toast.makeText(requireActivity(), "加载失败，请稍后重试", Toast.LENGTH_SHORT)
                            .show()
                    }
                ))
        } catch (e: Exception) {
            Logger.e(e, "loadEnjoyList")
        }

    }

    /**
     * Fetches lottery info and opens the first available game. Code "0" means activities were
     * returned, "1004" shows the owner-certification dialog, and any other code shows the server's
     * message in a dialog.
     */
    @SuppressLint("CheckResult")
    private fun openLottery() {

        val api =
            ServiceFactory.getInstance(requireActivity(), ApiService.html())
                .create(ApiService::class.java)!!
        disposables.add(api.getLotteryInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { responseBody ->
                    val jsonData = responseBody.string()
                    val jsonObject = JSON.parseObject(jsonData)

                    val code = jsonObject.getString("code")
                    if (code == "0") {

                        val data = jsonObject.getJSONObject("data")
                        var moloneyUrl = ""
                        var moloneytype = ""

                        // The four URL fields are checked in a fixed order and the first one
                        // longer than two characters wins, each selecting its own type segment for
                        // the final URL.
                        if (data.getString("activity_adventures_url").length > 2) {
                            moloneyUrl = data.getString("activity_adventures_url")
                            moloneytype = "dzp"
                        } else if (data.getString("activity_machine_url").length > 2) {
                            moloneyUrl = data.getString("activity_machine_url")
                            moloneytype = "sgj"
                        } else if (data.getString("activity_scratch_url").length > 2) {
                            moloneyUrl = data.getString("activity_scratch_url")
                            moloneytype = "ggk"
                        } else if (data.getString("activity_shake_url").length > 2) {
                            moloneyUrl = data.getString("activity_shake_url")
                            moloneytype = "yyy"
                        }

                        if (moloneyUrl.length > 0) {
                            // Example: a chosen URL ending in "?act_id=77" with type "sgj" becomes
                            // lotteryBaseUrl() + "sgj/sgj?act_id=77". substringAfter returns the
                            // whole string when "act_id=" is absent, and keeps anything after the
                            // id.
                            val actid = moloneyUrl.substringAfter("act_id=")
                            startWebControl(
                                requireActivity(),
                                ApiService.lotteryBaseUrl() + moloneytype + "/" + moloneytype + "?act_id=" + actid,
                                true
                            )
                        } else {

                            Toast.makeText(requireActivity(), "暂无抽奖活动~", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else if (code == "1004") {

                        // Both button callbacks are empty, so the dialog itself defines what its
                        // buttons do.
                        ReceiveDialogHelper(
                            requireActivity(),
                            "认证车主才可以参与此活动哦，先去认证成为车主吧！",
                            "抽大奖", "", "", "优享", object :
                                ReceiveDialogHelper.clickButtonListener {
                                override fun positive() {

                                }

                                override fun negative() {

                                }
                            })


                    } else {
                        // For any other code the server's message is shown in a dialog titled with
                        // the app name, with only a cancel button that dismisses it.
                        val message = jsonObject.getString("message")

                        MaterialDialog(requireActivity()).show {
                            title(R.string.app_name)
                            message(text = message)
                            negativeButton(R.string.cancel)

                            negativeButton {
                                dismiss()
                            }
                        }

                    }

                },
                Consumer<Throwable> {
                    // Request or parse failures are logged and reported with a toast.
                    Logger.e(it, "openLottery")
                    Toast.makeText(requireActivity(), "加载失败，请稍后重试", Toast.LENGTH_SHORT)
                        .show()
                }
            ))
    }


    /**
     * Loads the member profile, caches its fields in Hawk and fills the header: certification
     * badge, avatar, name, points, medal, witness badge and sales badge. A response without a
     * member resets the header; request errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun loadMemberInfo() {
        val api =
            ServiceFactory.getInstance(requireActivity(), ApiService.html())
                .create(ApiService::class.java)!!
        disposables.add(api.getMemberInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { responseBody ->
                    val jsonData = responseBody.string()
                    val entity = Gson().fromJson(jsonData, MemberInfoBean::class.java)

                    if (entity.member != null) {
                        isCarOwner = entity.member.is_vehicle

                        // Marks the user as logged in and records owner status for other screens
                        // that read these keys.
                        Hawk.put(ConstantsK.IS_VEHICLE, isCarOwner)
                        Hawk.put(ConstantsK.LOGIN_STATUS, true)

                        val vinMima = entity.member.FVIN
                        val unioId = entity.member.unionid

                        // The VIN arrives encrypted and is decrypted with AesDecrypter before
                        // being stored under FVIN.
                        Hawk.put(ConstantsK.FVIN, AesDecrypter.decrypt(vinMima, "PLACEHOLDERKEY16"))
                        Hawk.put(ConstantsK.USER_UNIONID, unioId)

                        // These three flags are stored as booleans by comparing with 1, so any
                        // other value, 0 included, is stored as false.
                        Hawk.put(
                            ConstantsK.IS_VEHICLE_CONTROL,
                            entity.member.member_info.is_vehicle_control == 1
                        )
                        Hawk.put(
                            ConstantsK.VEHICLE_CONTROL_BIND,
                            entity.member.member_info.vehicle_control_bind == 1
                        )
                        Hawk.put(
                            ConstantsK.VEHICLE_CONTROL_PIN,
                            entity.member.member_info.vehicle_control_pin == 1
                        )

                        if (isCarOwner) {

                            requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility =
                                View.VISIBLE
                        } else {
                            // Non-owners also go through LogoutHelper, here with mode 3, in
                            // addition to hiding the badge.
                            LogoutHelper().handleLogout(requireActivity(), 3, null)
                            requireView().findViewById<ImageView>(R.id.iv_renzhen).visibility =
                                View.GONE
                        }

                        val sex = entity.member.sex
                        Hawk.put(ConstantsK.USER_SEX, sex)

                        val avater = entity.member.head_img
                        Hawk.put(ConstantsK.USER_AVATAR, avater)

                        // Only null falls back to the default image; an empty string is still
                        // passed to ImageLoader.
                        if (avater != null) {
                            ImageLoader.loadImage(
                                requireContext(),
                                avater,
                                requireView().findViewById<ImageView>(R.id.ivAvatar)
                            )
                        } else {
                            requireView().findViewById<ImageView>(R.id.ivAvatar)
                                .setImageResource(R.mipmap.head_default)
                        }


                        val nick = entity.member.name
                        val certifyName = entity.member.uname

                        // The display nickname falls back to uname when name is null or empty, and
                        // whichever is shown is also cached under NICK_NAME.
                        if (nick.isNullOrEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_name).text = certifyName
                            Hawk.put(ConstantsK.NICK_NAME, certifyName)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_name).text = nick
                            Hawk.put(ConstantsK.NICK_NAME, nick)
                        }

                        // The points value goes through Double into BigDecimal and is then
                        // formatted with a grouping pattern for display.
                        val userIntegral = entity.member.integral.toDouble()
                        val integral = BigDecimal(userIntegral)
                        requireView().findViewById<TextView>(R.id.tvIntegralNumber).text =
                            ScreenUtils2.formatNumber(",###,###", integral)


                        // Medal levels 1 to 4 map to medal1 through medal4; 0 or any other value
                        // leaves medalImgs at 0, which hides the icon, so level 5 shows nothing.
                        var medalImgs = 0
                        val level = entity.member.member_info.medal
                        if (level != 0) {
                            if (level == 1) {
                                medalImgs = R.mipmap.medal1
                            } else if (level == 2) {
                                medalImgs = R.mipmap.medal2
                            } else if (level == 3) {
                                medalImgs = R.mipmap.medal3
                            } else if (level == 4) {
                                medalImgs = R.mipmap.medal4
                            }

                        }

                        if (medalImgs != 0) {
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.VISIBLE

                            requireView().findViewById<ImageView>(R.id.iv_medal)
                                .setImageResource(medalImgs)

                            requireView().findViewById<ImageView>(R.id.iv_medal)
                                .setOnClickListener {

                                    // The bubble receives the medal value from this response's
                                    // entity, captured by the listener.
                                    showLevelBubble(
                                        requireActivity(),
                                        requireView().findViewById<ImageView>(R.id.iv_medal),
                                        entity.member.member_info.medal
                                    )

                                }

                        } else {
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.GONE
                        }

                        //golden_foot_medal	会员见证勋章 1铜牌 2银牌 3金牌 0不展示

                        var golden_foot_medal = 0
                        // Only levels 1, 2 and 3 map to an image; any other value leaves 0 and
                        // hides the badge.
                        val foot_level = entity.member.member_info.golden_foot_medal
                        if (foot_level != 0) {
                            if (foot_level == 1) {
                                golden_foot_medal = R.drawable.head_copper
                            } else if (foot_level == 2) {
                                golden_foot_medal = R.drawable.head_silver
                            } else if (foot_level == 3) {
                                golden_foot_medal = R.drawable.head_gold
                            }

                        }

                        if (golden_foot_medal != 0) {
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility =
                                View.VISIBLE

                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv)
                                .setImageResource(golden_foot_medal)

                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv)
                                .setOnClickListener {
                                    // context may be null if the fragment has been detached by the
                                    // time of the tap, and then no bubble is shown.
                                    context?.let {
                                        showStatusBubble(
                                            it,
                                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv),
                                            entity.member.member_info.golden_foot_medal
                                        )
                                    }

                                }

                        } else {
                            requireView().findViewById<ImageView>(R.id.endurance_rank_iv).visibility =
                                View.GONE
                        }


                        // This runs after the medal block, so for sales staff the medal icon is
                        // hidden even when a medal level was set above.
                        if (entity.member.member_info.is_sales == 1) {
                            requireView().findViewById<ImageView>(R.id.salesman).visibility =
                                View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.iv_medal).visibility =
                                View.GONE

                            requireView().findViewById<ImageView>(R.id.salesman)
                                .setOnClickListener {

                                    showBubbleTip(
                                        requireActivity(),
                                        requireView().findViewById<ImageView>(R.id.salesman)
                                    )


                                }

                        } else {

                            requireView().findViewById<ImageView>(R.id.salesman).visibility =
                                View.GONE

                        }


                    } else {
                        // With no member in the response the header is reset and logout handling
                        // runs.
                        resetUserInfo()
                    }

                },
                Consumer<Throwable> {
                }
            ))
    }

    /**
     * Asks the server whether the wish page may be opened. result true opens it; otherwise code
     * "1001" shows the owner-certification dialog and any other code shows the server's message.
     * Request errors are ignored.
     */
    private fun checkWishEntry() {
        val api =
            ServiceFactory.getInstance(requireActivity(), ApiService.html())
                .create(ApiService::class.java)!!
        disposables.add(api.checkWish()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { responseBody ->
                    val jsonData = responseBody.string()
                    val jsonObject = JSON.parseObject(jsonData)

                    val code = jsonObject.getString("code")
                    val message = jsonObject.getString("message")
                    val result = jsonObject.getBoolean("result")

                    if (result) {
                        startWebControl(
                            requireActivity(),
                            ApiService.wish(),
                            true
                        )
                    } else {
                        // 1001 is the code for a user who is not a certified car owner.
                        if (code == "1001") {
//当前用户身份非车主

                            ReceiveDialogHelper(
                                requireActivity(),
                                "认证车主才可以参与此活动哦，先去认证成为车主吧！",
                                "许心愿", "", "", "优享", object :
                                    ReceiveDialogHelper.clickButtonListener {
                                    override fun positive() {

                                    }

                                    override fun negative() {

                                    }
                                })
                        } else {

                            MaterialDialog(requireActivity()).show {
                                title(R.string.app_name)
                                message(text = message)
                                negativeButton(R.string.cancel)

                                negativeButton {
                                    dismiss()
                                }
                            }

                        }
                    }

                },
                Consumer<Throwable> {

                }
            ))
    }


}
