package com.elsafen.guangqi.event

/**
 * Empty class; no constructor parameters and no properties to read.
 */
class RefreshWowEvent
