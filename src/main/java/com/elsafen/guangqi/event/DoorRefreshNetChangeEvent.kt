package com.elsafen.guangqi.event

/**
 * Data class with one read-only Boolean; equal flags make equal instances.
 */
data class DoorRefreshNetChangeEvent(val refreshStatus: Boolean)
