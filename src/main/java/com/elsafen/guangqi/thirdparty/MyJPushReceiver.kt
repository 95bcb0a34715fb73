/*
 * Handles JPush broadcasts by their action. It stores the registration id in Hawk, logs custom
 * messages, notifications and rich-push callbacks, and turns a tapped notification into
 * navigation. For a tap, the JSON extra is parsed with Gson into JPushBean, and params.type picks
 * which activity to start, with detail_id or url passed as extras. A failure while handling a tap
 * falls back to opening MainActivity, and any other exception in onReceive is caught and dropped.
 */
package com.elsafen.guangqi.thirdparty

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.elsafen.guangqi.MainActivity
import com.elsafen.guangqi.bean.JPushBean
import com.elsafen.guangqi.event.WowSelectEvent
import com.elsafen.guangqi.ui.activity.InformationContentActivity
import com.elsafen.guangqi.ui.activity.InformationTypeContentActivity
import com.elsafen.guangqi.ui.activity.NearbyElectricPileActivity
import com.elsafen.guangqi.ui.activity.NewCircleActiveTopicActivity
import com.elsafen.guangqi.ui.activity.NewCircleDetail2Activity
import com.elsafen.guangqi.ui.activity.WebViewActivity
import com.elsafen.guangqi.utils.AppConstants
import org.greenrobot.eventbus.EventBus

class MyJPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val bundle = intent.extras
            // Actions are compared as plain strings, and an action that matches none of the
            // branches is only logged at the end.
            if ("cn.jpush.android.intent.REGISTRATION" == intent.action) {
                //接收Registration Id广播
                val regId = bundle!!.getString("cn.jpush.android.REGISTRATION_ID")
                Logger.d(TAG + "[MyReceiver] 接收Registration Id : " + regId!!)
                // The id is saved under the key "RegistrationId" so it outlives this broadcast; if
                // the extra is missing, the !! above throws and the save is skipped.
                Hawk.put("RegistrationId", regId)
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
                //接收消息广播
                val contentMessage = bundle!!.getString("cn.jpush.android.MESSAGE")
                Logger.d(TAG + "[MyReceiver] 接收到推送下来的自定义消息: " + contentMessage!!)

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {
                //接收消息通知
                Logger.d(TAG + "[MyReceiver] 接收到推送下来的通知")
                // Bundle.getInt yields 0 when the id extra is absent, so a logged 0 can mean that
                // no id was sent.
                val notificationId = bundle!!.getInt("cn.jpush.android.NOTIFICATION_ID")
                Logger.d(TAG + "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId)

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
                //用户点击打开了通知
                Logger.d(TAG + "[MyReceiver] 用户点击打开了通知")

                try {
                    val contentMessage = bundle!!.getString("cn.jpush.android.EXTRA")
                    Logger.d(contentMessage)

                    // If the extra is null, Gson returns null and reading event_params then
                    // throws; that exception lands in the catch below and opens MainActivity.
                    val bean = Gson().fromJson(contentMessage, JPushBean::class.java)
                    val pushParams = bean.event_params.params
                    val style = bean.event_params.style
                    // A payload without a type opens nothing, not even the fallback screen.
                    if (pushParams.type == null) {
                        return
                    }
                            // The when has no else branch, so a type not listed here falls through
                            // with no action.
                            when (pushParams.type) {
                        "zixun_list" ->
                        {
                            val infoIntent = Intent(context, InformationTypeContentActivity::class.java)
                            // detail_id is passed as it is, so a null id reaches the activity as a
                            // null extra, unlike the branches that use !!.
                            infoIntent.putExtra(AppConstants.AppKeys.ContentId, pushParams.detail_id)
                            // NEW_TASK is needed because a receiver's context is not an Activity.
                            // CLEAR_TOP removes any activities above an existing instance of the
                            // target, so that instance comes to the front.
                            infoIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(infoIntent)
                        }
                        "zixun_detail" ->
                        {
                            // The id is cached in Hawk and also passed as the "id" extra. A null
                            // detail_id throws here before any activity starts, and control goes
                            // to the MainActivity fallback.
                            Hawk.put(AppConstants.AppKeys.infoIdKey(), pushParams.detail_id!!)
                            val cinfoIntent = Intent(context, InformationContentActivity::class.java)
                            cinfoIntent.putExtra("id", pushParams.detail_id)
                            cinfoIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(cinfoIntent)
                        }
                        "huodong_list" ->
                        {
                            val mntent = Intent(context, MainActivity::class.java)
                            mntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(mntent)
                            // The event is posted only after MainActivity has been asked to start,
                            // and sticky, so a WOW page that is not yet created still gets it.
                            EventBus.getDefault().postSticky(WowSelectEvent(2, 1))
                        }
                        "topic_list" ->
                        {
                            val intt = Intent(context, NewCircleActiveTopicActivity::class.java)
                            // As in the other detail branches, a null detail_id makes !! throw,
                            // which leads to the MainActivity fallback.
                            intt.putExtra(AppConstants.topicIdAltKey(), pushParams.detail_id!!)
                            intt.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intt)
                        }
                        "dianzhaung" ->
                        {
                            val mintent = Intent(context, NearbyElectricPileActivity::class.java)
                            mintent.putExtra("type", 0)
                            mintent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(mintent)
                        }
                        "topic_detail" -> {
                            val intt = Intent(context, NewCircleDetail2Activity::class.java)
                            intt.putExtra("cid", pushParams.detail_id!!)
                            intt.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intt)
                        }
                        "H5" -> {
                            // A missing or empty url ends handling with no screen opened.
                            if (pushParams.url.isNullOrEmpty()) {
                                return
                            }
                            // Style and url are packed into one fastjson object and handed over as
                            // a single JSON string under the "data" extra.
                            val json = JSONObject()
                            json["style"] = style
                            json["url"] = pushParams.url
                            val webViewIntent = Intent(context, WebViewActivity::class.java)
                            webViewIntent.putExtra("data", json.toJSONString())
                            webViewIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(webViewIntent)
                        }
                        "customerService" -> {
                            val mainIntent = Intent(context, MainActivity::class.java)
                            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(mainIntent)
                            // This uses the same sticky pattern as huodong_list, but with
                            // WowSelectEvent(1, 4).
                            EventBus.getDefault().postSticky(WowSelectEvent(1, 4))
                        }
                    }

                } catch (e: Exception) {
                    // payload could not be handled: fall back to the main screen
                    try {
                        e.printStackTrace()
                        // Any failure in parsing or navigation opens MainActivity instead; if even
                        // that fails, the inner catch drops the error.
                        val intentsmg = Intent(context, MainActivity::class.java)
                        intentsmg.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intentsmg)
                        return
                    } catch (e1: Exception) {
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK" == intent.action) {
                //收到的是富媒体推送
                val contentMessage = bundle!!.getString("cn.jpush.android.EXTRA")
                Logger.d("$TAG[MyReceiver] 用户收到到RICH PUSH CALLBACK: ${contentMessage!!}")

            } else if ("cn.jpush.android.intent.CONNECTION" == intent.action) {
                val connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false)
            } else {
                // intent.action!! throws on a null action, and the outer catch absorbs it, so
                // nothing is logged in that case.
                Logger.d(TAG + "[MyReceiver] Unhandled intent - " + intent.action!!)
            }
        } catch (e: Exception) {
        }

    }

    companion object {
        /**
         * This prefix comes before each log message so the receiver's output can be filtered.
         */
        private val TAG = "JIGUANG-Example"
    }
}
