/*
 * Holds an image reference as a String in a mutable imageRes.
 */
package com.elsafen.guangqi.bean

/**
 * Reassigning imageRes changes this object's equality and hash code.
 */
data class BannerDataBean (var imageRes:String)
