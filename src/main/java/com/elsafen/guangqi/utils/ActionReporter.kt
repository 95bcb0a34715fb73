/*
 * Builds user-action records and uploads them to the report endpoint of ApiService, together with
 * device details and stored user info read from Hawk. A caller first makes an act with buildAct
 * and then passes it to uploadAction along with e, which becomes the first request argument. Each
 * upload runs on the RxJava IO scheduler. Its outcome goes on the main thread to
 * ReportSuccessConsumer or ReportErrorConsumer, and nothing is returned to the caller.
 */
package com.elsafen.guangqi.utils

import android.annotation.SuppressLint
import android.content.Context
import com.orhanobut.hawk.Hawk
import com.elsafen.guangqi.api.ApiService
import com.elsafen.guangqi.api.ServiceFactory
import com.elsafen.guangqi.bean.act
import com.elsafen.guangqi.bean.dev

/**
 * 日志/行为上报工具类
 * 功能：
 * - 构建 act 对象
 * - 执行上报请求
 *
 */
open class ActionReporter {

    /**
     * Only the first three act fields come from the arguments; the other seven are always empty
     * strings.
     */
    fun buildAct(itemId: String, pg: String, act: String): act {
        return com.elsafen.guangqi.bean.act(
            itemId,
            pg,
            act,
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    /**
     * The Disposable returned by subscribe is dropped, so the request cannot be cancelled and is
     * not tied to the caller's lifecycle.
     */
    @SuppressLint("CheckResult")
    fun uploadAction(context: Context, e: String, actString: act) {
        // A new service is created on every call; nothing is cached between uploads.
        val service = ServiceFactory
            .getRetrofit(context, ApiService.getBaseUrl())
            .create(ApiService::class.java)

        val divisionId = Hawk.get<String>(ConstantsK.Division_Id, "")
        val usr = Hawk.get<String>(ConstantsK.User_Info, "")
        // Milliseconds since the epoch as a decimal string, read once and stored in dev as the
        // upload time.
        val currentTime = System.currentTimeMillis().toString()

        // User id and division id fall back to empty strings, while the Android_Id, Imei,
        // Mac_Address, IPAddress and UserAgent keys are read with no default; the second field is
        // always "0".
        val dev = dev(
            Hawk.get<String>(ConstantsK.User_Id, ""),
            "0",
            Hawk.get<String>(ConstantsK.Android_Id),
            Hawk.get<String>(ConstantsK.Imei),
            Hawk.get<String>(ConstantsK.Mac_Address),
            Hawk.get<String>(ConstantsK.IPAddress),
            Hawk.get<String>(ConstantsK.UserAgent),
            currentTime,
            divisionId
        )

        // The device and action objects are sent as JSON strings produced by Gson. The outcome
        // goes only to the two consumers, so the caller never sees success or failure.
        service!!.reportAction(
            e,
            usr,
            com.google.gson.Gson().toJson(dev),
            com.google.gson.Gson().toJson(actString)
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ReportSuccessConsumer,
                ReportErrorConsumer
            )

    }
}
