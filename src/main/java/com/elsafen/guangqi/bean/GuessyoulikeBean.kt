/*
 * Holds one response: a status code, message, result flag and CircleList entries.
 */
package com.elsafen.guangqi.bean

data class GuessyoulikeBean(
    val code: Int,
    val `data`: List<CircleList>,
    val message: String,
    val result: Boolean
)
