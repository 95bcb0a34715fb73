package com.elsafen.guangqi.event

/**
 * Stores integral as a read-only String, so receivers get text, not a number.
 */
class RefreshIntegralEvent (val integral:String)
