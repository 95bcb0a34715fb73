/*
 * Immutable holder of a single showGuide integer set at construction.
 */
package com.elsafen.guangqi.event

class WowSelectVEvent {
    val showGuide:Int
    constructor(showGuide:Int) {
        this.showGuide = showGuide
    }
}
