package com.elsafen.guangqi

import android.app.Application
import android.content.Context
import com.orhanobut.hawk.Hawk
import com.bun.miitmdid.core.JLibrary
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.mob.MobSDK
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.TUIKitConfigs

/**
 * The Application: sets up the key-value store, the image pipeline, the IM kit, sharing and the device-id library, and hands its context to the
 * classes that have none (AppInitializer, LocationHelper, FriendProfileActivity).
 */
class AppConfig : Application() {

    /** Unread circle messages and interactions, drawn as the member tab's badge. */
    var badgeCount: Int = 0

    /** Set when the update dialog offered a newer version in this run. */
    private var update: Boolean = false

    fun setUpdate(update: Boolean) {
        this.update = update
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        Hawk.init(this).build()
        // images decode into Java heap buffers, so no native pipeline library is needed
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
        TUIKit.init(this, 0, TUIKitConfigs.getConfigs())
        MobSDK.init(this)
        JLibrary.InitEntry(this)
    }

    companion object {
        private lateinit var app: AppConfig

        val instance: AppConfig
            get() = app

        fun instance(): AppConfig = app

        fun getContext(): Context? = app.applicationContext
    }
}
