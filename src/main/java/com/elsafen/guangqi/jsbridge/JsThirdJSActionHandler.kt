/*
 * Routes JS bridge requests whose JSON "type" field names a native action: audio recording, web
 * pages, friend profiles, chat, news, map navigation, scanning and saving images. The handler
 * parses the request, switches on "type" and reads that action's other fields; a missing or
 * unknown type does nothing, and no branch calls the response callback. Recording state lives in
 * the shared JsMethod. startRecord stores the request as recordData and wires AudioPlayerWeb to
 * the completion and record callbacks, and a later stopRecord hands that stored data to
 * recordCompleteResult.
 */
package com.elsafen.guangqi.jsbridge

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.orhanobut.logger.Logger

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.component.video.AudioPlayerWeb
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.R
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.bean.ToMap
import com.elsafen.guangqi.event.SwitchFragmentEvent
import com.elsafen.guangqi.tim.chat.ChatActivity
import com.elsafen.guangqi.ui.activity.FriendDetailActivity
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.BatteryUtils
import com.elsafen.guangqi.utils.openMapNavigation

import org.greenrobot.eventbus.EventBus

/**
 * jsMethod is public so the recording callbacks built from this handler can reach the same
 * JsMethod instance.
 */
internal class JsThirdJSActionHandler(val jsMethod: JsMethod) : WVJBWebView.WVJBHandler {

    override fun request(data: Any, callback: WVJBWebView.WVJBResponseCallback) {
        // If parsing yields null, every action is skipped; text that is not JSON makes fastjson
        // throw, and nothing here catches it.
        val json = JSON.parseObject(data.toString())
        if (json != null) {
            // A missing type becomes the empty string, which matches no branch, so the request is
            // silently ignored.
            val operatetype = json.getString("type") ?: ""
            when (operatetype) {
                "startRecord" -> {
                    Logger.d("startRecord 前端传过来的值$json")
                    // Without permission the request only asks for RECORD_AUDIO; recording does
                    // not start, and recordData keeps whatever an earlier startRecord stored.
                    if (jsMethod.hasRecordPermission()) {
                        //如果有录音权限则录音，设置录音时间，以及停止录音动作
                        jsMethod.recordData = json
                        val minTime = json.getString("minTime")
                        val maxTime = json.getString("maxTime")
                        val sayTimeLongString = json.getString("sayTimeLong")
                        if (minTime != null && !TextUtils.isEmpty(minTime)) {
                            val formDouble = BatteryUtils.multiply(minTime.toDouble(), 1000.0)
                            AudioPlayerWeb.getInstance().minRecordTime = formDouble.toInt() //最小录音时长
                        } else {
                            AudioPlayerWeb.getInstance().minRecordTime = 1000
                        }
                        if (maxTime != null && !TextUtils.isEmpty(maxTime)) {
                            // maxTime is used without scaling and defaults to 15; a non-integer
                            // such as "15.5" is truncated to its whole part.
                            AudioPlayerWeb.getInstance().maxRecordTime = maxTime.toDouble().toInt()//最大录音时长
                        } else {
                            AudioPlayerWeb.getInstance().maxRecordTime = 15
                        }
                        jsMethod.mAudioCancel = true
                        // The status handler is optional here and gets RECORD_START with the full
                        // request before the recorder starts; the record callback later sends
                        // RECORD_STOP with the same JSON.
                        if (jsMethod.mRecordHandler != null) {
                            jsMethod.mRecordHandler!!.onRecordStatusChanged(JsMethod.RECORD_START, json)
                        }
                        // The completion callback forwards the recorder's success flag to
                        // jsMethod.recordComplete. The record callback, registered right after,
                        // shows a toast and reports RECORD_STOP. Both are built from this handler,
                        // so they reach the same jsMethod.
                        AudioPlayerWeb.getInstance().startRecord(JsThirdJSActionCompletionCallback(this))
                        AudioPlayerWeb.getInstance().RecordCompleMethod(JsThirdJSActionRecordCallback(this, sayTimeLongString, json))
                    } else {
                        //没有录音权限则申请录音权限
                        pub.devrel.easypermissions.EasyPermissions.requestPermissions(jsMethod.activity, jsMethod.context.getString(2131820921), JsMethod.RECORD_QREUEST_CODE, android.Manifest.permission.RECORD_AUDIO)
                    }

                }

                "stopRecord" -> {
                    Logger.d("stopRecord 前端传过来的值$json")
                    //停止录音
                    AudioPlayerWeb.getInstance().stopRecord()
                    // The result reports recordData from the last startRecord that had permission,
                    // not this request's JSON; stopping is requested before the result is
                    // reported.
                    jsMethod.recordCompleteResult(jsMethod.recordData)
                }

                "batteryReport" -> {
                    //电池报告
                    var url = ApiService.batteryReportUrl()
                    // WebViewActivity gets the page address as a JSON string with a single "url"
                    // field, carried in its "data" extra.
                    var bundle = JSONObject()
                    bundle.put("url", url)
                    val context = jsMethod.context
                    // jsMethod.context must be an Activity, or this cast throws
                    // ClassCastException. After the cast, context is smart-cast to Activity, which
                    // allows the startActivityForResult and overridePendingTransition calls on it.
                    val activity = context as Activity
                    val jsonObj_ = bundle.toJSONString()
                    context.startActivityForResult(Intent(activity, WebViewActivity::class.java).putExtra("data", jsonObj_), 200)
                    when ("NO") {
                        "YES" -> {
                            context.overridePendingTransition(R.anim.left_out, R.anim.right_in)
                        }
                        else -> {
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }

                "pushToFriendsDetail" -> {
                    //点击好友详情
                    var userid = json.getString("member_id")
                    // member_id is forwarded as read, so a request without it reaches
                    // FriendDetailActivity.start with null.
                    FriendDetailActivity
                            .start(jsMethod.activity, userid)
                }

                "circleList" -> {
                    //点击跳转到圈子
                    val intent = Intent(jsMethod.context, MainActivity::class.java)
                    // MainActivity is started with the circle tab in "switchData", activities of
                    // the current activity's class are finished through ActivityUtils, and a
                    // SwitchFragmentEvent selects the circle page. circleList and faqList differ
                    // only in the event's second argument, 6 versus 7.
                    intent.putExtra("switchData", MainActivity.circleTab)
                    jsMethod.context.startActivity(intent)
                    var activity = jsMethod.context as Activity
                    ActivityUtils.finishActivity(activity.javaClass)
                    EventBus.getDefault().post(SwitchFragmentEvent(R.id.navigation_circle, 6))
                }

                "faqList" -> {
                    //点击问答首页
                    val intent = Intent(jsMethod.context, MainActivity::class.java)
                    // Same sequence as circleList; only the event's second argument differs.
                    intent.putExtra("switchData", MainActivity.circleTab)
                    jsMethod.context.startActivity(intent)
                    var activity = jsMethod.context as Activity
                    ActivityUtils.finishActivity(activity.javaClass)
                    EventBus.getDefault().post(SwitchFragmentEvent(R.id.navigation_circle, 7))
                }

                "saveToAlbum" -> {
                    //点击保存相册图片
                    val url = json.getString("url") ?: ""
                    // A missing url field arrives as an empty string rather than null.
                    jsMethod.saveImg(url)
                }

                "scan" -> //点击扫码
                    jsMethod.scanTask()


                "callMapAlert" -> {
                    //地图导航
                    var name = json.getString("name")
                    var latitude = json.getString("latitude")
                    var longitude = json.getString("longitude")
                    // Name and coordinates stay strings, null when absent, and go to ToMap
                    // unparsed.
                    openMapNavigation(jsMethod.context, ToMap(name, latitude, longitude))
                }

                "dianzhuang" -> {
                    //去电桩
                    NearbyElectricPileActivity().startActivity(jsMethod.context, 0)
                }

                "pushNewsDetail" -> {
                    //去资讯详情
                    var article_id = json.getString("article_id")
                    // article_id is forwarded as read and may be null.
                    InformationContentActivity
                            .startById(jsMethod.context, article_id)
                }

                "caclutePage" -> {
                    //打开计算器页面
                    var url = ApiService.calculatorUrl()
                    // Same WebViewActivity launch as batteryReport, using the URL from
                    // ApiService.calculatorUrl.
                    var bundle = JSONObject()
                    bundle.put("url", url)
                    val context = jsMethod.context
                    val activity = context as Activity
                    val jsonObj_ = bundle.toJSONString()
                    context.startActivityForResult(Intent(activity, WebViewActivity::class.java).putExtra("data", jsonObj_), 200)
                    when ("NO") {
                        "YES" -> {
                            context.overridePendingTransition(R.anim.left_out, R.anim.right_in)
                        }
                        else -> {
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }
                //去对应单聊聊天页面
                "pushToChat" -> {
                    val chatInfo = ChatInfo()
                    chatInfo.type = TIMConversationType.C2C
                    // The chat target id is chatuser; when chatusername is absent the id doubles
                    // as the display name, so {"chatuser":"u1"} shows "u1".
                    chatInfo.id = json.getString("chatuser")
                    if (json.getString("chatusername") == null) {
                        chatInfo.chatName = json.getString("chatuser")
                    } else {
                        chatInfo.chatName = json.getString("chatusername")
                    }
                    chatInfo.isTopChat = true
                    val intent = Intent(jsMethod.activity, ChatActivity::class.java)
                    intent.putExtra("chatInfo", chatInfo)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    jsMethod.activity.startActivity(intent)
                }
                //我的检测
                "myCheckReportList" -> {
                    // Same WebViewActivity launch as batteryReport, using the URL from
                    // ApiService.myCheckReportUrl.
                    var url = ApiService.myCheckReportUrl()
                    var bundle = JSONObject()
                    bundle.put("url", url)
                    val context = jsMethod.context
                    val activity = context as Activity
                    val jsonObj = bundle.toJSONString()
                    context.startActivityForResult(Intent(activity, WebViewActivity::class.java).putExtra("data", jsonObj), 200)
                    when ("NO") {
                        "YES" -> {
                            context.overridePendingTransition(R.anim.left_out, R.anim.right_in)
                        }
                        else -> {
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }
            }
        }
    }
}
