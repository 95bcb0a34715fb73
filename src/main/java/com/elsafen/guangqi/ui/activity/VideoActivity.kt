/*
 * Plays one video full screen from the URL in the intent, with an optional poster image. initView
 * sets the fullscreen flag, starts the url extra and loads the img extra into the poster with
 * Glide. Without a url, nothing is set up. Back presses go to Jzvd first, and pausing the page
 * releases every player.
 */
package com.elsafen.guangqi.ui.activity

import android.os.Bundle
import android.view.WindowManager

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.obtaren.ANSAutoPageTracker
import com.bumptech.glide.Glide
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity

import kotlinx.android.synthetic.main.activity_video_view.*

/**
 * 视频播放
 */
class VideoActivity : BaseActivity(), ANSAutoPageTracker {

    override fun layoutId(): Int = R.layout.activity_video_view


    override fun initView(savedInstanceState: Bundle?) {
        // 全屏显示
        setFullScreen(true)
        val extras = intent.getStringExtra(urlKey)
        if (extras != null) {
            
            // The empty string is passed as the title the player shows.
            jz_video.setUp(extras, "")
            jz_video.startVideo()
            val imgUrl = intent.getStringExtra(imgKey)
            if (imgUrl != null) {
                Glide.with(this).load(imgUrl).into(jz_video.posterImageView)
            }
        }
    }

    // 设置或取消全屏
    private fun setFullScreen(isFullScreen: Boolean) {
        val window = window
        val attrs = window.attributes
        // OR sets the FLAG_FULLSCREEN bit, and AND with its inverse clears only that bit.
        // Assigning window.attributes back applies the change.
        if (isFullScreen) attrs.flags =
            attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN else attrs.flags =
            attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = attrs
    }

    override fun initData() {

    }


    override fun initListener() {
        video_view_back.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // When Jzvd handles the back press itself, such as leaving its full-screen mode, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here stops playback whenever the page leaves the foreground, not only when it
        // finishes.
        Jzvd.releaseAllVideos()
    }

    override fun registerPageUrl(): String = "VideoPage"


    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf(
            "\$title" to "视频播放"
        )
    }

    companion object {

        private const val EXTRA_URL = "url"
        private const val EXTRA_IMG = "img"


        /**
         * Callers use these keys to put the video and poster URLs into the launching intent.
         */
        val urlKey: String
            get() = EXTRA_URL


        val imgKey: String
            get() = EXTRA_IMG


    }
}
