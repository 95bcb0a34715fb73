/*
 * Lets the user write a question and post it under a numeric type id taken from the launching
 * intent. A text watcher keeps a character counter up to date. The publish button sends the
 * content through apiService, which initView creates. On success the server's message is toasted,
 * a RefreshQuestionEvent is posted and the screen closes. On failure a generic toast is shown and
 * the screen stays open.
 */
package com.elsafen.guangqi.ui.activity.circle

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.fastjson.JSON
import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.base.BaseActivity
import com.elsafen.guangqi.event.RefreshQuestionEvent
import com.elsafen.guangqi.utils.AppConstants
import com.elsafen.guangqi.utils.showToasts
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import kotlinx.android.synthetic.main.activity_publish_questions.*
import org.greenrobot.eventbus.EventBus

class PublishQuestionsAct : BaseActivity(), ANSAutoPageTracker {

    lateinit var apiService: ApiService

    /**
     * This stays 0 when the intent's id extra is empty.
     */
    private var type_id: Int = 0

    override fun initListener() {
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The counter measures the trimmed text, so "  hi " shows 2/5000.
                val content = editable.toString().trim()
                tv_number.text = content.length.toString() + "/5000"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        tv_cancel_question.setOnClickListener {
            finish()
        }
        tv_publish_question.setOnClickListener {
            val text = et_content.text
            // Only a zero-length field is blocked here. The raw, untrimmed text is what gets sent.
            if (!TextUtils.isEmpty(text)) {
                mineQuestionPublish(type_id, text.toString())
            } else {
                this.showToasts("请输入内容后发布哦~")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra(AppConstants.TAG_ID) as String
        // The extra arrives as a string, so "12" becomes type_id 12. An empty string leaves the
        // default of 0.
        if (!TextUtils.isEmpty(id)) {
            type_id = id.toInt()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // apiService is lateinit and is only assigned here. The publish click depends on initView
        // having run first.
        apiService = ServiceFactory.getInstance(this, ApiService.getBaseUrl()).create(ApiService::class.java)!!

    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_publish_questions

    override fun registerPageUrl(): String {
        return "PublishQuestionsAct"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties = HashMap<String, Any>()
        properties["\$title"] = "提问发布"
        return properties
    }

    @SuppressLint("CheckResult")
    fun mineQuestionPublish(typeId: Int, publishContent: String) {
        // The request runs on the IO scheduler, and both callbacks run on the main thread so they
        // can show toasts and call finish.
        apiService.publishQuestion(typeId, publishContent)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<ResponseBody> {
                    // The toast shows whatever the body's "message" field holds.
                    val jsonObject = JSON.parseObject(it.string())
                    val message = jsonObject.getString("message")
                    this.showToasts(message)
                    // The refresh event is posted before finish so that subscribers reload their
                    // question list.
                    EventBus.getDefault().post(RefreshQuestionEvent(true))
                    finish()
                }, Consumer<Throwable> {
                    // The activity stays open with its text intact, so the user can tap publish
                    // again.
                    this.showToasts("发布失败，请稍后重试")
                })
    }

}
