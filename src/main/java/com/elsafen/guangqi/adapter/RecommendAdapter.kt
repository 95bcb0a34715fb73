/*
 * Shows a single composite row that holds three nested vertical lists: circle posts through
 * CircleListAdapter3, articles through ArticleAdapter, and activity entries through
 * MainRecommendAdapter. The owner fills circleList, recommendList and actList and then rebinds.
 * Each bind copies circleList into circleData, which is the list handed to the circle adapter and
 * edited by the network callbacks. Delete, like, unlike and follow requests from the circle rows
 * go to ApiService on the io scheduler. Their results come back on the main thread, where
 * circleData is changed by position and the circle adapter is notified. Request errors are logged.
 */
package com.elsafen.guangqi.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elsafen.guangqi.R
import com.elsafen.guangqi.analytics.EventTracker
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.CircleCommendBean
import com.elsafen.guangqi.bean.CircleList
import com.elsafen.guangqi.bean.MainRecommendActList
import com.elsafen.guangqi.bean.MainRecommendList
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * None of the subscribe calls below keeps the returned Disposable, and that is what this lint
 * check would flag.
 */
@SuppressLint("CheckResult")
class RecommendAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The owner fills these lists before a rebind. recommendList and actList are passed to the
     * nested adapters as live references, while circleList is copied into circleData.
     */
    var recommendList: MutableList<MainRecommendList> = mutableListOf()
    var actList: MutableList<MainRecommendActList> = mutableListOf()
    var circleList: MutableList<CircleList> = mutableListOf()
    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun getItemCount(): Int {
        // There is always exactly one item: the whole section is a single row whose view hosts the
        // three nested RecyclerViews.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendViewHolder(
            LayoutInflater.from(context).inflate(2131493185, parent, false)
        )
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // circleData is cleared before it is refilled, so repeated binds do not duplicate posts;
        // the positions reported by the circle adapter index into this list.
        circleData.clear()
        holder.itemView.run {
            circleData.addAll(circleList)
            // Every bind creates a new circle adapter and listener. The listener hands that same
            // adapter to the network methods, so they notify the instance currently shown.
            val circleAdapter = CircleListAdapter3("WOW_推荐", circleData)
            findViewById<RecyclerView>(R.id.recycler1).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.recycler1).adapter = circleAdapter
            circleAdapter.setListener(object : CircleListAdapter3.OnCircleActionListener {
                override fun onDelete(id: String, position: Int) {
                    deleteCircle(id, position, circleAdapter)
                }

                override fun onUnlike(id: String, position: Int) {
                    unpraise(id, position,circleAdapter)
                }

                override fun onLike(id: String, position: Int) {
                    praise(id, position,circleAdapter)
                }

                override fun onAddFriend(member_id: String, position: Int) {
                    sendFollow(member_id)
                }

                // Topic taps are ignored in this section.
                override fun onTopicClick(toPic: String) {

                }
            })
            findViewById<RecyclerView>(R.id.recycler2).layoutManager = LinearLayoutManager(context)
            // The article and activity adapters receive the live lists, which are handed over
            // again on each bind.
            findViewById<RecyclerView>(R.id.recycler2).adapter = ArticleAdapter(context, recommendList)
            findViewById<RecyclerView>(R.id.recycler3).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.recycler3).adapter = MainRecommendAdapter(context, actList)
        }
    }

    /**
     * This working copy is shared by onBindViewHolder, the circle adapter and the network
     * callbacks. It is declared after onBindViewHolder but initialized at construction, so it
     * exists before the first bind.
     */
    val circleData = mutableListOf<CircleList>()


    @SuppressLint("CheckResult")
    private fun sendFollow(memberId: String) {
        // Each call builds a fresh ApiService from ServiceFactory with the shared base URL.
        val apiService =
            ServiceFactory.build(context, ApiService.baseUrl())
                .create(ApiService::class.java)
        apiService.follow(
            memberId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                val data = res.string()
                // The reply is read with fastjson. Only a non-null success field counts as
                // success; in that case the follow is tracked and the success text is shown as a
                // toast.
                val json = JSON.parseObject(data)
                val success = json.getString("success")
                if (success != null) {
                    EventTracker.trackButtonClick(context,"推荐","非车主","添加好友")
                    Toast.makeText(context, success, Toast.LENGTH_SHORT).show()
                }
            }, {
                Log.e("PublishCircleActivity", it.toString())
            })
    }

    fun deleteCircle(member_id: String, position: Int,adapter: CircleListAdapter3) {
        val apiService = ServiceFactory.build(
            context,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.deleteCircle(member_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                val response = res.string()
                try {
                    val gson = Gson()
                    val bean = gson.fromJson(response, CircleCommendBean::class.java)
                    // For deletion the list field acts as the success flag. When it is true the
                    // post at the captured position is removed; otherwise the server's error text,
                    // if any, is shown.
                    if (bean.list) {
                        // Removal shifts every later index down by one, e.g. deleting position 2
                        // of 5 makes the old position 3 the new 2.
                        circleData.removeAt(position)
                        adapter.refreshData()
                    } else {
                        val error = bean.error
                        if(error!=null) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JsonSyntaxException) {
                }
            }, {
                Log.e("RecommendAdapter", it.toString())
            })
    }

    fun praise(member_id: String, position: Int,adapter: CircleListAdapter3) {
        val apiService = ServiceFactory.build(
            context,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.praise(member_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                val response = res.string()
                try {
                    val gson = Gson()
                    val bean = gson.fromJson(response, CircleCommendBean::class.java)
                    // Like and unlike check the res field, whereas delete checks list.
                    if (bean.res) {
                        circleData[position].praise_status = true
                        // The count is updated locally instead of reloading: a post with praise 4
                        // is marked liked and shows 4+1=5.
                        circleData[position].praise += 1
                        adapter.notifyDataSetChanged()
                    } else {
                        val error = bean.error
                        if(error!=null) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    Log.e("RecommendAdapter", e.toString())
                }
            }, {
                Log.e("RecommendAdapter", it.toString())
            })
    }

    fun unpraise(member_id: String, position: Int,adapter: CircleListAdapter3) {
        val apiService = ServiceFactory.build(
            context,
            ApiService.baseUrl()
        ).create(ApiService::class.java)
        apiService.unpraise(member_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                val response = res.string()
                try {
                    val gson = Gson()
                    val bean = gson.fromJson(response, CircleCommendBean::class.java)
                    if (bean.res) {
                        circleData[position].praise_status = false
                        // This mirrors praise: praise 5 becomes 4 and praise_status becomes false.
                        circleData[position].praise -= 1
                        adapter.notifyDataSetChanged()
                    } else {
                        val error = bean.error
                        if(error!=null) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: JsonSyntaxException) {
                }
            }, {
                Log.e("onError", "onError")
            })
    }
}
