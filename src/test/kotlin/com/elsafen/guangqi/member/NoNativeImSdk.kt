package com.elsafen.guangqi.member

import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The IM SDK's native library can't load on the JVM: its logout answers as it does when the SDK isn't running. */
@Implements(TIMManager::class)
class NoNativeImSdk {
    @Implementation
    fun logout(callback: TIMCallBack?) = callback?.onError(6013, "sdk not init")
}
