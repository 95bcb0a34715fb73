package com.elsafen.guangqi.utils

import android.content.Intent
import android.content.Intent.ACTION_GET_CONTENT
import android.content.Intent.CATEGORY_OPENABLE
import c.k.b.b_2

/**
 * 创建图片、视频或任意类型文件的选择器
 *
 * @param type 待选择资源类型
 * @return Intent
 */
fun createPickerIntent(type: String?): Intent {
    val intent: Intent
    when (type) {
        "image/*" -> {
            b_2.b("图片")
            intent = Intent(ACTION_GET_CONTENT)
            intent.addCategory(CATEGORY_OPENABLE)
            intent.type = "image/*"
            return Intent.createChooser(intent, "picker")
        }
        "video/*" -> {
            b_2.b("视频")
            intent = Intent(ACTION_GET_CONTENT)
            intent.addCategory(CATEGORY_OPENABLE)
            intent.type = "video/*"
            return Intent.createChooser(intent, "picker")
        }
        else -> {
            b_2.b("all")
            intent = Intent(ACTION_GET_CONTENT)
            intent.addCategory(CATEGORY_OPENABLE)
            intent.type = "*/*"
            return Intent.createChooser(intent, "picker")
        }
    }
}
