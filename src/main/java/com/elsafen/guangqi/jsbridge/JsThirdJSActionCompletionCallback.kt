/*
 * Audio-recorder completion callback that forwards the success flag to the handler's JsMethod
 * through recordComplete.
 */
package com.elsafen.guangqi.jsbridge

import com.tencent.qcloud.tim.uikit.component.video.AudioPlayerWeb

internal class JsThirdJSActionCompletionCallback(private val handler: JsThirdJSActionHandler) : AudioPlayerWeb.Callback {

    override fun onCompletion(success: Boolean) = handler.jsMethod.recordComplete(success)
}
