/*
 * An Android screen for finding friends to add. On start it fetches a recommended list into the
 * first list; tapping search with a non-blank nickname fetches matches into the second list and
 * hides the first. Typed text is trimmed and kept in nickname, which the search click reads, and
 * clearing the field brings the recommendations back. Tapping an entry in either list opens the
 * friend detail screen with that entry's id. Requests run on the IO scheduler, and their JSON
 * bodies are parsed with Gson on the main thread.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.elsafen.guangqi.adapter.FriendAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.FriendBean
import com.elsafen.guangqi.bean.FriendList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_friend_add.*

@SuppressLint("CheckResult")
class FriendAddActivity : BaseActivity(), ANSAutoPageTracker {
    // Feeds recycler_one with recommendations, while adapterTwo feeds recycler_two with search
    // results; initView must assign both before initListener touches them.
    lateinit var adapterOne: FriendAdapter
    lateinit var adapterTwo: FriendAdapter
    // Stays null until the first edit, so the search click does nothing before anything is typed.
    var nickname: String? = null

    // Holds whichever response arrived last, recommendation or search, since both requests
    // overwrite it.
    var listRecommend: MutableList<FriendList> = mutableListOf()

    override fun layoutId(): Int {
        return 2131492923
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapterOne = FriendAdapter(this)
        adapterTwo = FriendAdapter(this)
        recycler_one.layoutManager = LinearLayoutManager(this)
        recycler_one.adapter = adapterOne
        recycler_two.layoutManager = LinearLayoutManager(this)
        recycler_two.adapter = adapterTwo
    }

    override fun initData() {
        loadRecommend()
    }

    override fun initListener() {
        llBack.setOnClickListener {
            finish()
        }
        adapterOne.setItemListener(object : FriendAdapter.FriendItemListener {
            override fun onAddFriend(id: String) {
                FriendDetailActivity.start(this@FriendAddActivity, id)
            }
        })
        adapterTwo.setItemListener(object : FriendAdapter.FriendItemListener {
            override fun onAddFriend(id: String) {
                FriendDetailActivity.start(this@FriendAddActivity, id)
            }
        })
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming makes whitespace-only input count as empty: typing "  " hides the clear
                // icon and shows the recommendations.
                nickname = s.toString().trim()
                if (nickname.isNullOrEmpty()) {
                    iv_close.visibility = View.GONE
                    show(true)
                } else {
                    iv_close.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        ll_search.setOnClickListener {
            if (!nickname.isNullOrEmpty()) {
                searchFriends()
                show(false)
            }
        }
        ll_refresh.setOnClickListener {
            loadRecommend()
        }

        iv_close.setOnClickListener {
            // Setting empty text fires onTextChanged above, which hides this icon and calls
            // show(true).
            et_search.setText("")
        }
    }

    // True shows the recommendation block and hides search results; false does the reverse.
    fun show(isRecommend: Boolean) {
        if (isRecommend) {
            ll_one.visibility = View.VISIBLE
            recycler_two.visibility = View.GONE
        } else {
            ll_one.visibility = View.GONE
            recycler_two.visibility = View.VISIBLE
        }
    }

    private fun loadRecommend() {
        // Builds a fresh service for each call; on failure the error is only logged and the list
        // keeps its previous entries.
        ServiceFactory.instance.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!
            .friendRecommend().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val r = it.string()
                val bean = Gson().fromJson(r, FriendBean::class.java)
                // The copy keeps the adapter's list separate from the parsed bean.
                listRecommend = bean.list.toMutableList()
                adapterOne.setFriends(listRecommend)
            }, Consumer { Log.e("PublishCircleActivity", it.toString()) })
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, FriendAddActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun searchFriends() {
        ServiceFactory.instance.build(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!
            .friendSearch(nickname).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val r = it.string()
                val bean = Gson().fromJson(r, FriendBean::class.java)
                listRecommend = bean.list.toMutableList()
                adapterTwo.setFriends(listRecommend)
            }, Consumer { Log.e("PublishCircleActivity", it.toString()) })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch-down anywhere closes a visible soft keyboard; the event still goes to super so
        // views receive it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Page properties for the page tracker, holding only a title under the "$title" key.
    override fun registerPageProperties(): Map<String, Any>? {
        val map = HashMap<String, Any>()
        map["\$title"] = "添加好友"

        return map
    }

    // Fixed page identifier reported to the page tracker for this screen.
    override fun registerPageUrl(): String {
        return "FriendAddPage"
    }
}
