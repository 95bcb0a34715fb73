package com.elsafen.guangqi.event

/**
 * Stores a single read-only Int index, fixed at construction.
 */
class ShowActivityFragmentEvent(val index: Int)
