package com.elsafen.guangqi.event

/**
 * Empty class; nothing is stored, so every instance says the same.
 */
class RefreshPageEvent
