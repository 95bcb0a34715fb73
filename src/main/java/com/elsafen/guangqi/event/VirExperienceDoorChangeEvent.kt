/*
 * Immutable holder of one door status flag, fixed at construction.
 */
package com.elsafen.guangqi.event

class VirExperienceDoorChangeEvent {
    val doorStatusValue: Boolean

    constructor(doorStatusValue: Boolean) {
        this.doorStatusValue = doorStatusValue
    }
}
