/*
 * Immutable pair of integers, index and showGuide, set at construction.
 */
package com.elsafen.guangqi.event

class WowSelectEvent {
    val index:Int
    val showGuide:Int
    constructor(index:Int,showGuide:Int) {
        this.index = index
        this.showGuide = showGuide
    }

}
