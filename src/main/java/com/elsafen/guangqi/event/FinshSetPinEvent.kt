package com.elsafen.guangqi.event

/**
 * Holds one mutable Boolean, stored under the property name boolean as it stands.
 */
class FinshSetPinEvent (var boolean: Boolean)
