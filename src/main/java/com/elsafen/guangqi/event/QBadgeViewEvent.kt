package com.elsafen.guangqi.event

/**
 * Holds one read-only Boolean isQ, fixed once the instance is built.
 */
class QBadgeViewEvent (val isQ:Boolean)
