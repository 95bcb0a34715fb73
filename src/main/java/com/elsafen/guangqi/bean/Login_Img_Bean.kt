/*
 * Wraps an optional list of Login_ImgX items, and the list itself may be null.
 */
package com.elsafen.guangqi.bean

data class Login_Img_Bean(val list: List<Login_ImgX>?)
