/*
 * Builds a chooser intent for picking an openable image, video or any file.
 */
package com.elsafen.guangqi.utils

import android.content.Intent
import android.content.Intent.ACTION_GET_CONTENT
import android.content.Intent.CATEGORY_OPENABLE
import com.orhanobut.logger.Logger

/**
 * 创建图片、视频或任意类型文件的选择器
 *
 * @param type 待选择资源类型
 * @return Intent
 */
fun createPickerIntent(type: String?): Intent {
    // Every branch uses ACTION_GET_CONTENT with CATEGORY_OPENABLE, so only content that can be
    // opened as a stream is offered.
    val intent: Intent
    when (type) {
        "image/*" -> {
            Logger.d("图片")
            intent = Intent(ACTION_GET_CONTENT)
            intent.addCategory(CATEGORY_OPENABLE)
            intent.type = "image/*"
            return Intent.createChooser(intent, "picker")
        }
        "video/*" -> {
            Logger.d("视频")
            intent = Intent(ACTION_GET_CONTENT)
            intent.addCategory(CATEGORY_OPENABLE)
            intent.type = "video/*"
            return Intent.createChooser(intent, "picker")
        }
        else -> {
            Logger.d("all")
            intent = Intent(ACTION_GET_CONTENT)
            intent.addCategory(CATEGORY_OPENABLE)
            intent.type = "*/*"
            return Intent.createChooser(intent, "picker")
        }
    }
}
