package com.elsafen.guangqi.event

/**
 * Data class of two read-only Strings; equals, hashCode and copy cover both.
 */
data class HomeVirCarChangeEvent (val clickButtonStatus: String,val pageType: String)
