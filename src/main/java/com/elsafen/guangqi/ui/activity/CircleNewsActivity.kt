/*
 * Shows circle news messages. initData loads the unread batch, sized by the count stored in Hawk,
 * and each history tap fetches the next page of ten through the same loadNews request. loadNews
 * replaces list while page is 1 and appends otherwise, then hands list to the adapter. Leaving
 * through llBack or the system back key goes to markNewsReadAndExit, which asks the server to mark
 * the news read, resets the stored count when it is read, posts CircleNewsReadEvent and finishes.
 * initView must run before initListener and before any response arrives, because both use the
 * lateinit mAdapter.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.CircleNewsAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.CircleNewClearBean
import com.elsafen.guangqi.bean.CircleNewsBean
import com.elsafen.guangqi.bean.CircleNewsList
import com.elsafen.guangqi.event.CircleNewsReadEvent
import com.elsafen.guangqi.utils.ConstantsK
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_circle_news.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@SuppressLint("CheckResult")
class CircleNewsActivity : BaseActivity() {

    var list: MutableList<CircleNewsList> = mutableListOf()
    /**
     * The unread count read from Hawk in initData, kept as a string because it is sent unchanged
     * as the second request argument.
     */
    var count = "0"
    private lateinit var mAdapter: CircleNewsAdapter
    private var page = 1
    /**
     * Filled only by type "2" responses, so it stays 0 until the first history page arrives.
     */
    private var totalPage = 0
    /**
     * The third argument is "1" for the unread batch from initData and "2" for history pages. Only
     * "2" updates totalPage and rolls page back on failure.
     */
    private fun loadNews(p: String, c: String, t: String) {
        ServiceFactory.instance.withContext(this, ApiService.baseUrl()).create(ApiService::class.java)
            .getCircleNews(p, c, t).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val json = it.string()
                val data:CircleNewsBean = Gson().fromJson(json, CircleNewsBean::class.java)
                if(t == "2"){
                    totalPage = data.total_page
                }
                // This reads the field page, not the p argument. page is still 1 for the unread
                // batch, so that load replaces list. History loads raise page first, so they
                // append.
                if(page == 1){
                    list = data.list.toMutableList()
                }else{
                    list.addAll(data.list.toMutableList())
                }
                mAdapter.setItems(list)

            }, {
                // A failed history page is not counted, so the next tap requests it again.
                if(t == "2"){
                    page -= 1
                }
                NewsErrorConsumer.instance.accept(it)
            })
    }

    override fun initListener() {
        llBack.setOnClickListener {
            markNewsReadAndExit()
        }
        // Clearing only empties the local list and redraws it. Nothing is sent to the server, so
        // the stored count is unchanged.
        circle_clear.setOnClickListener {
            list.clear()
            mAdapter.setItems(list)

        }
        mAdapter.setOnHistoryClickListener(object:CircleNewsAdapter.OnHistoryClickListener{
            override fun onHistoryClick(view: TextView) {
                // Before any history response totalPage is 0, which fails the 1..page check, so
                // the first tap always loads. With total_page 3, taps raise page to 2 and then 3.
                // The next tap finds 3 in 1..3, shows the no-more-data label and sends nothing.
                if(totalPage in 1..page){
                    view.text = "没有更多数据了"
                    return
                }
                view.text = "查看更早的消息"
                page += 1
                loadNews(page.toString(), "10","2")
            }

        })
    }

    /**
     * 标记新消息已读，然后关闭页面
     */
    private fun markNewsReadAndExit() {
        ServiceFactory.instance.withContext(this, ApiService.baseUrl()).create(ApiService::class.java)
            .markNewsRead(3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val json = it.string()
                val data = Gson().fromJson(json, CircleNewClearBean::class.java)
                // Only a reply whose new.read is true resets the stored count to "0". The event
                // and finish happen either way, and a failed request still finishes the page.
                if(data.new.read){
                    Hawk.put(ConstantsK.circle_msg_count,"0")
                }
                EventBus.getDefault().post(CircleNewsReadEvent())
                finish()
            }, {finish() })

    }
    @Subscribe
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mAdapter = CircleNewsAdapter(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = mAdapter
    }

    override fun initData() {
        count = Hawk.get<String>(ConstantsK.circle_msg_count, "0")
        if(count != "0"){
            loadNews("1", count,"1")
        }
    }

    override fun layoutId(): Int = R.layout.activity_circle_news

    /**
     * super.onBackPressed runs first. markNewsReadAndExit then sends the mark-read request, whose
     * callbacks post the event and call finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        markNewsReadAndExit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    fun startActivity(context: Context){
        val intent = Intent()
        intent.setClass(context, CircleNewsActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Its accept does nothing. After loadNews restores page, a failed load leaves the list
     * unchanged and shows no message.
     */
    private class NewsErrorConsumer : Consumer<Throwable> {

        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {

        }

        companion object {
            val instance = NewsErrorConsumer()
        }
    }
}
