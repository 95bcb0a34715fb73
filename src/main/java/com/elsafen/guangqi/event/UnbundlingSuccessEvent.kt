package com.elsafen.guangqi.event

/**
 * Wraps one mutable Boolean; nothing restricts who changes it after creation.
 */
class UnbundlingSuccessEvent(var isSuccessEvent:Boolean)
