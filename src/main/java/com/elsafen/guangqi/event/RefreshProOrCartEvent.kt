package com.elsafen.guangqi.event

/**
 * Property-free class whose instances hold no state at all.
 */
class RefreshProOrCartEvent
