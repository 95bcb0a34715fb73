package com.elsafen.guangqi.event

/**
 * Data class with a single immutable Boolean; value equality comes from that field.
 */
data class RefreshCircleHomeEvent (val refreshStatus: Boolean)
