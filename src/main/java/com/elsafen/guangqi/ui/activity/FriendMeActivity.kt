/*
 * Shows the user's friend list fetched from the server, with an alphabet side bar, an exact-name
 * search box and a shortcut to add friends. initView builds the recycler, its layout manager and
 * its item decoration. initData then calls loadFriends, whose main-thread callback dereferences
 * adapter and moreItemDecoration, so initView has to have run before a response arrives. Each
 * successful load replaces mList and hands it to both the decoration and the adapter. The scroll,
 * side-bar and search handlers all index into mList through the shared layout manager, treating
 * list indices as recycler positions. The list reloads in onRestart, and any pending request is
 * cancelled in onDestroy.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import com.obtaren.ANSAutoPageTracker
import com.blankj.utilcode.util.KeyboardUtils
import com.elsafen.guangqi.adapter.FriendMemberAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.FriendMeBean
import com.elsafen.guangqi.bean.FriendMeMember
import com.elsafen.guangqi.utils.scrollRecyclerToPosition
import com.elsafen.guangqi.view.MoreItemDecoration
import com.elsafen.guangqi.view.SideBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_face_me_detail.*

@SuppressLint("CheckResult")
class FriendMeActivity : BaseActivity(), ANSAutoPageTracker {

    companion object {
        /**
         * Builds an explicit intent for this activity and starts it from whatever context is
         * passed in.
         */
        fun start(context: Context) {
            Intent().apply {
                setClass(context, FriendMeActivity::class.java)
            }.also {
                context.startActivity(it)
            }
        }
    }

    // Trimmed search text, rewritten on every edit. Search matches it against member names by
    // exact equality, so partial names never match.
    var content: String? = null
    lateinit var manager: LinearLayoutManager
    var moreItemDecoration: MoreItemDecoration? = null
    lateinit var adapter: FriendMemberAdapter

    override fun registerPageUrl(): String {
        return "FriendDetailPage"
    }

    override fun layoutId(): Int {
        return 2131492954
    }

    override fun registerPageProperties(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            this["\$title"] = "好友详情"
        }
    }

    var position: Int = 0

    override fun initData() {
        loadFriends()
    }

    // Members in server order, replaced as a whole on each non-empty load. Handlers treat an index
    // here as the matching recycler position.
    var mList: MutableList<FriendMeMember> = ArrayList()
    // Holds the in-flight request so a reload or onDestroy can cancel it.
    private var loadDisposable: Disposable? = null
    private fun loadFriends() {
        // Cancels any earlier request first, so an onRestart reload can't race a previous response
        // that is still arriving.
        loadDisposable?.dispose()
        loadDisposable = ServiceFactory
            .setup(this, ApiService.baseUrl())
            .create(ApiService::class.java)!!
            .friendMe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Because observeOn comes before subscribe, the body is read and parsed with Gson
                // on the main thread.
                val result = Gson().fromJson(it.string(), FriendMeBean::class.java)
                val memberList = result.memberList
                // A missing or empty member list only shows the empty view; mList, the adapter and
                // the decoration keep whatever the previous load gave them.
                if (memberList != null && memberList.isNotEmpty()) {
                    val allList = memberList
                    mList = allList.toMutableList()
                    moreItemDecoration!!.list = mList
                    adapter.setMembers(mList)
                    rl_empty.visibility = View.GONE
                } else {
                    rl_empty.visibility = View.VISIBLE
                }
            }, ErrorLogConsumer)
    }

    override fun initListener() {
        llBack.setOnClickListener {
            finish()
        }
    }

    override fun initView(bundle: Bundle?) {
        adapter = FriendMemberAdapter(this)
        manager = LinearLayoutManager(this)
        moreItemDecoration = MoreItemDecoration(this)
        recycler.layoutManager = manager
        recycler.adapter = adapter
        recycler.addItemDecoration(moreItemDecoration!!)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The member in the first visible row decides which letter the side bar highlights
                // as the list scrolls.
                val item = mList[manager.findFirstVisibleItemPosition()]
                sideBar.setNum(item.init)
            }
        })
        sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                if (s != null) {
                    // Linear scan for the first member whose init equals the touched letter.
                    // Touching a letter with no members does nothing.
                    for ((e, data) in mList.withIndex()) {
                        if (data.init == s) {
                            scrollRecyclerToPosition(manager, recycler, e)
                            moreItemDecoration!!.setType(s)
                            sideBar.setNum(data.init)
                            return
                        }
                    }
                }
            }
        })
        et_search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                content = s.toString().trim()
                // The clear icon is visible only while the trimmed text is non-empty.
                if (content.isNullOrEmpty()) {
                    iv_close.visibility = View.GONE
                } else {
                    iv_close.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        et_search.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(this)
                    // On the keyboard's search action, jumps to the first member whose name equals
                    // the search text and syncs the decoration to that member's letter. Both paths
                    // return false, so the action is not reported as consumed.
                    for ((e, data) in mList.withIndex()) {
                        if (data.name == content) {
                            scrollRecyclerToPosition(manager, recycler, e)
                            moreItemDecoration!!.setType(data.init)
                            return@setOnEditorActionListener false
                        }
                    }
                    false
                }
                else -> false
            }
        }
        iv_close.setOnClickListener {
            et_search.setText("")
            iv_close.visibility = View.GONE
        }
        ll_search.setOnClickListener {
            // Same exact-name lookup as the keyboard action, but it only scrolls: it neither hides
            // the keyboard nor updates the decoration.
            for ((e, data) in mList.withIndex()) {
                if (data.name == content) {
                    scrollRecyclerToPosition(manager, recycler, e)
                    return@setOnClickListener
                }
            }
        }
        iv_add_friend.setOnClickListener {
            //跳到添加好友
            FriendAddActivity.start(this)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads whenever the screen comes back into view, for example after returning from
        // FriendAddActivity.
        loadFriends()
    }

    override fun onDestroy() {
        // Cancels the pending request so its callback cannot touch views after the activity is
        // destroyed.
        loadDisposable?.dispose()
        super.onDestroy()
    }

    // Failures are only logged. The list and the empty view stay as they were.
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.e("PublishCircleActivity", throwable.toString())
        }
    }
}
