/*
 * Lets the user manage question labels in a four-column grid. Labels from the intent fill items,
 * labels from getQuestionLabels fill otherItems, and one LabelAdapter shows both. apiService must
 * exist from initView before initData starts the fetch. tagTitles is filled in initData and read
 * by the fetch callback to flag labels already chosen. Each change the adapter reports is saved as
 * a comma-joined id string, and RefreshQuestionEvent(true) is posted when the save succeeds.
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
import com.elsafen.guangqi.event.RefreshQuestionEvent
import com.elsafen.guangqi.helper.LabelDragCallback
import com.elsafen.guangqi.utils.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_label_management.*
import org.greenrobot.eventbus.EventBus

class QuestionLabelManagementAct : BaseActivity(), ANSAutoPageTracker {
    private lateinit var adapter: LabelAdapter
    val otherItems: MutableList<ChildLaberBean> = ArrayList()
    val items: MutableList<ChildLaberBean> = ArrayList()
    private var selectedItems: MutableList<ChildLaberBean> = ArrayList()
    private val tagTitles = mutableMapOf<String, String>()

    lateinit var apiService: ApiService

    /**
     * Exposes tagTitles directly; the fetch callback reads membership through it.
     */
    val mutableMapOf: MutableMap<String, String>
        get() = tagTitles

    /**
     * Loads question labels without arguments. Each title gets a "+" prefix, and isContainValue is
     * marked when the tag_id is a key of tagTitles; e.g. fetched "9" is marked if "9" was passed
     * in. Errors only show a toast.
     */
    @SuppressLint("CheckResult")
    private fun loadOtherLabels() {
        apiService.getQuestionLabels()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                val data = Gson().fromJson(it.string(), CircleUserLaberBean::class.java)

                data.data.forEach { laberBean ->
                    laberBean.title = "+" + laberBean.title
                    laberBean.isContainValue = mutableMapOf.containsKey(laberBean.tag_id)
                }
                // Appended to the list the adapter already holds, then redrawn.
                otherItems.addAll(data.data)
                adapter.notifyDataSetChanged()

            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(throwable: Throwable) {
                    Toast.makeText(this@QuestionLabelManagementAct, "标签加载失败", Toast.LENGTH_SHORT).show()
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        otherItems.clear()
        tagTitles.clear()
        selectedItems.clear()
        // Callback delivery is on the main thread. Provided initData itself runs there, the
        // callback runs after this method finishes filling tagTitles and assigning adapter.
        loadOtherLabels()

        val userLabels =
            intent.getSerializableExtra(AppConstants.AppKeys.labelsKey()) as CircleUserLaberBean
        val labels = userLabels.data
        selectedItems.addAll(labels)
        selectedItems.forEach {
            val tagId = it.tag_id
            val tagTitle = it.title
            tagTitles[tagId] = tagTitle
            // Unlike the circle screen, no tag ids are exempt: every chosen label gets isVisDelete
            // true.
            it.isVisDelete = true
        }
        items.addAll(selectedItems)
        val gridLayoutManager = GridLayoutManager(this, 4) //创建布局管理
        label_rcl.layoutManager = gridLayoutManager
        // The callback mode is left at its default here rather than set as on the circle screen.
        val callback = LabelDragCallback()
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(label_rcl)

        adapter = LabelAdapter(this, helper, items, otherItems)
        // Reads view types from adapter at layout time. Types 1 and 3 span one column of four, and
        // all others span the full row.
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
            // Puts commas between items only: tags 2 and 9 give "2,9" and a single tag "5" gives
            // "5". An empty list gives "" and is still saved.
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
     * Skips the request only for null. On success it posts RefreshQuestionEvent(true) and reads
     * the body without using it. On failure it shows a toast, leaving the reordered list on screen
     * unsaved.
     */
    @SuppressLint("CheckResult")
    private fun saveLabels(ids: String?) {
        if (ids != null) {
            apiService.saveQuestionLabels(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    EventBus.getDefault().post(RefreshQuestionEvent(true))
                    it.string()
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        Toast.makeText(this@QuestionLabelManagementAct, "标签保存失败", Toast.LENGTH_SHORT).show()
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
        // Must run before initData; the !! throws if create returns null.
        apiService = ServiceFactory.builder.build(this, ApiService.baseUrl())
            .create(ApiService::class.java)!!
    }

    override fun layoutId(): Int {
        return R.layout.activity_label_management
    }

    override fun registerPageUrl(): String {
        return "QuestionLabelManagementAct"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["\$title"] = "问答标签管理"
        }
    }

    /**
     * Toggles the loading view between visible and gone.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            loading.visibility = View.VISIBLE
        } else {
            loading.visibility = View.GONE
        }
    }
}
