/*
 * Immutable holder of two door flags, both fixed at construction.
 */
package com.elsafen.guangqi.event

class VirDoorStatusChangeEvent {
    val doorStatusChange: Boolean
    val doorStatusValue: Boolean

    constructor(doorStatusChange: Boolean, doorStatusValue: Boolean) {
        this.doorStatusChange = doorStatusChange
        this.doorStatusValue = doorStatusValue
    }

}
