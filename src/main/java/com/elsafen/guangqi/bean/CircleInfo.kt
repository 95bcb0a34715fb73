/*
 * Read-only record of circle content, cover and files.
 */
package com.elsafen.guangqi.bean

/**
 * Every property is a nullable val, so any value may be absent.
 */
data class CircleInfo(val circle_id: String?,
                      val content: String?,
                      val cover_id: String?,
                      val file_list: List<File>?,
                      val type: String?)
