/*
 * Lets the user rearrange and change their circle labels in a four-column grid. Labels passed in
 * through the intent fill items, labels fetched from the server fill otherItems, and one
 * LabelAdapter holds both. initView must create apiService before initData runs, because initData
 * starts the fetch and then builds the grid, drag helper and adapter. tagTitles is shared state:
 * initData fills it, and the fetch callback reads it to flag labels already chosen. Whenever the
 * adapter reports a change, the chosen tag ids are joined with commas and saved, and a
 * PublishCircleEvent is posted on success.
 */
package com.elsafen.guangqi.label

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.obtaren.ANSAutoPageTracker
import com.google.gson.Gson
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.bean.ChildLaberBean
import com.elsafen.guangqi.bean.CircleUserLaberBean
import com.elsafen.guangqi.event.PublishCircleEvent
import com.elsafen.guangqi.helper.LabelDragCallback
import com.elsafen.guangqi.utils.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_label_management.*
import org.greenrobot.eventbus.EventBus

class LabelManagementAct : BaseActivity(), ANSAutoPageTracker {
    private lateinit var adapter: LabelAdapter
    val otherItems: MutableList<ChildLaberBean> = ArrayList()
    val items: MutableList<ChildLaberBean> = ArrayList()
    private var selectedItems: MutableList<ChildLaberBean> = ArrayList()
    /**
     * Maps the tag_id of each chosen label to its title; only the keys are read, for membership
     * tests.
     */
    private val tagTitles = mutableMapOf<String, String>()

    lateinit var apiService: ApiService
    var circleType = "30"

    /**
     * Returns tagTitles itself, not a copy, so later changes show through.
     */
    val mutableMapOf: MutableMap<String, String>
        get() = tagTitles

    /**
     * Fetches labels with argument 0 and parses the raw body with Gson. Each title gets a "+"
     * prefix, and isContainValue is set when the tag_id is already chosen; e.g. a fetched tag "7"
     * gets true if "7" is a key of tagTitles. A failure only shows a toast.
     */
    @SuppressLint("CheckResult")
    private fun loadOtherLabels() {
        apiService.getCircleLabels(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val data = Gson().fromJson(it.string(), CircleUserLaberBean::class.java)

                data.data.forEach { laberBean ->
                    laberBean.title = "+" + laberBean.title
                    laberBean.isContainValue = mutableMapOf.containsKey(laberBean.tag_id)
                }
                otherItems.addAll(data.data)
                adapter.notifyDataSetChanged()

            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(throwable: Throwable) {
                    Toast.makeText(this@LabelManagementAct, "标签加载失败", Toast.LENGTH_SHORT).show()
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        otherItems.clear()
        tagTitles.clear()
        selectedItems.clear()
        // Results arrive through the main thread. So when initData runs on that thread, the
        // callback fires only after this method has filled tagTitles and assigned adapter, and the
        // callback uses both.
        loadOtherLabels()

        val userLabels =
            intent.getSerializableExtra(AppConstants.AppKeys.labelsKey()) as CircleUserLaberBean
        val labels = userLabels.data
        circleType = intent.getStringExtra(AppConstants.AppKeys.circleTypeKey()) as String
        selectedItems.addAll(labels)
        selectedItems.forEach {
            val tagId = it.tag_id
            val tagTitle = it.title
            tagTitles[tagId] = tagTitle
            // Tag ids "1" through "5" get isVisDelete false and every other id gets true; e.g. "3"
            // gives false and "12" gives true.
            it.isVisDelete = !(tagId.equals("1") || tagId.equals("2") || tagId.equals("3") ||
                    tagId.equals("4") || tagId.equals("5"))
        }
        items.addAll(selectedItems)
        val gridLayoutManager = GridLayoutManager(this, 4) //创建布局管理
        label_rcl.layoutManager = gridLayoutManager
        val callback = LabelDragCallback()
        callback.mode = 1
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(label_rcl)

        adapter = LabelAdapter(this, helper, items, otherItems)
        // Asks the adapter for each view type, so adapter must be assigned before layout. Types 1
        // and 3 take one of the four columns, and any other type takes the whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                //根据你的需求来返回不同item占的单元格数量
                return if (viewType == 1 || viewType == 3) {
                    1
                } else {
                    4
                }
            }
        }
        label_rcl.adapter = adapter
        adapter.setOnLabelActionListener(object : LabelAdapter.OnLabelActionListener {
            // Joins the ids with commas and no trailing separator: chosen tags 3, 7 and 12 give
            // "3,7,12". An empty list gives an empty string, which is still sent. The grid is
            // refreshed without waiting for the save.
            override fun onLabelsChanged(v: View, mMyChannelItems: MutableList<ChildLaberBean>) {
                val stringBuffer = StringBuffer()
                mMyChannelItems.forEachIndexed { index, labelBean ->
                    if (index == mMyChannelItems.size - 1) {
                        stringBuffer.append(labelBean.tag_id)
                    } else {
                        stringBuffer.append(labelBean.tag_id).append(",")
                    }

                }
                val ids = stringBuffer.toString()
                saveLabels(ids)
                adapter.notifyDataSetChanged()
            }

            override fun onLabelItemClick(v: View?, position: Int, tagId: String?) {

            }

            override fun onLabelDelete(v: View, position: Int, tag_id: String) {
            }

        })
    }

    /**
     * A null argument sends nothing. On success a PublishCircleEvent with an empty string is
     * posted, and the response body is read but not used. On failure a toast is shown and the
     * local order stays as it is, unsaved.
     */
    @SuppressLint("CheckResult")
    private fun saveLabels(ids: String?) {
        if (ids != null) {
            apiService.saveCircleLabels(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    EventBus.getDefault().post(PublishCircleEvent(""))
                    it.string()
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        Toast.makeText(this@LabelManagementAct, "标签保存失败", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    override fun initListener() {
        label_manager_llBack.setOnClickListener {
            finish()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // initData depends on this; the !! throws if create returns null.
        apiService = ServiceFactory.builder.build(this, ApiService.baseUrl())
            .create(ApiService::class.java)!!
    }

    override fun layoutId(): Int {
        return R.layout.activity_label_management
    }

    override fun registerPageUrl(): String {
        return "LabelManagementAct"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["\$title"] = "标签管理"
        }
    }

    fun showLoading(isShow: Boolean) {
        if (isShow) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }
    }
}
