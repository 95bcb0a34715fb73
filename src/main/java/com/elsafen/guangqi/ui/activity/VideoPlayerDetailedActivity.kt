/*
 * Plays the stream named by the "url" extra with ExoUserPlayer and passes the activity lifecycle
 * on to it. initView creates the player in the layout's exo_play_context_id view. The lateinit
 * player must exist before onPause, onResume or onBackPressed run, and onDestroy releases it.
 */
package com.elsafen.guangqi.ui.activity

import android.os.Bundle
import android.util.Log

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer

import com.obtaren.ANSAutoPageTracker
import com.elsafen.guangqi.R
import com.elsafen.guangqi.base.BaseActivity

import kotlinx.android.synthetic.main.item_video_player.*

class VideoPlayerDetailedActivity : BaseActivity(), ANSAutoPageTracker {
    companion object {

    }

    override fun layoutId(): Int = R.layout.item_video_player

    private lateinit var player: ExoUserPlayer


    override fun initView(savedInstanceState: Bundle?) {
        player = ExoUserPlayer(this, exo_play_context_id)
        // 播放地址
        val playerUri = intent.getStringExtra("url")!!
        player.setPlayUri(playerUri)
        player.startPlayer()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    // super.onBackPressed is never called. The page closes and releases the player only when
    // player.onBackPressed() returns true; otherwise the press does nothing more here.
    override fun onBackPressed() {
        //先返回正常状态
        if (player.onBackPressed()) {
            androidx.core.app.ActivityCompat.finishAfterTransition(this)
            //释放资源
            player.releasePlayers()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("OfficeDetailedActivity", "onPause")
        player.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("OfficeDetailedActivity", "onResume")
        player.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.releasePlayers()
    }

    override fun registerPageUrl(): String = "VideoPlayerDetailedPage"

    override fun registerPageProperties(): Map<String, Any> {
        return hashMapOf(
            "\$title" to "视频播放"
        )
    }
}
