/*
 * Simulates a network request as a timed chain of status callbacks run by a main-thread Handler.
 * getInitData must be called first to create the handler. Sending it a message with what
 * REQUEST_IN_TRANSIT calls requestSendIn, then hasRequestSend 1 s later and requestSuccess 3 s
 * after that. cancelDialog follows 2 s after success.
 */
package com.elsafen.guangqi.view

import android.os.Handler
import android.os.Looper
import android.os.Message

class SimulativeNetwork {

    companion object {
        const val REQUEST_IN_TRANSIT = 0
        const val REQUEST_SENT = 1
        const val REQUEST_EXECUTED_SUCCESSFULLY = 2
    }

    lateinit var handler: MyHandler
    class MyHandler(carCallBack: CarDataNetStatus): Handler(Looper.getMainLooper()) {
        var mCallBackNet: CarDataNetStatus = carCallBack
        override fun handleMessage(msg: Message) {
            val mMsg = Message()
            when(msg.what) {
                REQUEST_IN_TRANSIT -> {
                    mCallBackNet.requestSendIn()
                    postDelayed({
                        mMsg.what = REQUEST_SENT
                        sendMessage(mMsg)
                    }, 1000)
                }
                REQUEST_SENT -> {
                    mCallBackNet.hasRequestSend()
                    postDelayed({
                        mMsg.what = REQUEST_EXECUTED_SUCCESSFULLY
                        sendMessage(mMsg)
                    }, 3000)
                }
                REQUEST_EXECUTED_SUCCESSFULLY -> {
                    mCallBackNet.requestSuccess()
                    // Clears anything still queued on this handler before the dismissal is posted,
                    // so the 2 s cancelDialog callback is not removed by this call.
                    removeCallbacksAndMessages(null)
                    postDelayed({
                        mCallBackNet.cancelDialog()
                    }, 2000)
                }
            }
        }
    }

    fun getInitData(carCallBack: CarDataNetStatus): MyHandler {
        handler = MyHandler(carCallBack)
        return handler
    }
}
