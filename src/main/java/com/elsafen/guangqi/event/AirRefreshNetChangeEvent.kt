/*
 * Immutable data class holding one Boolean; generated equals and copy use that flag.
 */
package com.elsafen.guangqi.event

data class AirRefreshNetChangeEvent (val refreshStatus: Boolean)
