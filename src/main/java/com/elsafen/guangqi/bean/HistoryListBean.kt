/*
 * Holds one mutable title and implements Serializable, so instances can be serialized whole.
 */
package com.elsafen.guangqi.bean

import java.io.Serializable

data class HistoryListBean(
    var title:String
): Serializable
