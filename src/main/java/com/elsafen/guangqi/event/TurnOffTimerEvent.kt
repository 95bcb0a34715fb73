package com.elsafen.guangqi.event

/**
 * Holds a single mutable Boolean flag, compared by reference, not value.
 */
class TurnOffTimerEvent(var isTurn:Boolean)
