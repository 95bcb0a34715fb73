/*
 * Wraps one saved file path for a circle post's file list.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization.
 */
data class CircleFile(var savepath: String):Serializable
