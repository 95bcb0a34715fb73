package com.elsafen.guangqi.event

/**
 * Holds one mutable Boolean success flag; two instances never compare equal by value.
 */
class CloseAuthWithBindEvent(var isSuccess: Boolean)
