/*
 * Holds a single non-null String, avatar, which ImageUpBean carries as its data.
 */
package com.elsafen.guangqi.bean

data class ImageUpData(
    val avatar: String
)
