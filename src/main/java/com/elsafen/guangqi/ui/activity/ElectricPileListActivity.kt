/*
 * Shows the charging piles of one station in a vertical list. initView reads the station ID and
 * type from the launching intent and connects the adapter to the RecyclerView. initData then
 * fetches the list, so initView must run first or the adapter and station ID are not ready. The
 * request runs on an IO thread and its result is handled on the main thread, which either fills
 * the adapter or shows a failure toast.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonSyntaxException
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.ChargePileAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ElectricPileListBean
import com.elsafen.guangqi.utils.finishWithAnim

/**
 * 附近桩列表
 */
@SuppressLint("CheckResult")
class ElectricPileListActivity : BaseActivity(), ANSAutoPageTracker {
    /**
     * Filled from the "StationID" extra in initView and sent with the request as is; it stays
     * empty when the extra is absent.
     */
    var stationID = ""
    /**
     * Sent with the station ID to pick which piles are listed; it is "1" both here and when the
     * "type" extra is missing.
     */
    var type = "1"
    private lateinit var adapter: ChargePileAdapter
    override fun layoutId(): Int {
        return 2131492917
    }

    override fun initData() {
        loadPileList()
    }

    // loads the piles of the station and shows them in the list
    private fun loadPileList() {
        var apiService = ServiceFactory.build(this, ApiService.BASEURL).create(ApiService::class.java)
        apiService.pileList(stationID, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({stringResponseBody ->
                    try {
                        val result = stringResponseBody.string()
                        // A malformed body throws JsonSyntaxException, which is caught below and
                        // gets the same toast as a false result.
                        val ob = Gson().fromJson<ElectricPileListBean>(result, ElectricPileListBean::class.java)
                        if (ob.result) {
                            // Gives the adapter a new mutable copy of the response list, then
                            // redraws every row.
                            adapter.setItems(ob.list.toMutableList())
                            adapter.notifyDataSetChanged()
                        } else {
                            Toast.makeText(this, "获取电桩信息失败!", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JsonSyntaxException) {
                        Toast.makeText(this, "获取电桩信息失败!", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    // Errors from the request stream reach this callback, so all three failure
                    // paths end in the same toast.
                    Toast.makeText(this, "获取电桩信息失败!", Toast.LENGTH_SHORT).show()
                })
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener { finishWithAnim(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = ChargePileAdapter(this)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        type = intent.getStringExtra("type") ?: "1"
        stationID = intent.getStringExtra("StationID") ?: ""
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return hashMapOf(Pair("\$title", "附近电桩列表"))
    }

    override fun registerPageUrl(): String {
        return "ElectricPileListPage"
    }

    /**
     * Opens this screen with an explicit intent; the extra keys must match the ones initView
     * reads, "StationID" and "type".
     */
    fun startActivity(context: Context, StationID: String, type: String) {
        val intent = Intent()
        intent.putExtra("StationID", StationID)
        intent.putExtra("type", type)
        intent.setClass(context, ElectricPileListActivity::class.java)
        context.startActivity(intent)
    }

}
