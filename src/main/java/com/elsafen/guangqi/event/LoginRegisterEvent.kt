package com.elsafen.guangqi.event

/**
 * Empty class carrying no values; only its type can tell receivers anything.
 */
class LoginRegisterEvent
