/*
 * Shows the user's shipping addresses in a RecyclerView, lets a row delete its address, and opens
 * MeAddShoppingAddressActivity to add a new one. initView creates the adapter, and initData then
 * loads the list into it. onRestart reloads the list so that addresses added on the other screen
 * appear on return. A delete runs deleteAddress on the server, then reloads the list through
 * loadAddressList.
 */
package com.elsafen.guangqi.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.adapter.AddressAdapter
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.MeShoppingAddressBean
import com.elsafen.guangqi.bean.SumbitResultBean
import kotlinx.android.synthetic.main.activity_me_shopping_address.*

@SuppressLint("CheckResult")
class MeShoppingAddressActivity : BaseActivity(), ANSAutoPageTracker {
    override fun registerPageUrl(): String {
      return "MeShoppingAddressPage"
    }

    override fun registerPageProperties(): Map<String, Any> {
        var map= HashMap<String,Any>()
        map.put("\$title","个人信息-我的收货地址")
        return map
    }


    override fun layoutId(): Int {
        return R.layout.activity_me_shopping_address
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent().apply {
                setClass(context, MeShoppingAddressActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    // Assigned in initView. The load callback writes to it, so a reply arriving before initView
    // would hit an uninitialized lateinit.
    lateinit var adapter: AddressAdapter
    // Runs when the user returns from another activity, such as the add-address screen, so the
    // list is fetched again.
    override fun onRestart() {
        super.onRestart()
        initData()
    }
    override fun initData() {
        loadAddressList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter's callback is wired straight to deletion. The id it passes goes to the
        // server unchanged, with no confirmation step.
        adapter = AddressAdapter(this, object : AddressAdapter.OnAddressActionListener {
            override fun onAddressSelected(id: String) {
                deleteAddress(id)
            }
        })
        recyclerView.adapter = adapter

    }
    private fun deleteAddress(id: String) {
        val build = ServiceFactory.builder.build(this,
            ApiService.baseUrl)
        val service = build.create(ApiService::class.java)
        service.deleteAddress(id)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // The body is read before the try block. A ResponseBody can be read only once, so
                // this string is the only copy.
                val result = it.string()
                try {
                    var sumbitResultBean = Gson().fromJson(result, SumbitResultBean::class.java)
                    // The list is reloaded on success or on an unreadable reply. An error or a failed
                    // request leaves it as it is.
                    if (sumbitResultBean.success != null) {
                        Toast.makeText(
                            this, sumbitResultBean.success,
                            Toast.LENGTH_SHORT
                        ).show()
                        loadAddressList()
                    }
                    // Checked independently of `success`, so a reply carrying both fields shows
                    // two toasts, the success message first.
                    if (sumbitResultBean.error != null) {
                        Toast.makeText(
                            this, sumbitResultBean.error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } catch (e: Exception) {
                    // Any exception while parsing ends up here. This includes an empty body, for
                    // which Gson returns null, causing the field access to throw.
                    Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show()
                    loadAddressList()
                }

            }, { })
    }

    private fun loadAddressList() {
        val build = ServiceFactory.builder.build(this,
            ApiService.baseUrl)
        val service = build.create(ApiService::class.java)
        service.addressList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({

                val result = it.string()
                var meShoppingAddressBean = Gson().fromJson(result, MeShoppingAddressBean::class.java)
                // Replaces the adapter's whole list with a mutable copy of the reply's list.
                // notifyDataSetChanged then redraws every row.
                adapter.addresses = meShoppingAddressBean.list.toMutableList()
                adapter.notifyDataSetChanged()
            }, {
                // RxJava sends an exception thrown inside the success lambda here as well, so an
                // unparseable reply also shows this toast.
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show()
            })
    }

    override fun initListener() {
        llBack.setOnClickListener {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
        }
        tv_add_address.setOnClickListener {
            // The new address is added on the other screen. onRestart reloads this list when the
            // user comes back.
            MeAddShoppingAddressActivity.start(this)
        }
    }


}
